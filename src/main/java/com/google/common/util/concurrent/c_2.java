package com.google.common.util.concurrent;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import eb.l_2;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

import jb.g_2;
import jb.i_2;
import jb.o_2;

public final class c_2 extends g_2 {

    public static final class a_2<V> implements Runnable {
        public final jb.e_2<? super V> b;
        public final Future<V> a;

        public a_2(Future<V> future, jb.e_2<? super V> callback) {
            this.a = future;
            this.b = callback;
        }

        @Override
        public void run() {
            Future<V> fut = this.a;
            // A non-null throwable from kb.b_2.a goes straight to onFailure, and the result is
            // never read.
            if (fut instanceof kb.a_2) {
                Throwable t = kb.b_2.a((kb.a_2) fut);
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
            return eb.g_2.b(this).h(this.b).toString();
        }
    }

    public static <V> void a(i_2<V> future, jb.e_2<? super V> callback, Executor executor) {
        l_2.m(callback);
        // The callback is wrapped as a listener on the future and runs through the given executor.
        future.addListener(new a_2<>(future, callback), executor);
    }

    @CanIgnoreReturnValue
    public static <V> V b(Future<V> future) throws ExecutionException {
        // Callers must pass a future whose isDone is already true; this check runs before the
        // value is read.
        l_2.u(future.isDone(), "Future was expected to be done: %s", future);
        return o_2.a(future);
    }

    public static <V> i_2<V> c(Throwable th) {
        l_2.m(th);
        return new d_2.a_2<>(th);
    }

    public static <V> i_2<V> d(V value) {
        // A null value reuses the shared d_2.b instance instead of allocating a new future.
        return value == null ? (i_2<V>) d_2.b : new d_2<>(value);
    }

    public static i_2<Void> e() {
        // The same shared instance as d(null), cast to Void.
        return (i_2<Void>) d_2.b;
    }
}
