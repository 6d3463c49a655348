/*
 * Facebook login handler that registers facebookCallback with the Facebook LoginManager the first
 * time startLogin runs. It unregisters that callback when the activity is destroyed. Permission
 * requests go through the XFacebookAuthPermissionLogin given to the base class.
 */
package com.next.feature.auth.handler

import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.facebook.login.LoginManager
import com.next.feature.auth.AuthCallbacks
import facebook.FacebookDeviceInfo

internal class XFacebookAuth(
    private val activity: ComponentActivity,
    callbacks: AuthCallbacks,
    permissions: List<String>
) : FacebookAuthHandler(callbacks, XFacebookAuthPermissionLogin(activity, permissions)), LifecycleEventObserver {
    /**
     * Taken from CallbackManagerHolder rather than created here; the same object is registered and
     * later unregistered.
     */
    private val callbackManager = CallbackManagerHolder.callbackManager
    private var started = false

    override fun startLogin() {
        // The guard makes repeated calls, such as each CombineAuth.startLogin, register the
        // callback and lifecycle observer only once.
        if (started) return
        started = true

        FacebookDeviceInfo.initialize(activity.application, null)

        LoginManager
            .getInstance()
            .registerCallback(callbackManager, facebookCallback)

        activity.lifecycle.addObserver(this)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // Unregisters on destroy. started is never reset, so later startLogin calls on this
        // instance do nothing.
        if (started && source == activity && event == Lifecycle.Event.ON_DESTROY) {
            LoginManager
                .getInstance()
                .unregisterCallback(callbackManager)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

    }
}
