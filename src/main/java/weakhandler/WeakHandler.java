/*
 * Main-thread Handler that holds its target only weakly. It forwards each message to the callback
 * only while that target is still reachable, so pending messages do not keep the target alive.
 */
package weakhandler;

import functions.UnaryFunction;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

import kotlin.Unit;

/**
 * 메인 Looper에서 동작하며, 참조 대상이 아직 수집되지 않았을 때만 메시지를 콜백에 전달한다.
 */
public final class WeakHandler<T> extends Handler {
    public final UnaryFunction<Message, Unit> callback;
    public final WeakReference<T> reference;

    public WeakHandler(T reference, UnaryFunction<? super Message, Unit> callback) {
        super(Looper.getMainLooper());
        this.callback = (UnaryFunction<Message, Unit>) callback;
        this.reference = new WeakReference<>(reference);
    }

    @Override
    public final void handleMessage(Message msg) {
        // Once the target has been collected, messages are dropped without notice.
        if (this.reference.get() != null) {
            this.callback.invoke(msg);
        }
    }
}
