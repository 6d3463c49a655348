/*
 * Sends a successful login to the account service on a coroutine and reports the outcome.
 * callService builds an AuthInfo from the request's channel, token and account, waits for
 * updateAccount, then passes the original request to either success or error, and finally runs
 * onComplete. CombineAuth uses that last step to clear its current channel.
 */
package com.next.feature.auth

import com.next.data.model.login.result.AccountCallException
import com.next.repository.repo.account.service.AccountServiceFacade
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.login.AuthInfo
import app.login.LoginResult
import app.result.Result2

class CombineAuthServiceLauncher(
    private val service: AccountServiceFacade,
    private val scope: CoroutineScope,
    private val success: (AuthResult, LoginResult) -> Unit,
    private val error: (AuthResult, AccountCallException) -> Unit
) {
    /**
     * Returns the launched Job at once without waiting, so the caller can keep or cancel it.
     */
    fun callService(
        request: AuthResult,
        onComplete: () -> Unit
    ): Job = scope.launch {
        val input = AuthInfo(
            channel = request.original.channel,
            token = request.token,
            account = request.account
        )
        val result = service.updateAccount(input)
        // The two checks are separate, so a Result2 that is neither Success nor Failure triggers
        // neither callback but still reaches onComplete.
        if (result is Result2.Success) {
            success(request, result.value)
        }

        if (result is Result2.Failure) {
            error(request, result.exception)
        }

        // Runs on the same coroutine after either callback. If updateAccount or a callback throws,
        // or the scope is cancelled while waiting, this line is not reached.
        onComplete()
    }

    override fun toString(): String {
        return "CombineAuthServiceLauncher(service=$service, scope=$scope, success=$success, error=$error)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CombineAuthServiceLauncher) return false

        if (service != other.service) return false
        if (scope != other.scope) return false
        if (success != other.success) return false
        if (error != other.error) return false

        return true
    }

    override fun hashCode(): Int {
        var result = service.hashCode()
        result = 31 * result + scope.hashCode()
        result = 31 * result + success.hashCode()
        result = 31 * result + error.hashCode()
        return result
    }

}
