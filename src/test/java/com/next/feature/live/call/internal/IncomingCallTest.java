package com.next.feature.live.call.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;
import app.contract.CardProvider;
import app.contract.RtmAppConfig;
import app.ui.holder.CallAction;
import com.google.gson.JsonObject;
import com.next.app.Bako;
import com.next.app.BeautyClick;
import com.next.app.CallHistoryScreenTest;
import com.next.app.SignedInUser;
import com.next.app.VideoCallActivity;
import com.next.base.im.core.client.IMClientManager;
import com.next.feature.chat.ui.ChattingFragmentTest;
import com.next.base.im.core.model.IMConnectStatusType;
import com.next.base.im.rongcloud.custom.CustomMessageRawData;
import com.next.base.im.rongcloud.custom.RongSignalMessage;
import com.next.base.mediator.isp.RtmConnectState;
import com.next.base.mediator.isp.RtmPublisherState;
import com.next.base.mediator.isp.RtmType;
import com.next.base.rtm.RtmClientManager;
import com.next.base.rtm.RingtoneManager;
import com.next.base.rtm.RtmEventBridge;
import com.next.lovey.AppTestRunner;
import com.next.lovey.R;
import im.zego.zegoexpress.ZegoExpressEngine;
import im.zego.zegoexpress.entity.ZegoUser;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import java.util.concurrent.TimeUnit;
import locator.ServiceRegistry;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** The callee's side of a 1:1 video call: the invitation's IM signal opens the call page, answering there connects, its follow button follows the caller, its beauty button opens the beauty settings. */
@RunWith(AppTestRunner.class)
public class IncomingCallTest {
    @BeforeClass
    public static void startBackend() {
        SignedInUser.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        SignedInUser.backend.stop();
    }

    @Test
    public void invitationSignalOpensTheCallPageAnsweringConnectsAndTheFollowButtonFollows() throws Exception {
        JsonObject caller = SignedInUser.register("Rahul");
        JsonObject callee = SignedInUser.register("Asha");
        ActivityController<VideoCallActivity> controller = acceptedCall(caller, callee);
        VideoCallActivity shown = controller.get();
        MediaCallInvitationManager calls = MediaCallInvitationManager.INSTANCE;

        // On the accepted call's screen the button beside the caller's name follows him (it hung up before); the call goes on.
        ShadowChoreographer.setPaused(true);
        controller.start().resume().visible();
        SignedInUser.await(() -> {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            return ChattingFragmentTest.pressAfter(shown.getWindow().getDecorView(), "Rahul");
        }, "the follow button");
        SignedInUser.await(() -> shown.getCallViewModel().isFollowed().getValue(), "the followed caller");
        // The backend lists Rahul among Asha's followings, not in her block list.
        String calleeToken = callee.get("access_token").getAsString();
        assertTrue(SignedInUser.call("getRelationUserList", calleeToken, "list_type", "1").toString().contains("\"uid\":" + caller.get("uid")));
        assertFalse(SignedInUser.call("getBlacklist", calleeToken).toString().contains("\"uid\":" + caller.get("uid")));
        assertEquals(CallState.CALLING_ACCEPTED, calls.getCallStateFlow().getValue());

        // The call screen's beauty button, its beauty resources at hand, opens the beauty settings.
        while (Shadows.shadowOf(shown).getNextStartedActivity() != null) { }
        new BeautyClick(shown).invoke();
        Intent beauty = Shadows.shadowOf(shown).getNextStartedActivity();
        assertNotNull("beauty opened nothing", beauty);
        assertEquals(Bako.class.getName(), beauty.getComponent().getClassName());
    }

    @Test
    public void switchingToSilentWhileRingingStopsTheRingtone() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        // The ringtone starts afresh on this app: no listener, a new player reading this app's ringer mode.
        RingtoneManager.INSTANCE.toggleRingerModeListener(false);
        RingtoneManager.INSTANCE.release();
        SignedInUser.await(() -> RingtoneManager.INSTANCE.getMediaPlayer() == null, "a released ringtone player");
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Uri.parse("android.resource://" + app.getPackageName() + "/" + R.raw.ring)),
                new ShadowMediaPlayer.MediaInfo(1000, 0));
        Intent modeChanged = new Intent(AudioManager.RINGER_MODE_CHANGED_ACTION);
        RingtoneManager.INSTANCE.play(RingtoneManager.RingerTypeEnum.RING);
        SignedInUser.await(() -> Shadows.shadowOf(app).hasReceiverForIntent(modeChanged)
                && RingtoneManager.INSTANCE.getMediaPlayer().isPlaying(), "the ringtone");

        // The phone is put on silent while it rings: the ringtone goes quiet.
        app.getSystemService(AudioManager.class).setRingerMode(AudioManager.RINGER_MODE_SILENT);
        app.sendBroadcast(modeChanged);
        SignedInUser.await(() -> !RingtoneManager.INSTANCE.getMediaPlayer().isPlaying(), "quiet ringtone");
        RingtoneManager.INSTANCE.stop();
        RingtoneManager.INSTANCE.release();
    }

    /** Rahul (caller) calls Asha (callee, signed in here); she answers on the call page, which is returned created, the call accepted. */
    static ActivityController<VideoCallActivity> acceptedCall(JsonObject caller, JsonObject callee) throws Exception {
        CallHistoryScreenTest.giveCoins(caller.get("uid").getAsLong(), 600);
        String calleeUid = SignedInUser.signIn(callee);
        SignedInUser.await(() -> IMClientManager.getInstance().getConnectStatusFlow().getValue() == IMConnectStatusType.CONNECTED,
                "the IM connection");
        // The RTC app id is configured as RtmInit.reportPresence does once it has one.
        ServiceRegistry.getInstance(CardProvider.class).setListener(new RtmAppConfig(1L, "sign"));
        Application app = ApplicationProvider.getApplicationContext();
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        MediaCallInvitationManager calls = MediaCallInvitationManager.INSTANCE;
        SignedInUser.await(calls::getInitialized, "the call manager");
        FragmentActivity top = Robolectric.buildActivity(FragmentActivity.class).setup().get();

        // Rahul calls; the server signals the invitation to Asha over IM, as its dialing status reads
        // (the IM stand-in passes a signal between connected users only, so it comes on her own connection).
        String callerToken = caller.get("access_token").getAsString();
        String room = SignedInUser.call("requestC2CVideoCall", callerToken, "target_uid", calleeUid).get("room_id").getAsString();
        JsonObject invite = SignedInUser.call("getDialingStatus", callee.get("access_token").getAsString(),
                "room_id", room);
        RongIMClient.getInstance().sendMessage(Message.obtain(calleeUid, Conversation.ConversationType.PRIVATE, null,
                new RongSignalMessage(new CustomMessageRawData("video_call", invite.toString()))), null, null, new Sent());

        SignedInUser.await(() -> calls.getCurrentInvite() != null && room.equals(calls.getActiveChannelId().getValue()), "the invitation");
        assertEquals(caller.get("uid").getAsLong(), calls.getCurrentInvite().getInitiator().getUid());
        Intent page = Shadows.shadowOf(top).getNextStartedActivity();
        assertNotNull("no call page opened", page);
        assertEquals(VideoCallActivity.class.getName(), page.getComponent().getClassName());

        // Asha answers on the call page (created only: its resumed animations run Robolectric's clock past the connect timeout).
        ActivityController<VideoCallActivity> controller = Robolectric.buildActivity(VideoCallActivity.class, page).create();
        VideoCallActivity shown = controller.get();
        shown.getCallViewModel().dispatch(CallAction.Answer.INSTANCE);
        SignedInUser.await(() -> calls.getConnectState().getValue() == RtmConnectState.CONNECTED, "the callee in the RTC room");
        RtmEventBridge client = (RtmEventBridge) ((RtmClientManager) ServiceRegistry.getInstance(CardProvider.class)).clients.get(RtmType.Zego);
        SignedInUser.await(() -> client.getPublisherState().getValue() == RtmPublisherState.PUBLISHING, "Asha's stream in the room");
        // Rahul's stream plays in the room: the call is on.
        ZegoExpressEngine.updateRemoteStream(room, new ZegoUser(caller.get("uid").getAsString(), "Rahul"),
                room + "_" + caller.get("uid").getAsString(), true);
        SignedInUser.await(() -> calls.getCallStateFlow().getValue() == CallState.CALLING_ACCEPTED, "the accepted call");
        return controller;
    }

    private static final class Sent implements IRongCallback.ISendMessageCallback {
        @Override
        public void onAttached(Message message) {
        }

        @Override
        public void onSuccess(Message message) {
        }

        @Override
        public void onError(Message message, RongIMClient.ErrorCode errorCode) {
            throw new AssertionError("signal not sent: " + errorCode);
        }
    }
}
