/*
 * Carries a successful login: the token and optional account that are passed on to the account
 * service, plus the channel-specific result whose channel names the login source.
 */
package com.next.feature.auth

class AuthResult(
    val token: String,
    val account: String?,
    val original: AuthHandlerBase
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AuthResult) return false
        if (token != other.token) return false
        if (account != other.account) return false
        if (original != other.original) return false
        return true
    }

    override fun hashCode(): Int {
        var result = token.hashCode()
        // A null account hashes as 0, which agrees with equals treating two null accounts as
        // equal.
        result = 31 * result + (account?.hashCode() ?: 0)
        result = 31 * result + original.hashCode()
        return result
    }

    override fun toString(): String {
        return "AuthResult(token=$token, account=$account, original=$original)"
    }
}
