package com.next.feature.auth.handler

import com.facebook.login.LoginConfiguration
import com.facebook.login.LoginManager

internal class LegacyFacebookAuthLogin : Function0<Any?> {
    override fun invoke(): Any? {
        val loginManager = LoginManager.getInstance()
        // LoginConfiguration gets null here, while the permission variant passes its list.
        val request = loginManager.createLoginRequestWithConfig(LoginConfiguration(null))
        loginManager.logIn(LoginManager.StartActivityDelegate(), request)
        return Unit
    }
}
