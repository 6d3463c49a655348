/*
 * Holds the user's coin balance, diamond count and video card count in memory and mirrors each one
 * into a flow for observers. Each setter stores a value only when it changes, then publishes it
 * from a main-thread coroutine. The refresh functions fetch from the wallet repository and pass
 * the results back through these setters. Every refresh takes one shared mutex, launches the fetch
 * on the IO scope and suspends until the fetch resumes it, so refreshes run one at a time. The
 * collect functions drop null events and pass the rest to the collectors in the sibling files.
 */
package com.next.repository.repo.wallet

import appcontext.AppContextHolder
import app.contract.LifecycleCallback
import app.locator.ServiceRegistry
import app.paging.Failure
import app.paging.Success
import app.props.Balance
import flow.ServiceLocator
import com.next.data.model.wallet.CurrencyType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import app.asset2.AssetChangeEvent
import app.asset2.ChargeSucEvent
import com.next.data.event.model.OLVideoCardChangeEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume

/**
 * Wallet data center for balance management
 * coin, diamond, video cards, etc.
 */
object WalletDataCenter {
    /**
     * Last coin value stored by setBalance; it can only be written inside this object, so asset
     * events and refreshes both pass through the setter and its change check.
     */
    var balance: Long = 0
        private set
    var diamonds: Long = 0
        private set
    var olVideoCard: Long = 0
        private set
    var isWalletReady = false
    var isVideoCardSynced = false

    // Mutex for refresh operations
    private val refreshMutex = Mutex()
    /**
     * IO scope with a SupervisorJob, so one failing fetch coroutine does not cancel the others
     * launched here; refreshes and refreshBalanceWithoutRes run on it.
     */
    val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    /** Set by the web page's wallet bridge while a top-up page drives the wallet. */
    val isWalletEngine = MutableStateFlow(false)

    /** The web top-up's outcome (true: paid). */
    val topUpResult = MutableSharedFlow<Boolean>()
    /**
     * Resolved from the service registry on first access and throws IllegalStateException when no
     * LifecycleCallback is registered; in PUBLICATION mode, concurrent first calls may each run
     * the lookup, but all of them get the first stored result.
     */
    internal val ratingDispatcher: LifecycleCallback by lazy(LazyThreadSafetyMode.PUBLICATION) {
        ServiceRegistry.instance.getService(LifecycleCallback::class.java)
            ?: throw IllegalStateException("Need impl ${LifecycleCallback::class.java.simpleName} interface")
    }


    /**
     * replay = 1 keeps the latest coin value, so a new collector of balanceFlow receives it at
     * once; nothing is replayed before the first emission.
     */
    private val balanceChannel = MutableSharedFlow<Long>(replay = 1)
    val balanceFlow = balanceChannel.asSharedFlow()

    @JvmField
    val refreshing = MutableStateFlow(false)

    /** True while the wallet transactions page is resumed. */
    val walletPageVisible = MutableStateFlow(false)

    val diamondsEvents = MutableSharedFlow<Boolean>()
    /**
     * Public and mutable, unlike balanceChannel, so outside code can emit into diamondsFlow
     * without going through setDiamonds and its change check.
     */
    val diamondsChannel = MutableSharedFlow<Long>(replay = 1)

    val diamondsFlow = diamondsChannel.asSharedFlow()

    /** The coin balance and the diamond balance under the names the me tab reads. */
    val rechargeAmountFlow get() = balanceFlow
    val sendAmountFlow get() = diamondsFlow

    /**
     * Starts at 0; as a StateFlow it ignores an assignment equal to its current value.
     */
    private val olVideoCardState = MutableStateFlow(0L)
    val olVideoCardFlow = olVideoCardState.asStateFlow()

    /**
     * Update balance
     */
    fun setBalance(balance: Long) {
        // Equal values return early with no emission; e.g. with balance at 100, setBalance(100)
        // emits nothing.
        if (this.balance == balance) return
        this.balance = balance
        // The field changes at once on the calling thread, while the emit runs later in a new
        // main-thread coroutine.
        CoroutineScope(Dispatchers.Main).launch { balanceChannel.emit(balance) }
    }

    /**
     * Update diamonds
     */
    fun setDiamonds(diamonds: Long) {
        if (this.diamonds == diamonds) return
        this.diamonds = diamonds
        CoroutineScope(Dispatchers.Main).launch { diamondsChannel.emit(diamonds) }
    }

    /**
     * Update ol video card count
     */
    fun setOlVideoCard(cards: Long) {
        if (olVideoCard == cards) return
        olVideoCard = cards
        CoroutineScope(Dispatchers.Main).launch { olVideoCardState.value = cards }
    }

    /**
     * Fire-and-forget refresh of every currency: the caller does not wait and the returned list is
     * discarded.
     */
    fun refreshBalanceWithoutRes() {
        scope.launch {
            refreshAllBalance()
        }
    }

    /**
     * Refresh all currency balances
     */
    private suspend fun refreshAllBalance() {
        // Holding the shared mutex while suspended makes this call wait for refreshBalance and
        // refreshDiamonds, and block them, until the fetch resumes the continuation.
        refreshMutex.withLock {
            // The fetch runs in its own coroutine on scope and returns its result through cont;
            // cancelling the waiting caller cancels cont but not that coroutine.
            suspendCancellableCoroutine<List<Balance>?> { cont ->
                scope.launch {
                    refreshAllBalanceInternal(cont)
                }
            }
        }
    }
    /**
     * Refresh coin balance only
     */
    suspend fun refreshBalance(): Balance? = refreshMutex.withLock {
        // Returns the fetched coin Balance, or null when the fetch fails with anything other than
        // cancellation.
        suspendCancellableCoroutine<Balance?> { cont ->
            scope.launch {
                refreshBalanceInternal(cont)
            }
        }
    }

    /**
     * Refresh diamonds only
     */
    suspend fun refreshDiamonds(): Balance? = refreshMutex.withLock {
        suspendCancellableCoroutine<Balance?> { cont ->
            scope.launch {
                refreshDiamondsInternal(cont)
            }
        }
    }
    /**
     * Looked up again through the app context's service locator on every access rather than
     * cached.
     */
    private val walletRepository: WalletRepository
        get() = (ServiceLocator.get(
            AppContextHolder.context,
            WalletRepositoryProvider::class.java
        )).getWalletRepository()
    private suspend fun refreshAllBalanceInternal(
        cont: kotlinx.coroutines.CancellableContinuation<List<Balance>?>
    ) {
        when (val result = walletRepository.getCurrencyList()) {
            is Success -> {
                result.value.forEach {
                    // Maps the numeric type to a CurrencyType; e.g. an entry with currencyTypeInt
                    // 3 and balance 50 becomes CURRENCY_TYPE_DIAMOND and leads to setDiamonds(50),
                    // while an unlisted number becomes CURRENCY_TYPE_NONE.
                    val currencyKey = when (it.currencyTypeInt) {
                        0 -> CurrencyType.CURRENCY_TYPE_CH
                        2 -> CurrencyType.CURRENCY_TYPE_COIN
                        3 -> CurrencyType.CURRENCY_TYPE_DIAMOND
                        12 -> CurrencyType.CURRENCY_TYPE_CRYSTAL
                        11 -> CurrencyType.CURRENCY_TYPE_VIP_CARD
                        6 -> CurrencyType.CURRENCY_TYPE_VIDEO_CARD
                        13 -> CurrencyType.CURRENCY_TYPE_GIFT
                        20 -> CurrencyType.CURRENCY_TYPE_WEEKLY_CARD
                        else -> CurrencyType.CURRENCY_TYPE_NONE
                    }
                    // Only coin, diamond and video card entries are stored; the other mapped types
                    // are skipped.
                    when (currencyKey) {
                        CurrencyType.CURRENCY_TYPE_COIN -> setBalance(it.balance)
                        CurrencyType.CURRENCY_TYPE_DIAMOND -> setDiamonds(it.balance)
                        CurrencyType.CURRENCY_TYPE_VIDEO_CARD -> setOlVideoCard(it.balance)
                        else -> Unit
                    }
                }
                
                // The isActive check skips resuming when the caller was cancelled in the meantime;
                // the setters above have already run by then.
                if (cont.isActive) cont.resume(result.value)
            }
            is Failure -> {
                // A failure other than cancellation resumes with null, so callers get null instead
                // of an exception; a cancellation cancels the waiting caller.
                if (result.error !is CancellationException) {
                    if (cont.isActive) cont.resume(null)
                } else {
                    cont.cancel()
                }
            }
        }
    }

    private suspend fun refreshBalanceInternal(
        cont: kotlinx.coroutines.CancellableContinuation<Balance?>
    ) {
        // Same steps as refreshAllBalanceInternal, but for the coin entry alone: store it through
        // setBalance, then resume with it.
        when (val result = walletRepository.getCurrencyBalance(CurrencyType.CURRENCY_TYPE_COIN)) {
            is Success -> {
                setBalance(result.value.balance)
                if (cont.isActive) cont.resume(result.value)
            }
            is Failure -> {
                if (result.error !is CancellationException) {
                    if (cont.isActive) cont.resume(null)
                } else {
                    cont.cancel()
                }
            }
        }
    }

    private suspend fun refreshDiamondsInternal(
        cont: kotlinx.coroutines.CancellableContinuation<Balance?>
    ) {
        // Diamond counterpart of refreshBalanceInternal, storing through setDiamonds.
        when (val result = walletRepository.getCurrencyBalance(CurrencyType.CURRENCY_TYPE_DIAMOND)) {
            is Success -> {
                setDiamonds(result.value.balance)
                if (cont.isActive) cont.resume(result.value)
            }
            is Failure -> {
                if (result.error !is CancellationException) {
                    if (cont.isActive) cont.resume(null)
                } else {
                    cont.cancel()
                }
            }
        }
    }

    /** Collectors started once per sign-in: order pushes, asset changes and video card changes. */
    suspend fun collectRechargeSuccess(flow: Flow<ChargeSucEvent?>) = collectOrderPushes(flow.filterNotNull())

    suspend fun collectLastRechargeChange(flow: Flow<AssetChangeEvent?>) = collectAssetChanges(flow.filterNotNull())

    suspend fun collectLastOlVideoCard(flow: Flow<OLVideoCardChangeEvent?>) = collectOlVideoCardChanges(flow.filterNotNull())
}
