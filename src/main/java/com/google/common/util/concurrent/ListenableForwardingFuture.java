package com.google.common.util.concurrent;

import com.google.common.base.Preconditions;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

/**
 * Forwards addListener to whatever future listenableDelegate returns, so listeners fire when that
 * future completes, not this wrapper.
 */
public abstract class ListenableForwardingFuture<V> extends ForwardingFuture<V> implements ListenableFuture<V> {

    public static abstract class SimpleListenableForwardingFuture<V> extends ListenableForwardingFuture<V> {
        public final ListenableFuture<V> delegate;

        public SimpleListenableForwardingFuture(ListenableFuture<V> future) {
            // A null future fails here at construction rather than on first use.
            this.delegate = Preconditions.checkNotNull(future);
        }

        @Override
        public ListenableFuture<V> delegate() {
            return listenableDelegate();
        }

        public Future futureDelegate() {
            return listenableDelegate();
        }

        /**
         * Final, so subclasses cannot replace the single future that delegate, futureDelegate and
         * addListener all forward to.
         */
        @Override
        public final ListenableFuture<V> listenableDelegate() {
            return this.delegate;
        }

    }

    @Override
    public void addListener(Runnable runnable, Executor executor) {
        listenableDelegate().addListener(runnable, executor);
    }

    /**
     * Called on every addListener. It must keep returning the same future, or listeners end up
     * spread over different futures.
     */
    public abstract ListenableFuture<? extends V> listenableDelegate();
}
