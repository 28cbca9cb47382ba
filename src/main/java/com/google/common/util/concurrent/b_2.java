package com.google.common.util.concurrent;

import eb.l_2;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

import jb.i_2;

/**
 * Forwards addListener to whatever future k_4 returns, so listeners fire when that future
 * completes, not this wrapper.
 */
public abstract class b_2<V> extends jb.d_2<V> implements i_2<V> {

    public static abstract class a_2<V> extends b_2<V> {
        public final i_2<V> a;

        public a_2(i_2<V> future) {
            this.a = l_2.m(future);
        }

        @Override
        public Object delegate() {
            return k_4();
        }

        @Override
        public Future j() {
            return k_4();
        }

        /**
         * Final, so subclasses cannot replace the single future that delegate, j and addListener
         * all forward to.
         */
        @Override
        public final i_2<V> k_4() {
            return this.a;
        }

    }

    @Override
    public void addListener(Runnable runnable, Executor executor) {
        k_4().addListener(runnable, executor);
    }

    public abstract i_2<? extends V> k_4();
}
