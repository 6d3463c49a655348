package com.next.base.common.extensions.lazy;

import functions.Function0;

public final class SynchronizedMutableLazy<T> {
    public volatile T _value;
    public final Function0<T> initializer;
    public final SynchronizedMutableLazy<T> lock;

    public SynchronizedMutableLazy(Function0<? extends T> initializer) {
        this.initializer = (Function0<T>) initializer;
        this.lock = this;
    }

    /**
     * The delegate's read: while the value is null, the initializer runs under the lock and its
     * result is stored (a null result leaves it unset, so the next read runs it again).
     */
    public final T getValue(Object thisRef, kotlin.reflect.KProperty<?> property) {
        T value = this._value;
        if (value != null) {
            return value;
        }
        synchronized (this.lock) {
            if (this._value == null) {
                this._value = this.initializer.invoke();
            }
            return this._value;
        }
    }

    /** The delegate's write, as setValue(Object). */
    public final void setValue(Object thisRef, kotlin.reflect.KProperty<?> property, T value) {
        setValue(value);
    }

    /**
     * While the value is null, only the first caller under the lock stores the provider's result;
     * once set, later calls overwrite it without locking.
     */
    public final void setValue(Object obj) {
        if (this._value == null) {
            SynchronizedMutableLazySetValue provider = new SynchronizedMutableLazySetValue(obj);
            synchronized (this.lock) {
                if (this._value == null) {
                    this._value = (T) provider.invoke();
                }
            }
            return;
        }
        this._value = (T) obj;
    }
}
