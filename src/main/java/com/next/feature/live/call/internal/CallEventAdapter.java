/*
 * Abstract no-op implementation of CallEventListener, so a subclass overrides only the events it
 * needs. Twelve callbacks are open: user, count, start, connect, speaker, mic, timeout, invite,
 * error, and gift sent and received. The other twelve are final and stay empty in every subclass.
 * Interface default methods not declared here can still be overridden.
 */
package com.next.feature.live.call.internal;

import app.contract.RtmMember;

import android.net.Uri;

import com.next.base.common.permission.PermissionCompat;
import com.next.data.model.user.UserInfo;

import java.util.List;

public abstract class CallEventAdapter implements CallEventListener {
    @Override
    public void onUserEntered(UserInfo uid) {
    }

    @Override
    public void onUserLeft(UserInfo uid) {
    }

    @Override
    public void onUserCountChanged(int newCount) {
    }

    @Override
    public void onCallStarted() {
    }

    @Override
    public void onCallConnected() {
    }

    @Override
    public void onSpeakerChanged(boolean isSpeakerOn) {
    }

    @Override
    public void onMicMuted(boolean isMuted) {
    }

    @Override
    public void onCallTimeout() {
    }

    @Override
    public void onUserInvited(UserInfo uid, String nickname) {
    }

    @Override
    public void onError(String error) {
    }

    /**
     * Final here, so a subclass cannot react to ringtone changes through this adapter. The same
     * holds for every final method below.
     */
    @Override
    public final void onRingtoneChanged(Uri uri) {
    }

    @Override
    public void onGiftSent(MediaCallData giftCallData) {}

    @Override
    public void onGiftReceived(MediaCallData giftCallData) {}

    @Override
    public final void onGiftDismissed(MediaCallData giftCallData) {}

    @Override
    public final void onMessageReceived(String message, boolean isSystemMessage, RtmMember member) {}

    @Override
    public final void onCameraToggled(String remoteUid, boolean openCamera) {}

    @Override
    public final void onTopUpRequired() {}

    @Override
    public final void onCallTypeChanged(String callType, boolean isVideoCall) {}

    /**
     * Only this boolean overload is final. The interface's default onVideoStateChanged(String,
     * boolean) can still be overridden.
     */
    @Override
    public final void onVideoStateChanged(boolean videoEnabled, boolean cameraSwitching) {}

    @Override
    public final void onCameraSwitched() {}

    @Override
    public final void onPermissionsDenied(List<PermissionCompat.PermissionRule> permissions) {}

    @Override
    public final void onCallEnded() {
    }

    @Override
    public final void onCallRecovered() {
    }

    @Override
    public final void onCallRejected() {
    }
}
