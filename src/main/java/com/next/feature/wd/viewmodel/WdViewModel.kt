/*
 * Backs the withdrawal screens by loading an exchange rate, the bound payout accounts, frozen
 * diamonds and per-type account configs, and exposing them as Compose state and StateFlows. The UI
 * sends WalletIntent values to flowOfIntent, which launches the matching suspend call. Loading
 * starts with WdInit: a found exchange rate chains into getAccountInfo, and that chains into
 * frozen diamonds, configs and a default selection. A snapshotFlow on the shared input text
 * re-queries the actual payout amount as the user types, and withdraw moves the flow from the
 * input step to the order step.
 */
package com.next.feature.wd.viewmodel

import androidx.compose.runtime.LongState
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.viewModelScope
import appstate.ViewState
import com.next.app.nettier.okhttp.NetException
import com.next.base.corelib.log.appLog
import com.next.base.ui.framework.BaseViewModel
import com.next.data.model.wallet.AccountType
import com.next.data.model.wallet.CurrencyType
import com.next.feature.wd.WdFragment
import com.next.lovey.R
import com.next.repository.repo.WalletRepository
import com.next.repository.repo.wallet.WalletDataCenter
import logging.logError
import com.next.base.common.extensions.coroutine.collectLastWithScope
import app.state2.WalletIntent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import app.props.AcTagBase
import app.props.ExchangeRate
import app.props.WdAccountConfig
import app.props.WdAccountInfo
import app.props.WdActualAmountInfo
import app.paging.onFailure
import app.paging.onSuccess
import java.math.BigDecimal
import java.util.concurrent.CancellationException
import kotlin.coroutines.EmptyCoroutineContext
import resource.resString

/**
 * Takes two repositories that share the simple name WalletRepository: accountRepository serves
 * accounts, configs and transfers, while walletRepository only serves currency records.
 */
class WdViewModel(val accountRepository: WalletRepository, val walletRepository: com.next.repository.repo.wallet.WalletRepository) : BaseViewModel<WalletIntent, ViewState>() {

    /**
     * Seeded synchronously from WalletDataCenter.diamonds, so a balance is readable before the
     * collector in init delivers its first value.
     */
    private val _walletBalance = mutableLongStateOf(WalletDataCenter.diamonds)
    val walletBalance: LongState = _walletBalance

    /**
     * Only the amount field of getWalletInfo is kept; it is refreshed by getAccountInfo and after
     * each successful withdraw.
     */
    private val _frozenDiamonds = MutableStateFlow(0L)
    val frozenDiamonds: StateFlow<Long> = _frozenDiamonds

    /**
     * Replaced only when getExchangeRate finds a record whose currency type is CURRENCY_TYPE_CH.
     */
    private val _exchangeRate = MutableStateFlow(ExchangeRate(-1, 8))
    val exchangeRate: StateFlow<ExchangeRate> = _exchangeRate
    /**
     * Set true when account configs load, and false when the account, config or exchange-rate
     * request fails with anything but cancellation.
     */
    val loading = mutableStateOf(false)


    /*提现相关-------------------------------------------------------------------------------------------------------------*/
    private val _accountInfoList = MutableStateFlow<List<WdAccountInfo>>(emptyList())
    val accountInfoList: StateFlow<List<WdAccountInfo>> = _accountInfoList
    /**
     * Public and mutable; getAccountConfig fills it, and the WdInitIntent handler waits for it to
     * be non-empty before deriving the name and type lists.
     */
    val accountConfigList = MutableStateFlow<List<WdAccountConfig>>(emptyList())

    /**
     * Step index for the withdraw flow, written by OnCurrentStepIntent, by withdraw (ORDER_STEP)
     * and by closeFlow (INPUT_STEP); any integer is accepted.
     */
    private val _currentStep = MutableStateFlow(0)
    val currentStep: StateFlow<Int> = _currentStep
    /**
     * An empty WdActualAmountInfo means no valid amount is quoted; observeAmountAndQuery and
     * withdraw reset it to that.
     */
    private val _actualAmountInfo = MutableStateFlow(WdActualAmountInfo())
    val actualAmountInfo: StateFlow<WdActualAmountInfo> = _actualAmountInfo

    /**
     * State here belongs to the class, not the instance, so every WdViewModel reads and writes the
     * same selection, lists and input text, and the values persist after a view model is cleared.
     */
    companion object {
        /**
         * 用户账户的配置信息，从[WalletRepository.listCurrencies]获取
         */
        var accountInfoType0: WdAccountConfig? = null
        var accountInfoType1: WdAccountConfig? = null
        var accountInfoType2: WdAccountConfig? = null
        /**
         * 当前选择的账户的信息，从[accountInfoList]中选择
         */
        private val _selectedAccountInfo = MutableStateFlow<WdAccountInfo?>(null)
        val selectedAccountInfo: StateFlow<WdAccountInfo?> = _selectedAccountInfo
        /**
         * 账户名称列表，从[accountConfigList]中单独提取
         */
        private val _accountNameList = MutableStateFlow<List<String>>(emptyList())
        val accountNameList: StateFlow<List<String>> = _accountNameList
        /**
         * 账号类型列表,与[accountNameList]对应，从[accountConfigList]中单独提取
         */
        private val _accountTypeList = MutableStateFlow<List<Int>>(emptyList())
        val accountTypeList: StateFlow<List<Int>> = _accountTypeList
        /**
         * 输入的提现金额
         */
        val withdrawInputText = mutableStateOf("")
    }


    /*提现相关-------------------------------------------------------------------------------------------------------------*/



    init {
        // collectLastWithScope ties the collection to viewModelScope, so balance updates stop when
        // the view model is cleared.
        WalletDataCenter.diamondsFlow.collectLastWithScope(viewModelScope) {
            _walletBalance.longValue = it
        }
        // Started once per instance; because withdrawInputText is shared, a new instance re-checks
        // whatever text is already entered as soon as the snapshotFlow emits.
        observeAmountAndQuery()
    }


    //************************************信息更新**************************************************************************
    /**
     * 获取账号的所有信息，冻结钻石余额，账户配置信息
     */
    suspend fun getAccountInfo() {
        // The list is stored before anything else, because updateSelectedAccountInfo reads
        // accountInfoList.value; frozen diamonds and configs load one after another before the
        // selection is made.
        accountRepository.listAccounts().onSuccess { list ->
            appLog.info("WdViewModel", "getAccountInfo --> ${list}")
            _accountInfoList.setValueAndNofiyEq { list }
            getFrozenDiamonds()
            getAccountConfig()
            updateSelectedAccountInfo()
        }.onFailure {
            // Returning on cancellation leaves loading untouched when the scope is cancelled; any
            // other failure clears it.
            if (it is CancellationException) {
                return@onFailure
            }
            loading.value = false
        }.logError("WdViewModel")
    }

    /**
     * 更新账号信息列表
     */
    suspend fun updateAccountInfoList() {
        // Refreshes only the list and leaves selection, configs and frozen diamonds untouched;
        // there is no failure branch.
        accountRepository.listAccounts().onSuccess { list ->
            _accountInfoList.setValueAndNofiyEq { list }
        }
    }


    /**
     * 获取冻结的账户余额
     */
    suspend fun getFrozenDiamonds() {
        accountRepository.getWalletInfo().onSuccess { frozenInfo ->
            _frozenDiamonds.setValueAndNofiyEq { frozenInfo.amount }
        }.onFailure {
            if (it is CancellationException) {
                return@onFailure
            }
        }.logError("WdViewModel")
    }


    /**
     * 获取账户配置信息
     */
    suspend fun getAccountConfig() {
        // loading becomes true here, on config success, not when the request starts.
        accountRepository.listCurrencies().onSuccess { list ->
            appLog.info("WdViewModel", "getAccountConfig --> ${list}")
            accountConfigList.setValueAndNofiyEq { list }
            loading.value = true
        }.onFailure {
            if (it is CancellationException) {
                return@onFailure
            }
            loading.value = false
        }.logError("WdViewModel")
    }


    /**
     * First link of the WdInit load chain.
     */
    suspend fun getExchangeRate(currency_type: CurrencyType){
        walletRepository.getCurrencyRecords(currency_type).apply {
            onSuccess {
                // Takes the first record converting to CURRENCY_TYPE_CH; with records [other, CH,
                // CH] the second is used. If none matches, the rate keeps its initial value and
                // account loading never starts.
                val rate = it.firstOrNull { it.toCurrencyType() ==CurrencyType.CURRENCY_TYPE_CH }
                if (rate != null){
                    _exchangeRate.value = rate
                    getAccountInfo()
                }
            }
            onFailure {
                if (it is CancellationException) {
                    return@onFailure
                }
                loading.value = false
            }
        }.logError("WdViewModel")
    }




    /*
    * 选择列表中最后一个账户作为当前账户
    * */

    fun updateSelectedAccountInfo(){
        // An empty list clears the selection. Otherwise the last account is chosen, so an account
        // just moved to the end by editAccountInfo becomes the default after ResetIntent.
        if (accountInfoList.value.isEmpty()){
            _selectedAccountInfo.value = null
        }else{
            _selectedAccountInfo.setValueAndNofiyEq{
                accountInfoList.value.last()
            }
            appLog.info("WdViewModel", "getSelectAccountInfo --> ${_selectedAccountInfo.value}")
        }
    }



    /**
     * 设置当前选择的账户
     */
    fun selectAccountInfo(id: Long) {
        // Rebuilds every item so that only items with the matching id are flagged last-selected:
        // ids [3, 5, 7] with id 5 give flags [false, true, false]. An unknown id leaves every flag
        // false and sets the selection to null.
        val list = _accountInfoList.value.map {
            if (it.id == id) {
                WdAccountInfo.withLastSelected(it, true)
            } else {
                WdAccountInfo.withLastSelected(it, false)
            }
        }
        _accountInfoList.value = list
        _selectedAccountInfo.value = list.firstOrNull { it.id == id }
    }

    suspend fun deleteAccountInfo(id: Long) {
        // The local list changes only after cancelTransaction succeeds.
        accountRepository.cancelTransaction(id).onSuccess {
            val list = _accountInfoList.value.toMutableList()
            val item = list.firstOrNull { it.id == id }
            // remove drops the first equal item; when the id is absent, item is null and the list
            // of non-null accounts stays the same.
            list.remove(item)
            _accountInfoList.value = list
        }.onFailure {
            if (it is CancellationException) {
                return@onFailure
            }
        }.logError("WdViewModel")
    }


    fun initAccountConfig() {
        val nameList = mutableListOf<String>()
        val typeList = mutableListOf<Int>()
        // Builds parallel lists, so the name and the type at index i come from the same config.
        // BC, PP and W configs are also kept in accountInfoType0, 1 and 2; a later config of the
        // same type overwrites an earlier one, and other types only reach the lists.
        accountConfigList.value.forEachIndexed { _, accountConfig ->
            typeList.add(accountConfig.toAccountType().value)
            nameList.add(accountConfig.name)
            when(accountConfig.toAccountType()){
                AccountType.BC -> {
                    accountInfoType0 = accountConfig
                }
                AccountType.PP -> {
                    accountInfoType1 = accountConfig
                }
                AccountType.W -> {
                    accountInfoType2 = accountConfig
                }
                else ->{

                }

            }
        }
        _accountNameList.setValueAndNofiyEq { nameList }
        _accountTypeList.setValueAndNofiyEq { typeList }
    }

    /*
    * 添加账户信息
    * */
    suspend fun addAccountInfo(type: AccountType,desc: String,info: AcTagBase){
       // Success posts AddFinishState without refreshing accountInfoList here; only a NetException
       // produces the generic network-error toast.
       accountRepository.bindAccount(type,desc,info).apply {
           onSuccess {
               postState(ViewState.AddFinishState())
           }
           onFailure {
               if (it is NetException){
                   val exception = it
                   postToast(resString(R.string.common_network_error))
               }
           }
       }.logError("WdViewModel")
    }

    /*
    * 修改账户
    * */
    suspend fun editAccountInfo(accountinfo: WdAccountInfo,info: AcTagBase){
        accountRepository.submitPayment(accountinfo,info).apply {
            onSuccess {
                // The edited account replaces the old entry with the same id but is appended at
                // the end: editing A in [A, B, C] gives [B, C, A'].
                val accountList = _accountInfoList.value.toMutableList()
                val sameItem = accountList.firstOrNull { it.id == accountinfo.id }
                accountList.remove(sameItem)
                accountList.add(accountinfo)
                _accountInfoList.value = accountList

                postState(ViewState.AddFinishState())
            }
            onFailure {
                if (it is CancellationException) {
                    return@onFailure
                }
            }
        }.logError("WdViewModel")
    }

    suspend fun withdraw(currencyType: CurrencyType, amount: Long) {
        // Nothing is sent when no account is selected.
        val accountInfo = selectedAccountInfo.value ?: return
        // On success the flow returns to the idle state, advances to ORDER_STEP, clears the quoted
        // amount and reloads frozen diamonds.
        accountRepository.transferFunds(currencyType, amount,accountInfo).onSuccess {
            postState(ViewState.IdleState.INSTANCE)
            _currentStep.setValueAndNofiyEq { WdFragment.ORDER_STEP }
            _actualAmountInfo.setValueAndNofiyEq { WdActualAmountInfo() }
            getFrozenDiamonds()
        }.onFailure {
            if (it is NetException){
                val exception = it

            }
        }.onErrorMessage({ postToast(it) }, resString(R.string.common_network_error))
    }

    /**
     * Stores the detail returned by getTransactionDetail as the quoted amount;
     * observeAmountAndQuery passes the scaled input amount as its argument.
     */
    suspend fun loadActualAmountInfo(id: Long){
        accountRepository.getTransactionDetail(id).apply {
            onSuccess { info ->
                _actualAmountInfo.setValueAndNofiyEq { info }
            }
            onFailure {
                if (it is CancellationException) {
                    return@onFailure
                }
            }
        }.logError("WdViewModel")

    }

    suspend fun closeFlow() {
        // Clearing the input also re-runs observeAmountAndQuery, which resets the quoted amount
        // when an account is selected.
        withdrawInputText.value = ""
        _currentStep.setValueAndNofiyEq { WdFragment.INPUT_STEP }
        postState(ViewState.BackState.INSTANCE)
    }

    suspend fun amountChangeFlow(intent: WalletIntent.OnWdAmountChange){

    }

    // 输入金额变化时重新查询实际到账金额
    fun observeAmountAndQuery(){
        launchViewModel {
            // snapshotFlow tracks only withdrawInputText, so a change in balance or selection
            // alone does not re-run the check. collectLatest cancels an unfinished query when new
            // text arrives.
            snapshotFlow { withdrawInputText.value }.collectLatest { inputText ->
                val amountText = inputText.ifEmpty { "0" }
                // Input is scaled by ten and truncated: "12.5" gives 125 and "12.34" gives 123,
                // while empty or unparsable text gives 0.
                val amount = (amountText.toBigDecimalOrNull() ?: BigDecimal.ZERO).multiply(BigDecimal(10.0)).toLong()
                val diamond = walletBalance.longValue
                // With no selected account the text is ignored, and the previous quote stays.
                val selectAccountInfo = selectedAccountInfo.value ?: return@collectLatest
                // The scaled amount must lie between 1 and the balance, and a tenth of it must
                // reach the config minimum. With balance 200 and min 10, "12.5" gives 125, and 125
                // / 10 = 12 passes, so it queries; "0.5" gives 5, and 5 / 10 = 0 fails and resets.
                if (amount in 1..diamond && (amount / 10 >= selectAccountInfo.currencyConfig.min.toLong())) {
                    loadActualAmountInfo(amount)
                } else {
                    _actualAmountInfo.value = WdActualAmountInfo()
                }
            }
        }
    }



    /**
     * Runs on viewModelScope, so the block is cancelled when the view model is cleared.
     * EmptyCoroutineContext adds nothing to the scope's context. WdViewModelLoadingScope posts
     * the loading state around the block.
     */
    fun launchLoadingScope(block: suspend CoroutineScope.() -> Unit) {
        viewModelScope.launch(EmptyCoroutineContext) {
            WdViewModelLoadingScope(this@WdViewModel, block)(this)
        }
    }

    /**
     * Add, delete, withdraw and edit run under launchLoadingScope; the others run under
     * launchViewModel or directly on the caller's thread, and unmatched intents are ignored.
     */
    override fun flowOfIntent(intent: WalletIntent) {
        when (intent) {
            is WalletIntent.WdInit -> {
                launchViewModel {
                    getExchangeRate(intent.currencyType)
                }
            }

            is WalletIntent.WdInitIntent -> {
                // Reads accountConfigList once getAccountConfig has filled it: at the page's start
                // the configs are still on their way.
                launchViewModel {
                    // If the config request fails, this coroutine stays suspended and
                    // initAccountConfig does not run.
                    accountConfigList.first { it.isNotEmpty() }
                    initAccountConfig()
                }
            }

            is WalletIntent.OnAddAccountIntent ->{
                launchLoadingScope {
                    addAccountInfo(intent.accountType,intent.desc,intent.info)
                }
            }

            is WalletIntent.OnDeleteAccountIntent -> {
                launchLoadingScope {
                    deleteAccountInfo(intent.accountId)
                }
            }

            is WalletIntent.OnSelectAccountIntent -> {
                selectAccountInfo(intent.accountId)
            }
            is WalletIntent.OnCurrentStepIntent ->{
                _currentStep.value = intent.currentStep
            }

            is WalletIntent.ResetIntent -> {
                // Re-selects the last account, replacing any choice made through
                // OnSelectAccountIntent.
                updateSelectedAccountInfo()
            }

            is WalletIntent.GoToWd -> {
                launchLoadingScope {
                    withdraw(intent.currencyType, intent.amount)
                }

            }

            is WalletIntent.EditAccountIntent ->{

                launchLoadingScope {
                    editAccountInfo(intent.accountInfo,intent.info)
                }
            }

            is WalletIntent.OnCloseIntent -> {
                launchViewModel {
                    closeFlow()
                }

            }

            is WalletIntent.OnWdAmountChange -> {
                launchViewModel {
                    amountChangeFlow(intent)
                }

            }



            else -> {

            }
        }
    }
}
