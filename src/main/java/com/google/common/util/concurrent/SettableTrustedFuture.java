/*
 * Makes the completion methods of AbstractFuture.TrustedFuture public, so code holding this future
 * can complete it with a value, a throwable or another future; each passes on the superclass's
 * boolean result.
 */
package com.google.common.util.concurrent;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

public final class SettableTrustedFuture<V> extends AbstractFuture.TrustedFuture<V> {

    public static <V> SettableTrustedFuture<V> create() {
        return new SettableTrustedFuture<>();
    }

    @Override
    @CanIgnoreReturnValue
    public boolean set(V value) {
        return super.set(value);
    }

    @Override
    @CanIgnoreReturnValue
    public boolean setException(Throwable t) {
        return super.setException(t);
    }

    @Override
    @CanIgnoreReturnValue
    public boolean setFuture(ListenableFuture<? extends V> future) {
        return super.setFuture(future);
    }
}
