/*
 * Runs the scripted-call scheduler as a singleton: initialization loads script groups and timing
 * config and binds them into the script controller, and start feeds the groups in when the remote
 * config flag allows. While running, it ties controller visibility to screen and wallet state,
 * tears everything down on logout, and restarts the whole cycle after wallet state changes. The
 * initialized and started flags gate each phase, so internalInitialization must finish before
 * start does anything, and destroy2 clears both so the cycle can repeat.
 */
package com.next.feature.main.script

import app.beauty.AppUtils
import app.cloudconfig.settings.FunctionInvoker
import app.config.script.ScriptConfiguration
import app.config.script.ScriptInfo
import app.contract.AiSessionController
import app.contract.ScriptController
import app.locator.ServiceRegistry
import app.script.ScriptConfig
import app.script.ScriptGroup
import app.script.ScriptItem
import app.script.TriggerCondition
import app.storage.impl.EventStore
import com.next.app.cloudconfig.core.ConfigManager
import com.next.app.cloudconfig.core.DefaultFunction
import com.next.base.common.activity.TopActivity
import com.next.base.corelib.log.getAppLog
import com.next.base.mediator.isp.entity.GroupDispatchMode
import com.next.data.event.publish.EventFlows
import com.next.feature.design.utils.BusinessUtils
import com.next.feature.live.call.queue.CallConfig
import com.next.feature.live.call.queue.CallQueueManager
import com.next.repository.repo.account.AccountCenterHolder
import com.next.repository.repo.config.AppConfigHelper
import com.next.repository.repo.im.RongCloudBizRepoHiltAccessor
import com.next.repository.repo.wallet.WalletDataCenter
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal object ScriptCenter {

    /**
     * 停止脚本调度，清理资源
     */
    internal fun destroy2() {
        // Jobs are nulled after cancelling so the next internalInitialization creates fresh
        // collectors instead of stacking new ones on old ones.
        activeStateJob?.cancel()
        activeStateJob = null
        balanceDeltaJob?.cancel()
        balanceDeltaJob = null
        balanceChangeJob?.cancel()
        balanceChangeJob = null
        logoutJob?.cancel()
        logoutJob = null
        scriptManager.destroy()
        // Clearing both flags lets internalInitialization and start run again on the next enable
        // or restart.
        initialized.set(false)
        started.set(false)
    }

    /**
     * 初始化并启动脚本调度
     */
    private fun initializeAndStart() {
        // This check is only a shortcut; the getAndSet in internalInitialization is what stops
        // overlapping launches from initializing twice.
        if (!initialized.get()) {
            getAppLog().logInfo(TAG, "Prepare to initialize and start immediately")
            scope.launch {
                // Initialization must complete first, because start returns at once while
                // initialized is false or scriptInfo is unset.
                internalInitialization()
                start()
            }
        }
    }

    /**
     * 内部初始化
     */
    private suspend fun internalInitialization() {
        // getAndSet claims initialization atomically: the first caller proceeds, and any
        // concurrent or repeated call returns here until destroy2 clears the flag.
        if (initialized.getAndSet(true)) return
        getAppLog().logInfo(TAG, "SCRIPT_MANAGER init !")
        // The stored key of in-progress groups is sent with the config request; a failed request
        // leaves scriptInfo null.
        scriptInfo = scope.async {
            val key = EventStore.getReader().getString("script_in_progress_groups")
            serviceRepo.getScriptGroupConf(key).getOrNull()
        }.await()
        if (scriptInfo == null) {
            getAppLog().logError(TAG, "Failed to get ScriptInfo !")
        }
        if (scriptInfo?.groups != null) {
            getAppLog().logInfo(TAG, "Get script config successfully!  config:${scriptInfo?.config}")
        } else {
            getAppLog().logError(TAG, "ScriptInfo data is null >> groups:${scriptInfo?.groups}")
        }
        // Missing config falls back to a default ScriptConfiguration, so the call queue and
        // controller are still configured.
        val config = scriptInfo?.config ?: ScriptConfiguration()
        CallQueueManager.settings = CallConfig(
            config.minCallIntervalMs,
            config.maxCallIntervalMs,
        )
        // An unknown or absent dispatchMode code falls back to BLOCKING_QUEUE.
        val mode = GroupDispatchMode.entries.find { it.code == config.dispatchMode } ?: GroupDispatchMode.BLOCKING_QUEUE
        scriptManager.bindScript(
            ScriptActionExecutor(),
            ScriptConfig(
                config.maxConcurrentGroups,
                config.groupIntervalMs,
                config.delayTickMs,
                mode,
                config.delayStartMs
            )
        )
        // Reference time that start uses to wait out the rest of delayStartMs.
        lastStartTime = System.currentTimeMillis()
        activeStateJob?.cancel()
        // The controller is visible only while the top activity is not stopped and the wallet is
        // not refreshing; debounce(1500) drops flips that reverse within 1.5 s, and
        // distinctUntilChanged skips repeated values.
        activeStateJob = combine(TopActivity.isStopped, WalletDataCenter.refreshing) { paused, refreshing ->
            !paused && !refreshing
        }
            .debounce(1500)
            .distinctUntilChanged()
            .onEach { scriptManager.setVisible(it) }
            .launchIn(scope)

        // Previous jobs are cancelled before reassignment so re-running initialization leaves no
        // duplicate collectors.
        logoutJob?.cancel()
        logoutJob = AccountCenterHolder.accountCenter
            .onLogout(scope) { destroy2() }

        balanceChangeJob?.cancel()
        balanceChangeJob = scope.launch {
            // A recharge success marks non-charge users as having enough balance, while charge
            // users keep their current state, so only a real change triggers a restart. Example:
            // the first event for a non-charge user moves UNKNOWN to ENOUGH and restarts.
            EventFlows.Wallet.rechargeSucNotify.collectLatest {
                val user = AccountCenterHolder.accountCenter.getUserInfo()
                if (user != null) {
                    val newState = if (!user.isChargeUser) {
                        WALLET_STATE_BALANCE_ENOUGH
                    } else {
                        chargeState
                    }
                    if (chargeState != newState) {
                        chargeState = newState
                        // Queued calls are dropped at once, while the teardown waits delayStartMs,
                        // or 10,000 ms without config.
                        CallQueueManager.cancelAll()
                        // Launched in scope rather than inside collectLatest, so a newer recharge
                        // event does not cancel a restart that is already pending.
                        scope.launch {
                            delay(scriptInfo?.config?.delayStartMs ?: 10_000)
                            // If the scheduler was already torn down during the wait, by logout or
                            // disabling, nothing is restarted.
                            if (!initialized.get()) return@launch
                            destroy2()
                            getAppLog().logInfo(TAG, "User is charged, destroy SCRIPT_MANAGER and initialize again")
                            // Re-initialization happens only while the remote flag is still on.
                            if (ConfigManager.getFunction(CONFIG_SECTION, CONFIG_FUNCTION).getBoolean(LOCAL_SCRIPT_ENABLED, false)) initializeAndStart()
                        }
                    }
                }
            }
        }

        balanceDeltaJob?.cancel()
        balanceDeltaJob = scope.launch {
            EventFlows.Wallet.rechargeChangeNotify.collectLatest { rechargeChange ->
                if (rechargeChange == null) return@collectLatest
                val user = AccountCenterHolder.accountCenter.getUserInfo()
                if (user != null) {
                    val configVal = AppConfigHelper.getImConfig()
                    // Without an IM config balanceNotEnough stays false, so the state can never
                    // move to NOT_ENOUGH.
                    val balanceNotEnough = configVal != null && rechargeChange.balances < configVal.callPrice
                    // Example: for a charge user with callPrice 100, balances 60 and change -40
                    // gives NOT_ENOUGH; a positive change or balances of 100 keeps the current
                    // state.
                    val newState = if (user.isChargeUser && balanceNotEnough && rechargeChange.change < 0) {
                        WALLET_STATE_BALANCE_NOT_ENOUGH
                    } else {
                        chargeState
                    }
                    // Same restart sequence as the recharge-success collector: cancel queued
                    // calls, wait, then destroy and re-initialize if still enabled.
                    if (chargeState != newState) {
                        chargeState = newState
                        CallQueueManager.cancelAll()
                        scope.launch {
                            delay(scriptInfo?.config?.delayStartMs ?: 10_000)
                            if (!initialized.get()) return@launch
                            destroy2()
                            getAppLog().logInfo(TAG, "User is charged and balance is not enough, destroy SCRIPT_MANAGER and initialize again")
                            if (ConfigManager.getFunction(CONFIG_SECTION, CONFIG_FUNCTION).getBoolean(LOCAL_SCRIPT_ENABLED, false)) initializeAndStart()
                        }
                    }
                }
            }
        }
    }

    /**
     * 初始化脚本调度器
     */
    internal fun initialize() {
        // Skipped entirely when BusinessUtils.isFirstOrFourthType() is true, so the config
        // listener below is not registered either.
        if (BusinessUtils.isFirstOrFourthType()) return
        scope.launch {
            // The AI session controller is paused before scripts may start.
            eventDriven.pause()
            internalInitialization()
            val configState = AppConfigHelper.getImConfigState()
            AppUtils.checkNotEmpty(ConfigManager.clientConfig, "please call init method first")
            val function = ConfigManager.getFunction(CONFIG_SECTION, CONFIG_FUNCTION)
            // The flag defaults to false, so scripts start only when remote config explicitly
            // enables them.
            val localScriptEnabled = function.getBoolean(LOCAL_SCRIPT_ENABLED, false)
            if (localScriptEnabled) start()
        }
        // The listener keeps the scheduler in step with later config updates, separately from the
        // initial launch above.
        ConfigManager.addFunctionListener(CONFIG_SECTION, CONFIG_FUNCTION,
            invoker = object : FunctionInvoker {
                override fun invoke(
                    sectionKey: String,
                    functionKey: String,
                    func: DefaultFunction,
                ) {
                    getAppLog().logInfo(TAG, "onUpdate sectionKey:$sectionKey, functionKey:$functionKey function:$func")
                    if (sectionKey != CONFIG_SECTION) return
                    if (functionKey != CONFIG_FUNCTION) return
                    val enabled = func.getBoolean(LOCAL_SCRIPT_ENABLED, false)
                    if (enabled) {
                        // When already initialized, start alone is enough, and its started flag
                        // turns a repeated enable into a no-op.
                        if (initialized.get()) {
                            scope.launch { start() }
                        } else {
                            eventDriven.pause()
                            initializeAndStart()
                        }
                    } else {
                        // Disabling cancels AI sessions and tears everything down, so a later
                        // enable goes through initializeAndStart again.
                        eventDriven.cancelAll()
                        destroy2()
                    }
                }
            })
    }

    /**
     * 启动脚本调度器
     */
    private suspend fun start() {
        // Each guard returns silently: not initialized, controller not running, or already started
        // in this cycle.
        if (!initialized.get()) return
        if (!scriptManager.isRunning()) return
        if (started.getAndSet(true)) return
        val info = scriptInfo
        if (info == null) {
            getAppLog().logError(TAG, "ScriptInfo is null")
            return
        }
        val groups = info.groups
        if (groups.isNullOrEmpty()) return
        val config = info.config ?: return
        // Waits out whatever remains of delayStartMs since initialization. Example: delayStartMs
        // 10,000 with 3,000 ms elapsed gives a 7,000 ms wait; once past the window it starts
        // immediately.
        val elapsed = System.currentTimeMillis() - lastStartTime
        val delay = config.delayStartMs - elapsed
        if (delay > 0) {
            delay(delay)
        }
        getAppLog().logInfo(TAG, "SCRIPT_MANAGER start !")
        // Config entries are mapped to controller models, with numeric group ids turned into
        // strings.
        val scriptGroups = groups.map { info ->
            ScriptGroup(
                id = info.id.toString(),
                targetId = info.targetId,
                targetImId = info.targetImId,
                items = info.items.map { item ->
                    ScriptItem(
                        id = item.id,
                        groupId = item.groupId.toString(),
                        actionType = item.actionType,
                        content = item.content,
                        trigger = TriggerCondition(
                            type = item.trigger.type,
                            delayMs = item.trigger.delayMs,
                            dependsOnItemId = item.trigger.dependsOnItemId
                        )
                    )
                }
            )
        }
        // The controller receives a new ArrayList built from the mapped groups.
        scriptManager.setItems(ArrayList(scriptGroups))
    }

    private const val TAG = "ScriptCenter"

    private const val CONFIG_SECTION = "buss"

    private const val CONFIG_FUNCTION = "app_config"

    private const val LOCAL_SCRIPT_ENABLED = "local_script_enabled"

    /**
     * Wallet states compared by the recharge collectors; UNKNOWN is the starting value, so the
     * first qualifying event counts as a change.
     */
    private const val WALLET_STATE_UNKNOWN = 0

    private const val WALLET_STATE_BALANCE_ENOUGH = 1

    private const val WALLET_STATE_BALANCE_NOT_ENOUGH = 2

    /**
     * Every job and launch in this object runs in this scope on the Default dispatcher.
     */
    internal val scope = CoroutineScope(Dispatchers.Default + AppUtils.createDefault())

    /**
     * Resolved on first use; throws IllegalStateException if no ScriptController is registered.
     */
    val scriptManager: ScriptController by lazy {
        ServiceRegistry.instance.getService(ScriptController::class.java)
            ?: throw IllegalStateException("Need impl ${ScriptController::class.java.name} interface")
    }


    /**
     * Resolved on first use like scriptManager, and throws the same way when no
     * AiSessionController is registered.
     */
    private val eventDriven: AiSessionController by lazy {
        ServiceRegistry.instance.getService(AiSessionController::class.java)
            ?: throw IllegalStateException("Need impl ${AiSessionController::class.java.name} interface")
    }

    internal val serviceRepo by lazy { RongCloudBizRepoHiltAccessor.getInstance().getRongCloudBizRepo() }

    /**
     * Set by internalInitialization and cleared by destroy2; start and the restart callbacks check
     * it.
     */
    private val initialized = AtomicBoolean(false)

    /**
     * Makes the groups get handed to the controller only once per initialization cycle.
     */
    private val started = AtomicBoolean(false)

    private var lastStartTime: Long = 0L

    private var logoutJob: Job? = null

    private var activeStateJob: Job? = null

    private var balanceChangeJob: Job? = null

    private var balanceDeltaJob: Job? = null

    /**
     * destroy2 does not reset this, so the last wallet state carries over across restarts.
     */
    private var chargeState = WALLET_STATE_UNKNOWN

    /**
     * Null before initialization or when the config request failed, in which case start does
     * nothing.
     */
    private var scriptInfo: ScriptInfo? = null

}
