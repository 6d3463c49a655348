// Written for the build: the Facebook share dialog's result callback; reports to the pending listener and clears it.
package facebookshare

import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.next.base.mediator.isp.SharePlatform
import com.next.base.share.handler.FacebookShareHandler

class ShareCallback : FacebookCallback<Any?> {

    override fun onSuccess(result: Any?) {
        FacebookShareHandler.shareCallback?.shareTo(SharePlatform.FACEBOOK)
        FacebookShareHandler.shareCallback = null
    }

    override fun onCancel() {
        FacebookShareHandler.shareCallback?.onShareCancel()
        FacebookShareHandler.shareCallback = null
    }

    override fun onError(error: FacebookException) {
        FacebookShareHandler.shareCallback?.onShareResult(error.message ?: "")
        FacebookShareHandler.shareCallback = null
    }
}
