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
}
