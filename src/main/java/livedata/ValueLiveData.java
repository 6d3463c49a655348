/*
 * MutableLiveData that seeds itself with a non-null initial value and offers a helper to register
 * observers that skip nulls.
 */
package livedata;

import functions.UnaryFunction;

import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

/**
 * 생성 시 받은 초기값이 null이 아니면 바로 값으로 설정한다.
 */
public class ValueLiveData<T> extends MutableLiveData<T> {

    public final T initialValue;

    public ValueLiveData(T value) {
        super();
        this.initialValue = value;
        if (value != null) {
            var mainLooper = Looper.getMainLooper();
            // setValue may be called only on the main thread, so any other thread uses postValue,
            // which applies the value later on the main thread.
            boolean mainThreadCall = mainLooper.getThread() == Thread.currentThread();
            if (mainThreadCall) {
                super.setValue(value);
            } else {
                super.postValue(value);
            }
        }
    }

    // null이 아닌 값만 callback으로 전달하는 observer를 등록한다.
    static public void observe(ValueLiveData liveData, UnaryFunction callback) {
        liveData.observeForever(new NonNullObserver<>(callback));
    }
}
