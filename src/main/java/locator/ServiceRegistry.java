/*
 * Service locator that maps interface classes to implementation classes and hands out one lazily
 * created instance per interface. The constructor fills classBindings with default bindings.
 * ServiceLocator.getInstance looks a class up in instances, and on a miss it instantiates the
 * bound class by reflection and caches the result. The lookup methods getInstance(Class),
 * globalService, get, getService, find and ServiceLocator.getService all delegate to it, and they
 * share the registry in Holder.INSTANCE and the static lock.
 */
package locator;

import provider.ActivationInfoSource;
import app.activityresult.DialogNavigator;
import app.activityresult.FragmentCallback;
import app.anchor.window.AnchorWindowController;
import androidx.lifecycle.DefaultLifecycleObserver;
import app.attribution.client.AttributionClientE;
import app.attribution.client.AttributionClientG;
import app.beauty.render.FuBeautyRenderer;
import app.util.cache.DoubleKeyMap;
import app.host.callback.HostEventListener;
import com.next.app.EmptyTypeProvider;
import com.next.app.activation.impl.isp.ActivationDataReader;
import com.next.app.activation.impl.isp.ActivationStateProvider;
import com.next.app.aegis.NetworkHostProvider;
import com.next.app.channel_gp.GpInstallReferrerImpl;
import com.next.app.channel_gp.HuaweiInstallReferrerImpl;
import com.next.app.common.host.HostContext;
import com.next.app.common.host.HostInfo;
import com.next.app.common.host.HostLogger;
import com.next.app.common.host.ISPCrypto;
import com.next.app.common.host.StatisticsProvider2;
import com.next.app.router.page.RouteCenter;
import com.next.app.statistics.StatisticsPublisherFactory;
import com.next.app.xlog.XLogImpl;
import com.next.base.rtm.RtmClientManager;
import com.next.data.network.EndpointProvider;
import com.next.feature.account.ISPAccountImpl;
import com.next.feature.campaign.EventBridge;
import com.next.feature.event.driven.EventDrivenBridge;
import com.next.feature.event.driven.script.ScriptManagerImpl;
import com.next.feature.event.driven.status.UserStatusManager;
import com.next.feature.event.driven.status.UserStatusManagerImpl;
import com.next.feature.guide.GuideStateSource;
import com.next.feature.rate.util.RatingTaskController;
import app.contract.AiSessionController;
import app.contract.CardProvider;
import app.contract.DataFetcher;
import app.contract.EventListener2;
import app.contract.EventReporter;
import app.contract.FloatWindowController;
import app.contract.GuideStateStore;
import app.contract.LifecycleCallback;
import app.contract.Marker;
import app.contract.MessageRepository;
import app.contract.RtmVideoProcessor;
import app.contract.ScriptController;
import app.contract.ShareDisplay;
import app.contract.TokenCallback;
import app.host.AppHost;
import app.host.HostCrypto;
import app.host.VersionInfo;
import app.log.LogBridge;
import app.restore.FragmentArgsRestorer;
import app.share.platform.PlatformShareLauncher;
import app.stats.report.AnalyticsEventReporter;
import appinfo.AppInfoService;
import appinfo.PackageAppInfoService;

import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.locks.ReentrantLock;

/**
 * 服务注册表
 * <p>
 * 所有自定义类接口在此注册和映射
 */
public final class ServiceRegistry {

    public final ArrayList<android.app.Application> list;
    /**
     * Maps each interface class to its implementation class, stored in that key's single default
     * slot. A later setDefault for the same interface replaces the earlier binding.
     */
    public final DoubleKeyMap<Class<?>, String, Class<?>> classBindings;
    /**
     * Maps each interface class to its created object. It is filled lazily by
     * ServiceLocator.getInstance and only ever holds non-null instances.
     */
    public final DoubleKeyMap<Class<?>, String, Object> instances;

    public ServiceRegistry() {
        list = new ArrayList<>();

        // 若需要替换服务则修改此处
        classBindings = new DoubleKeyMap<>();
        // Each bound class is created with Class.newInstance, so it needs an accessible
        // no-argument constructor. Without one, creation throws, the error is printed and the
        // lookup returns null.
        classBindings.setDefault(AttributionClientE.class, GpInstallReferrerImpl.class);
        classBindings.setDefault(HostEventListener.class, XLogImpl.class);
        classBindings.setDefault(ActivationInfoSource.class, ActivationStateProvider.class);
        classBindings.setDefault(DialogNavigator.class, RouteCenter.class);
        classBindings.setDefault(ShareDisplay.class, PlatformShareLauncher.class);
        classBindings.setDefault(EndpointProvider.class, NetworkHostProvider.class);
        // GpInstallReferrerImpl is also bound under AttributionClientE, and instances are cached
        // per interface key, so the two keys get two separate objects of that class. The same
        // holds for the class bound under both AttributionClientG and the second listener key
        // below.
        classBindings.setDefault(com.android.installreferrer.api.InstallReferrerStateListener.class, GpInstallReferrerImpl.class);
        classBindings.setDefault(DataFetcher.class, ISPAccountImpl.class);
        classBindings.setDefault(GuideStateStore.class, GuideStateSource.class);
        classBindings.setDefault(EventReporter.class, AnalyticsEventReporter.class);
        classBindings.setDefault(ISPCrypto.class, HostCrypto.class);
        classBindings.setDefault(EventListener2.class, EventBridge.class);
        classBindings.setDefault(CardProvider.class, RtmClientManager.class);
        classBindings.setDefault(FragmentCallback.class, FragmentArgsRestorer.class);
        classBindings.setDefault(LifecycleCallback.class, RatingTaskController.class);
        classBindings.setDefault(TokenCallback.class, VersionInfo.class);
        classBindings.setDefault(ScriptController.class, ScriptManagerImpl.class);
        classBindings.setDefault(RtmVideoProcessor.class, FuBeautyRenderer.class);
        classBindings.setDefault(FloatWindowController.class, AnchorWindowController.class);
        classBindings.setDefault(AiSessionController.class, EventDrivenBridge.class);
        classBindings.setDefault(DefaultLifecycleObserver.class, UserStatusManager.class);
        classBindings.setDefault(HostLogger.class, LogBridge.class);
        classBindings.setDefault(Marker.class, EmptyTypeProvider.class);
        classBindings.setDefault(MessageRepository.class, UserStatusManagerImpl.class);
        classBindings.setDefault(AttributionClientG.class, HuaweiInstallReferrerImpl.class);
        classBindings.setDefault(com.huawei.hms.ads.installreferrer.api.InstallReferrerStateListener.class, HuaweiInstallReferrerImpl.class);
        classBindings.setDefault(HostContext.class, AppHost.class);
        classBindings.setDefault(StatisticsProvider2.class, StatisticsPublisherFactory.class);
        classBindings.setDefault(HostInfo.class, ActivationDataReader.class);
        classBindings.setDefault(AppInfoService.class, PackageAppInfoService.class);

        // 已创建的实例
        instances = new DoubleKeyMap<>();
    }

    // 获取接口到实现类的映射
    public final DoubleKeyMap<Class<?>, String, Class<?>> getClassBindings() {
        return classBindings;
    }

    // 获取已创建的实例
    public final DoubleKeyMap<Class<?>, String, Object> getInstances() {
        return instances;
    }

    /**
     * A single static lock is shared by every lookup, so at most one service is created at a time,
     * even across threads. Because the lock is reentrant, a service constructor that looks up
     * another service on the same thread does not block.
     */
    public static final ReentrantLock lock = new ReentrantLock();
    public static final ServiceLocator builder = new ServiceLocator();

    /**
     * Holder.INSTANCE is first read during ServiceRegistry's own static initialization, through
     * the registry field, so the registry is built as soon as this class is initialized.
     */
    public static final class Holder {
        public static final ServiceRegistry INSTANCE = new ServiceRegistry();
    }

    /**
     * 单例服务加载工具，防止重复创建服务实例
     */
    public static final class ServiceLocator {

        /**
         * 获取或创建接口对应的实例
         */
        public static Object getInstance(Class clz) {
            // The lock is taken before the try block, and the finally block releases it on every
            // path, including the early return and a thrown exception.
            lock.lock();
            Object var3 = null;
            try {
                ServiceRegistry registry = Holder.INSTANCE;
                Object value = registry.getInstances().getDefault(clz);
                // A null value means the service has not been created yet, because failed or
                // unbound lookups are never cached.
                if (Objects.isNull(value)) {
                    // 当此服务未创建时
                    // 执行创建获取方法，若现有直接返回
                    Class clazz = registry.getClassBindings().getDefault(clz);
                    if (Objects.nonNull(clazz)) {
                        // Example: the first lookup of HostLogger finds no instance, so it creates
                        // a LogBridge here and stores it. Later lookups return that same LogBridge
                        // from instances.
                        value = clazz.newInstance();
                    }
                    if (Objects.nonNull(value)) {
                        // 写入单例Map
                        registry.getInstances().setDefault(clz, value);
                    }
                }
                return value;
            } catch (Throwable ex) {
                ex.printStackTrace();
            } finally {
                lock.unlock();
            }
            return var3;
        }

        /**
         * The registered implementation of the service, for callers that reach it through ServiceRegistry.instance.
         */
        @SuppressWarnings("unchecked")
        public <T> T getService(Class<T> service) {
            // Performs the same lookup as the static getInstance and casts to T without a check.
            // Because the cast is erased, a binding of the wrong type only fails where the caller
            // uses the result.
            return (T) getInstance(service);
        }

        /**
         * 获取单例类
         */
        public static ServiceRegistry getRegistry() {
            return Holder.INSTANCE;
        }
    }

    /**
     * Returns the shared registry, not a service; the getInstance(Class) overload below is the one
     * that returns a service.
     */
    public static final ServiceRegistry getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * Same object as ServiceLocator.getRegistry(), for callers that reach it through this class.
     */
    public static ServiceRegistry getRegistry() {
        return Holder.INSTANCE;
    }

    /**
     * The registered implementation of the service (ServiceLocator.getInstance), or null.
     */
    @SuppressWarnings("unchecked")
    public static <T> T getInstance(Class<T> service) {
        // getInstance(Class), globalService, get, getService and find all give the same result for
        // the same class, null included, since each one only casts what ServiceLocator.getInstance
        // returns.
        return (T) ServiceLocator.getInstance(service);
    }

    @SuppressWarnings("unchecked")
    public static <T> T globalService(Class<T> service) {
        return (T) ServiceLocator.getInstance(service);
    }

    @SuppressWarnings("unchecked")
    public static <T> T get(Class<T> service) {
        return (T) ServiceLocator.getInstance(service);
    }

    @SuppressWarnings("unchecked")
    public static <T> T getService(Class<T> service) {
        return (T) ServiceLocator.getInstance(service);
    }

    /**
     * The registered implementation of the service, or null, for callers that reach it through ServiceRegistry.registry.
     */
    @SuppressWarnings("unchecked")
    public <T> T find(Class<T> service) {
        // find is an instance method but ignores this object. It always consults Holder.INSTANCE,
        // even when called on another ServiceRegistry built with the public constructor.
        return (T) ServiceLocator.getInstance(service);
    }

    /** The locator, for callers that write ServiceRegistry.instance.getService(...). */
    public static final ServiceLocator instance = builder;

    /** This registry, for callers that write ServiceRegistry.registry.find(...). */
    public static final ServiceRegistry registry = Holder.INSTANCE;
}
