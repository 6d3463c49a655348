/*
 * Starts the application in two stages. init builds config objects from literal paths and ApiHost
 * hosts and passes them to singletons such as NetworkManager, ConfigManager and ActivationManager,
 * then publishes the Compose theme tokens. initDeferred attaches account listeners, float windows,
 * in-app notifications, gift dialogs, toasts and business modules. isMainProcess splits the work:
 * storage, logging, networking, statistics config, lifecycle listeners, Firebase, IM, assets and
 * theme are set up whatever the process, while the tracking SDK, cloud config, activation,
 * permissions, routing and RTM are set up only in the main process. Contains checks and shared
 * flags stop repeat registrations, and the main block of initDeferred runs at most once, behind
 * DeferredInitState.enabled and the object's monitor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.next.app.aegis

import activationsetup.ActivationConfig
import appcontext.AppContextHolder
import applifecycle.AppLifecycleHelper
import app.cloudconfig.settings.CloudConfigSettings
import androidx.compose.foundation.shape.CornerSize
import defaults.TypographyDefaults
import deferredinit.DeferredInitState
import app.layout.padding.AppPadding
import app.layout.padding.ColorTokens
import theme.AppShapes
import app.layout.padding.TypographyTokens
import app.storage.impl.DeviceStore
import app.contract.FloatWindowController
import app.locator.ServiceLocator
import app.activityresult.DialogNavigator
import helper.ActivityHelper
import referral.ReferralInit
import session.SessionIdListener
import sign.SignUtils
import defaults.PaddingDefaults
import statconfig.StatisticsConfig
import tasks.StatInitTask
import threads.TaskDispatcher

import ai.cyrelio.analytics.config.b
import ai.cyrelio.analytics.core.i
import ai.cyrelio.analytics.utils.PresetEvent

import android.app.Application
import android.content.Context
import android.os.Build
import android.text.TextUtils
import android.webkit.WebView

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.coroutineScope

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.LogLevel
import com.next.app.common.utils.isMainProcess
import com.next.base.ui.framework.GlobalToast
import theme.AppShapeDefaults
import com.next.app.activation.ActivationManager
import com.next.app.activation.impl.ActivationActivityCallbacks
import com.next.app.activation.impl.InternalActivationImpl2
import com.next.app.activation.impl.isp.ZLog
import com.next.app.aegis.im.ImAegisInit
import com.next.app.cloudconfig.core.ConfigFetchTask
import com.next.app.cloudconfig.core.ConfigManager
import app.host.AppHost
import com.next.app.common.utils.concurrent.BackgroundExecutors
import com.next.app.gift.GiftDialogDefaults
import com.next.app.nettier.NetworkManager
import com.next.app.nettier.publish.config.DomainPolicy
import com.next.app.nettier.publish.config.PublishConfig
import com.next.app.nettier.publish.report.NetReportConfig
import com.next.app.nettier.utils.NetworkMonitor
import com.next.app.resources.AssetsRenameManager
import com.next.app.statistics.ConfigHolder
import com.next.app.statistics.impl.LifecycleServiceImpl
import com.next.base.common.activity.LifecycleDispatcher
import com.next.base.common.permission.PermissionHooks
import com.next.base.corelib.log.getAppLog
import com.next.base.stat.CyreLioInitCallback
import com.next.base.stat.FirebaseAnalyticsHelper
import com.next.base.stat.StatConfig
import com.next.base.stat.StatReportCallback
import com.next.base.stat.StaticsReporter
import com.next.base.ui.util.floatwindow.FloatWindowManager
import com.next.base.ui.util.innernotification.InnerNotificationManager
import com.next.app.aegis.im.notification.MessageNotificationComponent
import com.next.base.common.extensions.coroutine.collectWithLife
import com.next.base.common.extensions.coroutine.collectWithScope
import com.next.data.event.publish.PublishedSignals
import com.next.data.network.serverHostConfig
import com.next.feature.campaign.floatwindow.EventWindowComponent
import com.next.feature.design.utils.BusinessUtils
import com.next.feature.facebeauty.FaceBeautySourceManager
import com.next.feature.gift.GiftDialogManager
import com.next.feature.live.call.ui.floatwindow.CallMiniWindowComponent
import com.next.feature.live.call.ui.floatwindow.CallNotificationWindowComponent
import com.next.feature.live.call.ui.floatwindow.QualityUserNotificationComponent
import com.next.feature.wd.WdInit
import com.next.lovey.R
import com.next.repository.deferred.DeferredLinkManager
import com.next.repository.repo.account.AccountCenterHolder
import com.next.repository.repo.config.RealTsManager
import com.tencent.mmkv.MMKV

import androidx.compose.ui.graphics.Color
import com.next.app.frame.base.ext.Res
import com.next.base.ui.compose.dimenTextSize

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * 应用初始化器
 * 
 * 此类负责应用的启动初始化。
 * 初始化分为两个阶段：
 * 1. init() - 核心 SDK 和基础设施初始化
 * 2. initDeferred() - 延迟初始化，只执行一次
 * 
 * 初始化顺序说明：
 * 1. 基础环境设置 - WebView 数据目录
 * 2. 数据存储层 - MMKV
 * 3. 日志系统
 * 4. 网络层
 * 5. 统计系统和平台 SDK (Firebase, CyreLio / Adjust)
 * 6. 动态配置、激活、权限、路由
 * 7. IM / RTM
 * 8. 资源和主题 - 最后设置
 */
object AppInitializer {
    
    /**
     * 初始化核心 SDK 和基础设施
     * 
     * 此方法初始化应用运行所需的关键系统，包括：
     * - 日志系统
     * - 网络层
     * - 数据层 (MMKV)
     * - 平台 SDK (Firebase, Adjust)
     * - 动态配置
     * - UI 主题
     * 
     * @param application 应用实例
     */
    @JvmStatic
    fun init(application: Application) {
        // ========================================================================
        // 基础环境设置
        // ========================================================================
        
        val isAndroidUnique = isMainProcess(application)
        
        // 初始化 WebView 数据目录隔离（多进程应用需要）
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Application.getProcessName exists only from API 28, which is why this block sits
            // behind the P check; on older devices every process keeps the default WebView
            // directory.
            val processName = Application.getProcessName()
            // Only secondary processes get a suffix. For example, a process named "pkg:remote"
            // differs from package "pkg", so its WebView data goes to a separate directory, while
            // the main process, whose name equals the package name, keeps the default one.
            val packageName = application.packageName
            if (packageName != processName) {
                // Android requires this call before the process first uses WebView, so it has to
                // stay ahead of anything in init that could create a WebView.
                WebView.setDataDirectorySuffix(processName)
            }
        }
        
        // ========================================================================
        // 数据存储层 - 基础设施层
        // ========================================================================
        
        // MMKV - 键值存储
        MMKV.initialize(application)
        
        // 配置日志打印开关（根据彩蛋设置控制）
        getAppLog().setDebugEnabled(DeviceStore.isEasterEggEnabled())

        // ========================================================================
        // 网络层 - 应用级网络配置
        // ========================================================================
        
        val debug = DeviceStore.isEasterEggEnabled()
        // The development hosts serve when the system property next.backend names a backend.
        AnalyticsConfig.debugEvn = ApiHost.backend() != null
        // The same Statistics host feeds both the network log reporter below and the statistics
        // config (statHost), so the two report to one server.
        val statisticsHost = ApiHost.Statistics
        val logReportHost = statisticsHost.host()
        val reportConfig = NetReportConfig()
        // With these settings the reporter sends in batches of 5 entries, at intervals of 5
        // seconds, and only for requests that NetInitReportConfigPredicate lets through.
        reportConfig.enabled = true
        reportConfig.reportBatchSize = 5
        reportConfig.reportIntervalSeconds = 5
        reportConfig.reportFilter = NetInitReportConfigPredicate.instance
        val paramsProvider = AnalyticsConfig.ReferrerConfig
        // The sign key is derived from the running package name and becomes netConfig.appKey. If
        // it comes back blank, init throws at the check further down, before initNetwork is
        // called.
        val md5SignKey = SignUtils.buildSignKey("", AppContextHolder.context.packageName)
        // A blank statistics host aborts startup here with NullPointerException, before any
        // network config is built.
        if (logReportHost.isBlank() || "api/next-log/addlogs".isBlank()) {
            throw NullPointerException("The logReportHost or logReportApi can't be null!")
        }
        val serverHost = serverHostConfig.authEndpoint.endpoint
        val baseUrl = "${serverHost.scheme()}://${serverHost.host}/"
        val trustedHosts = setOf(serverHost.host)
        val hostConfig = DomainPolicy(baseUrl, trustedHosts)
        val netConfig = PublishConfig()
        netConfig.appId = "next"
        netConfig.appKey = md5SignKey
        netConfig.reportEnabled = true
        // Requests time out after 30 seconds, HTTPS is enforced through httpsOnly, and debug
        // follows the easter-egg switch read just above.
        netConfig.timeoutSeconds = 30
        // The backend report URL is channel followed by deviceId: the log host and its api.
        netConfig.channel = logReportHost
        netConfig.deviceId = "api/next-log/addlogs"
        netConfig.reportConfig = reportConfig
        netConfig.reporter = paramsProvider
        netConfig.interceptors = null
        netConfig.retryCount = -1
        netConfig.domainPolicy = hostConfig
        netConfig.httpsOnly = true
        netConfig.debug = debug
        netConfig.logEnabled = true
        // The key is validated only after the whole PublishConfig is filled in, but always before
        // initNetwork, so NetworkManager never receives a config with a blank appKey.
        if (md5SignKey.isBlank()) {
            throw IllegalArgumentException("Md5SignKey is required.Please set first.")
        }
        // NetworkManager is initialized in every process, before the statistics, cloud config and
        // activation steps that use hosts from ApiHost.
        NetworkManager.initNetwork(netConfig)

        // ========================================================================
        // 统计系统
        // ========================================================================

        val statDebug = DeviceStore.isEasterEggEnabled()
        val isRelease = !"com.next.lovey".endsWith(".dev")
        val statHost = statisticsHost.host()
        val cyreLioAppId = if (isRelease) {
            ""
        } else {
            ""
        }
        // StatConfig carries the host, app id and server URL that the CyreLio branch below passes
        // on, plus the adjustToken read in the Adjust branch.
        val statConfig = StatConfig(statHost, cyreLioAppId, "https://track.roiquery.com")
        StaticsReporter.debug = statDebug
        StaticsReporter.enabled = true
        // This flag decides which tracking SDK starts further down: CyreLio when the app id is
        // non-empty, otherwise Adjust, if an Adjust token is present.
        StaticsReporter.cyreLioEnabled = cyreLioAppId.length > 0
        // The builder is never built. It only supplies default values for flushInterval,
        // maxCacheSize and uploadStrategy, while the other fields are set explicitly, including a
        // batch size of 10 with encryption and compression off.
        val statDefaults = StatisticsConfig.Builder()
        val reportCallback = StatReportCallback()
        val statisticsConfig = StatisticsConfig()
        statisticsConfig.host = statHost
        statisticsConfig.api = "api/next-log/addlogs"
        statisticsConfig.enabled = true
        statisticsConfig.debug = statDebug
        statisticsConfig.batchSize = 10
        statisticsConfig.flushInterval = statDefaults.flushInterval
        statisticsConfig.maxCacheSize = statDefaults.maxCacheSize
        statisticsConfig.encrypt = false
        statisticsConfig.headers = null
        statisticsConfig.callback = reportCallback
        statisticsConfig.compress = false
        statisticsConfig.uploadStrategy = statDefaults.uploadStrategy
        // Automatic page and click tracking stay off, so only events reported explicitly reach
        // this statistics pipeline.
        statisticsConfig.autoTrackPage = false
        statisticsConfig.autoTrackClick = false

        // 只设置一次统计配置，并唤醒等待配置的线程
        val configHolder = ConfigHolder.Holder.instance
        // Because of this check, the first init call in a process wins: a later call builds a new
        // statisticsConfig but leaves the one already stored in the holder and does not open
        // configReady again.
        if (!ConfigHolder.initialized) {
            configHolder.statConfig = statisticsConfig
            ConfigHolder.initialized = true
            ConfigHolder.configReady.open()
        }

        // 注册应用生命周期和网络状态监听
        val lifecycleService = LifecycleServiceImpl()
        if (!lifecycleService.callbacksRegistered) {
            lifecycleService.callbacksRegistered = true
            // Component callbacks are always registered, but activity lifecycle callbacks only
            // when the service's context is an Application, because only Application offers
            // registerActivityLifecycleCallbacks.
            lifecycleService.context.registerComponentCallbacks(lifecycleService)
            if (lifecycleService.context is Application) {
                (lifecycleService.context as Application).registerActivityLifecycleCallbacks(lifecycleService)
            }
        }
        if (!lifecycleService.networkRegistered) {
            lifecycleService.networkRegistered = true
            val networkListener = lifecycleService.networkListener
            val networkCallbacks = NetworkMonitor.callbacks
            // NetworkMonitor.callbacks is a shared list, and the contains check keeps an equal
            // listener from being added twice, so network changes are not delivered to it twice.
            if (!networkCallbacks.contains(networkListener)) {
                networkCallbacks.add(networkListener)
            }
        }

        // ========================================================================
        // 平台 SDK 初始化
        // ========================================================================
        
        // Firebase Analytics (Google)
        val firebaseAnalytics = FirebaseAnalyticsHelper.analytics
        // Firebase collection is switched on in every process. The session id arrives
        // asynchronously through the Task, and SessionIdListener receives it when the Task
        // completes.
        firebaseAnalytics.setAnalyticsCollectionEnabled(true)
        firebaseAnalytics.sessionId.addOnCompleteListener(SessionIdListener())

        // 统计 SDK (CyreLio 或 Adjust)
        if (isAndroidUnique) {
            // The CyreLio path passes statConfig's app id, server URL and debug flag, then enables
            // the install, session-start and session-end preset events, and queues StatInitTask
            // with the callback on the shared TaskDispatcher, so init does not wait for that
            // setup.
            if (StaticsReporter.cyreLioEnabled) {
                androidx.activity.compose.cs.bDg(
                    AppContextHolder.context,
                    statConfig.appId,
                    statConfig.serverUrl,
                    StaticsReporter.debug
                )
                val installEvent = PresetEvent.Install
                b.cs.d()
                installEvent.enable()
                val sessionStartEvent = PresetEvent.SessionStart
                b.cs.d()
                sessionStartEvent.enable()
                val sessionEndEvent = PresetEvent.SessionEnd
                b.cs.d()
                sessionEndEvent.enable()
                val initCallback = CyreLioInitCallback(statConfig)
                ai.cyrelio.analytics.api.cs.wO.d()
                val cyreLioCore = i.cs.d()
                System.currentTimeMillis()
                TaskDispatcher.shared().execute(StatInitTask(0, cyreLioCore, initCallback))
                // StaticsReporter gets the client NetworkManager built from netConfig, so
                // statistics uploads share the network stack set up above.
                StaticsReporter.setNetClient(NetworkManager.getNetClient())
            } else {
                val adjustToken = statConfig.adjustToken
                // An empty Adjust token skips Adjust entirely. In that case neither tracking SDK
                // is started in this process.
                if (adjustToken.isNotEmpty()) {
                    // The debug flag picks both the Adjust environment and its log level: debug
                    // gives "sandbox" with DEBUG logging, otherwise "production" with SUPPRESS.
                    val environment = if (StaticsReporter.debug) "sandbox" else "production"
                    val context = AppContextHolder.context
                    val adjustConfig = AdjustConfig(context, adjustToken, environment)
                    adjustConfig.setLogLevel(if (StaticsReporter.debug) LogLevel.DEBUG else LogLevel.SUPPRESS)
                    Adjust.initSdk(adjustConfig)
                }
            }
        }
        
        // A second main-process block follows: cloud config, activation, module init, permission
        // hooks and routing all run only in the main process.
        if (isAndroidUnique) {
            // ========================================================================
            // 动态配置 - 实时更新应用配置
            // ========================================================================

            val cloudConfigBuilder = CloudConfigSettings.Builder(application)
            cloudConfigBuilder.serverHost = ApiHost.CloudConfig.host()
            cloudConfigBuilder.serverPath = "api/next-config/getAppConfig"
            // 1800 seconds means cloud config is fetched again at most every 30 minutes, under
            // whatever scheduling ConfigManager applies to fetchIntervalSeconds.
            cloudConfigBuilder.fetchIntervalSeconds = 1800L
            val cloudConfigOptions = CloudConfigSettings(cloudConfigBuilder)
            // Only the first call installs options and starts a fetch. If the executor rejects the
            // task, the exception is printed and swallowed, clientConfig stays set, and no fetch
            // runs until something else triggers one.
            if (ConfigManager.clientConfig == null) {
                ConfigManager.clientConfig = cloudConfigOptions
                val fetchTask = ConfigFetchTask(cloudConfigOptions)
                try {
                    BackgroundExecutors.executor.execute(fetchTask)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            val configListener = CloudConfigListener()
            // A new CloudConfigListener is created per call, so this contains check prevents a
            // duplicate only when the listener defines equality.
            if (!ConfigManager.fetchListeners.contains(configListener)) {
                ConfigManager.fetchListeners.add(configListener)
            }

            // ========================================================================
            // 设备激活
            // ========================================================================

            val activationManager = ActivationManager.getInstance()
            val activationBuilder = ActivationConfig.Builder()
            activationBuilder.context = application
            val apiHost = ApiHost.Activation.host()
            activationBuilder.apiHost = apiHost
            activationBuilder.getDidPath = "api/next-activation/get_did2"
            activationBuilder.installPath = "api/next-activation/install2"
            activationBuilder.signInPath = "api/next-activation/signin2"
            activationBuilder.autoActivate = true
            activationBuilder.debug = false
            activationBuilder.businessProvider = BusinessUtils.businessProvider
            activationBuilder.lifecycleHelper = AppLifecycleHelper()
            val activationConfig = ActivationConfig()
            // The three paths are non-empty literals, so in practice this check fails only on an
            // empty activation host. The message includes all four values so the empty one can be
            // seen.
            if (TextUtils.isEmpty(apiHost) || TextUtils.isEmpty(activationBuilder.getDidPath)
                || TextUtils.isEmpty(activationBuilder.installPath) || TextUtils.isEmpty(activationBuilder.signInPath)
            ) {
                throw IllegalArgumentException(
                    "host/path can not be empty! apiHost: " + activationBuilder.apiHost +
                        ", getDidPath: " + activationBuilder.getDidPath +
                        ", installPath: " + activationBuilder.installPath +
                        ", signInPath: " + activationBuilder.signInPath
                )
            }
            // Every builder field is copied onto a fresh ActivationConfig by hand; the builder's
            // own build step is not used. strictMode, useCache, activityListener and interceptor
            // are fixed here and not taken from the builder.
            activationConfig.channel = activationBuilder.channel
            activationConfig.apiHost = activationBuilder.apiHost
            activationConfig.getDidPath = activationBuilder.getDidPath
            activationConfig.installPath = activationBuilder.installPath
            activationConfig.signInPath = activationBuilder.signInPath
            activationConfig.autoActivate = activationBuilder.autoActivate
            activationConfig.strictMode = false
            activationConfig.extraParams = activationBuilder.extraParams
            activationConfig.headers = activationBuilder.headers
            activationConfig.timeout = activationBuilder.timeout
            activationConfig.debug = activationBuilder.debug
            activationConfig.useCache = false
            activationConfig.lifecycleHelper = activationBuilder.lifecycleHelper
            activationConfig.activityListener = null
            activationConfig.businessProvider = activationBuilder.businessProvider
            activationConfig.context = activationBuilder.context
            activationConfig.interceptor = null
            activationManager.config = activationConfig
            // The cast requires the manager's implementation to be InternalActivationImpl2; any
            // other implementation fails here with ClassCastException. The config is set on both
            // the manager and the implementation before start().
            val activationImpl = activationManager.impl as InternalActivationImpl2
            activationImpl.config = activationConfig
            ZLog.getLogger().logInfo("InternalActivationImpl2", "initConfig")
            activationImpl.start()
            if (activationConfig.activityListener != null) {
                val currentConfig = ActivationManager.getInstance().config
                var hostContext: Context? = currentConfig?.context
                if (hostContext == null) {
                    val appHost = ServiceLocator.getInstance(AppHost::class.java)
                        ?: throw IllegalStateException("Need impl ${AppHost::class.java.name} interface")
                    hostContext = appHost.getApplicationContext()
                }
                if (hostContext != null && hostContext is Application) {
                    hostContext.registerActivityLifecycleCallbacks(ActivationActivityCallbacks())
                }
            }
            // After start(), the activation implementation's network callback joins the shared
            // NetworkMonitor list, deduplicated in the same way as the lifecycle service's
            // listener.
            val activationNetworkCallback = activationImpl.networkCallback
            val networkCallbacks = NetworkMonitor.callbacks
            if (!networkCallbacks.contains(activationNetworkCallback)) {
                networkCallbacks.add(activationNetworkCallback)
            }

            // ModuleInit runs after activation has started and before the permission and routing
            // hooks are installed.
            ModuleInit.init(application)

            // ========================================================================
            // 权限管理
            // ========================================================================
            
            PermissionHooks.nameProvider = onMatchToast
            PermissionHooks.messageShower = onHandleToast
            PermissionHooks.dialogProvider = onMatchDialog
            PermissionHooks.dialogCallbackProvider = onMatchAction
            PermissionHooks.dialogShower = onHandleDialog

            // ========================================================================
            // 路由系统 - 页面路由 Router
            // ========================================================================
            
            // 使用 AppRouteHandler 统一处理路由匹配
            val dialogNavigator = ServiceLocator.getInstance(DialogNavigator::class.java)
                ?: throw IllegalStateException("Need impl ${DialogNavigator::class.java.name} interface")
            // Without a registered DialogNavigator implementation, the lookup just above throws
            // IllegalStateException. The navigator is then handed an AppRouteHandler that wraps
            // the same navigator, along with the string "page".
            dialogNavigator.initialize(application, AppRouteHandler(dialogNavigator), "page")
            // 异步扫描所有路由配置文件
            MainScope().launch { initRoute() }
        }

        // ========================================================================
        // IM 系统
        // ========================================================================

        ImAegisInit.init(application, isAndroidUnique)

        // ========================================================================
        // 异步服务初始化 - RTM 实时消息系统
        // ========================================================================

        val rtmInitJob = RtmInit.initJob

        if (isAndroidUnique) {
            // Presence is reported as false before RtmInit.init runs, so the main process begins
            // in that state.
            RtmInit.reportPresence(false)
            
            val accountCenter = AccountCenterHolder.accountCenter
            val processOwner = ProcessLifecycleOwner.get()
            // 监听登录完成，在登录成功后初始化 RTM；用户登出时重置模块数据
            RtmInit.init(application, false)
            
            // Each value that signalD emits calls RtmInit.initCall. The collection is tied to the
            // process lifecycle owner, so it follows the whole process rather than any single
            // screen.
            PublishedSignals.signalD.collectWithLife(processOwner) {
                RtmInit.initCall()
            }
            
            // Media invitation callbacks are registered with LifecycleDispatcher for both
            // activities and fragments, in the main process only.
            LifecycleDispatcher.registerActivityCallbacks(MediaInvitationActivityCallback())
            LifecycleDispatcher.registerFragmentCallbacks(MediaInvitationFragmentCallback())
        }

        // ========================================================================
        // 资源管理
        // ========================================================================
        
        AssetsRenameManager.application = application

        // ========================================================================
        // 主题系统 - 应用视觉主题配置（色彩、间距、圆角、排版）
        // ========================================================================
        
        // color
        val colorTokens = ColorTokens(
            brand1 = Color(Res.getColor(R.color.brand_1)),
            brand2 = Color(Res.getColor(R.color.brand_2)),
            brand3 = Color(Res.getColor(R.color.brand_3)),
            brand4 = Color(Res.getColor(R.color.brand_4)),
            brand5 = Color(Res.getColor(R.color.brand_5)),
            brand6 = Color(Res.getColor(R.color.brand_6)),
            brand7 = Color(Res.getColor(R.color.brand_7)),

            onBrandPri = Color(Res.getColor(R.color.on_brand_pri)),
            onBrandSec = Color(Res.getColor(R.color.on_brand_sec)),
            onBrandTer = Color(Res.getColor(R.color.on_brand_ter)),

            onBg6090 = Color(Res.getColor(R.color.base_black_90)),
            onBg6060 = Color(Res.getColor(R.color.base_black_60)),
            onBg6040 = Color(Res.getColor(R.color.base_black_40)),
            onBg6026 = Color(Res.getColor(R.color.base_black_26)),

            onBgFFFFFF = Color(Res.getColor(R.color.base_white_100)),
            onBgFFFFFF90 = Color(Res.getColor(R.color.base_white_90)),
            onBgFFFFFF40 = Color(Res.getColor(R.color.base_white_40)),
            onBgFFFFFF26 = Color(Res.getColor(R.color.base_white_26)),

            bg1 = Color(Res.getColor(R.color.background_1)),
            bg2 = Color(Res.getColor(R.color.background_2)),
            bg3 = Color(Res.getColor(R.color.background_3)),

            container1 = Color(Res.getColor(R.color.container_1)),
            container2 = Color(Res.getColor(R.color.container_2)),
            container3 = Color(Res.getColor(R.color.container_3)),
            container4 = Color(Res.getColor(R.color.container_4)),
            container5 = Color(Res.getColor(R.color.container_5)),
            container6 = Color(Res.getColor(R.color.container_6)),

            success = Color(Res.getColor(R.color.success)),
            onSuccess = Color(Res.getColor(R.color.on_success)),
            successContainer = Color(Res.getColor(R.color.success_container)),
            onSuccessContainer = Color(Res.getColor(R.color.on_success_container)),

            warn = Color(Res.getColor(R.color.warn)),
            onWarn = Color(Res.getColor(R.color.on_warn)),
            warnContainer = Color(Res.getColor(R.color.warn_container)),
            onWarnContainer = Color(Res.getColor(R.color.on_warn_container)),

            error = Color(Res.getColor(R.color.error)),
            onError = Color(Res.getColor(R.color.on_error)),
            errorContainer = Color(Res.getColor(R.color.error_container)),
            onErrorContainer = Color(Res.getColor(R.color.on_error_container)),

            reminder = Color(Res.getColor(R.color.reminder)),
            onReminder = Color(Res.getColor(R.color.on_reminder)),
            reminderContainer = Color(Res.getColor(R.color.reminder_container)),
            onReminderContainer = Color(Res.getColor(R.color.on_reminder_container)),

            outline1 = Color(Res.getColor(R.color.outline_1)),
            outline2 = Color(Res.getColor(R.color.outline_2)),
            outline3 = Color(Res.getColor(R.color.outline_3)),
            outline4 = Color(Res.getColor(R.color.outline_4)),

            mask = Color(Res.getColor(R.color.mask)),
            shadow = Color(Res.getColor(R.color.shadow)),

            brandGradient1 = listOf(
                Color(Res.getColor(R.color.brand_gradient1_1)),
                Color(Res.getColor(R.color.brand_gradient1_2))
            ),
            brandGradient2 = listOf(
                Color(Res.getColor(R.color.brand_gradient2_1)),
                Color(Res.getColor(R.color.brand_gradient2_2)),
                Color(Res.getColor(R.color.brand_gradient2_3))
            ),
            brandGradient3 = listOf(
                Color(Res.getColor(R.color.brand_gradient3_1)),
                Color(Res.getColor(R.color.brand_gradient3_2))
            ),
            brandGradient4 = listOf(
                Color(Res.getColor(R.color.brand_gradient4_1)),
                Color(Res.getColor(R.color.brand_gradient4_2))
            ),

            male = Color(Res.getColor(R.color.male)),
            female = Color(Res.getColor(R.color.female))
        )

        // spacing
        val spacingTokens = AppPadding(
            20f,
            20f,
            0f
        )

        // shape
        val circlePadding = 30f.dp
        // All four corners get the same 30.dp CornerSize, which gives one rounded shape for the
        // app.
        val shapeTokens = AppShapes(
            topStart = CornerSize(circlePadding),
            topEnd = CornerSize(circlePadding),
            bottomEnd = CornerSize(circlePadding),
            bottomStart = CornerSize(circlePadding)
        )

        // font
        val FontWeight300 = FontWeight(300)
        // Weight 400 is the regular weight used for titles, body and description; 300 is the
        // lighter weight kept for footnote and tiny.
        val FontWeight400 = FontWeight(400)
        // Each style's size and line height are read through dimenTextSize from dimension
        // resources while init runs, so they reflect the configuration at that moment.
        val typeTokens = TypographyTokens(
            titleExtraLarge = TextStyle(
                fontSize = dimenTextSize(R.dimen.font_size_title_extra_large),
                fontWeight = FontWeight400,
                lineHeight = dimenTextSize(R.dimen.font_line_height_title_extra_large)
            ),
            titleLarge = TextStyle(
                fontSize = dimenTextSize(R.dimen.font_size_title_large),
                fontWeight = FontWeight400,
                lineHeight = dimenTextSize(R.dimen.font_line_height_title_large)
            ),
            titleMedium1 = TextStyle(
                fontSize = dimenTextSize(R.dimen.font_size_title_medium_1),
                fontWeight = FontWeight400,
                lineHeight = dimenTextSize(R.dimen.font_line_height_title_medium_1),
            ),
            titleMedium2 = TextStyle(
                fontSize = dimenTextSize(R.dimen.font_size_title_medium_2),
                fontWeight = FontWeight400,
                lineHeight = dimenTextSize(R.dimen.font_line_height_title_medium_2)
            ),
            titleSmall = TextStyle(
                fontSize = dimenTextSize(R.dimen.font_size_title_small),
                fontWeight = FontWeight400,
                lineHeight = dimenTextSize(R.dimen.font_line_height_title_small)
            ),

            body = TextStyle(
                fontSize = dimenTextSize(R.dimen.font_size_body),
                fontWeight = FontWeight400,
                lineHeight = dimenTextSize(R.dimen.font_line_height_body)
            ),
            description = TextStyle(
                fontSize = dimenTextSize(R.dimen.font_size_description),
                fontWeight = FontWeight400,
                lineHeight = dimenTextSize(R.dimen.font_line_height_description)
            ),
            footnote = TextStyle(
                fontSize = dimenTextSize(R.dimen.font_size_footnote),
                fontWeight = FontWeight300,
                lineHeight = dimenTextSize(R.dimen.font_line_height_footnote)
            ),
            tiny = TextStyle(
                fontSize = dimenTextSize(R.dimen.font_size_tiny),
                fontWeight = FontWeight300,
                lineHeight = dimenTextSize(R.dimen.font_line_height_tiny)
            )
        )

        // 注册全局主题标记
        ActivityHelper.currentColors = colorTokens
        // The four theme tokens are published only here, at the very end of init. Code that reads
        // these defaults before this point sees whatever values they held before.
        PaddingDefaults.currentPadding = spacingTokens
        AppShapeDefaults.currentShapes = shapeTokens
        TypographyDefaults.currentTypography = typeTokens
    }
    
    /**
     * 初始化延迟服务
     * 
     * 实现特点：
     * - 使用 @Synchronized 保证线程安全，防止多线程并发初始化
     * - 使用标志位避免重复初始化
     * 
     * 包含的服务：
     * - Deferred Deep Link - 延迟深层链接初始化
     * - 激活请求、账户状态监听
     * - 全局浮窗、礼物弹窗、MVI Toast
     * - 美颜模块
     */
    @Synchronized
    fun initDeferred(application: Application) {
        // The main-process check is repeated here rather than taken from init, because
        // initDeferred is called on its own.
        val isAndroidUnique = isMainProcess(application)

        // ========================================================================
        // 异步任务初始化 - 延迟深层链接初始化
        // ========================================================================
        
        if (BusinessUtils.isBusinessEnabled() && isAndroidUnique) {
            // Deep-link initialization sits outside the once-only flag, so it runs again on every
            // initDeferred call made in the main process while business is enabled.
            DeferredLinkManager.initialize(application)
        }

        // ========================================================================
        // 使用标志位确保只初始化一次
        // ========================================================================
        
        if (!DeferredInitState.enabled) {
            // The flag is set before any of the work below, so if a later step throws, the block
            // is never retried in this process. Because @Synchronized locks the AppInitializer
            // object, concurrent callers run one after another and only the first gets past the
            // flag.
            DeferredInitState.enabled = true
            
            ReferralInit.onDeferredInitRepo(application)
            // The once-only block has no main-process check, so every process that calls
            // initDeferred runs referral, timestamp, activation and account setup.
            RealTsManager.initialize()
            // 发送激活请求以跟踪设备
            ActivationManager.getInstance().onDeferredInitRepo()
            
            // 监听用户状态变化
            val accountCenter = AccountCenterHolder.accountCenter
            // Account listeners cover user updates, kick-out, logout and token updates. The first
            // three are given null as their first argument, and only the user-update handler
            // receives the application.
            accountCenter.onUserUpdate(null, AccountInitInit1(application))
            // 被踢下线
            accountCenter.onKickedOut(null, AccountInitInit2.INSTANCE)
            accountCenter.onLogout(null, AccountInitInit3.INSTANCE)
            // 监听 token 更新事件
            accountCenter.onTokenUpdate(AccountInitInit4.instance)
            
            // Collection runs in a new MainScope that nothing keeps or cancels, so it lasts as
            // long as the process.
            MainScope().launch { notAvailableCollect(PublishedSignals.signalA) }
            
            // ========================================================================
            // 全局浮窗管理 - 为 Fragment/Activity 添加全局浮窗支持
            // ========================================================================
            
            val floatWindowManager = FloatWindowManager.INSTANCE
            // 注册 Activity 生命周期回调
            // 注册 Fragment 生命周期回调，处理浮窗显示/隐藏
            LifecycleDispatcher.registerActivityCallbacks(floatWindowManager)
            // The float window manager is registered for both activity and fragment callbacks
            // before any components are added to it.
            LifecycleDispatcher.registerFragmentCallbacks(floatWindowManager)
            // 注册通话浮窗组件和活动浮窗组件
            floatWindowManager.addComponent(CallMiniWindowComponent)
            // The call-related and event window components are added unconditionally and in a
            // fixed order.
            floatWindowManager.addComponent(CallNotificationWindowComponent)
            floatWindowManager.addComponent(QualityUserNotificationComponent)
            floatWindowManager.addComponent(EventWindowComponent)
            if (BusinessUtils.isBusinessEnabled()) {
                // If no FloatWindowController is registered, the greeting and work-mode windows
                // and the refresh are skipped without any error.
                val floatWindowController = ServiceLocator.getInstance(FloatWindowController::class.java)
                if (floatWindowController != null) {
                    // 注册问候小窗组件和工作模式小窗组件
                    floatWindowManager.addComponent(floatWindowController.getGreetingWindow())
                    // refresh is called only after both controller windows have been added to the
                    // manager.
                    floatWindowManager.addComponent(floatWindowController.getWorkModeWindow())
                    // Server alerts (IM system messages) reach AlertMsgDispatcher from here on.
                    floatWindowController.refresh()
                }
            }
            // 应用内消息通知：为每个 Activity 提供通知视图，新消息在其中显示
            val innerNotificationManager = InnerNotificationManager.INSTANCE
            // The in-app notification manager follows the same pattern as the float windows: it
            // hooks into activity and fragment callbacks, then gets MessageNotificationComponent
            // as its component.
            LifecycleDispatcher.registerActivityCallbacks(innerNotificationManager)
            LifecycleDispatcher.registerFragmentCallbacks(innerNotificationManager)
            innerNotificationManager.addComponent(MessageNotificationComponent)
            
            // ========================================================================
            // 礼物弹窗初始化
            // ========================================================================
            
            GiftDialogManager.uiConfig = GiftDialogDefaults.defaultConfig
            // Gift dialogs take their UI config and listener from GiftDialogDefaults; both are
            // shared static assignments.
            GiftDialogManager.listener = GiftDialogDefaults.defaultListener
            
            // ========================================================================
            // MVI Toast 全局配置初始化
            // ========================================================================
            
            val toastHelper1 = ComponentInitMVIToast1(application)
            // Both toast helpers hold the application, and GlobalToast uses them for text toasts
            // and string-resource toasts respectively.
            val toastHelper2 = ComponentInitMVIToast2(application)
            GlobalToast.showText = toastHelper1
            GlobalToast.showStringRes = toastHelper2
            
            // ========================================================================
            // 业务模块初始化
            // ========================================================================
            
            if (BusinessUtils.isBusinessEnabled()) {
                // 通过反射调用 WdInit.init()，失败时忽略
                try {
                    // WdInit.init is looked up by name and invoked with a null receiver. Any
                    // exception, whether a missing method or a failure inside it, is caught and
                    // dropped without logging, and face beauty setup still runs afterwards.
                    val declaredMethod = WdInit::class.java.getDeclaredMethod("init")
                    declaredMethod?.invoke(null)
                } catch (e: Exception) {
                }
                
                // The face beauty log flag comes from NetworkManager's config, whose debug field
                // init sets from the easter-egg switch through initNetwork.
                val enableLog = NetworkManager.getConfig().debug
                FaceBeautySourceManager.init(enableLog)
            }
        }
    }
}
