/*
 * Decides whether Play reports an update the app should act on. awaitUpdateAvailable turns Play's
 * update-info task into a suspend call and classifies the result with isUpdateAvailable, which
 * also works on info fetched elsewhere.
 */
package com.next.app.update.component.checker

import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.UpdateAvailability
import com.next.app.common.host.HostContext
import com.next.app.update.utils.UpdaterLogger
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class UpdateAvailabilityChecker {

    private val appUpdateManager: AppUpdateManager = AppUpdateManagerFactory.create(HostContext.resolve().applicationContext)

    fun isUpdateAvailable(info: AppUpdateInfo): Boolean {
        val type = info.updateAvailability()
        UpdaterLogger.logDebug("Update Available: $type")
        // A developer-triggered update already in progress also counts as available; every other
        // availability value, such as not available or unknown, gives false.
        return type == UpdateAvailability.UPDATE_AVAILABLE ||
            type == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS
    }

    suspend fun awaitUpdateAvailable(): Boolean {
        return suspendCoroutine { continuation ->
            val info = appUpdateManager.appUpdateInfo
            info.addOnSuccessListener { continuation.resume(isUpdateAvailable(it)) }
            // A failed task rethrows its exception at the suspension point, so callers must catch
            // it, as GooglePlayChecker does.
            info.addOnFailureListener { continuation.resumeWithException(it) }
        }
    }
}
