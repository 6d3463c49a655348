/*
 * Facebook-channel result wrapping the Facebook SDK's LoginResult, with the channel fixed to
 * AuthChannel.Facebook. Equality and hashing delegate to that LoginResult, so two wrappers match
 * when their LoginResults do.
 */
package com.next.feature.auth

import com.facebook.login.LoginResult
import com.next.data.model.login.AuthChannel

class FacebookAuthResult(val result: LoginResult)
    : AuthHandlerBase(AuthChannel.Facebook) {

    override fun toString(): String {
        return "FacebookOriginal(result=$result)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FacebookAuthResult) return false

        if (result != other.result) return false

        return true
    }

    override fun hashCode(): Int {
        return result.hashCode()
    }
}
