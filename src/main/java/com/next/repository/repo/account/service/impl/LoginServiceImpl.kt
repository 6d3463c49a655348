/*
 * Implements AccountServiceFacade by passing each call to one repository: device login,
 * third-party auth, or phone login with a verify code. Each result is built inside catchCall. The
 * device and phone paths check the returned session and throw NetException when it is incomplete
 * and the status is ACCOUNT_STATUS_NONE.
 */
package com.next.repository.repo.account.service.impl

import app.login.AuthInfo
import app.login.LoginResult
import app.login.PhoneInfo
import app.result.Result2
import com.next.app.nettier.okhttp.NetException
import com.next.data.model.login.AccountStatus
import com.next.repository.repo.account.DeviceRepo
import com.next.repository.repo.account.PhoneRepo
import com.next.repository.repo.account.ThirdRepo
import com.next.repository.repo.account.service.AccountServiceFacade
import com.next.repository.repo.account.service.catchCall

class LoginServiceImpl(
    private val thirdRepo: ThirdRepo,
    private val deviceRepo: DeviceRepo,
    private val phoneRepo: PhoneRepo
) : AccountServiceFacade {

    override suspend fun getAccountList(): Result2<LoginResult> {

        return catchCall {
            // A session is incomplete when lastLoginTime is below zero or either token is blank;
            // for example, lastLoginTime -1 with valid tokens still counts as incomplete.
            var loginResult = deviceRepo.loginOrRegister()
            // An incomplete session is only an error when the account has no status
            if (loginResult.lastLoginTime < 0 ||
                loginResult.session.accessToken.isBlank()
                || loginResult.session.refreshToken.isBlank()
            ) {
                if (loginResult.status == AccountStatus.ACCOUNT_STATUS_NONE) {
                    // The code string falls back to "-1" when code is null, so code 401 gives
                    // "401" and a null code gives "-1".
                    throw NetException(loginResult.code?.toString() ?: "-1", loginResult.token)
                }
            }
            // Complete sessions, and incomplete ones with any other status, are returned
            // unchanged.
            loginResult
        }
    }

    override suspend fun updateAccount(authInfo: AuthInfo): Result2<LoginResult> {

        return catchCall {
            // The third-party result is returned without the session check that the other two
            // methods apply.
            thirdRepo.loginOrRegister(authInfo)
        }
    }

    override suspend fun createAccount(
        phoneInfo: PhoneInfo,
        verifyCode: String,
        extra: String?,
    ): Result2<LoginResult> {

        return catchCall {
            // The phone login result gets the same session check as getAccountList.
            var loginResult = phoneRepo.login(phoneInfo, verifyCode, extra)
            // An incomplete session is only an error when the account has no status
            if (loginResult.lastLoginTime < 0 ||
                loginResult.session.accessToken.isBlank()
                || loginResult.session.refreshToken.isBlank()
            ) {
                if (loginResult.status == AccountStatus.ACCOUNT_STATUS_NONE) {
                    throw NetException(loginResult.code?.toString() ?: "-1", loginResult.token)
                }
            }
            loginResult

        }

    }

}
