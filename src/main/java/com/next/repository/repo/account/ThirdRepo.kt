/*
 * Logs in or registers through AuthApi.loginWithDefaults using the AuthInfo channel's id and
 * token, and maps the reply to a LoginResult tagged PrimaryLoginType.Auth.
 */
package com.next.repository.repo.account

import app.api.AuthApi
import app.login.LoginResult
import app.login.AuthInfo
import mapper.toLoginResult
import com.next.data.model.login.PrimaryLoginType

class ThirdRepo(
    val client: AuthApi
) {
    suspend fun loginOrRegister(authInfo: AuthInfo): LoginResult {
        return AuthApi.loginWithDefaults(
            client,
            authInfo.channel.id,
            authInfo.token
        ).toLoginResult(PrimaryLoginType.Auth)

    }
}
