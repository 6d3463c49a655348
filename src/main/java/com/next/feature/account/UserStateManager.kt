/*
 * Turns a login result into stored session state and picks the screen a user should land on.
 * parseUserState runs on the IO dispatcher. It throws for cancelled accounts, and for banned ones
 * that carry ban info. Otherwise it saves the uid and tokens, then calls setupLoginUser unless
 * rememberLogin is set. setupLoginUser fetches the user and sets needRegisterUserInfo. navigate
 * later reads that flag and the access token to choose among the login, registration and main
 * routes. init registers a logout callback that reopens a login route and closes the other
 * activities.
 */
package com.next.feature.account

import android.content.Context

import app.login.LoginResult
import app.paging.onFailure
import app.paging.onSuccess
import app.session2.SessionConfig
import app.storage.impl.DeviceStore

import com.next.app.MainActivity
import com.next.app.PhoneLoginActivity
import com.next.base.common.activity.ActivityTracker
import com.next.base.common.activity.TopActivity
import com.next.data.model.login.AccountStatus
import com.next.data.model.login.AuthChannel
import com.next.data.model.login.PrimaryLoginType
import com.next.feature.design.route.Router
import com.next.feature.design.utils.BusinessUtils
import com.next.repository.repo.account.AccountCenterHolder
import com.next.repository.repo.user.UserRepoAccessor

import java.util.concurrent.CancellationException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object UserStateManager : ActivityTracker.ActivityListener() {
    private  val userRepo by lazy(LazyThreadSafetyMode.PUBLICATION) { UserRepoAccessor.instance.userInfoRepo }

    fun logout(context: Context) {
        // With no access token, logout neither finishes any activity nor navigates.
        if (AccountCenterHolder.accountCenter.getAccessToken() == null)
            return
        // 手动关闭LoginActivity、PhoneLoginActivity
        val activityStack = ActivityTracker.activityStack
        // Finishes every tracked login screen before navigating, so the chosen target does not
        // open above them.
        activityStack.forEach {
            if (it is LoginActivity || it is PhoneLoginActivity)
                it.finish()
        }
        navigate(context, null)
    }

    fun init() {
        AccountCenterHolder.accountCenter.onLogout {
            // The non-null assertion throws if no current context exists when the logout callback
            // fires.
            val context = TopActivity.currentContext!!
            val targetActivity = TopActivity.currentActivity
            // 栈顶已是这两类页面时不跳转登录页
            if (targetActivity is LoginActivity || targetActivity is PhoneLoginActivity)
                return@onLogout

            // The login route is opened before finishAllActivities is called.
            Router.openWithExtras(context, if (BusinessUtils.isFirstOrFourthType()) "phone_login" else "login", null)
            TopActivity.finishAllActivities()
        }
    }


    /**
     * Checks run in order: a missing token gives a login route, then needRegisterUserInfo gives a
     * register route, then the url or main. For example, with a token, no registration needed, a
     * url and no MainActivity in the stack, it opens "main" and then the url.
     */
    fun navigate(context: Context, url: String?) {
        val target =
            AccountCenterHolder.accountCenter.run {
                when {
                    getAccessToken() == null -> if (BusinessUtils.isFirstOrFourthType()) "phone_login" else "login"
                    // 显示信息登记UI
                    needRegisterUserInfo -> if (BusinessUtils.isFirstOrFourthType()) "anchor_register" else "user_register"
                    else -> {
                        if (url != null) {
                            val hasMainActivity =
                                ActivityTracker.activityStack.any { it is MainActivity }
                            if (!hasMainActivity)
                                Router.openWithExtras(context, "main", null)

                            Router.openUrl(context, url)
                            // Because run is inline, this return exits navigate itself, so the
                            // final openWithExtras is skipped.
                            return
                        }
                        "main"
                    }
                }
            }

        Router.openWithExtras(context, target, null)
    }

    suspend fun setupLoginUser(
        loginType: PrimaryLoginType,
        authChannel: AuthChannel?
    ) {
        userRepo.fetchUser(source = "login").onSuccess { user ->
            if (user.isActivated.not()) {
                AccountCenterHolder.accountCenter.setNeedRegisterUserInfo(
                    true
                )
            } else {
                AccountCenterHolder.accountCenter.setNeedRegisterUserInfo(false)
                AccountCenterHolder.accountCenter.loginComplete(user)
            }
            // 记录本次登录方式与授权渠道
            userRepo.saveLastLogin(loginType, authChannel)
        }.onFailure { e ->
            if (e !is CancellationException) {
                AccountCenterHolder.accountCenter.clearTokens()
                throw e
            }
        }
    }

    suspend fun parseUserState(loginResult: LoginResult, authChannel: AuthChannel?) {
        // All steps, including the account-status throws, run on the IO dispatcher, and exceptions
        // reach the caller.
        withContext(Dispatchers.IO) {
            val session = loginResult.session
            val token = loginResult.token
            val userId = loginResult.lastLoginTime
            val accountStatus = loginResult.status

            if (accountStatus == AccountStatus.ACCOUNT_STATUS_CANCELLATION)
                throw AccountCancelException(userId, session, token)
            else if (accountStatus == AccountStatus.ACCOUNT_STATUS_BAN) {
                // A banned status with null banInfo falls through and is stored like a normal
                // login.
                loginResult.banInfo?.let {
                    throw AccountBanException(it, token)
                }
            }

            SessionConfig.currentUid = userId.toString()
            DeviceStore.getEditor().putString("current_uid", SessionConfig.currentUid)
            AccountCenterHolder.accountCenter.let {
                val isRememberLogin = loginResult.rememberLogin
                it.saveToken(session.accessToken, session.refreshToken)
                // rememberLogin becomes the registration flag. When it is true, this block returns
                // before setupLoginUser, so navigate routes to registration.
                it.setNeedRegisterUserInfo(isRememberLogin)
                if (isRememberLogin) {
                    return@withContext
                }

                // A failure that setupLoginUser rethrows propagates to the caller after tokens
                // were cleared.
                UserStateManager.setupLoginUser(loginResult.loginType, authChannel)
            }
        }
    }
}
