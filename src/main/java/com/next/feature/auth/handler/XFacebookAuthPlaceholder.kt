package com.next.feature.auth.handler

import com.facebook.login.LoginManager

/**
 * Always throws NullPointerException after reading LoginManager and the shared callback manager,
 * so invoke never returns normally.
 */
internal class XFacebookAuthPlaceholder : Function0<Any?> {
    override fun invoke(): Any? {
        LoginManager.getInstance()
        CallbackManagerHolder.callbackManager
        throw NullPointerException()
    }
}
