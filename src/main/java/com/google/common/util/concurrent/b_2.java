package com.google.common.util.concurrent;

import com.google.common.base.Preconditions;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

/**
 * Forwards addListener to whatever future k_4 returns, so listeners fire when that future
 * completes, not this wrapper.
 */
public abstract class b_2<V> extends ForwardingFuture<V> implements ListenableFuture<V> {

    public static abstract class a_2<V> extends b_2<V> {
        public final ListenableFuture<V> a;

        public a_2(ListenableFuture<V> future) {
            this.a = Preconditions.checkNotNull(future);
        }

        @Override
        public ListenableFuture<V> delegate() {
            return k_4();
        }

        public Future j() {
            return k_4();
        }

        /**
         * Final, so subclasses cannot replace the single future that delegate, j and addListener
         * all forward to.
         */
        @Override
        public final ListenableFuture<V> k_4() {
            return this.a;
        }

    }

    @Override
    public void addListener(Runnable runnable, Executor executor) {
        k_4().addListener(runnable, executor);
    }

    public abstract ListenableFuture<? extends V> k_4();
}
