// Out of the build for good: the branches of DispatchRunnable that no caller constructs (kinds 1, 2, 4, 5, 8 and the rest); they read private members of activity, Firebase messaging, Adjust, SVGA and view internals.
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

/**
 * Runs one small job chosen by kind on payload, casting payload to the class that kind expects, so
 * a wrong class throws ClassCastException. Kind 1 runs and clears the pending runnable of a
 * report-fully-drawn executor, 2 processes a timer queue, and 4 passes an Adjust handler to
 * ActivityHandler.wO. Kind 5 sets up Firebase proxy notifications once, 6 finishes a stalled
 * Firebase messaging bind request, and 8 passes both targets of an animation view to awx_2.awx and
 * then calls its finish callback. Kinds not listed, 3 and 7 included, treat payload as an optional
 * SVGA parse completion and report an error to it.
 */
internal class DispatchRunnableLib(
    @JvmField val payload: Any?,
    @JvmField val kind: Int,
) : Runnable {
    override fun run() {
        when (kind) {
            1 -> {
                val queue = payload as ComponentActivity.ReportFullyDrawnExecutorImpl
                // With nothing pending nothing happens; the runnable runs before the field is
                // cleared, so if it throws, currentRunnable stays set.
                val currentRunnable = queue.currentRunnable
                if (currentRunnable != null) {
                    currentRunnable.run()
                    queue.currentRunnable = null
                }
            }

            2 -> {
                val timerTaskQ = payload as TimerTaskQueue
                timerTaskQ.process()
            }

            4 -> {
                ActivityHandler.wO(payload as ActivityHandler)
            }

            5 -> {
                // Initializes proxy notifications once, honouring the manifest meta-data flag.
                val context = (payload as FirebaseMessaging).context
                val applicationContext = context.applicationContext
                // Falls back to the context itself when there is no application context; the
                // proxy_notification_initialized flag in the private preferences file decides
                // whether setup runs at all.
                if (!(applicationContext ?: context)
                        .getSharedPreferences("com.google.firebase.messaging", 0)
                        .getBoolean("proxy_notification_initialized", false)
                ) {
                    // Stays true unless the manifest meta-data key is present; a
                    // NameNotFoundException also leaves it true.
                    var delegationEnabled = true
                    try {
                        val appContext = context.applicationContext
                        val packageManager = appContext.packageManager
                        if (packageManager != null) {
                            // 128 is PackageManager.GET_META_DATA; without that flag metaData
                            // would be null and the manifest setting would never be read.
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
                    // Below API 29 no setup runs; from 29 up axi runs at once on this thread with
                    // the delegation flag and a fresh completion source.
                    if (Build.VERSION.SDK_INT < 29) {
                        Tasks.forResult<Void>(null)
                    } else {
                        val source = TaskCompletionSource<Void>()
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
                // trySetResult does nothing when the task is already complete, so a late timeout
                // cannot throw here.
                bindRequest.taskCompletionSource.trySetResult(null)
            }

            8 -> {
                val view = payload as AnimationView
                awx_2.awx(view.primaryTarget)
                awx_2.awx(view.secondaryTarget)
                // onFinished is optional; when it is null the call is skipped after both targets
                // have been handed to awx_2.awx.
                view.onFinished?.invoke()
            }

            else -> {
                (payload as SVGAParser.ParseCompletion?)?.onError()
            }
        }
    }
}
