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
     * While the value is null, only the first caller under the lock stores the provider's result;
     * once set, later calls overwrite it without locking.
     */
    public final void setValue(Object obj) {
        if (this._value == null) {
            SynchronizedMutableLazy$setValue$2 provider = new SynchronizedMutableLazy$setValue$2(obj);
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
