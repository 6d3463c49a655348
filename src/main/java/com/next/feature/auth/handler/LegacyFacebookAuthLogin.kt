package com.next.feature.auth.handler

import com.facebook.login.Gx_2
import com.facebook.login.Vi

internal class LegacyFacebookAuthLogin : Function0<Any?> {
    override fun invoke(): Any? {
        val loginManager = Vi.rg.d()
        // Gx_2 gets null here, while the permission variant passes its list.
        val request = loginManager.d(Gx_2(null))
        loginManager.sx(Vi.cs(), request)
        return Unit
    }
}
