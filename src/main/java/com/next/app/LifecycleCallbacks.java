/*
 * Adapts a CountrySelectComponent to the BaseFragmentHost shape, so code that asks this host for
 * view-model deps gets that component's deps. The many inject and lifecycle-style hooks are
 * accepted without doing any work, so they may be called in any order and any number of times.
 */
package com.next.app;

import app.viewmodel.core.ViewModelFactories;

/**
 * Every override here except getDeps has an empty body, so calling them has no effect.
 * getDeps hands back the view-model deps of the CountrySelectComponent given at
 * construction.
 */
public final class LifecycleCallbacks extends BaseFragmentHost {

    /**
     * Kept for the life of this object and read on every getDeps call rather than cached; it must
     * not be null, or getDeps throws NullPointerException.
     */
    public final CountrySelectComponent component;

    public LifecycleCallbacks(CountrySelectComponent component) {
        this.component = component;
    }

    @Override
    public void inject() {}

    @Override
    public void initDialogView() {}

    @Override
    public void injectAllContacts() {}

    @Override
    public void injectBlackList() {}

    @Override
    public void injectBottomBar() {}

    @Override
    public void injectChatting() {}

    @Override
    public void injectMessageList() {}

    @Override
    public void injectTopBar() {}

    @Override
    public void injectWebFragment() {}

    @Override
    public void onAction() {}

    @Override
    public void onAiInjected() {}

    @Override
    public void onBannerReady() {}

    @Override
    public void onChannelAttached() {}

    @Override
    public void onChattingInjected() {}

    @Override
    public void onCheckedIn() {}

    @Override
    public void onContactListReady() {}

    @Override
    public void onExploreAttached() {}

    @Override
    public void onFilterSelected() {}

    @Override
    public void onFirstDialogShown() {}

    @Override
    public void onFollowingAttached() {}

    @Override
    public void onInjected() {}

    @Override
    public void onListInjected() {}

    @Override
    public void onMissionClaimed() {}

    @Override
    public void onPaidUserInjected() {}

    @Override
    public void onPanelReady() {}

    @Override
    public void onReady() {}

    @Override
    public void onRepurchase() {}

    @Override
    public void onRetain() {}

    @Override
    public void onTaskDialogReady() {}

    @Override
    public void onTasksLoaded() {}

    @Override
    public void onWalletTopUp() {}

    @Override
    public void refreshTasks() {}

    /**
     * The fragment-named inject methods from here to the end are empty too, so only getDeps does
     * any work on this host.
     */
    public void injectPriceFragment() {}

    public void injectProfileFragment() {}

    public void injectRankFragment() {}

    public void injectRechargeFragment() {}

    public void injectRecordFragment() {}

    public void injectSettingFragment() {}

    /**
     * Forwards each call to the component, so callers get whatever deps it returns at that moment;
     * nothing is stored here.
     */
    @Override
    public ViewModelFactories.ViewModelDeps getDeps() {
        return component.getDeps();
    }

    public void injectShareFragment() {}

    public void injectSwipeFragment() {}

    public void injectTaskFragment() {}

    public void injectVideoFragment() {}

    public void injectVisitorFragment() {}

    public void injectWalletFragment() {}

    public void injectWithdrawFragment() {}
}
