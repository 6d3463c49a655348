/*
 * Click handler that reopens the full video call screen for the call shown in the mini window.
 * Without a current call the click does nothing. Otherwise it passes null video views to the
 * invitation manager, routes to the call screen as a resume with source tag mini_win and the
 * call's own price, and only then hides every mini window.
 */
package com.next.feature.live.call.ui.floatwindow;

import android.app.Activity;
import android.view.View;

import com.next.base.mediator.isp.RtmInvitationType;
import com.next.feature.design.route.Router;
import com.next.feature.live.call.internal.MediaCallData;
import com.next.feature.live.call.internal.MediaCallInvitationManager;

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
        MediaCallData data = MediaCallInvitationManager.getCurrentCall();
        if (data == null) return;
        MediaCallInvitationManager.INSTANCE.bindVideoViews(null, null);
        Router.INSTANCE.startVideoCall(
                ctx,
                data.getType(),
                data.getInitiator(),
                RtmInvitationType.RESUME,
                data.getCallInfo(),
                null,
                "mini_win",
                false,
                data.getCallInfo().getPrice());
        this.miniWindow.hideAllWindows();
    }
}
