package com.next.feature.auth.handler

import androidx.activity.ComponentActivity
import com.facebook.FacebookException
import com.facebook.login.Gx_2
import com.facebook.login.Vi

internal class XFacebookAuthPermissionLogin(
    private val activity: ComponentActivity,
    private val permissions: List<String>
) : Function0<Any?> {
    /**
     * Permissions are checked before any request is built. One rejected permission aborts the
     * whole login with FacebookException, and an empty list passes.
     */
    override fun invoke(): Any? {
        val loginManager = Vi.rg.d()
        val callbackManager = CallbackManagerHolder.callbackManager
        // only read permissions may be requested here
        for (permission in permissions) {
            if (Vi.mZ.dA(permission)) {
                throw FacebookException(
                    "Cannot pass a publish or manage permission ($permission) to a request for read authorization"
                )
            }
        }
        val request = loginManager.d(Gx_2(permissions))
        // The shared CallbackManagerHolder instance is passed so results reach the registered
        // callbacks.
        loginManager.sx(Vi.fi(activity, callbackManager), request)
        return Unit
    }
}
