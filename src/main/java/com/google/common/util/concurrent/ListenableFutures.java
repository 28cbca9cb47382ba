/*
 * Static helpers for listenable futures. addCallback wraps a FutureCallback in a CallbackListener
 * and registers it on the future; when the future completes, the listener runs on the given
 * executor, reads the outcome through getDone and routes it to onSuccess or onFailure. The
 * immediate factories return futures already completed with a value, null or a throwable.
 */
package com.google.common.util.concurrent;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;
import com.google.common.util.concurrent.internal.InternalFutureFailureAccess;
import com.google.common.util.concurrent.internal.InternalFutures;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public final class ListenableFutures extends GwtFuturesCatchingSpecialization {

    /**
     * Bridges a completed future to a callback; each run ends in exactly one of onSuccess or
     * onFailure.
     */
    public static final class CallbackListener<V> implements Runnable {
        public final FutureCallback<? super V> callback;
        public final Future<V> future;

        public CallbackListener(Future<V> future, FutureCallback<? super V> callback) {
            this.future = future;
            this.callback = callback;
        }

        @Override
        public void run() {
            Future<V> fut = this.future;
            // A non-null throwable from InternalFutures goes straight to onFailure, and the result is
            // never read.
            if (fut instanceof InternalFutureFailureAccess) {
                Throwable t = InternalFutures.tryInternalFastPathGetFailure((InternalFutureFailureAccess) fut);
                if (t != null) {
                    this.callback.onFailure(t);
                    return;
                }
            }
            V result;
            try {
                result = ListenableFutures.getDone(this.future);
            } catch (ExecutionException e) {
                this.callback.onFailure(e.getCause());
                return;
            } catch (Throwable t2) {
                this.callback.onFailure(t2);
                return;
            }
            this.callback.onSuccess(result);
        }

        @Override
        public String toString() {
            return MoreObjects.toStringHelper(this).addValue(this.callback).toString();
        }
    }

    public static <V> void addCallback(ListenableFuture<V> future, FutureCallback<? super V> callback, Executor executor) {
        // The callback is checked here, so a null fails at registration rather than later on the
        // executor's thread.
        Preconditions.checkNotNull(callback);
        future.addListener(new CallbackListener<>(future, callback), executor);
    }

    @CanIgnoreReturnValue
    public static <V> V getDone(Future<V> future) throws ExecutionException {
        // Throws IllegalStateException naming the future if it is not done; once it is done, the
        // uninterruptible get returns without waiting.
        Preconditions.checkState(future.isDone(), "Future was expected to be done: %s", future);
        return Uninterruptibles.getUninterruptibly(future);
    }

    public static <V> ListenableFuture<V> immediateFailedFuture(Throwable th) {
        Preconditions.checkNotNull(th);
        return new ImmediateFuture.ImmediateFailedFuture<>(th);
    }

    public static <V> ListenableFuture<V> immediateFuture(V value) {
        // A null value reuses the shared ImmediateFuture.NULL instance instead of allocating a new future.
        return value == null ? (ListenableFuture<V>) ImmediateFuture.NULL : new ImmediateFuture<>(value);
    }

    public static ListenableFuture<Void> immediateVoidFuture() {
        // The same shared instance as immediateFuture(null), cast to Void.
        return (ListenableFuture<Void>) ImmediateFuture.NULL;
    }
}
