/*
 * Runs the login screen: it keeps the terms checkbox state, restores the last login type and
 * third-party channel from device storage, and runs device login, account-cancellation abandonment
 * and third-party login flows. Each flow runs in viewModelScope inside runCatching, so any
 * exception ends as a LoginResult.LoginFailed for the channel in use, and success is reported
 * through postState as LoginSucceeded. Device login goes through retryWithDelay and the activation
 * sync before user state is parsed. Third-party results arrive from CombineAuthServiceLauncher
 * into tryLogin, which stores a nickname-only registration profile before parsing user state.
 */
package com.next.feature.account

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.next.app.activation.impl.isp.ActivationDataReader
import com.next.app.common.host.HostInfo
import com.next.base.corelib.log.getAppLog
import com.next.base.ui.framework.BaseViewModel
import com.next.base.ui.framework.UiMarker
import com.next.base.ui.framework.Placeholder
import com.next.data.model.login.AuthChannel
import com.next.data.model.login.PrimaryLoginType
import com.next.data.model.login.result.AccountCallException
import com.next.feature.auth.AuthCallbacks
import com.next.feature.auth.AuthError
import com.next.feature.auth.AuthResult
import com.next.feature.auth.CombineAuthServiceLauncher
import com.next.feature.auth.EmailAuthResult
import com.next.feature.auth.FacebookAuthResult
import com.next.feature.auth.GoogleAuthResult
import com.next.feature.auth.handler.CombineAuth
import com.next.repository.repo.account.AccountCenterHolder
import com.next.repository.repo.account.service.AccountService
import com.next.repository.repo.account.service.AccountServiceFacade
import com.next.repository.repo.user.NewUserInfoRepo
import com.next.repository.repo.user.ThirtyChannel
import com.next.repository.repo.user.UserInfoRepo
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import locator.ServiceRegistry
import app.login.LoginResult as LoginOrRegisterResult
import app.data.response.NewUser
import app.result.Result2
import app.storage.api.GsonProvider
import app.storage.impl.DeviceStore
import app.storage.impl.UserStore

/**
 * loginService serves device login and the third-party launcher, while accountService serves only
 * abandonCancel.
 */
class LoginViewModel (
    private val userInfoRepo: UserInfoRepo,
    private val newUserInfoRepo: NewUserInfoRepo,
    private val accountService: AccountService,
    private val loginService: AccountServiceFacade
): BaseViewModel<Placeholder, UiMarker>() {
   //隐私 & 使用条款勾选状态
    private val _agreementChecked = mutableStateOf(true)
    /**
     * Read-only view of the checkbox; it starts checked and is flipped by each LoginIdle intent.
     */
    val agreementFlag: State<Boolean> = _agreementChecked
    //上次登录的类型
    val lastLoginType= mutableStateOf<PrimaryLoginType?>(null)
    /**
     * Filled asynchronously in init, so it is null until the stored value has been read or when
     * nothing valid was stored.
     */
    val lastLoginTypeState: State<PrimaryLoginType?> = lastLoginType
    //上次登录的渠道
    val lastAuthChannel= mutableStateOf<AuthChannel?>(null)
    /**
     * Only ever set to Google, Facebook, Email or null by the init block.
     */
    val lastAuthChannelState: State<AuthChannel?> = lastAuthChannel

    private fun checkActivationReader() {
        // error() throws IllegalStateException when no HostInfo is registered, and the cast needs
        // the registered object to also be an ActivationDataReader, or it throws
        // ClassCastException.
        val reader = (ServiceRegistry.ServiceLocator.getInstance(HostInfo::class.java)
            ?: error("Need impl ${HostInfo::class.java.name} interface")) as ActivationDataReader
        reader.syncActivationData()
    }

    // 首次执行失败后延迟重试，最多执行 times + 1 次
    private suspend fun <T> retryWithDelay(
        times: Int,
        delayMillis: Long,
        block: suspend () -> T
    ): T {
        // With times = 1 the block runs at most twice: a first failure waits delayMillis, a second
        // failure has it == times and is rethrown. A success returns from retryWithDelay at once,
        // as repeat is inline.
        repeat(times + 1) {
            try {
                return block()
            } catch (e: Throwable) {
                if (it == times) throw e
                delay(delayMillis)
            }
        }
        // Reached only when times + 1 is zero or less, so the block never runs.
        error("Unreachable")
    }




    fun loginDevice() {
        viewModelScope.launch {
            val channel = AuthChannel.Device
            runCatching {
                // Throwing on Failure is what makes a failed account-list call count for a retry,
                // giving at most one extra attempt after 3000 ms.
                val result = retryWithDelay(times = 1, delayMillis = 3000) {
                    val result1 = loginService.getAccountList()
                    if (result1 is Result2.Failure) {
                        throw result1.exception
                    }
                    result1
                }
                if (result is Result2.Success) {
                    val data: LoginOrRegisterResult = result.value
                    // The activation data is synced before parseUserState, and a failure here
                    // skips the success state.
                    checkActivationReader()
                    UserStateManager.parseUserState(data,null)
                    // lastLoginTime goes out as a string and rememberLogin is passed as the server
                    // returned it.
                    postState(LoginResult.LoginSucceeded(channel,data.lastLoginTime.toString(),data.rememberLogin))
                }
                if (result is Result2.Failure) {
                    postState(LoginResult.LoginFailed(channel, result.exception))
                }
            }.onFailure { e ->
                postState(LoginResult.LoginFailed(channel, e))
            }
        }
    }

    override fun handleIntent(intent: Placeholder) {
        // Any intent that is not a LoginState throws ClassCastException, and LoginState kinds
        // other than these two are ignored.
        val loginIntent = intent as LoginState
        if (loginIntent is LoginState.LoginIdle) {
            _agreementChecked.value = !_agreementChecked.value
        } else if (loginIntent is LoginState.LoginRequested) {
            abandonCancelAndContinue(loginIntent)
        }
    }

    private fun abandonCancelAndContinue(intent: LoginState.LoginRequested) {
        viewModelScope.launch {
            runCatching {
                val session = intent.listener
                // The session tokens are stored before the request and cleared again if it fails.
                AccountCenterHolder.accountCenter.saveToken(session.accessToken, session.refreshToken)
                val result = accountService.abandonCancel(intent.requestId)
                if (result is Result2.Failure) {
                    AccountCenterHolder.accountCenter.clearTokens()
                }
                // Rethrowing the failure sends it to onFailure, so setupLoginUser and the success
                // state run only after abandonCancel succeeds.
                when (result) {
                    is Result2.Success -> Unit
                    is Result2.Failure -> throw result.exception
                }
                UserStateManager.setupLoginUser(PrimaryLoginType.Auth, intent.channel)
                // No last login time is known here, and remember-login is always false.
                postState(LoginResult.LoginSucceeded(intent.channel, null, false))
            }.onFailure { e ->
                postState(LoginResult.LoginFailed(intent.channel, e))
            }
        }
    }

    /**
     * Passed as the launcher's success callback, so it runs after the service has returned a login
     * result for the third-party account.
     */
    private fun tryLogin(authResult : AuthResult, loginResult : LoginOrRegisterResult) {
        viewModelScope.launch {
            runCatching {
                // Only the nickname is derived from the provider; Facebook and unknown results
                // store an empty NewUser.
                val newUser= when(authResult.original){
                    is FacebookAuthResult ->{
                        NewUser()
                    }
                    is EmailAuthResult ->{
                        val email=  (authResult.original as EmailAuthResult).email

                        // The nickname is the text before the first @, and an email with no @
                        // gives an empty nickname.
                        val prefix = if (email.contains("@")) {
                            email.substringBefore("@")
                        } else {
                            ""
                        }
                        NewUser(
                            nickname =prefix,
                        )

                    }
                    is GoogleAuthResult ->{
                        NewUser(
                            nickname =  (authResult.original as GoogleAuthResult).credential.displayName?:"",
                        )
                    }
                    else ->{
                        NewUser()
                    }
                }
                UserStore.getEditor().apply {
                    // A serialization failure is printed and swallowed, so login goes on without
                    // the stored profile.
                    try {
                        putString("new_user_register_info", GsonProvider.gson.toJson(newUser))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                // If parsing throws, onFailure reports LoginFailed and the success state is not
                // posted.
                UserStateManager.parseUserState(loginResult,authResult.original.channel)
            }.onSuccess {
                // The account from the auth result takes the slot that loginDevice fills with the
                // last login time.
                postState(LoginResult.LoginSucceeded(authResult.original.channel,authResult.account,loginResult.rememberLogin))
            }.onFailure { e ->
                postState(LoginResult.LoginFailed(authResult.original.channel, e))
            }
        }
    }

    init {
        // 恢复上次登录的类型与渠道
        launchViewModel {
            val deviceReader = DeviceStore.getReader()
            // A missing key yields -1, and any value other than 0, 1 or 2 leaves the type null.
            val lastType = deviceReader.getInt("last_login_type", -1)
            lastLoginType.value = when(lastType){
                0->PrimaryLoginType.Auth
                1->PrimaryLoginType.Phone
                2->PrimaryLoginType.Device
                else ->null
            }



            val authType = DeviceStore.getReader().getInt("last_auth_channel", -1)
            // Stored code 2 and unknown codes give no channel; the ThirtyChannel value is then
            // mapped to the matching AuthChannel.
            val thirdpartyType = when(authType) {
                0 -> ThirtyChannel.Google
                1 -> ThirtyChannel.Facebook
                3 -> ThirtyChannel.Email
                else -> null
            }
            val channel = when (thirdpartyType) {
                ThirtyChannel.Google -> AuthChannel.Google
                ThirtyChannel.Facebook -> AuthChannel.Facebook
                ThirtyChannel.Email -> AuthChannel.Email
                else -> null
            }

            lastAuthChannel.value = channel
        }
    }

    /**
     * 三方登录
     * */

    val combinedAuth = CombineAuth.Config(
        callbacks = AuthCallbacks(

            success = { _ : AuthResult ->
                getAppLog().log("ThirdLoginViewModel","auth result received")

            },
            error = { e : AuthError ->
                postState(LoginResult.LoginFailed(e.channel,e.exception))

            },
            cancel = {ct: AuthChannel->
                postState(LoginResult.ChannelSelected(ct))


            }
        ),

        service = CombineAuthServiceLauncher(

            service = loginService,
            scope = viewModelScope,

            success = ::tryLogin,
            error = { s : AuthResult, e : AccountCallException ->
                //登录失败
                postState(LoginResult.LoginFailed(s.original.channel,e))
            },
        )
    )
}
