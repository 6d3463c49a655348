/*
 * Acts as the activity host for the country selection screen, built from an app-wide component and
 * a view-model component that it keeps in final fields. Injection fills a CountrySelectActivity's
 * countryCache from the app component, and every other injector and lifecycle hook, including
 * event51 and event52, has an empty body. getChildComponent wraps this instance in a new
 * ChildComponent. getDeps pairs a fixed set of view model class names with a ModuleFactory built
 * from the same two components. Since this class's own fields are set once in the constructor,
 * repeated calls to these methods see the same two components.
 */
package com.next.app;

import com.google.common.collect.ImmutableSet;
import com.next.feature.design.activity.country.CountrySelectActivity;

import app.viewmodel.core.ViewModelFactories;

public final class CountrySelectComponent extends BaseActivityHost {
    /**
     * App-wide component; its countryCache supplies the value injected into CountrySelectActivity,
     * and it is passed on to each ChildComponent and ModuleFactory this host creates.
     */
    public final AppComponent appComponent;

    /**
     * Handed unchanged to each ChildComponent and ModuleFactory built here; no other method of
     * this class reads it.
     */
    public final ViewModelComponent viewModelComponent;

    /**
     * Stores both components without null checks, so a null appComponent only fails once
     * injectCountrySelectActivity reads countryCache from it.
     */
    public CountrySelectComponent(AppComponent appComponent, ViewModelComponent viewModelComponent) {
        this.appComponent = appComponent;
        this.viewModelComponent = viewModelComponent;
    }

    /**
     * Refers to this instance; Java assigns it after the BaseActivityHost constructor returns and
     * before this constructor's body, so code run from the superclass constructor would still see
     * it as null.
     */
    public final CountrySelectComponent self = this;


    /**
     * Calls countryCache.get() on every injection, so whether repeated injections share one cache
     * depends on that provider; a null instance ends in a NullPointerException on the field
     * assignment.
     */
    @Override
    public void injectCountrySelectActivity(CountrySelectActivity instance) {
        instance.countryCache = appComponent.countryCache.get();
    }

    /**
     * This and every other injector override here do nothing (those activities have no injected
     * fields; their view models come from the factory), so calling them in any order has no effect.
     */
    @Override
    public void injectAboutUsActivity() {

    }

    @Override
    public void injectAccountActivity() {

    }

    @Override
    public void injectAccountEdit() {

    }

    @Override
    public void injectAccountList() {

    }

    @Override
    public void injectAccountRecord() {

    }

    @Override
    public void injectAiCharacterCreateActivity() {

    }

    @Override
    public void injectBlackListActivity() {

    }

    @Override
    public void injectCameraCompatActivity() {

    }

    @Override
    public void injectContactTypeList() {

    }

    @Override
    public void injectCropCompatActivity() {

    }

    @Override
    public void injectDiamondsDetailScreen() {

    }

    @Override
    public void injectEditProfileActivity() {

    }

    @Override
    public void injectFeedbackActivity() {

    }

    @Override
    public void injectHostDialogActivity() {

    }

    @Override
    public void injectImagePreviewActivity() {

    }

    @Override
    public void injectLanguageSettingPage() {

    }

    @Override
    public void injectMainActivity() {

    }

    @Override
    public void injectPhotoPickerActivity() {

    }

    @Override
    public void injectPriceSettingsActivity() {

    }

    @Override
    public void injectProfileActivity() {

    }

    @Override
    public void injectSettingActivity() {

    }

    @Override
    public void injectUpgradePlanActivity() {

    }

    @Override
    public void injectUsaw() {

    }

    @Override
    public void injectUserProfileActivity() {

    }

    @Override
    public void injectUserPropsActivity() {

    }

    @Override
    public void injectVoiceProfileActivity() {

    }

    @Override
    public void injectWalletTransactionsActivity() {

    }

    @Override
    public void injectWalletTransactionsPage() {

    }

    @Override
    public void injectWd() {

    }

    @Override
    public void injectWeeklyCardActivity() {

    }

    /**
     * The lifecycle hooks from here through onSelect also have empty bodies, so invoking any of
     * them leaves this host unchanged.
     */
    @Override
    public void onBind() {

    }

    @Override
    public void onCenter() {

    }

    @Override
    public void onRelease() {

    }

    @Override
    public void onClear() {

    }

    @Override
    public void onClose() {

    }

    @Override
    public void onDismiss() {

    }

    @Override
    public void onDismiss2() {

    }

    @Override
    public void onInject() {

    }

    @Override
    public void onLaunch() {

    }

    @Override
    public void onLevel() {

    }

    @Override
    public void onLoad() {

    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onRefresh2() {

    }

    @Override
    public void onRegister() {

    }

    @Override
    public void onReset() {

    }

    @Override
    public void onRestore() {

    }

    @Override
    public void onReady() {

    }

    @Override
    public void onResult() {

    }

    @Override
    public void onSelect() {

    }

    @Override
    public void injectTobe() {

    }

    public void event51() {

    }

    public void event52() {

    }

    /**
     * Builds a new ChildComponent per call rather than caching one, so two calls give distinct
     * objects that both point back to this host through self.
     */
    @Override
    public ChildComponent getChildComponent() {
        return new ChildComponent(appComponent, viewModelComponent, self);
    }

    /**
     * Rebuilds the key set and a new ModuleFactory on every call, so results of separate calls
     * hold equal key sets but are never the same objects.
     */
    @Override
    public ViewModelFactories.ViewModelDeps getDeps() {
        // Class names of the view models this component can create
        ImmutableSet<String> viewModelKeys = ImmutableSet.of("com.next.feature.setting.viewmodel.AboutUsViewModel",
                "com.next.feature.anchor.agency.AgencyDashBoardViewModel",
                "com.next.feature.account.aicharacter.AiCharacterCreateViewModel",
                "com.next.feature.account.aiclone.AiCloneEditViewModel",
                "com.next.feature.chat.viewmodel.AiConversationListViewModel",
                "com.next.feature.design.activity.album.AlbumCompatViewModel",
                "com.next.feature.main.me.profile.viewmodel.AlbumViewModel",
                "com.next.feature.contact.viewmodel.AllContactViewModel",
                "com.next.feature.anchor.center.AnchorCenterViewModel",
                "com.next.feature.anchor.level.AnchorLevelViewModel",
                "com.next.feature.anchor.register.AnchorRegisterViewModel",
                "com.next.feature.anchor.task.IxteRenCenterHistoryViewModel",
                "com.next.feature.anchor.task.IxteRenCenterViewModel",
                "com.next.feature.facebeauty.viewmodel.BeautyUnityViewModel",
                "com.next.feature.contact.viewmodel.BlockListViewModel",
                "com.next.feature.live.call.viewmodel.CallHistoryViewModel",
                "com.next.feature.design.activity.camera.CameraCompatViewModel",
                "com.next.feature.main.channel.viewmodel.ChannelViewModel",
                "com.next.feature.chat.viewmodel.ChattingViewModel",
                "com.next.feature.campaign.viewmodel.CheckInViewModel",
                "com.next.feature.contact.viewmodel.ContactListViewModel",
                "com.next.feature.chat.viewmodel.ConversationListViewModel",
                "com.next.feature.design.activity.crop.CropCompatViewModel",
                "com.next.feature.main.me.profile.viewmodel.EditUserViewModel",
                "com.next.feature.assets.wallet.viewmodel.ExchangeViewModel",
                "com.next.feature.main.channel.viewmodel.ExploreViewModel",
                "com.next.feature.feedback.viewmodel.FeedbackViewModel",
                "com.next.feature.gift.ui.viewmodel.GiftDialogViewModel",
                "com.next.feature.gift.ui.viewmodel.GiftPanelViewModel",
                "com.next.feature.anchor.greeting.viewmodel.GreetingSettingsViewModel",
                "com.next.feature.gift.ui.viewmodel.IMGiftViewModel",
                "com.next.feature.main.me.profile.dialog.InterestsViewModel",
                "com.next.feature.setting.viewmodel.LanguageSettingViewModel",
                "com.next.feature.campaign.viewmodel.LimitedTimeMissionViewModel",
                "com.next.feature.account.LoginViewModel",
                "com.next.feature.main.MainViewModel",
                "com.next.feature.main.match.viewmodel.MatchViewModel",
                "com.next.feature.main.me.viewmodel.MeViewModel",
                "com.next.feature.assets.wallet.viewmodel.NCoinDetailViewModel",
                "com.next.feature.live.call.viewmodel.NewUserVideoCallViewModel",
                "com.next.feature.anchor.phone.PhoneBindingViewModel",
                "com.next.feature.account.phone.PhoneLoginViewModel",
                "com.next.feature.anchor.price.viewmodel.PriceSettingsViewModel",
                "com.next.feature.rate.RatingViewModel",
                "com.next.feature.assets.task.viewmodel.RewardMissionViewModel",
                "com.next.feature.account.verification.SexVerificationViewModel",
                "com.next.feature.share.ShareDialogViewModel",
                "com.next.app.activity.SplashViewModel",
                "com.next.feature.main.stream.viewmodel.StreamViewModel",
                "com.next.feature.main.swipe.viewmodel.SwipeCardViewModel",
                "com.next.feature.assets.vip.UpgradePlanViewModel",
                "com.next.feature.account.info.UserInfoCreateViewModel",
                "com.next.feature.main.me.profile.viewmodel.UserProfileViewModel",
                "com.next.feature.main.me.props.viewmodel.UserPropsViewModel",
                "com.next.feature.live.call.viewmodel.VideoCallViewModel",
                "com.next.feature.live.call.viewmodel.VideoChatViewModel",
                "com.next.feature.main.me.profile.viewmodel.VideoProfileViewModel",
                "com.next.feature.main.me.profile.viewmodel.VoiceProfileViewModel",
                "com.next.feature.assets.wallet.viewmodel.WalletDetailViewModel",
                "com.next.feature.assets.wallet.viewmodel.WalletTopUpViewModel",
                "com.next.feature.wd.viewmodel.WdAccountRecordViewModel",
                "com.next.feature.wd.viewmodel.WdViewModel",
                "com.next.feature.web.WebViewModel",
                "com.next.feature.assets.weekly.viewmodel.WeeklyCardViewModel");
        // ImmutableSet.of keeps the first occurrence of any repeated string and iterates in the
        // listed order; the ModuleFactory gets this host's appComponent and viewModelComponent,
        // the same pair given to ChildComponent.
        return new ViewModelFactories.ViewModelDeps(viewModelKeys, new ModuleFactory(appComponent, viewModelComponent));
    }
}
