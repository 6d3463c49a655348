/*
 * Starts a Facebook read-permission login through the activity's AndroidX result registry, and
 * results go to the shared CallbackManagerHolder.callbackManager. invoke checks every permission
 * before making any request.
 */
package com.next.feature.auth.handler

import androidx.activity.ComponentActivity
import com.facebook.FacebookException
import com.facebook.login.LoginConfiguration
import com.facebook.login.LoginManager

internal class XFacebookAuthPermissionLogin(
    private val activity: ComponentActivity,
    private val permissions: List<String>
) : Function0<Any?> {
    override fun invoke(): Any? {
        val loginManager = LoginManager.getInstance()
        val callbackManager = CallbackManagerHolder.callbackManager
        // only read permissions may be requested here
        for (permission in permissions) {
            // The first publish or manage permission aborts with FacebookException, and no login
            // starts.
            if (LoginManager.isPublishPermission(permission)) {
                throw FacebookException(
                    "Cannot pass a publish or manage permission ($permission) to a request for read authorization"
                )
            }
        }
        // The request carries the permission list as given.
        val request = loginManager.createLoginRequestWithConfig(LoginConfiguration(permissions))
        loginManager.logIn(LoginManager.AndroidxActivityResultRegistryOwnerStartActivityDelegate(activity, callbackManager), request)
        return Unit
    }
}
