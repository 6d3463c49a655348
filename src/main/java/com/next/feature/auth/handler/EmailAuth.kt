/*
 * Runs an email sign-in through a web screen. login fetches a URL from a DataFetcher on an IO
 * coroutine, then switches to the main thread and opens the "web" route for a result.
 * onActivityResult turns the returned extras into a success, cancel or error call on the listener.
 * The request code passed to Router must match the one checked in onActivityResult. startLogin,
 * onLoginCancelled and onNewIntent are empty, so login needs no earlier setup.
 */
package com.next.feature.auth.handler

import android.app.Activity
import android.content.Intent
import androidx.activity.ComponentActivity
import com.next.app.common.utils.JsonUtils
import com.next.data.model.login.AuthChannel
import com.next.feature.auth.AuthCallbacks
import com.next.feature.auth.AuthError
import com.next.feature.auth.AuthResult
import com.next.feature.auth.EmailAuthResult
import com.next.feature.design.route.Router
import app.contract.DataFetcher
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import locator.ServiceRegistry

internal class EmailAuth(
    activity: ComponentActivity,
    val listener: AuthCallbacks
) : AuthHandler {
    /**
     * Kept as a plain Activity; it hosts the web route and receives its result.
     */
    val activity: Activity = activity

    override fun startLogin() {
    }

    override fun login() {
        // The scope is created on the spot and tied to no lifecycle, so closing the activity does
        // not cancel this coroutine.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // If no DataFetcher is registered, error() throws IllegalStateException, which the
                // catch below reports as a network error.
                val sdk =
                    ServiceRegistry.getInstance(DataFetcher::class.java)
                        ?: error("Need impl ${DataFetcher::class.java.simpleName} interface")
                // The continuation goes straight to loadString, and its return value decides
                // whether the call suspends or yields the URL at once.
                val url = suspendCoroutineUninterceptedOrReturn<String?> { sdk.loadString(5, it) }
                if (url != null) {
                    // The route that starts the web screen is opened on the main thread.
                    withContext(Dispatchers.Main) {
                        // 20241111 is the request code checked in onActivityResult
                        Router.openWithExtras(activity, "web",
                            Router.RequestResult(activity, 20241111), "url" to url)
                    }
                } else {
                    // A null URL is reported exactly like a thrown failure.
                    listener.error(
                        AuthError(
                            AuthChannel.Email,
                            AuthError.CatchOn.ThirdSdkApiCall,
                            Exception("network error")
                        )
                    )
                }
            } catch (e: Throwable) {
                // Any Throwable, including a missing fetcher, becomes the same ThirdSdkApiCall
                // error, and the caught exception is not passed on.
                listener.error(
                    AuthError(
                        AuthChannel.Email,
                        AuthError.CatchOn.ThirdSdkApiCall,
                        Exception("network error")
                    )
                )
            }
        }
    }

    override fun onLoginCancelled() {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 20241111) {
            // Any result other than RESULT_OK counts as a cancel, with no error.
            if (resultCode != Activity.RESULT_OK) {
                listener.cancel(AuthChannel.Email)
                return
            }
            // A null intent or a missing extra gives 0, which fails the check below, so the method
            // returns without calling the listener.
            val loginType = data?.getIntExtra("login_type", 0)?: 0
            if (loginType != 5) {
                return
            }
            val loginId = data?.getStringExtra("login_id") ?: ""
            // A null intent gives -1 and takes the error branch, while an intent without this
            // extra gives 0 and is treated as success.
            val result = data?.getIntExtra("login_result", 0) ?: -1
            when (result) {
                0 -> {
                    // ext is parsed as a JSON map and email is used only if it is a String;
                    // otherwise EmailAuthResult falls back to loginId.
                    val ext = data?.getStringExtra("ext")?.let { JsonUtils.parseMap(it, Any::class.java) }
                    val email = ext?.get("email") as? String
                    listener.success(AuthResult(
                        loginId,
                        email,
                        EmailAuthResult(email ?: loginId)
                    ))
                }

                -2 -> listener.cancel(AuthChannel.Email)
                else -> listener.error(AuthErrorFactory.createError(
                    this,
                    Exception("login error")
                ))
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
    }

    override fun getChannel(): AuthChannel = AuthChannel.Email
}
