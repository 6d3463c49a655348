package com.next.app.aegis;

import android.app.Activity;

import com.next.base.common.activity.ActivityCallbacksBase;
import com.next.feature.live.call.internal.MediaCallInvitationManager;
import com.next.repository.repo.wallet.WalletDataCenter;

/**
 * Shows the background call invitation when an activity resumes, unless the wallet is refreshing.
 */
public final class MediaInvitationActivityCallback extends ActivityCallbacksBase {

    @Override
    public final void onActivityResumed(Activity activity) {
        // Runs on every activity resume, so the invitation may be requested repeatedly; a
        // refreshing wallet suppresses it.
        Boolean refreshing = (Boolean) WalletDataCenter.refreshing.getValue();
        if (refreshing) {
            return;
        }
        MediaCallInvitationManager.showBackgroundCall();
    }
}
