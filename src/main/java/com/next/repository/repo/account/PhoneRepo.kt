/*
 * Logs in by phone through AuthApi.loginOrRegister with a fixed 6, the number, code and extra, and
 * maps the reply as a Phone login.
 */
package com.next.repository.repo.account

import app.api.AuthApi
import app.login.LoginResult
import app.login.PhoneInfo
import mapper.toLoginResult
import com.next.data.model.login.PrimaryLoginType
import com.next.repository.repo.config.ConfigRepository

class PhoneRepo(
    val client: AuthApi,
    val configRepo: ConfigRepository
) {
    suspend fun login(phoneInfo: PhoneInfo, code: String, extra: String?): LoginResult {

         return client.loginOrRegister(6, phoneInfo.number, code,extra)
             .toLoginResult(PrimaryLoginType.Phone)
    }

    /**
     * getOrThrow rethrows any failure from the config lookup.
     */
    suspend fun countryList() = configRepo.getCountryList(null).getOrThrow()
}
