/*
 * Describes a failed login: its channel, where the failure was caught, and the throwable. It is
 * delivered through AuthCallbacks.error, after which CombineAuth clears its current channel.
 */
package com.next.feature.auth

import com.next.data.model.login.AuthChannel

class AuthError(
    val channel: AuthChannel,
    val catchOn: CatchOn,
    val exception: Throwable
) {
    /**
     * Where the failure was caught; a handler reports one of these three values.
     */
    enum class CatchOn {
        BusinessSdk,
        ThirdSdkApiCall,
        ThirdSdkCallback
    }

    override fun toString(): String {
        return "AuthError(channel=$channel, catchOn=$catchOn, exception=$exception)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AuthError) return false

        if (channel != other.channel) return false
        if (catchOn != other.catchOn) return false
        // java.lang.Throwable keeps identity equality, so two errors match only when they hold
        // equal exceptions, usually the same instance.
        if (exception != other.exception) return false

        return true
    }

    override fun hashCode(): Int {
        var result = channel.hashCode()
        result = 31 * result + catchOn.hashCode()
        result = 31 * result + exception.hashCode()
        return result
    }

}
