package app.dispatch

import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import androidx.activity.ComponentActivity
import com.adjust.sdk.ActivityHandler
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.WithinAppServiceConnection
import com.google.firebase.messaging.axi
import com.next.base.common.video.VideoRecorder
import com.next.base.ui.views.AnimationView
import com.opensource.svgaplayer.SVGAParser
import kotlin.jvm.internal.awx_2
import timer.TimerTaskQueue

/** Runs one of several deferred tasks on [payload], selected by [kind]. */
class DispatchRunnable(
    @JvmField val payload: Any?,
    @JvmField val kind: Int,
) : Runnable {

    /**
     * Each kind expects a specific payload type; a mismatched payload throws ClassCastException.
     * Kinds outside 0–8 fall to the last branch, which accepts a null payload.
     */
    override fun run() {
        when (kind) {
            0 -> {
                val monitorQueue = payload as MonitorQueue
                // If there is no shared instance, nothing is posted.
                MonitorQueue.getInstance()?.post(SwitchRunnable(monitorQueue, 0))
            }

            1 -> {
                val queue = payload as ComponentActivity.ReportFullyDrawnExecutorImpl
                val currentRunnable = queue.currentRunnable
                if (currentRunnable != null) {
                    currentRunnable.run()
                    // Cleared after running, so the same runnable never runs twice from here.
                    queue.currentRunnable = null
                }
            }

            2 -> {
                val timerTaskQ = payload as TimerTaskQueue
                timerTaskQ.process()
            }

            3 -> throw NullPointerException()

            4 -> {
                ActivityHandler.wO(payload as ActivityHandler)
            }

            5 -> {
                // Initializes proxy notifications once, honouring the manifest meta-data flag.
                val context = (payload as FirebaseMessaging).context
                val applicationContext = context.applicationContext
                // Reads from the application context when there is one; once the flag is set, this
                // whole step is skipped.
                if (!(applicationContext ?: context)
                        .getSharedPreferences("com.google.firebase.messaging", 0)
                        .getBoolean("proxy_notification_initialized", false)
                ) {
                    // Stays enabled when the meta-data key is absent or the package lookup fails.
                    var delegationEnabled = true
                    try {
                        val appContext = context.applicationContext
                        val packageManager = appContext.packageManager
                        if (packageManager != null) {
                            // 128 is PackageManager.GET_META_DATA; without it, metaData is not
                            // populated.
                            val applicationInfo = packageManager.getApplicationInfo(appContext.packageName, 128)
                            if (applicationInfo != null) {
                                val metaData = applicationInfo.metaData
                                if (metaData != null
                                    && metaData.containsKey("firebase_messaging_notification_delegation_enabled")
                                ) {
                                    delegationEnabled = applicationInfo.metaData
                                        .getBoolean("firebase_messaging_notification_delegation_enabled")
                                }
                            }
                        }
                    } catch (e: PackageManager.NameNotFoundException) {
                        delegationEnabled = true
                    }
                    // Below API 29, no work is done and an already-completed task stands in.
                    if (Build.VERSION.SDK_INT < 29) {
                        Tasks.forResult<Void>(null)
                    } else {
                        val source = TaskCompletionSource<Void>()
                        // Runs synchronously on the current thread.
                        axi(context, delegationEnabled, source).run()
                        source.task
                    }
                }
            }

            6 -> {
                val bindRequest = payload as WithinAppServiceConnection.BindRequest
                Log.w(
                    "FirebaseMessaging",
                    "Service took too long to process intent: " + bindRequest.intent.action + " finishing."
                )
                // trySetResult does not throw if the task has already completed.
                bindRequest.taskCompletionSource.trySetResult(null)
            }

            7 -> {
                val recorder = payload as VideoRecorder
                try {
                    // The flags are set only after start returns, so a failing start never marks
                    // the recorder as recording.
                    recorder.mediaRecorder?.start()
                    recorder.isRecording = true
                    recorder.recordStartTime = System.currentTimeMillis()
                    recorder.callback?.onRecordingStarted()
                    val handler = recorder.handler
                    // The tick runs first. Example for the stop timer: maxDurationSeconds 60 gives
                    // a delay of 60000 ms, computed in Long arithmetic because of the 1000L.
                    handler.post(recorder.tickRunnable)
                    // Stops the recording once the configured maximum duration has elapsed.
                    handler.postDelayed(TaskRunnable(recorder, 3), recorder.config.maxDurationSeconds * 1000L)
                } catch (e: Exception) {
                    // Reports error -103, then resets and releases the MediaRecorder and clears
                    // the reference so the failed instance is not reused.
                    Log.e("VideoRecorderUtil", "MediaRecorder start failed", e)
                    recorder.callback?.onError(-103, "Failed to start recorder: " + e.message)
                    recorder.isRecording = false
                    recorder.mediaRecorder?.reset()
                    recorder.mediaRecorder?.release()
                    recorder.mediaRecorder = null
                    recorder.resetState()
                }
            }

            8 -> {
                val view = payload as AnimationView
                awx_2.awx(view.primaryTarget)
                awx_2.awx(view.secondaryTarget)
                // onFinished runs only after both targets have been handled.
                view.onFinished?.invoke()
            }

            else -> {
                (payload as SVGAParser.ParseCompletion?)?.onError()
            }
        }
    }
}
