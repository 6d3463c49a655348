/*
 * Drives a phone-binding screen that loads the user's bound number, requests an OTP with a
 * cooldown countdown and submits number plus code. Intents arrive through flowOfIntent, which
 * launches the matching suspend step, so init, getOTP and confirm all read and write the shared
 * phoneNumber and verificationCode flows. Those two flows feed the validation flows and canBind,
 * which the UI can observe. Results go back as PhoneBindingState posts and toasts, and one
 * SecTimer at a time drives the countdown flow.
 */
package com.next.feature.anchor.phone

import androidx.lifecycle.viewModelScope
import app.data.response.PhoneNumber
import app.resources.state.CommonUtils.createStateFlow
import app.paging.Failure
import app.paging.Success
import app.result.notifyError
import kotlinx.coroutines.flow.update as updateState
import com.next.base.common.utils.SecTimer
import com.next.base.corelib.log.getAppLog
import com.next.base.ui.framework.BaseViewModel
import com.next.base.ui.framework.UiMarker
import com.next.base.ui.framework.Placeholder
import com.next.lovey.R
import com.next.repository.repo.user.AnchorRepo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import resource.resString

internal class PhoneBindingViewModel(private val anchorRepo: AnchorRepo) : BaseViewModel<Placeholder, UiMarker>() {
    /**
     * Splits the stored number at "+" and "-": for example "+91-98765" gives code "91" and phone
     * "98765". The number counts as editable only when its maskedPhone() form has no "*".
     */
    private suspend fun init() {
        val result = anchorRepo.getUserBindInfo()
        when (result) {
            is Success -> {
                phoneNumber.updateState { prev ->
                    // Stored number looks like "+<code>-<phone>"; fall back to 91 when no code is present
                    val code = result.value.phoneNumber.substringAfter("+").substringBefore("-").ifBlank { "91" }
                    PhoneNumber(code, result.value.phoneNumber.substringAfter("-"))
                }
                _isPhoneEditable.value = !phoneNumber.value.maskedPhone().contains("*")
            }

            is Failure -> postState(PhoneBindingState.ErrorCatch { result.error })
            else -> {}
        }
        // Runs after the when for every result kind, including Success, with postToast as the sink
        // and the common network-error text.
        result.notifyError(this::postToast, resString(R.string.common_network_error))
    }

    /**
     * Null means no countdown is running; otherwise it holds the seconds left.
     */
    private val _countdownSeconds = createStateFlow<Int?>(null)
    val countdown = _countdownSeconds

    private val _isLoading = createStateFlow(false)
    val isLoadingFlow = _isLoading

    /**
     * Kept so that a new OTP request and onCleared can stop the timer that is already running.
     */
    private var _countdownTimer: SecTimer? = null
    private val phoneNumber = createStateFlow(PhoneNumber())
    val phoneNumberState = phoneNumber
    private val verificationCode = createStateFlow("")
    val verificationCodeState = verificationCode

    // true when a non-blank phone number has a length outside 7..11
    val isPhoneValid = phoneNumberState
        .map { state -> state.phone.isNotBlank() && state.phone.length !in 7..11 }
        .shareInLifecycle(false)

    // true when a non-blank code is not exactly 6 characters
    val isCodeValid = verificationCodeState
        .map { code -> code.isNotBlank() && code.length != 6 }
        .shareInLifecycle(false)

    /**
     * True only when both invalid flags are false and both fields are non-blank. For example,
     * phone "9876543" with code "123456" gives true, while code "12345" sets isCodeValid and gives
     * false.
     */
    val canBind = combine(
        isPhoneValid,
        isCodeValid,
        phoneNumberState,
        verificationCodeState
    ) { isPhoneInvalid, isCodeInvalid, phone, code ->
        !isPhoneInvalid &&
                !isCodeInvalid &&
                phone.phone.isNotBlank() &&
                code.isNotBlank()
    }.shareInLifecycle(false)

    private val _isPhoneEditable = createStateFlow(true)
    val isPhoneEditableFlow = _isPhoneEditable.asStateFlow()

    private suspend fun confirm() {
        // Blank inputs end the call before any repository request is made.
        if (phoneNumberState.value.phone.isBlank()) return
        if (verificationCodeState.value.isBlank()) return
        val result = anchorRepo.bindPhone(
            phoneNumberState.value.toInternationalString(), verificationCodeState.value
        )
        when (result) {
            is Success -> {
                _isPhoneEditable.value = !phoneNumber.value.maskedPhone().contains("*")
                postState(PhoneBindingState.BindingResult())
            }

            is Failure -> {
                postState(PhoneBindingState.ErrorCatch { result.error })
            }

            else -> {}
        }
        result.notifyError(this::postToast, resString(R.string.common_network_error))

    }


    /**
     * Turns loading on before the request and back off in the Success and Failure branches. A zero
     * or negative coolDown starts no countdown.
     */
    private suspend fun getOTP() {
        _isLoading.value = true

        val result = anchorRepo.getOTP(1, phoneNumberState.value.toInternationalString())
        when (result) {
            is Success -> {
                _isLoading.value = false

                val countdown = result.value.coolDown
                if (countdown > 0) {
                    _countdownTimer?.stopTimer()
                    // The previous timer is stopped first so that only one timer writes
                    // _countdownSeconds. With coolDown 60, a tick reporting 1 sets 59, and the
                    // tick reporting 60 stops the timer and clears the value to null.
                    SecTimer(viewModelScope) { seconds ->

                        if (seconds.toInt() == countdown) {
                            _countdownTimer?.stopTimer()
                            _countdownSeconds.value = null
                        } else {
                            _countdownSeconds.value = countdown - seconds.toInt()
                        }
                        getAppLog().info(
                            "PhoneBindingViewModel", "countdown: ${_countdownSeconds.value}",
                        )
                    }.also { _countdownTimer = it }.startTimer()
                }
            }

            is Failure -> {
                _isLoading.value = false
                postState(PhoneBindingState.ErrorCatch { result.error })
            }

            else -> {}
        }
        result.notifyError(this::postToast, resString(R.string.common_network_error))

    }

    /**
     * Stops the timer and drops it, so no ticks keep updating state once the ViewModel is cleared.
     */
    override fun onCleared() {
        _countdownTimer?.stopTimer()
        _countdownTimer = null
    }


    /**
     * Wraps the block with BindingSuccess(true) before it runs and BindingSuccess(false) after it
     * finishes. The UI gets a start and an end signal around confirm and init.
     */
    private fun loadingScope(
        context: CoroutineContext = EmptyCoroutineContext,
        block: suspend CoroutineScope.() -> Unit
    ) = viewModelScope.launch(context) {
        postState(PhoneBindingState.BindingSuccess(true))
        block()
        postState(PhoneBindingState.BindingSuccess(false))
    }

    override fun flowOfIntent(intent: Placeholder) {
        // The intent is cast to PhoneUpdateAction, so any other Placeholder throws
        // ClassCastException. Cancel requests an OTP, Refresh confirms the binding and Submit
        // loads the bound number.
        when (val action = intent as PhoneUpdateAction) {
            PhoneUpdateAction.Cancel -> launchViewModel {
                getOTP()
            }

            PhoneUpdateAction.Refresh -> loadingScope {
                confirm()
            }

            PhoneUpdateAction.Submit -> loadingScope {
                init()
            }

            is PhoneUpdateAction.UpdateCountry -> launchViewModel {
                // Only the country code changes here; the typed phone digits are kept.
                phoneNumber.updateState { prev -> prev.copy(code = action.country.phoneCode) }
            }

            is PhoneUpdateAction.UpdateOtp -> launchViewModel {
                verificationCode.updateState { action.otp }
            }

            is PhoneUpdateAction.UpdatePhone -> launchViewModel {
                phoneNumber.updateState { prev -> prev.copy(phone = action.phone) }
            }
        }
    }
}
