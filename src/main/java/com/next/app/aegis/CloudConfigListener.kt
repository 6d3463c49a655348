package com.next.app.aegis

import app.cloudconfig.settings.FetchCallback
import com.next.base.corelib.log.getAppLog

/**
 * Registered once with ConfigManager; logs how each cloud config fetch ends.
 */
class CloudConfigListener : FetchCallback {
    override fun onStart() {
        getAppLog().d("CloudConfig", "fetch start")
    }

    override fun onSuccess() {
        getAppLog().d("CloudConfig", "fetch success")
    }

    override fun onFailure() {
        getAppLog().d("CloudConfig", "fetch failure")
    }

}
