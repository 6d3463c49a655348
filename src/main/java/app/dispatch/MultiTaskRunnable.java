/*
 * Runs one action picked by an integer type: 0 starts a MonitorQueue monitoring round, 3 stops a
 * VideoRecorder that is still recording and logs that its maximum duration was reached, and any
 * code other than 0, 2 and 3 updates a MarqueeTextView's overflow.
 */
package app.dispatch;

import android.util.Log;

import com.next.base.common.video.SessionCallback;
import com.next.base.common.video.VideoRecorder;
import com.next.base.ui.views.MarqueeTextView;

public final class MultiTaskRunnable implements Runnable {

    public final int type;
    public final Object target;

    public MultiTaskRunnable(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        switch(this.type) {
            case 0:
                ((MonitorQueue)this.target).startMonitoring();
                return;
            case 2:
                throw null;
            case 3:
                VideoRecorder recorder = (VideoRecorder)this.target;
                int defaultFlags = SessionCallback.DEFAULT_FLAGS;
                // Checked first so a recorder that has already stopped is not told to stop again.
                if (recorder.isRecording()) {
                    Log.i("VideoRecorderUtil", "Max duration reached. Stopping recording.");
                    recorder.stopRecording();
                }

                return;
            default:
                MarqueeTextView.updateOverflow((MarqueeTextView)this.target);
        }
    }
}
