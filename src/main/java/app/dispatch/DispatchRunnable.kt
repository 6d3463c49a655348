/*
 * Wraps a deferred action as a Runnable whose integer kind decides what to do with an untyped
 * payload. Kind 0 posts a SwitchRunnable for the queue on the shared MonitorQueue, kind 3 throws
 * NullPointerException, and kind 7 starts a VideoRecorder and schedules its progress and stop
 * callbacks. Any other kind does nothing. The payload must match the kind, or the cast throws.
 */
package app.dispatch

import android.util.Log
import com.next.base.common.video.VideoRecorder

/** Runs one of several deferred tasks on [payload], selected by [kind]. */
class DispatchRunnable(
    @JvmField val payload: Any?,
    @JvmField val kind: Int,
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val monitorQueue = payload as MonitorQueue
                // Nothing is posted when getInstance returns null.
                MonitorQueue.Companion.getInstance()?.post(SwitchRunnable(monitorQueue, 0))
            }

            3 -> throw NullPointerException()

            7 -> {
                val recorder = payload as VideoRecorder
                try {
                    recorder.mediaRecorder?.start()
                    // The recording flag and start time are set only after start returns, so a
                    // failed start leaves them untouched until the catch block clears the state.
                    recorder.isRecording = true
                    recorder.recordStartTime = System.currentTimeMillis()
                    recorder.recordingListener?.onRecordingStarted()
                    val handler = recorder.mainHandler
                    // The progress ticker is posted first. The stop follows after maxDurationSec
                    // seconds, so 30 gives a 30000 ms delay.
                    handler.post(recorder.progressTicker)
                    // Stops the recording once the configured maximum duration has elapsed.
                    handler.postDelayed({ recorder.stopRecording() }, recorder.config.maxDurationSec * 1000L)
                } catch (e: Exception) {
                    // Any start failure reports error -103 to the listener. The MediaRecorder is
                    // then reset and released before its reference is dropped and the recorder
                    // state is cleared.
                    Log.e("VideoRecorderUtil", "MediaRecorder start failed", e)
                    recorder.recordingListener?.onError(-103, "Failed to start recorder: " + e.message)
                    recorder.isRecording = false
                    recorder.mediaRecorder?.reset()
                    recorder.mediaRecorder?.release()
                    recorder.mediaRecorder = null
                    recorder.resetState()
                }
            }
        }
    }
}
