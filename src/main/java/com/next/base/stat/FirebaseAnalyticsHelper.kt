package com.next.base.stat

import android.os.Bundle
import appcontext.AppContextHolder
import com.google.firebase.analytics.FirebaseAnalytics
import com.next.app.nettier.NetworkManager
import com.next.base.corelib.log.getAppLog
import java.util.concurrent.atomic.AtomicReference

object FirebaseAnalyticsHelper {
    @JvmField
    val lastEvent = AtomicReference<String?>(null)

    val analytics: FirebaseAnalytics get() = firebaseAnalytics

    /**
     * The lazy block runs once, on first use, so the app context must already be available when
     * the first event is logged.
     */
    private val firebaseAnalytics: FirebaseAnalytics by lazy {
        FirebaseAnalytics.getInstance(
            AppContextHolder.context
        )
    }

    fun logEvent(bundle: Bundle?, action: String) {
        // With a null bundle no parameters are added and the Firebase user id is not set, but the
        // event is still logged with a null bundle.
        bundle?.let {
            val pattern =
                NetworkManager.buildExtendedParams()
            for ((key, value) in pattern.entries) {
                if (key == "uid") {
                    // Set on every event that carries a bundle, from the uid entry of the extended
                    // params.
                    firebaseAnalytics.setUserId(value)
                }
                // Only these seven keys are copied into the bundle; any other entry, uid included,
                // stays out.
                if (key == "gender"
                    || key == "os"
                    || key == "pf"
                    || key == "did"
                    || key == "pkg"
                    || key == "cou"
                    || key == "verc"
                ) {
                    it.putString(key, value)
                }
            }
        }
        getAppLog().logVerbose("FirebaseAnalytics", "logEvent action=" + action + " bundle=" + bundle)
        firebaseAnalytics.logEvent(action, bundle)
    }
}
