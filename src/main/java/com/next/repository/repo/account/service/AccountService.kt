/*
 * Declares the session calls: login with an access token and a push token, token refresh, logout
 * and account deletion, each wrapped in Result2.
 */
package com.next.repository.repo.account.service

import app.login.AccountToken
import app.result.Result2


interface AccountService {
    suspend fun login(accessToken: String, pushToken: String): Result2<AccountToken>
    suspend fun refreshToken(): Result2<Unit>
    suspend fun logout(): Result2<Unit>
    suspend fun deleteAccount(accountId: Long): Result2<Unit>
    suspend fun abandonCancel(id: Long): Result2<Unit> = deleteAccount(id)
}
