/*
 * Email-channel result that holds the address and fixes its channel to AuthChannel.Email; equality
 * and hashing rest on the address alone.
 */
package com.next.feature.auth

import com.next.data.model.login.AuthChannel

class EmailAuthResult(val email: String) : AuthHandlerBase(AuthChannel.Email) {
    override fun toString(): String {
        return "EmailOriginal(email=$email)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EmailAuthResult) return false

        if (email != other.email) return false

        return true
    }

    override fun hashCode(): Int {
        return email.hashCode()
    }

}
