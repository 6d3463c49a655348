/*
 * Google-channel result wrapping a SignInCredential from Google's identity API, with the channel
 * fixed to AuthChannel.Google. Equality and hashing defer to the credential, so matching follows
 * whatever SignInCredential defines.
 */
package com.next.feature.auth

import com.google.android.gms.auth.api.identity.SignInCredential
import com.next.data.model.login.AuthChannel

class GoogleAuthResult(val credential: SignInCredential)
    : AuthHandlerBase(AuthChannel.Google) {
    override fun toString(): String {
        return "GoogleOriginal(credential=$credential)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GoogleAuthResult) return false

        if (credential != other.credential) return false

        return true
    }

    override fun hashCode(): Int {
        return credential.hashCode()
    }

}
