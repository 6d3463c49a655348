/*
 * Shows a phone-binding page whose Compose UI is driven by flows on PhoneBindingViewModel, and
 * sends the user's actions back to it as PhoneUpdateAction intents. ScreenContent collects each
 * flow and passes plain values into the stateless PhoneBindPageUi, so any change in view-model
 * state recomposes the page. One-off states arrive through onStateChanged, which shows or
 * dismisses a loading dialog, logs and toasts errors, and confirms success. Tapping the area code
 * opens CountrySelectActivity with request code 101, and onActivityResult parses the returned
 * country JSON and posts it to the view model.
 */
package com.next.app

import android.app.Activity
import android.content.Intent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.next.app.common.utils.JsonUtils
import com.next.base.corelib.log.appLog
import com.next.base.ui.compose.LocalAppColors
import com.next.base.ui.compose.LocalAppTypography
import com.next.base.ui.compose.ScrollableColumn
import com.next.base.ui.compose.StatusBarSpacer
import com.next.base.ui.compose.debounceClickable
import com.next.base.ui.compose.painterResource
import com.next.base.ui.compose.stringResource
import com.next.base.ui.compose.vectorResource
import com.next.base.ui.compose.verticalSpacer
import com.next.base.ui.framework.UiMarker
import com.next.base.ui.framework.viewModels
import com.next.data.model.user.Country
import com.next.feature.anchor.phone.PhoneBaseActivity
import com.next.feature.anchor.phone.PhoneBindingState
import com.next.feature.anchor.phone.PhoneBindingViewModel
import com.next.feature.anchor.phone.PhoneUpdateAction
import com.next.feature.design.activity.country.CountrySelectActivity
import com.next.feature.design.compose.CommonInputField
import com.next.feature.design.compose.PrimaryBrandButton
import com.next.feature.design.compose.SimpleLoadingIndicator
import com.next.feature.design.compose.XTopAppBar
import com.next.feature.design.compose.autoClearFocus
import com.next.feature.design.compose.autoCloseKeyboard
import com.next.feature.design.dialog.LoadingDialogManager
import com.next.lovey.R
import app.data.response.PhoneNumber
import toast.ToastUtils as ErrorReporter

class PhoneBindingActivity : PhoneBaseActivity() {
    /**
     * Obtained through the framework's viewModels delegate, so every flow collected in
     * ScreenContent and every posted action goes through this one instance.
     */
    private val viewModel: PhoneBindingViewModel by viewModels()

    override fun getPageName() = "verify_phone"

    override fun initViews() {
        // Posts a Submit action as soon as the base activity calls initViews, without waiting for
        // any user input.
        viewModel.postIntent(PhoneUpdateAction.Submit)
    }

    /**
     * Created on first access, so the dialog manager exists only once a BindingSuccess state first
     * arrives; the same instance then handles both show and dismiss.
     */
    private val loading by lazy {
        LoadingDialogManager()
    }

    override fun onStateChanged(state: UiMarker) {
        when (state) {
            is PhoneBindingState.BindingSuccess -> {
                // A true flag shows the loading dialog and a false flag dismisses it, so the view
                // model controls the dialog's whole lifetime through a pair of states.
                if (state.success) {
                    loading.show(supportFragmentManager)
                } else
                    loading.dismiss()
            }

            is PhoneBindingState.ErrorCatch -> {
                // The state carries a function rather than a throwable; it is invoked with this
                // activity to build the error that is logged and shown.
                val throwable = state.throwable.invoke(this)
                appLog.error("PhoneBindingActivity", throwable)
                val msg = throwable.message
                // A null or empty message is still logged but shows no toast.
                if (!msg.isNullOrEmpty()) {
                    ErrorReporter.showText(this, msg)
                }
            }

            is PhoneBindingState.BindingResult -> {
                // Only a true result shows the success toast; a false result gives no visible
                // feedback here.
                if (state.result) {
                    ErrorReporter.showToastRes(R.string.phone_binding_success, this)
                }
            }
        }
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        // The base activity's handling runs first, before this page checks for its own request
        // code.
        super.onActivityResult(requestCode, resultCode, data)
        // 国家选择页返回后更新区号
        if (requestCode == 101 &&
            resultCode == Activity.RESULT_OK &&
            data != null
        ) {
            // A missing extra makes getStringExtra return null, and the update is then skipped.
            val json = data.getStringExtra("select_country")
            if (json != null) {
                // The cast throws if fromJson returns null or a value that is not a Country.
                val country =
                    JsonUtils.fromJson(Country::class.java, json) as Country
                appLog.info(
                    "PhoneBindingActivity",
                    "selectCountry >> $country",
                )
                // The page does not hold the country itself; the new area code reaches the UI only
                // through the view model's phoneNumberState.
                viewModel.postIntent(PhoneUpdateAction.UpdateCountry(country))
            }
        }
    }

    /**
     * Every value arrives as a parameter and every interaction leaves through a callback, which
     * lets the preview render it with fixed values. When isPhoneEditable is false, the page shows
     * only the masked number, read-only, without the tips, OTP field or confirm button.
     */
    @Composable
    fun PhoneBindPageUi(
        phoneState: PhoneNumber,
        verificationCode: String,
        countdown: Int?,
        isBusy: Boolean,
        isPhoneValid: Boolean,
        isCodeValid: Boolean,
        canSubmit: Boolean,
        isPhoneEditable: Boolean,
        onBackClick: () -> Unit,
        onPhoneChange: (String) -> Unit,
        onCodeChange: (String) -> Unit,
        onGetCodeClick: () -> Unit,
        onSubmit: () -> Unit,
        onGetAreaCodeClick: () -> Unit = {},
    ) {
        // One body style in the primary text colour is shared by the tips, both inputs and the
        // countdown, and is recoloured for the area-code label.
        val textStyle = LocalAppTypography.current.body.copy(color = LocalAppColors.current.textPrimary)
        // 页面背景
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(LocalAppColors.current.background),
        ) {
            // 状态栏占位
            StatusBarSpacer()
            // 顶部导航栏
            XTopAppBar(
                title = { buildAnnotatedString { append(stringResource(R.string.setting_phone)) } },
                navigationIcon = { painterResource(R.drawable.ic_return_white, autoMirror = true) },
                backgroundColor = LocalAppColors.current.surface,
                onBack = onBackClick,
                height = 42.dp,
            )
            ScrollableColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = 20.dp)
                    .autoClearFocus()
                    .autoCloseKeyboard(),
            ) {
                // The tips text and its 16dp spacer appear only in editable mode.
                if (isPhoneEditable) {
                    verticalSpacer(16.dp)
                    Text(
                        text = stringResource(R.string.phone_binding_tips),
                        style = textStyle,
                    )
                }
                // In editable mode the field shows the raw phoneState.phone. In read-only mode it
                // shows phoneState.maskedPhone() instead, and the leading "+code" label still
                // opens country selection.
                verticalSpacer(20.dp)
                // 手机号输入框
                CommonInputField(
                    value = if (isPhoneEditable) phoneState.phone else phoneState.maskedPhone(),
                    placeholder = stringResource(R.string.login_phone_input_hint),
                    errorRes = R.string.phone_binding_invalid_phone,
                    isError = isPhoneValid,
                    readOnly = !isPhoneEditable,
                    textStyle = textStyle,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
                    onValueChange = onPhoneChange,
                    leadingIcon = {
                        // 区号，点击进入国家选择
                        Text(
                            text = "+${phoneState.code}",
                            modifier = Modifier.debounceClickable(onClick = onGetAreaCodeClick),
                            style = textStyle.copy(color = LocalAppColors.current.primary),
                        )
                    },
                    trailingIcon = {
                        // 清空手机号
                        if (isPhoneEditable && phoneState.phone.isNotBlank()) {
                            // Shown only when the page is editable and the phone is not blank.
                            // Tapping it sends an empty string through onPhoneChange, the same
                            // path as typing. Keying remember on onPhoneChange keeps the click
                            // lambda stable across recompositions until the callback itself
                            // changes.
                            Image(
                                imageVector = vectorResource(R.drawable.ic_close_gray),
                                contentDescription = "close",
                                modifier = Modifier
                                    .size(20.dp)
                                    .debounceClickable(
                                        enabled = isPhoneEditable,
                                        onClick = remember(onPhoneChange) { { onPhoneChange("") } },
                                    ),
                            )
                        }
                    },
                )
                // The OTP field and the confirm button exist only in editable mode.
                if (isPhoneEditable) {
                    verticalSpacer(20.dp)
                    // 验证码输入框
                    CommonInputField(
                        value = verificationCode,
                        placeholder = stringResource(R.string.common_otp),
                        errorRes = R.string.phone_binding_invalid_otp,
                        isError = isCodeValid,
                        maxLength = 6,
                        textStyle = textStyle,
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
                        onValueChange = onCodeChange,
                        trailingIcon = {
                            // 倒计时 / 发送中 / 获取验证码
                            if (countdown != null) {
                                // The countdown takes precedence over the busy flag: a countdown
                                // of 45 shows "45s" even while busy. The spinner appears only when
                                // the countdown is null and isBusy is true.
                                Text(
                                    text = "${countdown}s",
                                    style = textStyle,
                                )
                            } else if (isBusy) {
                                SimpleLoadingIndicator()
                            } else {
                                // Shown only when there is no countdown and the page is not busy.
                                // The 800 interval passed to debounceClickable applies to repeated
                                // taps on this label.
                                Text(
                                    text = stringResource(R.string.phone_binding_get_otp),
                                    modifier = Modifier.debounceClickable(interval = 800, onClick = onGetCodeClick),
                                    style = textStyle,
                                )
                            }
                        },
                    )
                    // The button's enabled state comes straight from canSubmit, which
                    // ScreenContent feeds from the view model's canBind flow.
                    verticalSpacer(24.dp)
                    // 提交按钮
                    PrimaryBrandButton.LagerText(
                        text = stringResource(R.string.common_confirm),
                        enabled = canSubmit,
                        onClick = remember(onSubmit) { { onSubmit() } },
                    )
                }
            }
        }
    }

    @Preview
    @Composable
    private fun Preview() {
        // Uses a default PhoneNumber and read-only mode, so the preview renders only the phone
        // field and the top bar.
        PhoneBindPageUi(
            phoneState = PhoneNumber(),
            verificationCode = "",
            countdown = null,
            isBusy = false,
            isPhoneValid = false,
            isCodeValid = false,
            canSubmit = false,
            isPhoneEditable = false,
            onBackClick = {},
            onPhoneChange = {},
            onCodeChange = {},
            onGetCodeClick = {},
            onSubmit = {},
        )
    }

    @Composable
    override fun ScreenContent() {
        // Each collectAsStateWithLifecycle call collects its flow only while the lifecycle is at
        // least STARTED, and a new value triggers recomposition. The request code 101 passed to
        // startActivityForResult must equal the code checked in onActivityResult, or the chosen
        // country is ignored.
        PhoneBindPageUi(
            phoneState = viewModel.phoneNumberState.collectAsStateWithLifecycle().value,
            verificationCode = viewModel.verificationCodeState.collectAsStateWithLifecycle().value,
            countdown = viewModel.countdown.collectAsStateWithLifecycle().value,
            isBusy = viewModel.isLoadingFlow.collectAsStateWithLifecycle().value,
            isPhoneValid = viewModel.isPhoneValid.collectAsStateWithLifecycle().value,
            isCodeValid = viewModel.isCodeValid.collectAsStateWithLifecycle().value,
            canSubmit = viewModel.canBind.collectAsStateWithLifecycle().value,
            isPhoneEditable = viewModel.isPhoneEditableFlow.collectAsStateWithLifecycle().value,
            onBackClick = { onBackPressed() },
            onPhoneChange = { viewModel.postIntent(PhoneUpdateAction.UpdatePhone(it)) },
            onCodeChange = { viewModel.postIntent(PhoneUpdateAction.UpdateOtp(it)) },
            onGetCodeClick = {
                viewModel.postIntent(PhoneUpdateAction.Cancel)
            },
            onSubmit = {
                viewModel.postIntent(PhoneUpdateAction.Refresh)
            },
            onGetAreaCodeClick = {
                startActivityForResult(
                    Intent(this, CountrySelectActivity::class.java),
                    101,
                )
            },
        )
    }
}
