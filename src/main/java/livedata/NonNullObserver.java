package livedata;

import functions.UnaryFunction;

import androidx.lifecycle.Observer;

/**
 * ValueLiveData에서 사용.
 *
 * 특징:
 * - 널 값을 무시함 (callback이 호출되지 않음)
 */
final public class NonNullObserver<T> implements Observer<T> {

    /**
     * The callback is a raw type, so the value is passed without a cast check.
     */
    final public UnaryFunction callback;

    public NonNullObserver(UnaryFunction callback) {
        this.callback = callback;
    }

    @Override
    final public void onChanged(T r) {
        // Null changes are dropped silently.
        if (r != null) {
            this.callback.invoke(r);
        }
    }
}
