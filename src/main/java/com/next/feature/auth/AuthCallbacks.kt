/*
 * Bundles the three listeners a login handler reports through: success with an AuthResult, error
 * with an AuthError, and cancel with the channel. CombineAuth wraps the caller's set in its own
 * proxy set and gives that proxy to every handler.
 */
package com.next.feature.auth

import com.next.data.model.login.AuthChannel

class AuthCallbacks(
    @JvmField val success: (AuthResult) -> Unit,
    @JvmField val error: (AuthError) -> Unit,
    @JvmField val cancel: (AuthChannel) -> Unit,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AuthCallbacks) return false

        // Lambdas are compared with their own equals, so two sets match when they hold the same
        // function objects.
        if (success != other.success) return false
        if (error != other.error) return false
        if (cancel != other.cancel) return false

        return true
    }

    override fun hashCode(): Int {
        var result = success.hashCode()
        result = 31 * result + error.hashCode()
        result = 31 * result + cancel.hashCode()
        return result
    }

    override fun toString(): String {
        return "AuthCallbacks(success=$success, error=$error, cancel=$cancel)"
    }

}
