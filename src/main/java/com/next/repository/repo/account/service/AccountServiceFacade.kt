/*
 * Declares three account calls that each answer with a LoginResult: create from phone info and a
 * credential, list accounts, and update with auth info.
 */
package com.next.repository.repo.account.service

import app.login.AuthInfo
import app.login.LoginResult
import app.login.PhoneInfo
import app.result.Result2


interface AccountServiceFacade {
    suspend fun createAccount(param: PhoneInfo, credential: String, extra: String?): Result2<LoginResult>

    suspend fun getAccountList(): Result2<LoginResult>

    suspend fun updateAccount(authInfo: AuthInfo): Result2<LoginResult>
}
