package com.next.feature.auth.handler

import com.facebook.login.LoginManager

internal class LegacyFacebookAuthPlaceholder : Function0<Any?> {
    /**
     * Always throws after the LoginManager.getInstance() call, so invoke never returns normally.
     */
    override fun invoke(): Any? {
        LoginManager.getInstance()
        throw NullPointerException()
    }
}
