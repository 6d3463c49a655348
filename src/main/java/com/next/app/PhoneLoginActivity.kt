/*
 * Runs a phone-number login screen in Jetpack Compose: a country code and phone field, a
 * one-time-code field with a request button and countdown, a login button, and a privacy/terms
 * checkbox. ScreenContent collects the view model's state flows and passes plain values into the
 * stateless PhoneLoginPageUi, whose callbacks turn user input into PhoneAction intents posted back
 * to the view model. The view model answers through onStateChanged with PhoneEffect values, which
 * drive the loading dialog, toasts, stat reports, ban and deletion dialogs and navigation. Country
 * choice goes through a separate activity whose JSON result is returned in onActivityResult under
 * request code 101.
 */
package com.next.app

import android.content.Intent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.next.app.common.utils.JsonUtils
import com.next.base.corelib.log.appLog
import com.next.base.ui.compose.HorizontalSpacer
import com.next.base.ui.compose.LocalAppColors
import com.next.base.ui.compose.LocalAppTypography
import com.next.base.ui.compose.ShakeState
import com.next.base.ui.compose.colorRes
import com.next.base.ui.compose.debounceClick
import com.next.base.ui.compose.ifElse
import com.next.base.ui.compose.painterRes
import com.next.base.ui.compose.rememberShakeState
import com.next.base.ui.compose.shake
import com.next.base.ui.compose.singleClick
import com.next.base.ui.compose.stringRes
import com.next.base.ui.compose.vectorRes
import com.next.base.ui.framework.UiMarker
import com.next.base.ui.framework.viewModels
import com.next.data.model.login.AuthChannel
import com.next.data.model.login.result.AccountCallException
import com.next.data.model.user.Country
import com.next.data.model.user.ReviewStatus
import com.next.feature.account.AccountBanException
import com.next.feature.account.AccountCancelException
import com.next.feature.account.UserStateManager
import com.next.feature.account.phone.PhoneAction
import com.next.feature.account.phone.PhoneBaseActivity
import com.next.feature.account.phone.PhoneEffect
import com.next.feature.account.phone.PhoneLoginViewModel
import com.next.feature.account.stat.LoginStatReporter
import com.next.feature.design.activity.country.CountrySelectActivity
import com.next.feature.design.compose.CommonInputField
import com.next.feature.design.compose.PrimaryBrandButton
import com.next.feature.design.compose.SimpleLoadingIndicator
import com.next.feature.design.compose.autoClearFocus
import com.next.feature.design.compose.autoCloseKeyboard
import com.next.feature.design.dialog.CommonAlertDialog
import com.next.feature.design.dialog.LoadingDialogManager
import com.next.feature.design.route.Router
import com.next.feature.design.utils.BusinessUtils
import com.next.lovey.R
import com.next.repository.repo.account.AccountCenterHolder
import util.ToastUtil as ErrorReporter
import env.AppEnv
import kotlin.LazyThreadSafetyMode
import kotlin.Pair
import resource.formatResString
import resource.resString
import kotlinx.coroutines.launch
import app.data.response.PhoneNumber

/**
 * Phone login (country code, phone number, OTP, privacy, etc.)
 */
class PhoneLoginActivity : PhoneBaseActivity() {

    /**
     * Resolved lazily through the viewModels delegate; every state flow read in ScreenContent and
     * every intent posted from the callbacks goes through this one instance.
     */
    private val viewModel: PhoneLoginViewModel by viewModels()
    /**
     * Created on first use with no initialization lock; the show and dismiss calls in
     * onStateChanged all share this one dialog manager.
     */
    private val loading by lazy(LazyThreadSafetyMode.NONE) { LoadingDialogManager() }

    /**
     * Identifies this screen as "phone_login" to the PhoneBaseActivity base class.
     */
    override fun getPageName(): String {
        return "phone_login"
    }

    override fun initViews() {

    }

    /**
     * Keeps no screen state of its own apart from the checkbox and the debug tap counter; every
     * value comes in as a parameter and every change goes out through a callback, which lets the
     * preview call it with fixed values.
     */
    @Composable
    private fun PhoneLoginPageUi(
        phone: PhoneNumber,
        otpCode: String,
        countdown: Int?,
        isCodeLoading: Boolean,
        isPhoneValid: Boolean,
        isOtpValid: Boolean,
        loginAllowed: Boolean,
        onLogin: () -> Unit,
        onNextCountry: () -> Unit = {},
        onGetOtp: () -> Unit = {},
        onPhoneChanged: (String) -> Unit = {},
        onOtpChanged: (String) -> Unit = {},
        onAgreePrivacy: () -> Unit = {},
        onAgreeTerms: () -> Unit = {},
    ) {

        // Scope tied to this composition, used to run the suspending shake animation from the
        // click handler.
        val coroutineScope = rememberCoroutineScope()

        // Shared by the login button, which starts the shake, and the agreement Row, which the
        // shake modifier moves.
        val shakeState = rememberShakeState(ShakeState.ShakeDistance.Large)

        // Privacy agreement checkbox, checked by default
        val agreed = remember { mutableStateOf(true) }

        // Built once per composition and reused by both the countdown text and the get-code text
        // in the code field's trailing slot.
        val trailingTextStyle =
            LocalAppTypography.current.body.copy(color = LocalAppColors.current.textPrimary)

        // Tapping outside an input field is handled by the autoCloseKeyboard and autoClearFocus
        // modifiers set on this root layout.
        ConstraintLayout(
            modifier = Modifier
                .fillMaxSize()
                .background(LocalAppColors.current.background)
                .autoCloseKeyboard()
                .autoClearFocus()
        ) {
            // Decorative background image with no constraints, so it sits at the layout's top
            // start and fills the width.
            Image(
                painter = painterRes(R.drawable.main_bg_topright),
                contentDescription = null,
                modifier = Modifier.fillMaxWidth(),
                contentScale = ContentScale.FillWidth
            )
            // The main content column gets a fresh reference from createRef and is only
            // constrained vertically.
            Column(
                modifier = Modifier
                    .constrainAs(createRef()) {
                        // A bias of 0.3 puts the column's vertical centre 30% of the way down the
                        // free space, above the true middle.
                        centerVerticallyTo(parent, 0.3f)
                    }
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Attached to the code field so that tapping "get code" can move focus there
                // before the request goes out.
                val focusRequester = remember { FocusRequester() }
                // Read on every recomposition; in non-debug builds the icon's tap handler does
                // nothing.
                val easterEggEnabled = AppEnv.isDebug()
                // Kept across recompositions but never reset, so it counts every tap for as long
                // as this composition lives.
                val clickCount = remember { mutableIntStateOf(0) }
                // Captured here because the click lambda below runs outside composition and cannot
                // read LocalContext itself.
                val context = LocalContext.current

                Image(
                    painter = painterRes(R.drawable.icon_app),
                    contentDescription = "app icon",
                    modifier = Modifier
                        .size(84.dp)
                        .singleClick {
                            // Tapping the icon ten times opens the easter egg page
                            if (easterEggEnabled) {
                                // In debug builds the 10th tap opens the page, and because the
                                // count is never reset, the 11th, 12th and every later tap open it
                                // again.
                                clickCount.value++
                                if (clickCount.value >= 10) {
                                    Router.openWithExtras(context, "easter_egg", null)
                                }
                            }
                        }
                )

                // Screen title, shown in the title style with the primary text colour.
                Text(
                    text = stringRes(R.string.phone_login_title),
                    style = LocalAppTypography.current.title.copy(
                        color = LocalAppColors.current.textPrimary,
                        fontWeight = FontWeight(540)
                    )
                )

                // Phone number field. The value shown is phone.phone, and each edit is sent
                // straight to the view model, so the screen only changes once the phoneFlow state
                // changes.
                CommonInputField(
                    modifier = Modifier.padding(top = 16.dp),
                    value = phone.phone,
                    errorRes = R.string.phone_binding_invalid_phone,
                    isError = isPhoneValid,
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.NumberPassword,
                        imeAction = ImeAction.Next
                    ),
                    onValueChange = onPhoneChanged,
                    leadingIcon = {
                        Text(
                            text = "+" + phone.code,
                            modifier = Modifier.debounceClick(
                                ripple = setOf(1, 4).contains(1),
                                onClick = onNextCountry
                            ),
                            style = LocalAppTypography.current.body.copy(color = LocalAppColors.current.textPrimary)
                        )
                    },
                    trailingIcon = {
                        Image(
                            imageVector = vectorRes(R.drawable.ic_close_gray),
                            contentDescription = "close",
                            modifier = Modifier
                                .size(20.dp)
                                .debounceClick { onPhoneChanged("") }
                        )
                    }
                )

                // Code field, limited to 6 characters and using a number keyboard; it has the
                // focusRequester so the get-code action can focus it.
                CommonInputField(
                    modifier = Modifier.focusRequester(focusRequester),
                    value = otpCode,
                    errorRes = R.string.phone_binding_invalid_otp,
                    placeholder = stringRes(R.string.common_otp),
                    isError = isOtpValid,
                    maxLength = 6,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
                    onValueChange = onOtpChanged,
                    trailingIcon = {
                        if (countdown != null) {
                            // A non-null countdown takes priority over the loading and idle
                            // states, so while it runs the field shows e.g. "42s" and the get-code
                            // action cannot be tapped.
                            Text(
                                text = "${countdown ?: 0}s",
                                style = trailingTextStyle
                            )
                        } else if (isCodeLoading) {
                            // Shown between the request and the start of the countdown, while
                            // isCodeLoading is true and countdown is still null.
                            SimpleLoadingIndicator()
                        } else {
                            // Idle state: a tappable "get code" label whose clicks are debounced
                            // with an interval of 800.
                            Text(
                                text = stringRes(R.string.phone_binding_get_otp),
                                modifier = Modifier.debounceClick(interval = 800) {
                                    // Focus is requested before the intent is posted, so the
                                    // keyboard moves to the code field while the request runs.
                                    focusRequester.requestFocus()
                                    // Posts PhoneAction.Next through the ScreenContent callback;
                                    // the countdown and loading flags shown above come back later
                                    // through the view model flows.
                                    onGetOtp()
                                },
                                style = trailingTextStyle
                            )
                        }
                    }
                )

                // Enabled only while loginAllowed, which ScreenContent reads from the view model's
                // canLogIn flow.
                PrimaryBrandButton.LagerText(
                    text = stringRes(R.string.login_log_in),
                    enabled = loginAllowed,
                    onClick = {
                        // Shake the agreement row until the user accepts it
                        if (!agreed.value) {
                            // Starts the suspending shake on the agreement Row; onLogin is not
                            // called until the box is checked.
                            coroutineScope.launch { shakeState.shake() }
                        } else {
                            // Reached only when the box is checked; ScreenContent reports the
                            // click and posts an intent from here.
                            onLogin()
                        }
                    }
                )

                // The whole checkbox-and-text row carries the shake modifier, so the box and the
                // links move together.
                Row(
                    modifier = Modifier.shake(shakeState),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // A 20dp box drawn by hand: filled with the primary colour when checked,
                    // outlined with a 2dp primary border when not.
                    Box(
                        modifier = Modifier
                            .size(20.dp)
                            .debounceClick { agreed.value = !agreed.value }
                            .ifElse(
                                agreed.value,
                                { background(LocalAppColors.current.primary, RoundedCornerShape(4.dp)) },
                                { border(2.dp, LocalAppColors.current.primary, RoundedCornerShape(4.dp)) }
                            ),
                        contentAlignment = Alignment.Center
                    ) {
                        // The white check mark is drawn only in the checked state, on top of the
                        // filled background.
                        if (agreed.value) {
                            Icon(
                                imageVector = Icons.Default.Check,
                                contentDescription = "check",
                                modifier = Modifier.size(14.dp),
                                tint = colorRes(R.color.white)
                            )
                        }
                    }
                    // 8dp gap between the checkbox and the agreement text.
                    HorizontalSpacer(8)

                    // Rebuilt on every recomposition; the two links carry string annotations so
                    // the click handler can tell which one was tapped.
                    val agreement = buildAnnotatedString {
                        // Link spans only change colour and weight; the caption size comes from
                        // the ClickableText style.
                        val linkStyle = SpanStyle(
                            color = LocalAppColors.current.textPrimary,
                            fontWeight = FontWeight(400)
                        )
                        // Plain hint text with no annotation, so tapping it does nothing.
                        append(stringRes(R.string.login_user_agree_hint))
                        // A non-breaking space keeps the hint's last word and the first link word
                        // from being split across lines at this point.
                        append("\u00a0")
                        // Annotation tag "privacy_policy" covers only the policy text appended
                        // before the matching pop.
                        pushStringAnnotation("privacy_policy", "")
                        withStyle(linkStyle) {
                            append(stringRes(R.string.login_user_agree_policy))
                        }
                        // Closes the privacy annotation, so the separator that follows is not
                        // clickable.
                        pop()
                        // Non-breaking spaces on both sides of "&" keep the separator on the same
                        // line as its neighbours.
                        append("\u00a0&\u00a0")
                        // Annotation tag "terms_of_service" covers only the terms text appended
                        // before the matching pop.
                        pushStringAnnotation("terms_of_service", "")
                        withStyle(linkStyle) {
                            append(stringRes(R.string.login_user_agree_term))
                        }
                        pop()
                    }
                    // A tap is mapped to a character offset, and only offsets inside an annotated
                    // range trigger a callback.
                    ClickableText(
                        text = agreement,
                        style = LocalAppTypography.current.caption.copy(
                            color = LocalAppColors.current.textSecondary,
                            fontWeight = FontWeight(400)
                        ),
                        onClick = { offset ->
                            val annotation = agreement.getStringAnnotations(offset, offset).firstOrNull()
                            if (annotation != null) {
                                // An offset range of (offset, offset) returns the annotations
                                // covering that character; the first match picks the privacy or
                                // terms callback, and any other tag is ignored.
                                when (annotation.tag) {
                                    "privacy_policy" -> onAgreePrivacy()
                                    "terms_of_service" -> onAgreeTerms()
                                }
                            }
                        }
                    )
                }
            }
        }
    }

    /**
     * Renders the screen in the IDE with an empty PhoneNumber, no countdown and login enabled,
     * leaving all optional callbacks at their no-op defaults.
     */
    @Preview
    @Composable
    private fun Preview() {
        PhoneLoginPageUi(
            phone = PhoneNumber(),
            otpCode = "",
            countdown = null,
            isCodeLoading = false,
            isPhoneValid = false,
            isOtpValid = false,
            loginAllowed = true,
            onLogin = {}
        )
    }

    /**
     * Builds the toast text. With no message it formats the network error resource with the code,
     * e.g. code 500 gives that string filled with "500"; with a message, code 2001 and "Expired"
     * give "(2001)Expired".
     */
    private fun showErrorMessage(code: Int, message: String?) {
        val m =
            if (message == null) formatResString(R.string.common_network_error_code, code.toString()) else "($code)$message"
        ErrorReporter.show(this, m)
    }


    /**
     * Each collectAsState read makes a change in that flow recompose the page with the latest
     * value.
     */
    @Composable
    override fun ScreenContent() {

        val phone by viewModel.phoneFlow.collectAsState()
        val otpCode by viewModel.codeFlow.collectAsState()
        val countdown by viewModel.countdownFlow.collectAsState()
        val isCodeLoading by viewModel.loadingFlow.collectAsState()
        val isPhoneValid by viewModel.phoneValidFlow.collectAsState()
        val isOtpValid by viewModel.codeValidFlow.collectAsState()
        val loginAllowed by viewModel.canLogIn.collectAsState()

        // Connects the stateless page to the view model. Except for the country picker and the two
        // link pages, which open routes or activities directly, every callback becomes a
        // PhoneAction intent.
        PhoneLoginPageUi(
            phone = phone,
            otpCode = otpCode,
            countdown = countdown,
            isCodeLoading = isCodeLoading,
            isPhoneValid = isPhoneValid,
            isOtpValid = isOtpValid,
            loginAllowed = loginAllowed,
            onLogin = {
                LoginStatReporter.reportClick(AuthChannel.Phone)
                viewModel.postIntent(PhoneAction.Back)
            },
            onNextCountry = { startActivityForResult(Intent(this, CountrySelectActivity::class.java), 101) },
            onGetOtp = {
                viewModel.postIntent(PhoneAction.Next)
            },
            onPhoneChanged = {
                viewModel.postIntent(PhoneAction.UpdatePhone(it))
            },
            onOtpChanged = {
                viewModel.postIntent(PhoneAction.UpdateOtp(it))
            },
            onAgreePrivacy = {
                Router.openPrivacyPolicy(this@PhoneLoginActivity)
            },
            onAgreeTerms = {
                Router.openTermsOfService(this@PhoneLoginActivity)
            }
        )
    }


    /**
     * Receives the country picker's result; other request codes, cancelled results and missing
     * data are passed to super only.
     */
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 101 matches the one used by onNextCountry when it starts
        // CountrySelectActivity.
        if (requestCode == 101 && resultCode == RESULT_OK && data != null) {
            // The picker returns the chosen country as a JSON string under "select_country"; if
            // the extra is missing, nothing is posted.
            val response = data.getStringExtra("select_country")
            if (response != null) {
                // The JSON is parsed into a Country, logged, and posted as UpdateCountry, and the
                // view model then changes the code shown in the phone field.
                val selectCountry = JsonUtils.fromJson(Country::class.java, response) as Country
                appLog.logInfo("PhoneLoginActivity", "selectCountry >> $selectCountry")
                viewModel.postIntent(PhoneAction.UpdateCountry(selectCountry))
            }
        }
    }

    /**
     * Handles the one-off effects posted by the view model. UI states that match none of the five
     * PhoneEffect branches are ignored.
     */
    override fun onStateChanged(state: UiMarker) {
        when (state) {

            is PhoneEffect.Loading -> {
                // Shows or dismisses the shared loading dialog according to the flag carried by
                // the effect.
                if (state.loading) {
                    loading.show(supportFragmentManager)
                } else {
                    loading.dismiss()
                }
            }

            is PhoneEffect.ErrorCatch -> {
                // The effect builds its throwable from this context; it is always logged, but a
                // toast appears only when its message is not null or empty.
                val throwable = state.throwable(this)
                appLog.logThrowable("PhoneLoginActivity", throwable)
                val message = throwable.message
                if (message.isNullOrEmpty()) {
                    return
                }
                ErrorReporter.show(this, message)
            }


            is PhoneEffect.Success -> {

                // Dismisses the loading dialog first, then reports a successful result for the
                // channel carried by the effect.
                loading.dismiss()
                LoginStatReporter.reportLoginResult(
                    loginType = state.channel,
                    isSuccess = true,
                    userId = state.token,
                    isFirstLogin = state.success
                )
                // Only in the anchor build: if the account's audio assistant review is REJECTED,
                // this screen closes, the "anchor_register" route opens, and the call below is
                // skipped.
                if (BusinessUtils.isAnchorVersion()) {
                    val userInfo = AccountCenterHolder.accountCenter.getUserInfo()
                    if (userInfo?.audioAssistantStatus == ReviewStatus.REJECTED) {
                        finish()
                        Router.openWithExtras(this, "anchor_register", null)
                        return
                    }
                }
                // Reached on success in every other case, including when getUserInfo returns null.
                UserStateManager.logout(this)
            }

            is PhoneEffect.Failure -> {
                // Every failure is logged, the loading dialog is dismissed and a failed result is
                // reported before the error type picks the UI.
                appLog.logThrowable("PhoneLoginActivity", state.error)
                loading.dismiss()
                LoginStatReporter.reportLoginResult(
                    loginType = state.channel,
                    isSuccess = false,
                    failureMsg = state.error.message
                )

                // The branches are checked in order: account call errors, pending account
                // deletion, account ban, then a generic toast.
                when (val error = state.error) {
                    is AccountCallException -> {
                        // Sub-code 10038 gets a warning dialog instead of a toast. A null sub-code
                        // also takes the toast path, because null?.toLong() is not equal to 10038.
                        if (error.subCode?.toLong() != 10038L) {
                            // msg stays null unless the sub-code range check below sets it, and a
                            // null msg makes showErrorMessage use the generic network error text.
                            var msg: String? = null
                            var errorCode: Int = -1
                            // The sub-code wins over the main code. If both are null, errorCode
                            // stays -1.
                            if (error.subCode != null) {
                                errorCode = error.subCode!!
                                // Only sub-codes below 0 or at least 1000 show the server's
                                // subMessage: 2001 gives "(2001)" plus that message, while 500
                                // gives the generic text with "500".
                                if (errorCode < 0 || errorCode >= 1000) {
                                    msg = error.subMessage
                                }
                            } else if (error.code != null) {
                                // With only a main code, no server message is used, so the toast
                                // is always the generic text with that code.
                                errorCode = error.code!!
                            }
                            showErrorMessage(errorCode, msg)
                        } else {

                            // Shows the exception's own message, or an empty body if it has none,
                            // under the fixed fragment tag "BanUser".
                            CommonAlertDialog(
                                title = buildAnnotatedString { append(resString(R.string.common_warning_upper)) },
                                content = buildAnnotatedString { append(error.message ?: "") },
                                confirmText = buildAnnotatedString { append(resString(R.string.common_confirm)) }
                            ).show(
                                supportFragmentManager,
                                "BanUser"
                            )
                        }
                    }

                    is AccountCancelException -> {
                        // Pending-deletion accounts go through the two-step confirmation in
                        // handleAccountCancel, using the failed channel.
                        handleAccountCancel(state.channel, error)
                    }

                    is AccountBanException -> {
                        // Account banned
                        Router.openFragmentPage(
                            supportFragmentManager, "account_ban",
                            "account_ban_dialog",
                            false, Pair("account_ban_info", error.banInfo)
                        )
                    }

                    else -> {
                        // Any other error type uses code -1 with the exception's message, or the
                        // generic text with "-1" when the message is null.
                        showErrorMessage(-1, error.message)
                    }
                }
            }

            is PhoneEffect.Idle -> {
                // Dismisses any loading dialog still showing and reports a cancel for the phone
                // channel.
                loading.dismiss()
                LoginStatReporter.reportCancel(AuthChannel.Phone)
            }
        }
    }


    /**
     * Shows a two-step confirmation before restoring an account that is waiting to be deleted.
     * Only confirming both dialogs posts Submit with the channel, cancelTime and cancelReason;
     * cancelling either one reports a cooling-off cancel, and neither has a dismiss handler.
     */
    private fun handleAccountCancel(channel: AuthChannel, error: AccountCancelException) {
        // Account is being deleted
        CommonAlertDialog(
            title = buildAnnotatedString { append(resString(R.string.common_notice)) },
            content = buildAnnotatedString {
                // Falls back to the default deletion notice when the exception has no message.
                append(error.message ?: resString(R.string.login_account_cancel_content))
            },
            confirmText = buildAnnotatedString { append(resString(R.string.login_account_cancel_continue)) },
            cancelText = resString(R.string.common_cancel),
            onConfirm = {
                CommonAlertDialog(
                    content = buildAnnotatedString {
                        // The second dialog is created only inside the first one's confirm
                        // handler, so it cannot appear on its own.
                        append(resString(R.string.login_account_cancel_content_secondray_confirm))
                    },
                    confirmText = buildAnnotatedString {
                        // Same continue label as the first dialog; the Submit intent and
                        // abandon-delete report below run only from this second confirm.
                        append(resString(R.string.login_account_cancel_continue))
                    },
                    cancelText = resString(R.string.common_cancel),
                    onConfirm = {
                        viewModel.postIntent(
                            PhoneAction.Submit(
                                channel,
                                error.cancelTime,
                                error.cancelReason
                            )
                        )
                        LoginStatReporter.reportAbandonDelete(channel)
                    },
                    onCancel = {
                        LoginStatReporter.reportCoolingOffCancel(channel)
                    },
                    onDismiss = null
                ).show(
                    supportFragmentManager,
                    null
                )
            },
            onCancel = {
                LoginStatReporter.reportCoolingOffCancel(channel)
            },
            onDismiss = null
        ).show(
            supportFragmentManager,
            null
        )
        // Runs right after the first dialog is shown, so the exposure is reported whether or not
        // the user goes on to confirm.
        LoginStatReporter.reportCoolingOffExposure(channel)
    }
}
