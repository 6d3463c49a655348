/*
 * Holds process-wide Facebook share state: the platform tag, a callback manager created on first
 * access, and a settable SharePlatformListener slot.
 */
package com.next.base.share.handler

import app.contract.SharePlatformListener
import com.facebook.CallbackManager
import com.facebook.internal.CallbackManagerImpl
import com.next.base.mediator.isp.SharePlatform

/**
 *  功能: Facebook 分享  回调
 */
object FacebookShareHandler {

    val platform: SharePlatform = SharePlatform.FACEBOOK
    val callbackManager: CallbackManager by lazy { CallbackManagerImpl() }

    var shareCallback: SharePlatformListener? = null
}
