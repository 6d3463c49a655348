/*
 * Runs one of several actions chosen by the integer type set in the constructor. Type 0 is the
 * periodic check on a MonitorQueue: for each of the main, upload and database queues whose state
 * is not 1, it reads that queue thread's stack trace and obtains the QualityMonitor, then sets all
 * three states to 2 so the next round's reset tasks must set them back to 1. Type 2 shows the soft
 * keyboard for a View, and codes other than 0, 2 and 3 report a camera session configuration
 * failure to a VideoRecorder's listener.
 */
package app.dispatch;

import ai.cyrelio.quality.QualityMonitor;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.next.base.common.video.RecordingListener;
import com.next.base.common.video.SessionCallback;
import com.next.base.common.video.VideoRecorder;

public final class SwitchRunnable implements Runnable {
    public final int type;
    public final Object target;

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                // A state still differing from 1 means the queue's reset task has not run
                if (((MonitorQueue) this.target).mainState != 1) {
                    MainQueue.getInstance().thread.getStackTrace().toString();
                    kotlin.Lazy<QualityMonitor> lazyInstance = QualityMonitor.lazyInstance;
                    QualityMonitor.QualityMonitorCompanion.getInstance();
                }

                if (((MonitorQueue) this.target).uploadState != 1) {
                    DataUploadQueue.getInstance().thread.getStackTrace().toString();
                    kotlin.Lazy<QualityMonitor> lazyInstance = QualityMonitor.lazyInstance;
                    QualityMonitor.QualityMonitorCompanion.getInstance();
                }

                // For example, if DbQueue stays blocked for the whole 60 seconds, its reset task
                // never runs, dbState keeps the 2 written by the previous check, and only this
                // branch fires.
                if (((MonitorQueue) this.target).dbState != 1) {
                    DbQueue.getInstance().thread.getStackTrace().toString();
                    kotlin.Lazy<QualityMonitor> lazyInstance = QualityMonitor.lazyInstance;
                    QualityMonitor.QualityMonitorCompanion.getInstance();
                }

                // Set main, upload and database states to 2
                ((MonitorQueue) this.target).mainState = 2;
                ((MonitorQueue) this.target).uploadState = 2;
                ((MonitorQueue) this.target).dbState = 2;

                // The cycle continues only while pendingReport is set; otherwise this check
                // schedules no further round.
                if (((MonitorQueue) this.target).pendingReport) {
                    MonitorQueue current = MonitorQueue.INSTANCE;
                    MonitorQueue monitorQueueInstance = MonitorQueue.Companion.getInstance();

                    // Run the next monitoring round on the monitor queue
                    if (monitorQueueInstance != null) {
                        // The new round calls startMonitoring on this.target; the singleton is
                        // only the queue it runs on.
                        monitorQueueInstance.postTask(new MultiTaskRunnable(this.target, 0));
                    }
                }
                break;

            // The target must be a View whose context supplies the input method service, and flag
            // 0 requests no extra show options.
            case 2:
                // Get the input method manager service from the view's context
                InputMethodManager inputMethodManager = (InputMethodManager)
                        ((View) this.target).getContext().getSystemService("input_method");

                // Show the soft keyboard
                inputMethodManager.showSoftInput((View) this.target, 0);
                break;

            case 3:
                throw null;

            default:
                VideoRecorder recorder = (VideoRecorder) this.target;
                int defaultFlags = SessionCallback.DEFAULT_FLAGS;
                // Notify the recording listener of the error
                RecordingListener listener = recorder.recordingListener;
                if (listener != null) {
                    listener.onError(-103, "Camera session configure failed.");
                }
                break;
        }
    }

    /**
     * Parameter order is target then type, as in the other runnables of this package.
     */
    public SwitchRunnable(Object target, int type) {
        this.type = type;
        this.target = target;
    }
}
