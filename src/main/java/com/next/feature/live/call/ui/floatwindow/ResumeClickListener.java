package com.next.feature.live.call.ui.floatwindow;

import android.app.Activity;
import android.view.View;

import com.next.base.mediator.isp.RtmInvitationType;
import com.next.feature.design.route.Router;
import com.next.feature.live.call.internal.MediaCallData;
import com.next.feature.live.call.internal.MediaCallInvitationManager;

import kotlin.Lazy;

/**
 * Reopens the current call screen from the mini window as a RESUME invitation, then dismisses the
 * mini window.
 */
public final class ResumeClickListener implements View.OnClickListener {

    public final Activity activity;
    public final CallMiniWindowComponent miniWindow;

    public ResumeClickListener(Activity activity, CallMiniWindowComponent miniWindow) {
        this.activity = activity;
        this.miniWindow = miniWindow;
    }

    @Override
    public final void onClick(View v) {
        Activity ctx = activity;
        Lazy inst = MediaCallInvitationManager.repo;
        MediaCallData data = MediaCallInvitationManager.getCurrentCall();
        // With no current call the click does nothing and the mini window stays open.
        if (data == null) return;
        MediaCallInvitationManager.bindVideoViews(null, null);
        Router.startVideoCall(
                ctx,
                data.type,
                data.initiator,
                RtmInvitationType.RESUME,
                data.callInfo,
                null,
                "mini_win",
                false,
                data.callInfo.getPrice(),
                32); // default mask: the sixth argument takes its default
        // Reached only after the call screen has been started.
        this.miniWindow.dismiss();
    }
}
