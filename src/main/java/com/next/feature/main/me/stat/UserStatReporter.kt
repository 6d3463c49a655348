package com.next.feature.main.me.stat

import app.contract.EventReporter
import locator.ServiceRegistry

object UserStatReporter {

    /**
     * Resolved once on first use, then cached; NONE mode has no locking, so first access must not
     * race.
     */
    private val reporterLazy: Lazy<EventReporter> = lazy(mode = LazyThreadSafetyMode.NONE) {
        ServiceRegistry.instance.getService(EventReporter::class.java)
            ?: throw IllegalStateException("Need impl ${EventReporter::class.java.name} interface")
    }

    fun getReporter(): EventReporter = reporterLazy.value

    fun reportPhotoUploadChoose(type: String) {
        getReporter().reportEventWithStringMap("creat_profile_upload_photo_choose", buildMap {
            put("type", type)
        }, false)
    }

    /** Java-style access to this object, as the upload screens call it. */
    @JvmStatic
    fun getInstance(): UserStatReporter = this

    /** A flag event with no properties. */
    fun report(eventName: String, reportServer: Boolean) {
        getReporter().reportEventFlag(eventName, reportServer)
    }

    /** The upload mode the user picked ("aime" or "realme"). */
    fun reportUploadMode(mode: String) {
        getReporter().reportEventWithStringMap("creat_profile_upload_mode_choose", buildMap {
            put("type", mode)
        }, false)
    }
}
