package com.next.feature.auth.handler

import com.facebook.login.Vi

internal class LegacyFacebookAuthPlaceholder : Function0<Any?> {
    /**
     * Always throws after the Vi.rg.d() call, so invoke never returns normally.
     */
    override fun invoke(): Any? {
        Vi.rg.d()
        throw NullPointerException()
    }
}
