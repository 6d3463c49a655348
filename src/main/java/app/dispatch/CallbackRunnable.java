/*
 * Runs one of several small callbacks chosen by the integer type fixed at construction, casting
 * the stored target to whatever that case expects. Type 0 starts a MonitorQueue monitoring round,
 * type 1 sets bUX to true on its target, type 2 asks a LottieDrawable's host to redraw it, and any
 * other code reports a camera access error to a VideoRecorder's listener.
 */
package app.dispatch;

import android.graphics.drawable.Drawable;

import com.airbnb.lottie.LottieDrawable;
import com.next.base.common.video.RecorderCallback;
import com.next.base.common.video.VideoRecorder;

public final class CallbackRunnable implements Runnable {

    public final int type;
    public final Object target;

    public CallbackRunnable(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        // A target whose class does not match its case makes the cast throw ClassCastException.
        switch(this.type) {
            case 1:
                ((androidx.media3.exoplayer.source.Q5)this.target).bUX = true;
                return;
            case 2:
                Drawable drawable = (LottieDrawable)this.target;
                boolean lottieFlag = LottieDrawable.cLg;
                Drawable.Callback callback = drawable.getCallback();
                // A drawable with no host callback is simply not invalidated.
                if (callback != null) {
                    callback.invalidateDrawable(drawable);
                }

                return;
            case 0:
                ((MonitorQueue)this.target).startMonitoring();
                return;
            default:
                RecorderCallback listener = ((VideoRecorder)this.target).recordingListener;
                if (listener != null) {
                    listener.onError(-102, "Cannot access camera.");
                }

        }
    }
}
