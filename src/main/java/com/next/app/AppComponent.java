/*
 * Hand-built dependency container for the app's repositories and services. The constructor keeps
 * five module objects and gives each repository field a DoubleCheck-wrapped SwitchingProvider
 * tagged with an id; nothing is built until a getter or another case calls get().
 * SwitchingProvider.get then runs the case for its id, reading the component's modules and, for
 * repos with dependencies, the sibling provider fields, so each object is created once per
 * component and then reused. The getters only unwrap providers, except getAccountService, which
 * calls its factory on every call.
 */
package com.next.app;

import android.content.Context;

import androidx.room.Room;

import com.google.common.collect.ImmutableSet;
import com.next.base.common.file.FileGenerateRepo;
import com.next.base.common.file.FileQueryRepo;
import com.next.feature.anchor.agency.AgencyApiModule;
import com.next.feature.campaign.viewmodel.CampaignApiProvider;
import com.next.feature.design.activity.country.CountryCache;
import com.next.feature.facebeauty.viewmodel.ServiceProvider;
import com.next.repository.database.CommonDb;
import com.next.repository.network.ServiceHost;
import com.next.repository.repo.WdRepoImpl;
import com.next.repository.repo.account.AccountCenter;
import com.next.repository.repo.account.AccountRepo;
import com.next.repository.repo.account.DeviceRepo;
import com.next.repository.repo.account.PhoneRepo;
import com.next.repository.repo.account.ThirdRepo;
import com.next.repository.repo.account.service.impl.CurrentAccountServiceImpl;
import com.next.repository.repo.account.service.impl.LoginServiceImpl;
import com.next.repository.repo.common.FileUploadRepo;
import com.next.repository.repo.common.LanguageHelper;
import com.next.repository.repo.config.BizConfigRepoImpl;
import com.next.repository.repo.config.ConfigRepository;
import com.next.repository.repo.event.EventRepoImpl;
import com.next.repository.repo.event.EventRepository;
import com.next.repository.repo.feedback.FeedbackRepoImpl;
import com.next.repository.repo.feedback.FeedbackRepository;
import com.next.repository.repo.gift.GiftApiRepo;
import com.next.repository.repo.gift.GiftCacheHolder;
import com.next.repository.repo.gift.GiftConstants;
import com.next.repository.repo.gift.GiftPreferences;
import com.next.repository.repo.goods.GoodsRepoImpl;
import com.next.repository.repo.goods.GoodsRepository;
import com.next.repository.repo.im.RongCloudBizRepo;
import com.next.repository.repo.mainpager.MainPageRepoImpl;
import com.next.repository.repo.price.PriceRepoImpl;
import com.next.repository.repo.price.PriceRepository;
import com.next.repository.repo.relation.UserRelationRepoImpl;
import com.next.repository.repo.report.ReportRepoImpl;
import com.next.repository.repo.report.ReportRepository;
import com.next.repository.repo.share.ShareRepoImpl;
import com.next.repository.repo.user.AlbumRepo;
import com.next.repository.repo.user.AnchorRepo;
import com.next.repository.repo.user.NewUserInfoRepo;
import com.next.repository.repo.user.RtmRepo;
import com.next.repository.repo.user.UserFriendRepo;
import com.next.repository.repo.user.UserInfoRepo;
import com.next.repository.repo.wallet.WalletRepoImpl;
import com.next.repository.repo.wallet.WalletRepository;
import app.api.AuthApi;
import app.api.BlacklistApi;
import app.api.ChatApi;
import app.api.ConfigApi;
import app.api.ExchangeApi;
import app.api.FeedbackApi;
import app.api.GiftApi;
import app.api.GuildApi;
import app.api.HeartbeatApi;
import app.api.HomepageApi;
import app.api.LikeApi;
import app.api.MatchApi;
import app.api.OrderApi;
import app.api.OutfitApi;
import app.api.RechargeApi;
import app.api.RelationApi;
import app.api.ShareApi;
import app.api.TaskApi;
import app.api.UploadApi;
import app.api.UserApi;
import app.api.VideoCallApi;
import app.api.AiPhotoApi;
import app.beauty.AppUtils;
import app.beauty.data.ApplicationComponent;
import context.ContextHolder;
import app.net2.ApiFactory;
import app.placeholder.PlaceholderHolder;
import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import local.db.SplashDao;
import local.db.UserDao;
import com.tencent.mmkv.MMKV;

import java.util.Set;

public final class AppComponent extends BaseRepoHost implements AppInjector {

    /**
     * Source for the user, account and agency APIs built in cases 2, 12 to 15, 23, 24 and 27, and
     * in getAccountService.
     */
    public final ApplicationComponent session;

    /**
     * Holds the Android context read by cases 1, 3, 28 and 29; cases 5, 6, 7, 30 and 32 only check
     * it, throwing NullPointerException when it is null.
     */
    public final ContextHolder appContext;

    public final PlaceholderHolder dbModule;

    /**
     * Passed to provideAssetApi in case 9, the only place it is read.
     */
    public final AppUtils withdrawModule;

    public final GiftConstants storeModule;
    /**
     * Always the same object as this. It is what getAppComponent passes to
     * AppComponentHolder.
     */
    public final AppComponent self = this;
    /**
     * Each provider field is set once in the constructor, and its get() returns the same instance
     * every time because DoubleCheck caches the first result; cases read these fields so that
     * repos share one instance of a dependency.
     */
    public Provider<LanguageHelper> commonRepo;
    public Provider<FileUploadRepo> fileUploadRepo;
    public Provider<CommonDb> commonDb;
    public Provider<UserInfoRepo> userInfoRepo;
    public Provider<ReportRepoImpl> reportRepo;
    public Provider<BizConfigRepoImpl> configRepo;
    public Provider<FeedbackRepoImpl> feedbackRepo;
    public Provider<EventRepoImpl> eventRepo;
    public Provider<AnchorRepo> anchorRepo;
    public Provider<WdRepoImpl> withdrawRepo;
    public Provider<AccountRepo> accountRepo;
    public Provider<CurrentAccountServiceImpl> currentAccountService;
    public Provider<AccountCenter> accountCenter;
    public Provider<PhoneRepo> phoneRepo;
    public Provider<ThirdRepo> thirdRepo;
    public Provider<DeviceRepo> deviceRepo;
    public Provider<GiftApiRepo> giftApiRepo;
    public Provider<GiftCacheHolder> giftRepo;
    public Provider<GoodsRepoImpl> goodsRepo;
    public Provider<RongCloudBizRepo> rongCloudRepo;
    public Provider<PriceRepoImpl> priceRepo;
    public Provider<RtmRepo> rtmRepo;
    public Provider<AlbumRepo> albumRepo;
    public Provider<UserFriendRepo> userFriendRepo;
    public Provider<NewUserInfoRepo> newUserInfoRepo;
    public Provider<WalletRepoImpl> walletRepo;
    public Provider<CountryCache> countryCache;
    public Provider<UserRelationRepoImpl> userRelationRepo;
    public Provider<FileGenerateRepo> fileGenerateRepo;
    public Provider<FileQueryRepo> fileQueryRepo;
    public Provider<MainPageRepoImpl> mainPageRepo;
    public Provider<LoginServiceImpl> loginService;
    public Provider<ShareRepoImpl> shareRepo;
    /**
     * Builds nothing itself: every provider is lazy and no get() runs here, so a case that reads a
     * sibling field assigned later in this constructor (accountCenter's case reading
     * currentAccountService) still finds it set by the time it runs.
     */
    public AppComponent(ContextHolder appContext, AppUtils withdrawModule,
                        PlaceholderHolder dbModule, GiftConstants storeModule,
                        ApplicationComponent session) {
        super();
        this.session = session;
        this.appContext = appContext;
        this.dbModule = dbModule;
        this.withdrawModule = withdrawModule;
        this.storeModule = storeModule;

        // Each id must match the case that builds this field's type. Ids are not in field order
        // (commonDb is 3, userInfoRepo 2, accountRepo 12, accountCenter 10); because the cast to T
        // is unchecked, a wrong id would return an object of another type and fail only with
        // ClassCastException where the result is used.
        this.commonRepo = DoubleCheck.provider(new SwitchingProvider<>(this, 0));
        this.fileUploadRepo = DoubleCheck.provider(new SwitchingProvider<>(this, 1));
        this.commonDb = DoubleCheck.provider(new SwitchingProvider<>(this, 3));
        this.userInfoRepo = DoubleCheck.provider(new SwitchingProvider<>(this, 2));
        this.reportRepo = DoubleCheck.provider(new SwitchingProvider<>(this, 4));
        this.configRepo = DoubleCheck.provider(new SwitchingProvider<>(this, 5));
        this.feedbackRepo = DoubleCheck.provider(new SwitchingProvider<>(this, 6));
        this.eventRepo = DoubleCheck.provider(new SwitchingProvider<>(this, 7));
        this.anchorRepo = DoubleCheck.provider(new SwitchingProvider<>(this, 8));
        this.withdrawRepo = DoubleCheck.provider(new SwitchingProvider<>(this, 9));
        this.accountRepo = DoubleCheck.provider(new SwitchingProvider<>(this, 12));
        this.currentAccountService = DoubleCheck.provider(new SwitchingProvider<>(this, 11));
        this.accountCenter = DoubleCheck.provider(new SwitchingProvider<>(this, 10));
        this.phoneRepo = DoubleCheck.provider(new SwitchingProvider<>(this, 13));
        this.thirdRepo = DoubleCheck.provider(new SwitchingProvider<>(this, 14));
        this.deviceRepo = DoubleCheck.provider(new SwitchingProvider<>(this, 15));
        this.giftApiRepo = DoubleCheck.provider(new SwitchingProvider<>(this, 16));
        this.giftRepo = DoubleCheck.provider(new SwitchingProvider<>(this, 17));
        this.goodsRepo = DoubleCheck.provider(new SwitchingProvider<>(this, 18));
        this.rongCloudRepo = DoubleCheck.provider(new SwitchingProvider<>(this, 19));
        this.priceRepo = DoubleCheck.provider(new SwitchingProvider<>(this, 20));
        this.rtmRepo = DoubleCheck.provider(new SwitchingProvider<>(this, 21));
        this.albumRepo = DoubleCheck.provider(new SwitchingProvider<>(this, 22));
        this.userFriendRepo = DoubleCheck.provider(new SwitchingProvider<>(this, 23));
        this.newUserInfoRepo = DoubleCheck.provider(new SwitchingProvider<>(this, 24));
        this.walletRepo = DoubleCheck.provider(new SwitchingProvider<>(this, 25));
        this.countryCache = DoubleCheck.provider(new SwitchingProvider<>(this, 26));
        this.userRelationRepo = DoubleCheck.provider(new SwitchingProvider<>(this, 27));
        this.fileGenerateRepo = DoubleCheck.provider(new SwitchingProvider<>(this, 28));
        this.fileQueryRepo = DoubleCheck.provider(new SwitchingProvider<>(this, 29));
        this.mainPageRepo = DoubleCheck.provider(new SwitchingProvider<>(this, 30));
        this.loginService = DoubleCheck.provider(new SwitchingProvider<>(this, 31));
        this.shareRepo = DoubleCheck.provider(new SwitchingProvider<>(this, 32));
    }

    @Override
    public Set<Boolean> getEmptyBooleanSet() {
        // Returns Guava's shared empty immutable set; any attempt to add to it throws
        // UnsupportedOperationException.
        return ImmutableSet.of();
    }

    @Override
    public AppComponentHolder getAppComponent() {
        // A new holder on each call, but every holder wraps this same component, so repos obtained
        // through different holders are the same instances.
        return new AppComponentHolder(self);
    }

    /**
     * Like the getters below, the first call builds the repo and any dependencies it pulls from
     * sibling providers; later calls, from here or from a case, return that same instance.
     */
    @Override
    public GiftApiRepo getGiftApi() {
        return giftApiRepo.get();
    }

    @Override
    public AlbumRepo getAlbumRepo() {
        return albumRepo.get();
    }

    @Override
    public NewUserInfoRepo getNewUserInfoRepo() {
        return newUserInfoRepo.get();
    }

    @Override
    public AccountCenter getAccountCenter() {
        return accountCenter.get();
    }

    /**
     * Declared to return the WalletRepository interface while the provider holds WalletRepoImpl,
     * so callers see only the interface's methods.
     */
    @Override
    public WalletRepository getWalletRepository() {
        return walletRepo.get();
    }

    @Override
    public GiftCacheHolder getGiftCache() {
        return giftRepo.get();
    }

    @Override
    public ConfigRepository configRepo() {
        return configRepo.get();
    }

    @Override
    public UserInfoRepo getUserInfoRepo() {
        return userInfoRepo.get();
    }

    @Override
    public RtmRepo getRtmRepo() {
        return rtmRepo.get();
    }

    @Override
    public FeedbackRepository feedbackRepo() {
        return feedbackRepo.get();
    }

    @Override
    public LanguageHelper commonRepo() {
        return commonRepo.get();
    }

    @Override
    public RongCloudBizRepo getRongCloudBizRepo() {
        return rongCloudRepo.get();
    }

    @Override
    public PriceRepository getPriceRepository() {
        return priceRepo.get();
    }

    @Override
    public EventRepository getEventRepository() {
        return eventRepo.get();
    }

    @Override
    public GoodsRepository getGoodsRepository() {
        return goodsRepo.get();
    }

    @Override
    public AuthApi getAccountService() {
        // Not cached by this component: every call goes back to
        // CampaignApiProvider.provideCampaignApi, the same factory cases 12 to 15 use, so whether
        // callers share one API object depends on that factory.
        return CampaignApiProvider.provideCampaignApi(session);
    }

    @Override
    public void release() {
    }

    /**
     * The application has no injected fields, so there is nothing to set.
     */
    @Override
    public void injectApp() {
    }

    @Override
    public FileUploadRepo fileUploadRepo() {
        return fileUploadRepo.get();
    }

    @Override
    public ReportRepository reportRepo() {
        return reportRepo.get();
    }

    /**
     * One generic class serves all 33 provider fields, with providerId choosing the case in get.
     * get itself builds a new object on every call (case 3 aside, which reuses CommonDb.instance);
     * single instances come only from the DoubleCheck wrapper, so an unwrapped SwitchingProvider
     * would create duplicates.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
        public final AppComponent appComponent;
        /**
         * Valid ids are 0 to 32; any other value reaches the default branch and throws
         * AssertionError carrying the id.
         */
        public final int providerId;
        public SwitchingProvider(AppComponent appComponent, int id) {
            this.appComponent = appComponent;
            providerId = id;
        }
        @Override
        public T get() {
            // Cases that need other objects fetch them through appComponent's provider fields, so
            // building one repo can build a chain: the first accountCenter get builds case 12's
            // AccountRepo, then case 11's CurrentAccountServiceImpl, then case 10's AccountCenter.
            switch (providerId) {
                case 0: return (T) new LanguageHelper();
                case 1: {
                    // The service address is the host's base and path joined by one slash, with
                    // neither side trimmed; every ApiFactory case below builds its address the
                    // same way.
                    UploadApi uploadApi = ApiFactory.getService(UploadApi.class,
                            ServiceHost.FileUpload.base + "/" + ServiceHost.FileUpload.path);
                    Context context = appComponent.appContext.context;
                    // Throws NullPointerException if the context holder has no context, before any
                    // repo is made.
                    Preconditions.checkNotNull(context);
                    return (T) new FileUploadRepo(uploadApi, context);
                }
                case 2: {
                    UserApi userApi = ServiceProvider.provideUserApi(appComponent.session);
                    // Opens or reuses the shared database through case 3, then takes the UserDao
                    // that getSplashDao returns; a null DAO throws NullPointerException.
                    UserDao splashDao = appComponent.commonDb.get().getSplashDao();
                    Preconditions.checkNotNull(splashDao);
                    return (T) new UserInfoRepo(userApi, splashDao);
                }
                case 3: {
                    Context context = appComponent.appContext.context;
                    Preconditions.checkNotNull(context);
                    // Creation is guarded by the CommonDb.Companion monitor, so threads reaching
                    // this case together end up with one database; the instance is held in the
                    // static CommonDb.instance, so every AppComponent shares it.
                    CommonDb.Companion lock = CommonDb.Companion;
                    CommonDb db = CommonDb.instance;
                    // Double-checked creation of the shared database instance
                    if (db == null) {
                        synchronized (lock) {
                            // Read again under the lock, because another thread may have stored an
                            // instance between the first check and taking the lock.
                            db = CommonDb.instance;
                            if (db == null) {
                                // The database file is named business.db; the built instance is
                                // stored before it is returned, so later calls skip the builder.
                                db = CommonDb.instance = Room.databaseBuilder(context, CommonDb.class,
                                        "business.db").build();
                            }
                        }
                    }
                    return (T) db;
                }
                case 4: return (T) new ReportRepoImpl(ApiFactory.getService(HeartbeatApi.class,
                        ServiceHost.Report.base + "/" + ServiceHost.Report.path));
                case 5: {
                    Preconditions.checkNotNull(appComponent.appContext.context);
                    return (T) new BizConfigRepoImpl(ApiFactory.getService(ConfigApi.class,
                            ServiceHost.Config.base + "/" + ServiceHost.Config.path));
                }
                case 6: {
                    Preconditions.checkNotNull(appComponent.appContext.context);
                    return (T) new FeedbackRepoImpl(ApiFactory.getService(FeedbackApi.class,
                            ServiceHost.Feedback.base + "/" + ServiceHost.Feedback.path));
                }
                case 7: {
                    Preconditions.checkNotNull(appComponent.appContext.context);
                    TaskApi taskApi = ApiFactory.getService(TaskApi.class,
                            ServiceHost.Event.base + "/" + ServiceHost.Event.path);
                    // Builds EventRepoImpl from the Event host's task API plus the SplashDao that
                    // getLocalMusicDao returns from the shared database.
                    SplashDao localMusicDao = appComponent.commonDb.get().getLocalMusicDao();
                    Preconditions.checkNotNull(localMusicDao);
                    return (T) new EventRepoImpl(taskApi, localMusicDao);
                }
                case 8: return (T) new AnchorRepo(ApiFactory.getService(GuildApi.class,
                        ServiceHost.User.base + "/" + ServiceHost.User.path));
                // The only case using withdrawModule; the asset API comes from provideAssetApi
                // rather than ApiFactory.
                case 9: return (T) new WdRepoImpl(ServiceProvider.provideAssetApi(appComponent.withdrawModule));
                case 10: return (T) new AccountCenter(appComponent.currentAccountService.get());
                case 11: return (T) new CurrentAccountServiceImpl(appComponent.accountRepo.get());
                case 12: return (T) new AccountRepo(CampaignApiProvider.provideCampaignApi(appComponent.session));
                // Also pulls the cached config repo, so PhoneRepo and any later CountryCache or
                // MainPageRepoImpl share one BizConfigRepoImpl.
                case 13: return (T) new PhoneRepo(CampaignApiProvider.provideCampaignApi(appComponent.session),appComponent.configRepo.get());
                // Case 15 sits before 14 here; the order of cases in a switch has no effect on
                // which one runs.
                case 15: return (T) new DeviceRepo(CampaignApiProvider.provideCampaignApi(appComponent.session));
                case 14: return (T) new ThirdRepo(CampaignApiProvider.provideCampaignApi(appComponent.session));
                case 16: return (T) new GiftApiRepo(ApiFactory.getService(GiftApi.class,
                        ServiceHost.Gift.base + "/" + ServiceHost.Gift.path));
                case 17: {
                    // The same MMKV object is passed as both GiftPreferences arguments, so both
                    // refer to one store named file_gift_store.
                    MMKV mmkv = MMKV.Tg(2, "file_gift_store", null);
                    return (T) new GiftCacheHolder(new GiftPreferences(mmkv, mmkv));
                }
                case 18: return (T) new GoodsRepoImpl(ApiFactory.getService(RechargeApi.class,
                        ServiceHost.Goods.base + "/" + ServiceHost.Goods.path));
                case 19: return (T) new RongCloudBizRepo(ApiFactory.getService(ChatApi.class,
                        ServiceHost.IM.base + "/" + ServiceHost.IM.path));
                case 20: return (T) new PriceRepoImpl(ApiFactory.getService(OrderApi.class,
                        ServiceHost.Price.base + "/" + ServiceHost.Price.path));
                case 21: return (T) new RtmRepo(ApiFactory.getService(VideoCallApi.class,
                        ServiceHost.RTM.base + "/" + ServiceHost.RTM.path));
                case 22: return (T) new AlbumRepo(ApiFactory.getService(AiPhotoApi.class,
                        ServiceHost.Album.base + "/" + ServiceHost.Album.path));
                case 23: return (T) new UserFriendRepo(AgencyApiModule.provideAgencyService(appComponent.session));
                case 24: return (T) new NewUserInfoRepo(ServiceProvider.provideUserApi(appComponent.session));
                // Both wallet APIs are made from the same Wallet address, differing only in the
                // interface type.
                case 25: return (T) new WalletRepoImpl(ApiFactory.getService(OutfitApi.class,
                        ServiceHost.Wallet.base + "/" + ServiceHost.Wallet.path), ApiFactory.getService(ExchangeApi.class,
                        ServiceHost.Wallet.base + "/" + ServiceHost.Wallet.path));
                case 26: return (T) new CountryCache(appComponent.configRepo.get());
                case 27: {
                    // The relation and like APIs share the Relation address, the homepage API
                    // comes from the agency module, and the blacklist API uses the UserBlock
                    // address.
                    RelationApi relationApi = ApiFactory.getService(RelationApi.class,
                            ServiceHost.Relation.base + "/" + ServiceHost.Relation.path);
                    LikeApi likeApi = ApiFactory.getService(LikeApi.class,
                            ServiceHost.Relation.base + "/" + ServiceHost.Relation.path);
                    HomepageApi homepageApi = AgencyApiModule.provideAgencyService(appComponent.session);
                    appComponent.userInfoRepo.get();
                    BlacklistApi blacklistApi = ApiFactory.getService(BlacklistApi.class,
                            ServiceHost.UserBlock.base + "/" + ServiceHost.UserBlock.path);
                    return (T) new UserRelationRepoImpl(relationApi, likeApi, homepageApi, blacklistApi);
                }
                case 28: {
                    Context context = appComponent.appContext.context;
                    Preconditions.checkNotNull(context);
                    return (T) new FileGenerateRepo(context);
                }
                case 29: {
                    Context context = appComponent.appContext.context;
                    Preconditions.checkNotNull(context);
                    return (T) new FileQueryRepo(context);
                }
                case 30: {
                    Preconditions.checkNotNull(appComponent.appContext.context);
                    return (T) new MainPageRepoImpl(ApiFactory.getService(MatchApi.class,
                            ServiceHost.HomePage.base + "/" + ServiceHost.HomePage.path), appComponent.configRepo.get());
                }
                // First use builds thirdRepo, deviceRepo and phoneRepo if they do not exist yet,
                // and phoneRepo in turn the config repo; each of the four is then shared with
                // every other user of those providers.
                case 31: return (T) new LoginServiceImpl(appComponent.thirdRepo.get(),appComponent.deviceRepo.get(),appComponent.phoneRepo.get());
                case 32: {
                    Preconditions.checkNotNull(appComponent.appContext.context);
                    return (T) new ShareRepoImpl(ApiFactory.getService(ShareApi.class,
                            ServiceHost.Share.base + "/" + ServiceHost.Share.path));
                }
                default: throw new AssertionError(providerId);
            }
        }
    }
}
