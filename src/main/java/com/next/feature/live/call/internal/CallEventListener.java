/*
 * Callback contract for call events: users joining and leaving, a call connecting and ending,
 * audio and camera toggles, gifts, messages, errors, and top-up and permission prompts. Each
 * implementer must supply the first, abstract group. The second group has empty defaults, so
 * implementers override only the ones they need.
 */
package com.next.feature.live.call.internal;

import app.contract.RtmMember;

import android.net.Uri;

import com.next.base.common.permission.PermissionCompat;
import com.next.data.model.user.UserInfo;

import java.util.List;

public interface CallEventListener {
    void onCallConnected();

    void onCallEnded();

    void onCallRecovered();

    void onCallRejected();

    void onCallStarted();

    void onCallTimeout();

    void onCallTypeChanged(String callType, boolean isVideoCall);

    void onCameraSwitched();

    void onCameraToggled(String remoteUid, boolean openCamera);

    /**
     * onError is abstract while onCallError below is a default, so error text can arrive through
     * either method, depending on which one a sender calls.
     */
    void onError(String errorMessage);

    void onGiftDismissed(MediaCallData giftCallData);

    void onGiftReceived(MediaCallData giftCallData);

    void onGiftSent(MediaCallData giftCallData);

    void onMessageReceived(String message, boolean isSystemMessage, RtmMember member);

    void onMicMuted(boolean isMuted);

    void onPermissionsDenied(List<PermissionCompat.PermissionRule> permissions);

    void onRingtoneChanged(Uri ringtoneUri);

    void onSpeakerChanged(boolean isSpeakerOn);

    void onTopUpRequired();

    void onUserCountChanged(int count);

    void onUserEntered(UserInfo userInfo);

    void onUserInvited(UserInfo userInfo, String inviter);

    void onUserLeft(UserInfo userInfo);

    /**
     * Overloaded by the default onVideoStateChanged(String, boolean) below. They are distinct
     * methods, so overriding one leaves the other untouched.
     */
    void onVideoStateChanged(boolean videoEnabled, boolean cameraSwitching);
    // The events below have no-op defaults; MediaCallInvitationManager's notify functions send them.

    default void onReceiveInvite(MediaCallData invite) {}

    default void onInviteReceived(MediaCallData invite) {}

    default void onInviteAccepted() {}

    default void onInviteTimeout() {}

    default void onCallTry() {}

    default void onCallHangUp(UserInfo userInfo) {}

    default void onCallError(String message) {}

    default void onCallKickOut(int kickReason) {}

    default void onCallMissBackground(MediaCallData callData) {}

    default void onCallNetworkBad(boolean networkBad, boolean isVideo) {}

    default void onCallNotEnoughCoin() {}

    default void onCallingNotEnoughCoin() {}

    default void onCallUserOffline(boolean isVideo) {}

    default void onCallUserRecover(boolean isFirstFrame) {}

    default void onFullscreenChanged(Uri uri) {}

    default void onVideoStateChanged(String userId, boolean isVideoOn) {}
}
