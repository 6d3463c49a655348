/*
 * Builds view model instances on demand and exposes them as a map from fully qualified view model
 * class names to providers. The constructor creates one ViewModelProvider per view model and
 * stores it in a public field. Each provider holds the shared AppComponent and a distinct index
 * from 0 to 63. getFactories reads those fields and keys each one by the name of the class its
 * provider builds. When a caller invokes get() on a provider, the switch on its index constructs a
 * fresh view model, pulling each constructor argument from a repository provider or the
 * application context held by the component; the constructor must run before getFactories, since
 * the map is built from the fields at call time.
 */
package com.next.app;

import android.content.Context;

import com.google.common.collect.ImmutableMap;

import dagger.internal.Preconditions;

import javax.inject.Provider;
import com.next.app.activity.SplashViewModel;
import com.next.feature.account.LoginViewModel;
import com.next.feature.account.aicharacter.AiCharacterCreateViewModel;
import com.next.feature.account.aiclone.AiCloneEditViewModel;
import com.next.feature.account.info.UserInfoCreateViewModel;
import com.next.feature.account.phone.PhoneLoginViewModel;
import com.next.feature.account.verification.SexVerificationViewModel;
import com.next.feature.anchor.agency.AgencyDashBoardViewModel;
import com.next.feature.anchor.center.AnchorCenterViewModel;
import com.next.feature.anchor.greeting.viewmodel.GreetingSettingsViewModel;
import com.next.feature.anchor.level.AnchorLevelViewModel;
import com.next.feature.anchor.phone.PhoneBindingViewModel;
import com.next.feature.anchor.price.viewmodel.PriceSettingsViewModel;
import com.next.feature.anchor.register.AnchorRegisterViewModel;
import com.next.feature.anchor.task.IxteRenCenterHistoryViewModel;
import com.next.feature.anchor.task.IxteRenCenterViewModel;
import com.next.feature.assets.task.viewmodel.RewardMissionViewModel;
import com.next.feature.assets.vip.UpgradePlanViewModel;
import com.next.feature.assets.wallet.viewmodel.ExchangeViewModel;
import com.next.feature.assets.wallet.viewmodel.NCoinDetailViewModel;
import com.next.feature.assets.wallet.viewmodel.WalletDetailViewModel;
import com.next.feature.assets.wallet.viewmodel.WalletTopUpViewModel;
import com.next.feature.assets.weekly.viewmodel.WeeklyCardViewModel;
import com.next.feature.campaign.viewmodel.CheckInViewModel;
import com.next.feature.campaign.viewmodel.LimitedTimeMissionViewModel;
import com.next.feature.chat.viewmodel.AiConversationListViewModel;
import com.next.feature.chat.viewmodel.ChattingViewModel;
import com.next.feature.chat.viewmodel.ConversationListViewModel;
import com.next.feature.contact.viewmodel.AllContactViewModel;
import com.next.feature.contact.viewmodel.BlockListViewModel;
import com.next.feature.contact.viewmodel.ContactListViewModel;
import com.next.feature.design.activity.album.AlbumCompatViewModel;
import com.next.feature.design.activity.camera.CameraCompatViewModel;
import com.next.feature.design.activity.crop.CropCompatViewModel;
import com.next.feature.facebeauty.viewmodel.BeautyUnityViewModel;
import com.next.feature.feedback.viewmodel.FeedbackViewModel;
import com.next.feature.gift.ui.viewmodel.GiftDialogViewModel;
import com.next.feature.gift.ui.viewmodel.GiftPanelViewModel;
import com.next.feature.gift.ui.viewmodel.IMGiftViewModel;
import com.next.feature.live.call.viewmodel.CallHistoryViewModel;
import com.next.feature.live.call.viewmodel.NewUserVideoCallViewModel;
import com.next.feature.live.call.viewmodel.VideoCallViewModel;
import com.next.feature.live.call.viewmodel.VideoChatViewModel;
import com.next.feature.main.MainViewModel;
import com.next.feature.main.channel.viewmodel.ChannelViewModel;
import com.next.feature.main.channel.viewmodel.ExploreViewModel;
import com.next.feature.main.match.viewmodel.MatchViewModel;
import com.next.feature.main.me.profile.dialog.InterestsViewModel;
import com.next.feature.main.me.profile.viewmodel.AlbumViewModel;
import com.next.feature.main.me.profile.viewmodel.EditUserViewModel;
import com.next.feature.main.me.profile.viewmodel.UserProfileViewModel;
import com.next.feature.main.me.profile.viewmodel.VideoProfileViewModel;
import com.next.feature.main.me.profile.viewmodel.VoiceProfileViewModel;
import com.next.feature.main.me.props.viewmodel.UserPropsViewModel;
import com.next.feature.main.me.viewmodel.MeViewModel;
import com.next.feature.main.stream.viewmodel.StreamViewModel;
import com.next.feature.main.swipe.viewmodel.SwipeCardViewModel;
import com.next.feature.rate.RatingViewModel;
import com.next.feature.setting.viewmodel.AboutUsViewModel;
import com.next.feature.setting.viewmodel.LanguageSettingViewModel;
import com.next.feature.share.ShareDialogViewModel;
import com.next.feature.wd.viewmodel.WdAccountRecordViewModel;
import com.next.feature.wd.viewmodel.WdViewModel;
import com.next.feature.web.WebViewModel;
import com.next.repository.repo.common.LanguageHelper;
import com.next.repository.repo.config.ConfigRepository;
import com.next.repository.repo.feedback.FeedbackRepository;
import com.next.repository.repo.gift.GiftApiRepo;
import com.next.repository.repo.gift.GiftPanelDbRepo;
import com.next.repository.repo.im.RongCloudBizRepo;
import com.next.repository.repo.mainpager.MainPagerRepository;
import com.next.repository.repo.price.PriceRepository;
import com.next.repository.repo.relation.RelationRepository;
import com.next.repository.repo.user.UserFriendRepo;
import com.next.repository.repo.user.UserInfoRepo;

/**
 * Overrides getFactories from BaseViewHost. The constructor fills the public provider fields below
 * and getFactories reads them.
 */
public final class ViewModelRegistry extends BaseViewHost {

  /**
   * Creates providers only. No view model or repository is touched here, so a missing dependency
   * surfaces later, when get() runs for that index. Each index must match the case in
   * ViewModelProvider.get that builds the field's type argument: aboutUsViewModelProvider gets 0,
   * and case 0 returns an AboutUsViewModel.
   */
  public ViewModelRegistry(AppComponent appComponent, ViewModelComponent viewModelComponent) {
    // Indices run from 0 to 63 with no gaps, one per field. Reusing an index would make two fields
    // build the same class, and an index outside that range makes get() throw AssertionError.
    aboutUsViewModelProvider = new ViewModelProvider<>(appComponent, 0);
    agencyDashBoardViewModelProvider = new ViewModelProvider<>(appComponent, 1);
    aiCharacterCreateViewModelProvider = new ViewModelProvider<>(appComponent, 2);
    aiCloneEditViewModelProvider = new ViewModelProvider<>(appComponent, 3);
    aiConversationListViewModelProvider = new ViewModelProvider<>(appComponent, 4);
    albumCompatViewModelProvider = new ViewModelProvider<>(appComponent, 5);
    albumViewModelProvider = new ViewModelProvider<>(appComponent, 6);
    allContactViewModelProvider = new ViewModelProvider<>(appComponent, 7);
    anchorCenterViewModelProvider = new ViewModelProvider<>(appComponent, 8);
    anchorLevelViewModelProvider = new ViewModelProvider<>(appComponent, 9);
    anchorRegisterViewModelProvider = new ViewModelProvider<>(appComponent, 10);
    // The two IxteRen providers take 11 and 12, between the anchor and beauty entries, and their
    // cases in get() use the same numbers, so the field-to-case pairing still holds.
    ixteRenCenterHistoryViewModelProvider = new ViewModelProvider<>(appComponent, 11);
    ixteRenCenterViewModelProvider = new ViewModelProvider<>(appComponent, 12);
    beautyUnityViewModelProvider = new ViewModelProvider<>(appComponent, 13);
    blockListViewModelProvider = new ViewModelProvider<>(appComponent, 14);
    callHistoryViewModelProvider = new ViewModelProvider<>(appComponent, 15);
    cameraCompatViewModelProvider = new ViewModelProvider<>(appComponent, 16);
    channelViewModelProvider = new ViewModelProvider<>(appComponent, 17);
    chattingViewModelProvider = new ViewModelProvider<>(appComponent, 18);
    checkInViewModelProvider = new ViewModelProvider<>(appComponent, 19);
    contactListViewModelProvider = new ViewModelProvider<>(appComponent, 20);
    conversationListViewModelProvider = new ViewModelProvider<>(appComponent, 21);
    cropCompatViewModelProvider = new ViewModelProvider<>(appComponent, 22);
    editUserViewModelProvider = new ViewModelProvider<>(appComponent, 23);
    exchangeViewModelProvider = new ViewModelProvider<>(appComponent, 24);
    exploreViewModelProvider = new ViewModelProvider<>(appComponent, 25);
    feedbackViewModelProvider = new ViewModelProvider<>(appComponent, 26);
    giftDialogViewModelProvider = new ViewModelProvider<>(appComponent, 27);
    giftPanelViewModelProvider = new ViewModelProvider<>(appComponent, 28);
    greetingSettingsViewModelProvider = new ViewModelProvider<>(appComponent, 29);
    imGiftViewModelProvider = new ViewModelProvider<>(appComponent, 30);
    interestsViewModelProvider = new ViewModelProvider<>(appComponent, 31);
    languageSettingViewModelProvider = new ViewModelProvider<>(appComponent, 32);
    limitedTimeMissionViewModelProvider = new ViewModelProvider<>(appComponent, 33);
    loginViewModelProvider = new ViewModelProvider<>(appComponent, 34);
    mainViewModelProvider = new ViewModelProvider<>(appComponent, 35);
    matchViewModelProvider = new ViewModelProvider<>(appComponent, 36);
    meViewModelProvider = new ViewModelProvider<>(appComponent, 37);
    nCoinDetailViewModelProvider = new ViewModelProvider<>(appComponent, 38);
    newUserVideoCallViewModelProvider = new ViewModelProvider<>(appComponent, 39);
    phoneBindingViewModelProvider = new ViewModelProvider<>(appComponent, 40);
    phoneLoginViewModelProvider = new ViewModelProvider<>(appComponent, 41);
    priceSettingsViewModelProvider = new ViewModelProvider<>(appComponent, 42);
    ratingViewModelProvider = new ViewModelProvider<>(appComponent, 43);
    rewardMissionViewModelProvider = new ViewModelProvider<>(appComponent, 44);
    sexVerificationViewModelProvider = new ViewModelProvider<>(appComponent, 45);
    shareDialogViewModelProvider = new ViewModelProvider<>(appComponent, 46);
    splashViewModelProvider = new ViewModelProvider<>(appComponent, 47);
    streamViewModelProvider = new ViewModelProvider<>(appComponent, 48);
    swipeCardViewModelProvider = new ViewModelProvider<>(appComponent, 49);
    upgradePlanViewModelProvider = new ViewModelProvider<>(appComponent, 50);
    userInfoCreateViewModelProvider = new ViewModelProvider<>(appComponent, 51);
    userProfileViewModelProvider = new ViewModelProvider<>(appComponent, 52);
    userPropsViewModelProvider = new ViewModelProvider<>(appComponent, 53);
    videoCallViewModelProvider = new ViewModelProvider<>(appComponent, 54);
    videoChatViewModelProvider = new ViewModelProvider<>(appComponent, 55);
    videoProfileViewModelProvider = new ViewModelProvider<>(appComponent, 56);
    voiceProfileViewModelProvider = new ViewModelProvider<>(appComponent, 57);
    walletDetailViewModelProvider = new ViewModelProvider<>(appComponent, 58);
    walletTopUpViewModelProvider = new ViewModelProvider<>(appComponent, 59);
    wdAccountRecordViewModelProvider = new ViewModelProvider<>(appComponent, 60);
    wdViewModelProvider = new ViewModelProvider<>(appComponent, 61);
    webViewModelProvider = new ViewModelProvider<>(appComponent, 62);
    // 63 is the last index. A new view model needs a new field, the next free index here, a
    // matching put in getFactories and a matching case in get().
    weeklyCardViewModelProvider = new ViewModelProvider<>(appComponent, 63);
  }

  /**
   * Returns a new map on each call, built from the current field values, so reassigning one of the
   * public fields after construction changes what later calls return.
   */
  @Override
  public final ImmutableMap getFactories() {
    // Presized for exactly 64 entries, one per provider. Keys are the fully qualified names of the
    // classes each provider builds, so looking up "com.next.feature.web.WebViewModel" yields
    // webViewModelProvider, whose index 62 selects the case that returns a WebViewModel. A key
    // spelled differently from the class name finds nothing, and a duplicate key makes build()
    // throw IllegalArgumentException. The result keeps insertion order.
    return ImmutableMap.builderWithExpectedSize(64)
        .put("com.next.feature.setting.viewmodel.AboutUsViewModel", aboutUsViewModelProvider)
        .put("com.next.feature.anchor.agency.AgencyDashBoardViewModel", agencyDashBoardViewModelProvider)
        .put("com.next.feature.account.aicharacter.AiCharacterCreateViewModel", aiCharacterCreateViewModelProvider)
        .put("com.next.feature.account.aiclone.AiCloneEditViewModel", aiCloneEditViewModelProvider)
        .put("com.next.feature.chat.viewmodel.AiConversationListViewModel", aiConversationListViewModelProvider)
        .put("com.next.feature.design.activity.album.AlbumCompatViewModel", albumCompatViewModelProvider)
        .put("com.next.feature.main.me.profile.viewmodel.AlbumViewModel", albumViewModelProvider)
        .put("com.next.feature.contact.viewmodel.AllContactViewModel", allContactViewModelProvider)
        .put("com.next.feature.anchor.center.AnchorCenterViewModel", anchorCenterViewModelProvider)
        .put("com.next.feature.anchor.level.AnchorLevelViewModel", anchorLevelViewModelProvider)
        .put("com.next.feature.anchor.register.AnchorRegisterViewModel", anchorRegisterViewModelProvider)
        .put("com.next.feature.anchor.task.IxteRenCenterHistoryViewModel", ixteRenCenterHistoryViewModelProvider)
        .put("com.next.feature.anchor.task.IxteRenCenterViewModel", ixteRenCenterViewModelProvider)
        .put("com.next.feature.facebeauty.viewmodel.BeautyUnityViewModel", beautyUnityViewModelProvider)
        .put("com.next.feature.contact.viewmodel.BlockListViewModel", blockListViewModelProvider)
        .put("com.next.feature.live.call.viewmodel.CallHistoryViewModel", callHistoryViewModelProvider)
        .put("com.next.feature.design.activity.camera.CameraCompatViewModel", cameraCompatViewModelProvider)
        .put("com.next.feature.main.channel.viewmodel.ChannelViewModel", channelViewModelProvider)
        .put("com.next.feature.chat.viewmodel.ChattingViewModel", chattingViewModelProvider)
        .put("com.next.feature.campaign.viewmodel.CheckInViewModel", checkInViewModelProvider)
        .put("com.next.feature.contact.viewmodel.ContactListViewModel", contactListViewModelProvider)
        .put("com.next.feature.chat.viewmodel.ConversationListViewModel", conversationListViewModelProvider)
        .put("com.next.feature.design.activity.crop.CropCompatViewModel", cropCompatViewModelProvider)
        .put("com.next.feature.main.me.profile.viewmodel.EditUserViewModel", editUserViewModelProvider)
        .put("com.next.feature.assets.wallet.viewmodel.ExchangeViewModel", exchangeViewModelProvider)
        .put("com.next.feature.main.channel.viewmodel.ExploreViewModel", exploreViewModelProvider)
        .put("com.next.feature.feedback.viewmodel.FeedbackViewModel", feedbackViewModelProvider)
        .put("com.next.feature.gift.ui.viewmodel.GiftDialogViewModel", giftDialogViewModelProvider)
        .put("com.next.feature.gift.ui.viewmodel.GiftPanelViewModel", giftPanelViewModelProvider)
        .put("com.next.feature.anchor.greeting.viewmodel.GreetingSettingsViewModel", greetingSettingsViewModelProvider)
        .put("com.next.feature.gift.ui.viewmodel.IMGiftViewModel", imGiftViewModelProvider)
        .put("com.next.feature.main.me.profile.dialog.InterestsViewModel", interestsViewModelProvider)
        .put("com.next.feature.setting.viewmodel.LanguageSettingViewModel", languageSettingViewModelProvider)
        .put("com.next.feature.campaign.viewmodel.LimitedTimeMissionViewModel", limitedTimeMissionViewModelProvider)
        .put("com.next.feature.account.LoginViewModel", loginViewModelProvider)
        .put("com.next.feature.main.MainViewModel", mainViewModelProvider)
        .put("com.next.feature.main.match.viewmodel.MatchViewModel", matchViewModelProvider)
        .put("com.next.feature.main.me.viewmodel.MeViewModel", meViewModelProvider)
        .put("com.next.feature.assets.wallet.viewmodel.NCoinDetailViewModel", nCoinDetailViewModelProvider)
        .put("com.next.feature.live.call.viewmodel.NewUserVideoCallViewModel", newUserVideoCallViewModelProvider)
        .put("com.next.feature.anchor.phone.PhoneBindingViewModel", phoneBindingViewModelProvider)
        .put("com.next.feature.account.phone.PhoneLoginViewModel", phoneLoginViewModelProvider)
        .put("com.next.feature.anchor.price.viewmodel.PriceSettingsViewModel", priceSettingsViewModelProvider)
        .put("com.next.feature.rate.RatingViewModel", ratingViewModelProvider)
        .put("com.next.feature.assets.task.viewmodel.RewardMissionViewModel", rewardMissionViewModelProvider)
        .put("com.next.feature.account.verification.SexVerificationViewModel", sexVerificationViewModelProvider)
        .put("com.next.feature.share.ShareDialogViewModel", shareDialogViewModelProvider)
        .put("com.next.app.activity.SplashViewModel", splashViewModelProvider)
        .put("com.next.feature.main.stream.viewmodel.StreamViewModel", streamViewModelProvider)
        .put("com.next.feature.main.swipe.viewmodel.SwipeCardViewModel", swipeCardViewModelProvider)
        .put("com.next.feature.assets.vip.UpgradePlanViewModel", upgradePlanViewModelProvider)
        .put("com.next.feature.account.info.UserInfoCreateViewModel", userInfoCreateViewModelProvider)
        .put("com.next.feature.main.me.profile.viewmodel.UserProfileViewModel", userProfileViewModelProvider)
        .put("com.next.feature.main.me.props.viewmodel.UserPropsViewModel", userPropsViewModelProvider)
        .put("com.next.feature.live.call.viewmodel.VideoCallViewModel", videoCallViewModelProvider)
        .put("com.next.feature.live.call.viewmodel.VideoChatViewModel", videoChatViewModelProvider)
        .put("com.next.feature.main.me.profile.viewmodel.VideoProfileViewModel", videoProfileViewModelProvider)
        .put("com.next.feature.main.me.profile.viewmodel.VoiceProfileViewModel", voiceProfileViewModelProvider)
        .put("com.next.feature.assets.wallet.viewmodel.WalletDetailViewModel", walletDetailViewModelProvider)
        .put("com.next.feature.assets.wallet.viewmodel.WalletTopUpViewModel", walletTopUpViewModelProvider)
        .put("com.next.feature.wd.viewmodel.WdAccountRecordViewModel", wdAccountRecordViewModelProvider)
        .put("com.next.feature.wd.viewmodel.WdViewModel", wdViewModelProvider)
        .put("com.next.feature.web.WebViewModel", webViewModelProvider)
        .put("com.next.feature.assets.weekly.viewmodel.WeeklyCardViewModel", weeklyCardViewModelProvider)
        .build();
  }

  /**
   * Index 0; its case takes no arguments, so get() on this provider touches nothing in the
   * component.
   */
  public ViewModelProvider<AboutUsViewModel> aboutUsViewModelProvider;

  public ViewModelProvider<AgencyDashBoardViewModel> agencyDashBoardViewModelProvider;

  public ViewModelProvider<AiCharacterCreateViewModel> aiCharacterCreateViewModelProvider;

  public ViewModelProvider<AiCloneEditViewModel> aiCloneEditViewModelProvider;

  public ViewModelProvider<AiConversationListViewModel> aiConversationListViewModelProvider;

  public ViewModelProvider<AlbumCompatViewModel> albumCompatViewModelProvider;

  public ViewModelProvider<AlbumViewModel> albumViewModelProvider;

  public ViewModelProvider<AllContactViewModel> allContactViewModelProvider;

  public ViewModelProvider<AnchorCenterViewModel> anchorCenterViewModelProvider;

  public ViewModelProvider<AnchorLevelViewModel> anchorLevelViewModelProvider;

  public ViewModelProvider<AnchorRegisterViewModel> anchorRegisterViewModelProvider;

  /**
   * Index 11; like index 12 below, it is built from the event repository alone.
   */
  public ViewModelProvider<IxteRenCenterHistoryViewModel> ixteRenCenterHistoryViewModelProvider;

  public ViewModelProvider<IxteRenCenterViewModel> ixteRenCenterViewModelProvider;

  public ViewModelProvider<BeautyUnityViewModel> beautyUnityViewModelProvider;

  public ViewModelProvider<BlockListViewModel> blockListViewModelProvider;

  public ViewModelProvider<CallHistoryViewModel> callHistoryViewModelProvider;

  public ViewModelProvider<CameraCompatViewModel> cameraCompatViewModelProvider;

  public ViewModelProvider<ChannelViewModel> channelViewModelProvider;

  public ViewModelProvider<ChattingViewModel> chattingViewModelProvider;

  public ViewModelProvider<CheckInViewModel> checkInViewModelProvider;

  public ViewModelProvider<ContactListViewModel> contactListViewModelProvider;

  public ViewModelProvider<ConversationListViewModel> conversationListViewModelProvider;

  public ViewModelProvider<CropCompatViewModel> cropCompatViewModelProvider;

  /**
   * Index 23; built from the file upload and user info repositories.
   */
  public ViewModelProvider<EditUserViewModel> editUserViewModelProvider;

  public ViewModelProvider<ExchangeViewModel> exchangeViewModelProvider;

  public ViewModelProvider<ExploreViewModel> exploreViewModelProvider;

  public ViewModelProvider<FeedbackViewModel> feedbackViewModelProvider;

  public ViewModelProvider<GiftDialogViewModel> giftDialogViewModelProvider;

  public ViewModelProvider<GiftPanelViewModel> giftPanelViewModelProvider;

  public ViewModelProvider<GreetingSettingsViewModel> greetingSettingsViewModelProvider;

  public ViewModelProvider<IMGiftViewModel> imGiftViewModelProvider;

  public ViewModelProvider<InterestsViewModel> interestsViewModelProvider;

  public ViewModelProvider<LanguageSettingViewModel> languageSettingViewModelProvider;

  public ViewModelProvider<LimitedTimeMissionViewModel> limitedTimeMissionViewModelProvider;

  /**
   * Index 34; needs both login-related services as well as two user info repositories.
   */
  public ViewModelProvider<LoginViewModel> loginViewModelProvider;

  public ViewModelProvider<MainViewModel> mainViewModelProvider;

  public ViewModelProvider<MatchViewModel> matchViewModelProvider;

  public ViewModelProvider<MeViewModel> meViewModelProvider;

  public ViewModelProvider<NCoinDetailViewModel> nCoinDetailViewModelProvider;

  public ViewModelProvider<NewUserVideoCallViewModel> newUserVideoCallViewModelProvider;

  public ViewModelProvider<PhoneBindingViewModel> phoneBindingViewModelProvider;

  public ViewModelProvider<PhoneLoginViewModel> phoneLoginViewModelProvider;

  public ViewModelProvider<PriceSettingsViewModel> priceSettingsViewModelProvider;

  public ViewModelProvider<RatingViewModel> ratingViewModelProvider;

  public ViewModelProvider<RewardMissionViewModel> rewardMissionViewModelProvider;

  public ViewModelProvider<SexVerificationViewModel> sexVerificationViewModelProvider;

  public ViewModelProvider<ShareDialogViewModel> shareDialogViewModelProvider;

  /**
   * Index 47; its case reads the application context and throws if that context is null.
   */
  public ViewModelProvider<SplashViewModel> splashViewModelProvider;

  public ViewModelProvider<StreamViewModel> streamViewModelProvider;

  public ViewModelProvider<SwipeCardViewModel> swipeCardViewModelProvider;

  public ViewModelProvider<UpgradePlanViewModel> upgradePlanViewModelProvider;

  public ViewModelProvider<UserInfoCreateViewModel> userInfoCreateViewModelProvider;

  public ViewModelProvider<UserProfileViewModel> userProfileViewModelProvider;

  public ViewModelProvider<UserPropsViewModel> userPropsViewModelProvider;

  public ViewModelProvider<VideoCallViewModel> videoCallViewModelProvider;

  public ViewModelProvider<VideoChatViewModel> videoChatViewModelProvider;

  public ViewModelProvider<VideoProfileViewModel> videoProfileViewModelProvider;

  public ViewModelProvider<VoiceProfileViewModel> voiceProfileViewModelProvider;

  public ViewModelProvider<WalletDetailViewModel> walletDetailViewModelProvider;

  public ViewModelProvider<WalletTopUpViewModel> walletTopUpViewModelProvider;

  public ViewModelProvider<WdAccountRecordViewModel> wdAccountRecordViewModelProvider;

  public ViewModelProvider<WdViewModel> wdViewModelProvider;

  public ViewModelProvider<WebViewModel> webViewModelProvider;

  /**
   * Index 63, the last one handled by the switch in get().
   */
  public ViewModelProvider<WeeklyCardViewModel> weeklyCardViewModelProvider;

  /** Creates the view model registered under {@code index}, pulling its repositories from the component. */
  public static final class ViewModelProvider<T> implements Provider<T> {
    /**
     * Shared by every provider the registry creates. get() reads repository providers and the
     * application context from it on each call and keeps none of the results.
     */
    public final AppComponent component;

    /**
     * Chooses the case in get(); only values 0 to 63 are handled.
     */
    public final int index;

    /**
     * Stores both values without checking them, so a null component or a bad index fails only when
     * get() runs.
     */
    public ViewModelProvider(AppComponent appComponent, int index) {
      this.component = appComponent;
      this.index = index;
    }

    /**
     * The casts to T are unchecked. Because of erasure, a field whose type argument disagrees with
     * the class its index builds would not fail here. It would fail where the caller uses the
     * result, with ClassCastException.
     */
    @SuppressWarnings("unchecked")
    @Override
    public final T get() {
      // Copied only so the default branch can report the unmatched index.
      int id = index;
      // Case numbers match the indices assigned in the registry constructor. Each case must
      // construct exactly the type named by the field that holds that index.
      switch (index) {
        // Cases 0, 3 and 13 take no arguments, so building them does not touch the component.
        case 0:
        return (T) new AboutUsViewModel();
        case 1:
        // Cases 1, 8, 9 and 40 each pass only the anchor repository.
        return (T) new AgencyDashBoardViewModel(component.anchorRepo.get());
        case 2:
        component.userInfoRepo.get();
        return (T) new AiCharacterCreateViewModel(component.fileUploadRepo.get(), component.albumRepo.get());
        case 3:
        return (T) new AiCloneEditViewModel();
        case 4:
        return (T) new AiConversationListViewModel(component.userInfoRepo.get());
        case 5:
        {
          // The context is read directly from the component's appContext holder rather than
          // through a provider. If it is null, checkNotNull throws NullPointerException before any
          // view model is built. Cases 47 and 53 repeat this step.
          Context context = component.appContext.context;
          Preconditions.checkNotNull(context);
          return (T) new AlbumCompatViewModel(context);
        }
        case 6:
        // Album, file upload and feedback repositories in that order. Cases 2 and 10 use the file
        // upload and album repositories in a different argument order, so copying a call between
        // cases needs care.
        return (T) new AlbumViewModel(component.albumRepo.get(), component.fileUploadRepo.get(), component.feedbackRepo.get());
        case 7:
        // The contact views in cases 7, 14 and 20 each take only the relation repository.
        return (T) new AllContactViewModel(component.userRelationRepo.get());
        case 8:
        return (T) new AnchorCenterViewModel(component.anchorRepo.get());
        case 9:
        return (T) new AnchorLevelViewModel(component.anchorRepo.get());
        case 10:
        // Five repositories. userInfoRepo and newUserInfoRepo are passed as separate arguments,
        // and anchorRepo comes last.
        return (T) new AnchorRegisterViewModel(component.userInfoRepo.get(), component.albumRepo.get(), component.fileUploadRepo.get(), component.newUserInfoRepo.get(), component.anchorRepo.get());
        case 11:
        // Cases 11, 12, 19, 33, 44 and 63 each pass only the event repository.
        return (T) new IxteRenCenterHistoryViewModel(component.eventRepo.get());
        case 12:
        return (T) new IxteRenCenterViewModel(component.eventRepo.get());
        case 13:
        return (T) new BeautyUnityViewModel();
        case 14:
        return (T) new BlockListViewModel(component.userRelationRepo.get());
        case 15:
        return (T) new CallHistoryViewModel(component.rtmRepo.get());
        case 16:
        // Camera and crop (case 22) take the same pair of file repositories in the same order:
        // generate first, then query.
        return (T) new CameraCompatViewModel(component.fileGenerateRepo.get(), component.fileQueryRepo.get());
        case 17:
        // Cases 17, 25 and 36 each pass only the main page repository.
        return (T) new ChannelViewModel(component.mainPageRepo.get());
        case 18:
        {
          // Each repository that becomes an argument is fetched into a local in the same order as
          // the seven constructor parameters, so reading the locals from top to bottom gives the
          // argument order.
          UserInfoRepo userInfoRepo = component.userInfoRepo.get();
          ConfigRepository configRepository = component.configRepo.get();
          RelationRepository relationRepository = component.userRelationRepo.get();
          UserFriendRepo userFriendRepo = component.userFriendRepo.get();
          FeedbackRepository feedbackRepository = component.feedbackRepo.get();
          RongCloudBizRepo rongCloudBizRepo = component.rongCloudRepo.get();
          component.rtmRepo.get();
          PriceRepository priceRepository = component.priceRepo.get();
          component.newUserInfoRepo.get();
          return (T) new ChattingViewModel(userInfoRepo, configRepository, relationRepository, userFriendRepo, feedbackRepository, rongCloudBizRepo, priceRepository);
        }
        case 19:
        return (T) new CheckInViewModel(component.eventRepo.get());
        case 20:
        return (T) new ContactListViewModel(component.userRelationRepo.get());
        case 21:
        // User info first, then the Rong Cloud repository. The AI conversation list in case 4
        // takes only the user info repository.
        return (T) new ConversationListViewModel(component.userInfoRepo.get(), component.rongCloudRepo.get());
        case 22:
        return (T) new CropCompatViewModel(component.fileGenerateRepo.get(), component.fileQueryRepo.get());
        case 23:
        // File upload first, then user info. Cases 45, 56 and 57 take the same two repositories in
        // the same argument order.
        return (T) new EditUserViewModel(component.fileUploadRepo.get(), component.userInfoRepo.get());
        case 24:
        // Cases 24, 38 and 58 each pass only the wallet repository.
        return (T) new ExchangeViewModel(component.walletRepo.get());
        case 25:
        return (T) new ExploreViewModel(component.mainPageRepo.get());
        case 26:
        return (T) new FeedbackViewModel(component.feedbackRepo.get(), component.fileUploadRepo.get());
        case 27:
        // The dialog takes the gift repository directly, while cases 28 and 30 wrap it in a
        // GiftPanelDbRepo.
        return (T) new GiftDialogViewModel(component.giftRepo.get());
        case 28:
        // A fresh GiftPanelDbRepo is created for each view model, so two panel view models never
        // share that wrapper. giftRepo.get() is called twice, once for the wrapper and once for
        // the third argument; whether both return the same object depends on that provider.
        return (T) new GiftPanelViewModel(component.giftApiRepo.get(), new GiftPanelDbRepo(component.giftRepo.get()), component.giftRepo.get());
        case 29:
        return (T) new GreetingSettingsViewModel(component.rongCloudRepo.get(), component.fileUploadRepo.get());
        case 30:
        {
          GiftApiRepo giftApiRepo = component.giftApiRepo.get();
          // Built the same way as the wrapper in case 28, and again new for each view model.
          GiftPanelDbRepo giftPanelDbRepo = new GiftPanelDbRepo(component.giftRepo.get());
          component.giftRepo.get();
          return (T) new IMGiftViewModel(giftApiRepo, giftPanelDbRepo);
        }
        case 31:
        return (T) new InterestsViewModel(component.userInfoRepo.get());
        case 32:
        {
          // The commonRepo provider's value is typed here as LanguageHelper. Case 47 passes the
          // same provider's value to SplashViewModel.
          LanguageHelper languageHelper = component.commonRepo.get();
          component.userInfoRepo.get();
          return (T) new LanguageSettingViewModel(languageHelper);
        }
        case 33:
        return (T) new LimitedTimeMissionViewModel(component.eventRepo.get());
        case 34:
        // Login and phone login (case 41) both need the login service and the current account
        // service, but in opposite argument order. Here the current account service comes before
        // the login service; in case 41 the login service comes first.
        return (T) new LoginViewModel(component.userInfoRepo.get(), component.newUserInfoRepo.get(), component.currentAccountService.get(), component.loginService.get());
        case 35:
        {
          // The main page repository is fetched into a local first. The remaining three are
          // fetched left to right as the arguments are evaluated.
          MainPagerRepository mainPagerRepository = component.mainPageRepo.get();
          component.rtmRepo.get();
          return (T) new MainViewModel(mainPagerRepository, component.eventRepo.get(), component.feedbackRepo.get(), component.userInfoRepo.get());
        }
        case 36:
        return (T) new MatchViewModel(component.mainPageRepo.get());
        case 37:
        // User info, relation and anchor repositories in that order.
        return (T) new MeViewModel(component.userInfoRepo.get(), component.userRelationRepo.get(), component.anchorRepo.get());
        case 38:
        return (T) new NCoinDetailViewModel(component.walletRepo.get());
        case 39:
        // New-user and regular video call view models (case 54) both take the relation, price and
        // user info repositories in that order. Case 54 places them after rtmRepo and adds
        // userFriendRepo at the end.
        return (T) new NewUserVideoCallViewModel(component.userRelationRepo.get(), component.priceRepo.get(), component.userInfoRepo.get());
        case 40:
        return (T) new PhoneBindingViewModel(component.anchorRepo.get());
        case 41:
        return (T) new PhoneLoginViewModel(component.anchorRepo.get(), component.loginService.get(), component.currentAccountService.get());
        case 42:
        // Takes the new user info repository, not the price repository.
        return (T) new PriceSettingsViewModel(component.newUserInfoRepo.get());
        case 43:
        // Uses only the feedback repository, which cases 6, 18, 26, 35 and 52 also pass.
        return (T) new RatingViewModel(component.feedbackRepo.get());
        case 44:
        return (T) new RewardMissionViewModel(component.eventRepo.get());
        case 45:
        {
          // userInfoRepo is fetched before fileUploadRepo even though it is the second argument.
          // Cases 56 and 57 use the same order.
          UserInfoRepo userInfoRepo = component.userInfoRepo.get();
          return (T) new SexVerificationViewModel(component.fileUploadRepo.get(), userInfoRepo);
        }
        case 46:
        return (T) new ShareDialogViewModel(component.shareRepo.get());
        case 47:
        {
          // Same null check on the application context as case 5. It runs before eventRepo and
          // commonRepo are fetched, so a null context fails without requesting either.
          Context context = component.appContext.context;
          Preconditions.checkNotNull(context);
          return (T) new SplashViewModel(context, component.eventRepo.get(), component.commonRepo.get());
        }
        case 48:
        // Four repositories. configRepo is passed only here and in case 18.
        return (T) new StreamViewModel(component.mainPageRepo.get(), component.rongCloudRepo.get(), component.configRepo.get(), component.userRelationRepo.get());
        case 49:
        return (T) new SwipeCardViewModel(component.mainPageRepo.get(), component.userRelationRepo.get(), component.eventRepo.get());
        case 50:
        // Upgrade plan and wallet top-up (case 59) both start with the goods and price
        // repositories; top-up adds the event repository.
        return (T) new UpgradePlanViewModel(component.goodsRepo.get(), component.priceRepo.get());
        case 51:
        return (T) new UserInfoCreateViewModel(component.userInfoRepo.get(), component.newUserInfoRepo.get(), component.fileUploadRepo.get());
        case 52:
        // Five repositories, ending with giftApiRepo, which cases 28, 30 and 53 also use.
        return (T) new UserProfileViewModel(component.userFriendRepo.get(), component.userRelationRepo.get(), component.feedbackRepo.get(), component.rongCloudRepo.get(), component.giftApiRepo.get());
        case 53:
        {
          // Same context check as cases 5 and 47. This view model combines the context with the
          // wallet and gift API repositories.
          Context context = component.appContext.context;
          Preconditions.checkNotNull(context);
          return (T) new UserPropsViewModel(context, component.walletRepo.get(), component.giftApiRepo.get());
        }
        case 54:
        // The widest video call case: RTM, relation, price, user info and user friend
        // repositories, in that order.
        return (T) new VideoCallViewModel(component.rtmRepo.get(), component.userRelationRepo.get(), component.priceRepo.get(), component.userInfoRepo.get(), component.userFriendRepo.get());
        case 55:
        // Rong Cloud, user info and user friend repositories, in that order.
        return (T) new VideoChatViewModel(component.rongCloudRepo.get(), component.userInfoRepo.get(), component.userFriendRepo.get());
        case 56:
        {
          UserInfoRepo userInfoRepo = component.userInfoRepo.get();
          return (T) new VideoProfileViewModel(component.fileUploadRepo.get(), userInfoRepo);
        }
        case 57:
        {
          UserInfoRepo userInfoRepo = component.userInfoRepo.get();
          return (T) new VoiceProfileViewModel(component.fileUploadRepo.get(), userInfoRepo);
        }
        case 58:
        return (T) new WalletDetailViewModel(component.walletRepo.get());
        case 59:
        return (T) new WalletTopUpViewModel(component.goodsRepo.get(), component.priceRepo.get(), component.eventRepo.get());
        case 60:
        // The withdraw record view model needs only the withdraw repository; case 61 pairs it with
        // the wallet repository.
        return (T) new WdAccountRecordViewModel(component.withdrawRepo.get());
        case 61:
        return (T) new WdViewModel(component.withdrawRepo.get(), component.walletRepo.get());
        case 62:
        // Takes the file upload and file generate repositories, unlike camera and crop, which pair
        // generate with query.
        return (T) new WebViewModel(component.fileUploadRepo.get(), component.fileGenerateRepo.get());
        case 63:
        return (T) new WeeklyCardViewModel(component.eventRepo.get());
        default:
        // Reached only for an index outside 0 to 63. The error carries the index, so a provider
        // built with 64 throws AssertionError with the message 64.
        throw new AssertionError(id);
      }
    }
  }
}
