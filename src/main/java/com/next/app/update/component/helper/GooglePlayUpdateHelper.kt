package com.next.app.update.component.helper

import androidx.activity.compose.cs
import androidx.lifecycle.MutableLiveData
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.next.app.common.host.HostContext
import com.next.base.common.activity.TopActivity
import com.next.app.update.component.checker.UpdateAvailabilityChecker
import com.next.app.update.utils.UpdaterLogger
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

/**
 * Helper object for managing Google Play in-app updates.
 */
object GooglePlayUpdateHelper {
     /**
      * Read once, when this object is first initialized.
      */
     val checker = UpdateAvailabilityChecker()

     private val appUpdateManager: AppUpdateManager =
        AppUpdateManagerFactory.create(HostContext.resolve().applicationContext)

     init {
         MutableLiveData<Any>()
     }

     private val installStateListener =
        object : InstallStateUpdatedListener {
            override fun onStateUpdate(state: InstallState) {
                when (state.installStatus()) {
                    InstallStatus.DOWNLOADED -> {
                        // The download is complete, so listening stops, later states are not
                        // logged, and the downloaded update is installed.
                        appUpdateManager.unregisterListener(this)
                        appUpdateManager.completeUpdate()
                    }

                    else -> {
                        // Other statuses are logged; a cancelled or failed download also stops listening.
                        UpdaterLogger.printInstallStatus(state.installStatus())
                        if (state.installStatus() == InstallStatus.CANCELED ||
                            state.installStatus() == InstallStatus.FAILED
                        ) {
                            appUpdateManager.unregisterListener(this)
                        }
                    }
                }
            }
        }

     /**
     * Starts a flexible update. The user can continue using the app while the update is downloading.
     *
     * @return success, or the failure that stopped the update flow
     */
    suspend fun startFlexibleUpdate(): Result<Unit> = startUpdate(AppUpdateType.FLEXIBLE)

     /**
     * Starts an immediate update. The app will block interaction until the update completes.
     *
     * @return success, or the failure that stopped the update flow
     */
    suspend fun startImmediateUpdate(): Result<Unit> = startUpdate(AppUpdateType.IMMEDIATE)

    /**
     * Starts the app update flow of the given type.
     *
     * @param updateType Type of the update: flexible or immediate.
     * @return success, or the failure that stopped the update flow
     */
     suspend fun startUpdate(updateType: Int): Result<Unit> = runCatching {
        // A lookup failure is caught by runCatching and returned as a failed Result.
        val updateInfo = fetchUpdateInfo()
        // Throws IllegalStateException before any flow starts; runCatching returns it as a
        // failure.
        check(checker.isUpdateAvailable(updateInfo)) {
            "UpdateInfo not available."
        }

        UpdaterLogger.logTagged("GooglePlayUpdater", "Start Update ${cs.Tg(updateType)}")
        // The flow runs over the activity in front; with none, the failure is returned.
        appUpdateManager.startUpdateFlowForResult(updateInfo, updateType, TopActivity.currentActivity!!, 0)

        // Only flexible updates get the listener, which removes itself at DOWNLOADED, CANCELED
        // or FAILED.
        if (updateType == AppUpdateType.FLEXIBLE) {
            appUpdateManager.registerListener(installStateListener)
        }
    }

     /**
     * Fetches the current update information.
     *
     * @return The AppUpdateInfo representing the current update state.
     */
    suspend fun fetchUpdateInfo(): AppUpdateInfo {
        // Resumes once, because the Play task either succeeds or fails.
        return suspendCoroutine { continuation ->
            val info = appUpdateManager.appUpdateInfo
            info.addOnSuccessListener {
                continuation.resume(it)
            }
            info.addOnFailureListener {
                // The message may be null; it is logged as is before the error is rethrown.
                val msg = it.message
                UpdaterLogger.logTagged("GooglePlayUpdater", msg)
                continuation.resumeWithException(it)
            }
        }
    }
}
