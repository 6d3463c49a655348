/*
 * Signs in with a Google ID token and exchanges it for a Firebase session. startLogin must run
 * before login, because it sets up the lateinit client and request. login launches the sign-in
 * pending intent under a request code. onActivityResult reads the credential, passes the ID token
 * to FirebaseAuth, and leaves completion to FirebaseSignInCompleteListener. Failures and cancels
 * from beginSignIn go to dedicated listener classes, and an ApiException on the result becomes a
 * cancel or an error.
 */
package com.next.feature.auth.handler

import android.app.Activity
import android.content.Intent
import android.content.IntentSender
import androidx.activity.ComponentActivity
import com.google.android.gms.auth.api.identity.BeginSignInRequest
import com.google.android.gms.auth.api.identity.Identity
import com.google.android.gms.auth.api.identity.SignInClient
import com.google.android.gms.auth.api.identity.SignInCredential
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.next.data.model.login.AuthChannel
import com.next.feature.auth.AuthCallbacks
import com.next.feature.auth.AuthError

internal class GoogleAuth(
    activity: ComponentActivity,
    @JvmField val listener: AuthCallbacks,
    private val webClientId: String
) : AuthHandler {
    val activity: Activity = activity
    /**
     * Reading either of these before startLogin throws UninitializedPropertyAccessException.
     */
    private lateinit var signInClient: SignInClient
    private lateinit var signInRequest: BeginSignInRequest

    override fun getChannel(): AuthChannel = AuthChannel.Google

    override fun startLogin() {
        signInClient = Identity.getSignInClient(activity)
        // Only the Google ID token option is enabled; password, passkey and passkey-JSON options
        // are all off. The server client id sets the token audience, and with filtering off every
        // account on the device is offered, not only ones that were used before.
        signInRequest = BeginSignInRequest.Builder()
            .setPasswordRequestOptions(
                BeginSignInRequest.PasswordRequestOptions.Builder()
                    .setSupported(false)
                    .build()
            )
            .setPasskeysRequestOptions(
                BeginSignInRequest.PasskeysRequestOptions.Builder()
                    .setSupported(false)
                    .build()
            )
            .setPasskeyJsonRequestOptions(
                BeginSignInRequest.PasskeyJsonRequestOptions.Builder()
                    .setSupported(false)
                    .build()
            )
            .setGoogleIdTokenRequestOptions(
                BeginSignInRequest.GoogleIdTokenRequestOptions.builder()
                    .setSupported(true)
                    .setServerClientId(webClientId)
                    .setFilterByAuthorizedAccounts(false)
                    .build()
            )
            .build()
    }

    override fun login() {
        // Each listener is registered with the activity, so the Task removes it when the activity
        // stops.
        signInClient.beginSignIn(signInRequest)
            .addOnSuccessListener(activity) { result ->
                try {
                    // 20231114 is the request code checked in onActivityResult
                    activity.startIntentSenderForResult(
                        result.getPendingIntent().getIntentSender(),
                        20231114, null, 0, 0, 0, null
                    )
                } catch (e: IntentSender.SendIntentException) {
                    // If the intent sender cannot be started, the original SendIntentException is
                    // reported.
                    listener.error(
                        AuthError(
                            AuthChannel.Google,
                            AuthError.CatchOn.ThirdSdkApiCall,
                            e
                        )
                    )
                }
            }
            .addOnFailureListener(activity, GoogleAuthFailureListener(this))
            .addOnCanceledListener(activity, GoogleAuthCancelListener(this))
    }

    override fun onLoginCancelled() {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 20231114) {
            try {
                // This throws ApiException when the user cancels or the flow fails, and the catch
                // below handles it.
                val credential: SignInCredential =
                    signInClient.getSignInCredentialFromIntent(data)
                val idToken = credential.getGoogleIdToken()
                val newCredential = credential.g4x()
                // Both the original credential and newCredential are passed to the completion
                // listener along with this handler.
                if (idToken != null) {
                    val authCredential = GoogleAuthProvider.getCredential(
                        idToken, null as String?
                    )
                    FirebaseAuth.getInstance().signInWithCredential(authCredential)
                        .addOnCompleteListener(
                            activity,
                            FirebaseSignInCompleteListener(this, newCredential, credential)
                        )
                } else {
                    // A credential without an ID token is reported as a BusinessSdk error and
                    // never reaches Firebase.
                    listener.error(
                        AuthError(
                            AuthChannel.Google,
                            AuthError.CatchOn.BusinessSdk,
                            NullPointerException("No ID token!")
                        )
                    )
                }
            } catch (e: ApiException) {
                // CANCELED maps to a cancel; every other status code becomes an error built by
                // AuthErrorFactory.
                if (e.statusCode == CommonStatusCodes.CANCELED) {
                    this.listener.cancel(AuthChannel.Google)
                } else {
                    this.listener.error(AuthErrorFactory.createError(this, e))
                }
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
    }
}
