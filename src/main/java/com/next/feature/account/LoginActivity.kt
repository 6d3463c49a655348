/*
 * Runs the login screen: Compose login buttons are hosted inside a view-binding layout, and each
 * tap passes an agreement check before it starts either a device login through LoginViewModel or a
 * third-party login through a CombineAuth handler. CombineAuth is built lazily from the view
 * model's combinedAuth. Its currentChannel records the one login in flight, and activity results
 * and new intents are forwarded to that channel's handler. Outcomes come back through
 * onStateChanged, which reports stats, dismisses the loading dialog and shows a toast, a dialog or
 * a routed page for each failure kind. Dismissing the loading dialog clears currentChannel and
 * cancels the current job, so another button can start a login.
 */
package com.next.feature.account

import android.content.Intent
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.buildAnnotatedString
import androidx.viewbinding.ViewBinding
import com.google.android.gms.common.api.ApiException
import com.next.app.cloudconfig.core.ConfigManager
import com.next.base.corelib.log.appLog
import com.next.base.ui.framework.UiMarker
import com.next.base.ui.framework.viewModels
import com.next.data.model.login.AuthChannel
import com.next.data.model.login.PrimaryLoginType
import com.next.data.model.login.result.AccountCallException
import com.next.feature.account.AccountBanException
import com.next.feature.account.AccountBindingActivity
import com.next.feature.account.AccountCancelException
import com.next.feature.account.LocalLoginBrandBg
import com.next.feature.account.LoginResult
import com.next.feature.account.LoginState
import com.next.feature.account.LoginViewModel
import com.next.feature.account.MainLoginScreen
import com.next.feature.account.MainLoginScreen.LoginButton
import com.next.feature.account.MainLoginScreen.UserAgreeChecker
import com.next.feature.account.UserStateManager
import com.next.feature.account.stat.LoginStatReporter
import com.next.feature.auth.handler.CombineAuth
import com.next.feature.design.dialog.CommonAlertDialog
import com.next.feature.design.dialog.LoadingDialogManager
import com.next.feature.design.route.Router
import com.next.lovey.R
import com.next.lovey.databinding.LayoutLoginMainBinding
import flags.AppFlags
import resource.formatResString
import resource.resString
import richtext.annotatedStringRes
import toast.showToast

class LoginActivity : AccountBindingActivity<LayoutLoginMainBinding>() {

    /**
     * Kept as the delegate itself and read through the loginViewModel getter at the bottom, so
     * button lambdas built during construction resolve the view model only when they run.
     */
    private val viewModelDelegate = viewModels<LoginViewModel>()
    /**
     * Built on the first read of combineAuth, which happens in initViews. Only Google (with the
     * web client id from resources), Facebook (asking for public_profile) and Email get handlers
     * here, so any other channel fails the checkNotNull in createAuthButton.
     */
    private val authLazy: Lazy<CombineAuth> = lazy {
        val vm = loginViewModel
        CombineAuth.Builder(this).apply {
            google(resString(R.string.google_auth_web_client_id))
            facebook(listOf("public_profile"))
            email()
        }.build(vm.combinedAuth)
    }

    /**
     * The dialog can be cancelled by the user. On dismiss, currentChannel goes back to null so the
     * guard in createAuthButton accepts the next tap, and any running auth job is cancelled.
     */
    private val loadingDialogManager = LoadingDialogManager().apply {
        cancelable = true
        onDismiss = {
            val auth = combineAuth
            auth.currentChannel = null
            auth.currentJob?.cancel()
        }
    }

    private val googleButton = createAuthButton(
        R.string.login_google_btn,
        R.drawable.login_btn_prefix_icon_google,
        AuthChannel.Google
    )

    private val facebookButton = createAuthButton(
        R.string.login_facebook_btn,
        R.drawable.login_btn_prefix_icon_facebook,
        AuthChannel.Facebook
    )

    private val emailButton = createAuthButton(
        R.string.login_email_btn,
        R.drawable.login_btn_prefix_icon_email,
        AuthChannel.Email
    )

    /**
     * Unlike the auth buttons, this skips CombineAuth and asks the view model for a device login
     * directly. It is marked as last login when the stored primary type is Device.
     */
    private val deviceLoginButton =
        LoginButton(
            text = R.string.login_fast_btn,
            icon = R.drawable.login_btn_prefix_icon_device,
            background = listOf(R.color.color_white_100, R.color.color_white_100),
            textColor = R.color.color_black_100,
            isLastLogin = { loginViewModel.lastLoginTypeState.value == PrimaryLoginType.Device },
            action = {
                withUserAgree {
                    LoginStatReporter.reportClick(loginType = AuthChannel.Device)
                    loadingDialogManager.show(supportFragmentManager)
                    loginViewModel.loginDevice()
                }
            }
        )

    /**
     * The checkbox state comes from agreementFlag, and ticking it posts LoginIdle to the view
     * model; the term and policy links open their pages through Router.
     */
    private val agreeChecker = UserAgreeChecker(
        checkState = { loginViewModel.agreementFlag },
        checkAction = { loginViewModel.postIntent(LoginState.LoginIdle.INSTANCE) },
        termAction = { Router.openTermsOfService(this) },
        policyAction = { Router.openPrivacyPolicy(this) },
    )

    /**
     * Builds one third-party button. isLastLogin needs both a primary type of Auth and a matching
     * channel, so a last Facebook login highlights only the Facebook button.
     */
    private fun createAuthButton(
        @StringRes textRes: Int,
        @DrawableRes logoRes: Int,
        authChannel: AuthChannel
    ) = LoginButton(
        text = textRes,
        icon = logoRes,
        background = listOf(R.color.white, R.color.white),
        textColor = R.color.color_333333,
        isLastLogin = {
            loginViewModel.lastLoginTypeState.value == PrimaryLoginType.Auth
                    && loginViewModel.lastAuthChannelState.value == authChannel
        },
        action = {
            withUserAgree {
                LoginStatReporter.reportClick(loginType = authChannel)
                // The loading dialog is shown before the in-progress guard, so a tap during
                // another channel's login still shows the dialog but starts nothing.
                loadingDialogManager.show(supportFragmentManager)
                // ignore the click while another channel's login is still in progress
                val combineAuth = combineAuth
                if (combineAuth.currentChannel == null) {
                    // Throws IllegalStateException when the channel was not configured in
                    // authLazy.
                    val authHandler = checkNotNull(combineAuth.handlers[authChannel]) {
                        "AuthHandler for $authChannel channel was not found, need provide params to create AuthHandler when build CombineAuth"
                    }
                    // Set before login() so activity results and new intents arriving during the
                    // flow reach this handler.
                    combineAuth.currentChannel = authChannel
                    authHandler.login()
                }
            }
        }
    )

    override fun initViews() {
        // Reading combineAuth here creates it. Login is started before the launch intent is
        // dispatched to it.
        combineAuth.startLogin()
        combineAuth.dispatchLoginIntent(intent)
    }

    override fun inflateBinding(container: ViewGroup?): LayoutLoginMainBinding {
        val binding = LayoutLoginMainBinding.inflate(layoutInflater)
        binding.contentView.setContent {
            // remember keeps the list across recompositions, so the Facebook condition is read
            // only when this content first enters composition.
            val bottomLoginButtons = remember {
                mutableListOf<LoginButton>().apply {
                    // 设备登录
                    add(deviceLoginButton)
                    // Google登录
                    add(googleButton)
                    // Facebook登录
                    if (AppFlags.forceFacebookLogin ||
                        ConfigManager.getFunction("base", "app_config")
                            .getBoolean("fb_l", false)
                    ) {
                        // Added when the debug flag forces it or when remote config key fb_l in
                        // base/app_config is true; a missing key counts as false.
                        add(facebookButton)
                    }
                    // 邮箱登录
                    add(emailButton)
                }
            }
            // Provides true, the same value as the default declared at the end of the file.
            CompositionLocalProvider(LocalLoginBrandBg provides true) {
                MainLoginScreen.showLoginContent(
                    loginButtonList = bottomLoginButtons,
                    quickLoginList = emptyList(),
                    checker = agreeChecker,
                )
            }
        }
        return binding
    }

    /**
     * A null message falls back to the formatted resource with the code; otherwise code 500 with
     * message "timeout" gives "(500)timeout". The toast is posted through runOnUiThread so callers
     * may be on any thread.
     */
    fun showNetworkError(code: Int, message: String?) {
        val msg =
            if (message == null) formatResString(R.string.common_network_error_code, code.toString())
            else "($code)${message}"
        runOnUiThread {
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
        }
    }

    override fun getPageName() = "login"

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // In this file a channel is stored in currentChannel only after its handler lookup
        // succeeded, which the !! relies on; with no login in flight, nothing is forwarded.
        combineAuth.currentChannel?.let {
            val authHandler = combineAuth.handlers[it]!!
            authHandler.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        combineAuth.currentChannel?.let {
            val authHandler = combineAuth.handlers[it]!!
            authHandler.onNewIntent(intent)
        }
    }

    /**
     * Receives login outcomes; every branch dismisses the loading dialog and reports to
     * LoginStatReporter.
     */
    override fun onStateChanged(state: UiMarker) {
        when (state) {
            is LoginResult.LoginFailed -> {
                val type = state.channel
                val extra = state.cause
                LoginStatReporter.reportLoginResult(
                    loginType = type,
                    isSuccess = false,
                    failureMsg = extra.message
                )
                loadingDialogManager.dismiss()
                appLog.error("LoginActivity", extra)
                when (extra) {
                    is AccountCallException -> { // 账号封禁
                        val subCode = extra.subCode
                        // This sub-code shows the ban dialog and returns, skipping the
                        // network-error toast.
                        if (subCode == 10038) {
                            showBanDialog(extra.message)
                            return
                        }
                        // Only sub-codes outside 0..999 use the server sub-message: 1500 gives
                        // "(1500)" plus subMessage, while 200 gives the formatted network-error
                        // resource.
                        val netErrMsg = if (subCode != null && subCode !in 0..999) {
                            extra.subMessage
                        } else {
                            null
                        }
                        // The shown code falls back from subCode to code to -1.
                        showNetworkError(subCode ?: extra.code ?: -1, netErrMsg)
                    }

                    is ApiException -> {    // google登录取消
                        // A cancelled Google status shows a fixed toast; other statuses show the
                        // status code and message.
                        if (extra.status.isCanceled) {
                            showToast(R.string.login_cannot_match_google_account, this)
                        } else {
                            showNetworkError(extra.statusCode, extra.message)
                        }
                    }

                    is AccountCancelException -> { // 注销账号，进入账号状态
                        // Two confirmations are needed: only confirming the second dialog posts
                        // LoginRequested with the cancel time and reason. Cancelling at either
                        // step reports a cooling-off cancel.
                        CommonAlertDialog(
                            title = annotatedStringRes(R.string.common_notice),
                            content = buildAnnotatedString {
                                append(extra.message ?: resString(R.string.login_account_cancel_content))
                            },
                            confirmText = annotatedStringRes(R.string.login_account_cancel_continue),
                            cancelText = resString(R.string.common_cancel),
                            onConfirm = {
                                CommonAlertDialog(
                                    content = annotatedStringRes(R.string.login_account_cancel_content_secondray_confirm),
                                    confirmText = buildAnnotatedString {
                                        append(resString(R.string.login_account_cancel_continue))
                                    },
                                    cancelText = resString(R.string.common_cancel),
                                    onConfirm = {
                                        loginViewModel.postIntent(
                                            LoginState.LoginRequested(
                                                type,
                                                extra.cancelTime,
                                                extra.cancelReason
                                            )
                                        )
                                        LoginStatReporter.reportAbandonDelete(type)
                                    },
                                    onCancel = {
                                        LoginStatReporter.reportCoolingOffCancel(type)
                                    }
                                ).show(supportFragmentManager, null)
                            },
                            onCancel = {
                                LoginStatReporter.reportCoolingOffCancel(type)
                            }
                        ).show(supportFragmentManager, null)
                        // Exposure is reported once the first dialog is shown, whatever the user
                        // picks later.
                        LoginStatReporter.reportCoolingOffExposure(type)
                    }

                    is AccountBanException -> {
                        // Opens the ban page as a fragment and passes the exception's banInfo
                        // under account_ban_info.
                        Router.openFragmentPage(
                            supportFragmentManager,
                            "account_ban",
                            "account_ban_dialog",
                            false,
                            "account_ban_info" to extra.banInfo,
                        )
                    }

                    else -> {
                        // Any other failure shows code -1 with the exception message, or the
                        // resource text when that message is null.
                        showNetworkError(-1, extra.message)
                    }
                }
            }

            is LoginResult.ChannelSelected -> {
                // Reports a cancel for the selected channel and closes the loading dialog; no
                // toast is shown.
                LoginStatReporter.reportCancel(loginType = state.channel)
                loadingDialogManager.dismiss()
            }

            is LoginResult.LoginSucceeded -> {
                // userId is taken from state.message and isFirstLogin from state.retryable.
                LoginStatReporter.reportLoginResult(
                    loginType = state.channel,
                    isSuccess = true,
                    userId = state.message,
                    isFirstLogin = state.retryable
                )
                loadingDialogManager.dismiss()
                UserStateManager.logout(this)
            }
        }
    }

    /**
     * Runs the action at once when agreement is already given. Otherwise it shows the agreement
     * dialog: the right button posts LoginIdle and then runs the action, and the left button drops
     * it.
     */
    private fun withUserAgree(onAgreed: () -> Unit) {
        if (loginViewModel.agreementFlag.value) {
            onAgreed()
        } else {
            MainLoginScreen.showUserAgreeAlertDialog(
                this,
                checker = agreeChecker,
                onLeftClick = {},
                onRightClick = {
                    loginViewModel.postIntent(LoginState.LoginIdle.INSTANCE)
                    onAgreed()
                },
            )
        }
    }

    /**
     * Shown with tag BanUser; a null message gives empty content.
     */
    private fun showBanDialog(message: String?) {
        CommonAlertDialog(
            title = annotatedStringRes(R.string.common_warning_upper),
            content = buildAnnotatedString { append(message ?: "") },
            confirmText = annotatedStringRes(R.string.common_confirm)
        ).show(supportFragmentManager, "BanUser")
    }

    /**
     * The first read builds CombineAuth through authLazy.
     */
    private val combineAuth
        get() = authLazy.value

    private val loginViewModel
        get() = viewModelDelegate.value
}

/**
 * Defaults to true when no provider is present.
 */
val LocalLoginBrandBg = staticCompositionLocalOf { true  }
