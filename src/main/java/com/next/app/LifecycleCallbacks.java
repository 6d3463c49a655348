package com.next.app;

import app.viewmodel.core.ViewModelFactories;

/**
 * Every override here except getSessionRoot has an empty body, so calling them has no effect.
 * getSessionRoot hands back the view-model deps of the CountrySelectComponent given at
 * construction.
 */
public final class LifecycleCallbacks extends BaseFragmentHost {

    public final CountrySelectComponent component;

    public LifecycleCallbacks(CountrySelectComponent component) {
        this.component = component;
    }

    @Override
    public void injectAlbumFragment() {}

    @Override
    public void injectAnchorFragment() {}

    @Override
    public void injectBlockListFragment() {}

    @Override
    public void injectCallHistoryFragment() {}

    @Override
    public void injectChatFragment() {}

    @Override
    public void injectContactFragment() {}

    @Override
    public void injectCountryFragment() {}

    @Override
    public void onRefresh() {}

    @Override
    public void injectDiscoverFragment() {}

    @Override
    public void injectEditProfileFragment() {}

    @Override
    public void injectFansFragment() {}

    @Override
    public void injectFeedbackFragment() {}

    @Override
    public void injectFollowFragment() {}

    @Override
    public void injectFriendFragment() {}

    @Override
    public void injectGiftFragment() {}

    @Override
    public void injectGoodsFragment() {}

    @Override
    public void injectHomeFragment() {}

    @Override
    public void injectIncomeFragment() {}

    @Override
    public void injectInviteFragment() {}

    @Override
    public void injectLanguageFragment() {}

    @Override
    public void injectLikeFragment() {}

    @Override
    public void onDismiss() {}

    @Override
    public void injectLoginFragment() {}

    @Override
    public void injectMatchFragment() {}

    @Override
    public void injectMessageFragment() {}

    @Override
    public void injectMineFragment() {}

    @Override
    public void onResult() {}

    @Override
    public void injectMomentFragment() {}

    @Override
    public void injectNotificationFragment() {}

    @Override
    public void injectOnlineFragment() {}

    @Override
    public void injectPhoneLoginFragment() {}

    @Override
    public void injectPhotoFragment() {}

    @Override
    public void injectPriceFragment() {}

    @Override
    public void injectProfileFragment() {}

    @Override
    public void injectRankFragment() {}

    @Override
    public void injectRechargeFragment() {}

    @Override
    public void injectRecordFragment() {}

    @Override
    public void injectSettingFragment() {}

    /**
     * Asks the component on each call and keeps nothing here.
     */
    @Override
    public ViewModelFactories.ViewModelDeps getSessionRoot() {
        return component.getViewModelDeps();
    }

    @Override
    public void injectShareFragment() {}

    @Override
    public void injectSwipeFragment() {}

    @Override
    public void injectTaskFragment() {}

    @Override
    public void injectVideoFragment() {}

    @Override
    public void injectVisitorFragment() {}

    @Override
    public void injectWalletFragment() {}

    @Override
    public void injectWithdrawFragment() {}
}
