// Missing class of the in-tree analytics SDK, written from its caller (EventTracker): the app's install info, whose
// install time dates the #app_install event.
package ai.cyrelio.analytics.api

import ai.cyrelio.analytics.config.AnalyticsConfig

object ApiHolder {

    class AppInstallInfo(val installTime: Long)

    /** The time the package was first installed (0 when the package manager cannot tell). */
    @JvmStatic
    fun getAppInstallInfo(): AppInstallInfo {
        val context = AnalyticsConfig.getInstance().context
        val installTime = try {
            context.packageManager.getPackageInfo(context.packageName, 0).firstInstallTime
        } catch (e: Exception) {
            0L
        }
        return AppInstallInfo(installTime)
    }
}
