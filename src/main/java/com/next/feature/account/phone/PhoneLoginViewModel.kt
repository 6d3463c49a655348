/*
 * Drives a phone-number login screen: it requests a one-time code, runs a resend countdown,
 * validates the typed number and code, and submits them to create or log in an account. UI actions
 * arrive through flowOfIntent, which updates the phone, country and code state flows or launches
 * getOTP, logIn or the Submit delete-then-login path. Results go back to the screen as PhoneEffect
 * states through postState, while loading, countdown and validity are exposed as read-only
 * StateFlows. logIn stores the number it used in DeviceStore, and the phone flow reads the stored
 * number back when the next instance starts.
 */
package com.next.feature.account.phone

import androidx.lifecycle.viewModelScope
import app.result.notifyError
import com.next.app.activation.impl.isp.ActivationDataReader
import com.next.app.common.host.HostInfo
import com.next.base.common.utils.SecTimer
import com.next.base.corelib.log.getAppLog
import com.next.base.ui.framework.BaseViewModel
import com.next.base.ui.framework.Placeholder
import com.next.base.ui.framework.UiMarker
import com.next.data.model.login.AuthChannel
import com.next.data.model.login.PrimaryLoginType
import com.next.data.model.user.Country
import com.next.feature.account.UserStateManager
import com.next.feature.design.utils.BusinessUtils
import com.next.lovey.R
import com.next.repository.deferred.DeferredLinkManager
import com.next.repository.repo.account.AccountCenterHolder
import com.next.repository.repo.account.service.AccountService
import com.next.repository.repo.account.service.AccountServiceFacade
import com.next.repository.repo.user.AnchorRepo
import kotlinx.coroutines.flow.update
import resource.resString
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import locator.ServiceRegistry.ServiceLocator
import app.login.PhoneInfo
import paging.Failure
import paging.Success
import app.data.response.PhoneNumber
import app.result.Result2
import app.resources.state.CommonUtils
import app.storage.impl.DeviceStore
import app.support.LifecycleFlows

internal class PhoneLoginViewModel(
    private val anchorRepo: AnchorRepo,
    private val accountService: AccountServiceFacade,
    private val verifyService: AccountService
): BaseViewModel<Placeholder, UiMarker>() {
    /**
     * Get Verification Code
     *
     * send OTP
     *
     * */
    suspend fun getOTP() {
        loading.value = true
        // The request is sent with the full international form of the number, built from the
        // current country code and the local digits.
        val phone =  phone.value.toInternationalString()
        val response = anchorRepo.getOTP(2, phone)
        if(response is Success){
            val cd = response.value.coolDown
            loading.value = false
            // The countdown runs only when the server returns a positive cooldown, so a zero
            // cooldown leaves countdown at null.
            if(cd > 0) {
                // The timer callback receives the elapsed seconds. With cd = 60, a tick of 15
                // publishes 45, and the tick of 60 stops the timer and resets countdown to null.
                countdownTimer = SecTimer(this.viewModelScope){
                    val l = it.toInt()
                    if(l == cd){
                        countdownTimer?.stopTimer()
                        countdown.value = null
                    }else{
                        countdown.value = cd - l
                    }
                }
                countdownTimer!!.startTimer()
            }
        }
        if(response is Failure){
            // Loading is cleared on both Success and Failure, so the spinner stops whichever way
            // the request ends.
            loading.value = false
            postState( PhoneEffect.ErrorCatch { response.error })
        }
        response.notifyError(::postToast, resString(R.string.common_network_error))
    }

    /** Login or registration */
    suspend fun logIn(){
        val state = AuthChannel.Phone
        try{
            // guildId is looked up only once per view model, so later attempts reuse the id that
            // was consumed from the deferred link.
            if(guildId == null) {
               if(BusinessUtils.isFirstOrFourthType()){
                   guildId = DeferredLinkManager.consumePendingGuildId()
               }
            }
            val input = PhoneInfo(country.value, phone.value.toInternationalString())
            val result = accountService.createAccount(input, code.value,  guildId)
            when(result){
                is Result2.Success ->{
                    getAppLog().info("PhoneLoginViewModel", "LogIn success >> ${result.value}")
                    // readActivationData can throw, and the catch below turns that into a
                    // PhoneEffect.Failure even though the account call itself succeeded.
                    readActivationData()
                    val user = UserStateManager
                    user.parseUserState(result.value, null)
                    // This stored value is read again by the phone initializer when the next view
                    // model starts.
                    DeviceStore.getWriter().putString("key_last_login_number", phone.value.toInternationalString())
                    postState(PhoneEffect.Success(state,phone.value.toInternationalString(), result.value.rememberLogin))
                }
                is Result2.Failure ->{
                    getAppLog().info("PhoneLoginViewModel", "LogIn failed >> ${result.exception}")
                    postState(PhoneEffect.Failure(state, result.exception))
                }
            }
        }catch (e: Throwable){
            getAppLog().info("PhoneLoginViewModel", "LogIn failed >> $e")
            postState(PhoneEffect.Failure(state, e))
        }
    }

    private var countdownTimer: SecTimer? = null
    /**
     * Stopping the timer here keeps its callback from writing to countdown after the view model is
     * gone.
     */
    override fun onCleared() {
        countdownTimer?.stopTimer()
        countdownTimer = null
    }
    private fun readActivationData(){
        // The lookup fails with IllegalStateException when HostInfo is not registered, and the
        // cast fails when that service does not implement ActivationDataReader.
        val reader = (ServiceLocator.getInstance(HostInfo::class.java) ?:
           throw IllegalStateException("Need impl ${HostInfo::class.java.simpleName} interface")) as ActivationDataReader
        reader.syncActivationData()
    }
    private var guildId: String? = null
    /**
     * null means that no countdown is running.
     */
    private val countdown = CommonUtils.createStateFlow<Int?>(null)
    val countdownFlow: StateFlow<Int?> = countdown
    private val loading = CommonUtils.createStateFlow(false)
    val loadingFlow: StateFlow<Boolean> = loading
    // last number is stored as "+code-number"
    private val phone = CommonUtils.createStateFlow(
        DeviceStore.getLastLoginNumber().removePrefix("+").split("-").let { temp ->
            if(temp.size == 2 ) PhoneNumber(temp[0], temp[1])  else PhoneNumber()
        }
    )
    val phoneFlow: StateFlow<PhoneNumber> = phone
    private val country = CommonUtils.createStateFlow(Country())
    private val code = CommonUtils.createStateFlow("")
    val codeFlow: StateFlow<String> = code
    /**
     * Emits true only for a non-blank number whose length falls outside 7..11. A 5-digit number
     * gives true, while a 9-digit or blank number gives false.
     */
    val phoneValidFlow =  LifecycleFlows.shareInLifecycle(this, phone.map {phoneNumber->
        phoneNumber.phone.isNotBlank() && phoneNumber.phone.length !in 7 .. 11
    },false)

    /**
     * Emits true for a non-blank code whose length is not 6, so "123" gives true and "" gives
     * false.
     */
    val codeValidFlow = LifecycleFlows.shareInLifecycle(this, code.map {
        it.isNotBlank() && it.length != 6
    }, false)

    /**
     * True only when both flags above are false and both fields are non-blank, which means a 7–11
     * digit number and a 6-character code. These flows must stay declared after phoneValidFlow and
     * codeValidFlow, because property initializers run in declaration order.
     */
    val canLogIn = LifecycleFlows.shareInLifecycle(this, combine(phoneValidFlow, codeValidFlow, phone, code){
           phoneValidValue,
           codeValidValue,
           phoneValue,
           codeValue -> !(phoneValidValue || codeValidValue) && phoneValue.phone.isNotBlank() && codeValue.isNotBlank()
    }, false)

    override fun flowOfIntent(intent: Placeholder) {

        // Any intent that is not a PhoneAction fails this cast with ClassCastException.
        when(val intent = intent as PhoneAction){
            is PhoneAction.UpdateOtp ->launchViewModel {
                code.update { intent.otp }
            }
            is PhoneAction.UpdatePhone -> launchViewModel {
                // Leading zeros are stripped, so "0812" is stored as "812".
                phone.update { it.copy(phone = intent.phone.trimStart('0')) }
            }
            is PhoneAction.UpdateCountry ->launchViewModel {
                country.update { intent.country }
                // The country's phone code is copied into the number as well, which keeps the
                // international string in step with the selected country.
                phone.update { it.copy(code = intent.country.phoneCode) }
            }
            // logIn catches every Throwable itself, so Loading(false) is always posted after
            // Loading(true).
            PhoneAction.Back -> viewModelScope.launch {
                postState(PhoneEffect.Loading(true))
                logIn()
                postState( PhoneEffect.Loading(false))
            }
            PhoneAction.Next -> launchViewModel {
                getOTP()
            }
            is PhoneAction.Submit -> {
                viewModelScope.launch {
                    try {
                        // save temporary token
                        AccountCenterHolder.accountCenter.saveToken(
                            intent.callback.accessToken,
                            intent.callback.refreshToken)
                        when(val delete = verifyService.deleteAccount(intent.timestamp)){
                            is Result2.Failure -> {
                                // The tokens are cleared before rethrowing, so a failed delete
                                // does not leave the temporary session behind. The catch below
                                // reports the error as Failure.
                                AccountCenterHolder.accountCenter.clearTokens()
                                throw delete.exception
                            }
                            is Result2.Success ->{
                                // account is deleted successfully
                                UserStateManager.setupLoginUser(PrimaryLoginType.Auth, intent.channel)
                                // rememberLogin is always false on this path.
                                postState(PhoneEffect.Success(intent.channel, phone.value.toInternationalString(), false))
                            }
                            else -> {}
                        }
                    }catch (e: Throwable){
                        postState(PhoneEffect.Failure(intent.channel,  e))
                    }
                }
            }
        }
    }
}
