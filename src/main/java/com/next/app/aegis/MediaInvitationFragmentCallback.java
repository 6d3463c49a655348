/*
 * On each fragment resume, shows the background call invitation unless WalletDataCenter reports
 * that a refresh is in progress.
 */
package com.next.app.aegis;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.next.base.common.activity.FragmentCallbacksAdapter;
import com.next.feature.live.call.internal.MediaCallInvitationManager;
import com.next.repository.repo.wallet.WalletDataCenter;

/**
 * Shows the background call invitation on the fragment callback unless the wallet is refreshing.
 */
public final class MediaInvitationFragmentCallback extends FragmentCallbacksAdapter {

    @Override
    public final void onFragmentResumed(FragmentManager fm, Fragment f) {
        // Unboxing in the if throws NullPointerException when getValue returns null, so this code
        // relies on the value always being set.
        Boolean refreshing = (Boolean) WalletDataCenter.refreshing.getValue();
        if (refreshing) {
            return;
        }
        MediaCallInvitationManager.showBackgroundCall();
    }
}
