package com.google.common.util.concurrent;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;
import com.google.common.util.concurrent.internal.InternalFutureFailureAccess;
import com.google.common.util.concurrent.internal.InternalFutures;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public final class c_2 extends GwtFuturesCatchingSpecialization {

    public static final class a_2<V> implements Runnable {
        public final FutureCallback<? super V> b;
        public final Future<V> a;

        public a_2(Future<V> future, FutureCallback<? super V> callback) {
            this.a = future;
            this.b = callback;
        }

        @Override
        public void run() {
            Future<V> fut = this.a;
            // A non-null throwable from InternalFutures goes straight to onFailure, and the result is
            // never read.
            if (fut instanceof InternalFutureFailureAccess) {
                Throwable t = InternalFutures.tryInternalFastPathGetFailure((InternalFutureFailureAccess) fut);
                if (t != null) {
                    this.b.onFailure(t);
                    return;
                }
            }
            V result;
            try {
                result = c_2.b(this.a);
            } catch (ExecutionException e) {
                this.b.onFailure(e.getCause());
                return;
            } catch (Throwable t2) {
                this.b.onFailure(t2);
                return;
            }
            this.b.onSuccess(result);
        }

        @Override
        public String toString() {
            return MoreObjects.toStringHelper(this).addValue(this.b).toString();
        }
    }

    public static <V> void a(ListenableFuture<V> future, FutureCallback<? super V> callback, Executor executor) {
        Preconditions.checkNotNull(callback);
        // The callback is wrapped as a listener on the future and runs through the given executor.
        future.addListener(new a_2<>(future, callback), executor);
    }

    @CanIgnoreReturnValue
    public static <V> V b(Future<V> future) throws ExecutionException {
        // Callers must pass a future whose isDone is already true; this check runs before the
        // value is read.
        Preconditions.checkState(future.isDone(), "Future was expected to be done: %s", future);
        return Uninterruptibles.getUninterruptibly(future);
    }

    public static <V> ListenableFuture<V> c(Throwable th) {
        Preconditions.checkNotNull(th);
        return new ImmediateFuture.ImmediateFailedFuture<>(th);
    }

    public static <V> ListenableFuture<V> d(V value) {
        // A null value reuses the shared ImmediateFuture.NULL instance instead of allocating a new future.
        return value == null ? (ListenableFuture<V>) ImmediateFuture.NULL : new ImmediateFuture<>(value);
    }

    public static ListenableFuture<Void> e() {
        // The same shared instance as d(null), cast to Void.
        return (ListenableFuture<Void>) ImmediateFuture.NULL;
    }
}
