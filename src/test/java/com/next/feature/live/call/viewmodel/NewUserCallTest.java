/*
 * Drives the new-user video call page end to end against the shared local backend. Two accounts
 * are registered, and the caller is funded and signed in. The page is created with outgoing-call
 * extras, and the callee's dialing list is polled until the call shows up under the caller's uid.
 * Mute and hang-up intents then go through the page's view model and are checked through the
 * MediaCallInvitationManager singleton and the backend. The backend is started once for the class
 * and stopped after its tests.
 */
package com.next.feature.live.call.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;
import app.contract.CardProvider;
import app.contract.RtmAppConfig;
import app.ui.holder.CallAction;
import com.google.gson.JsonObject;
import com.next.app.CallHistoryScreenTest;
import com.next.app.SignedInUser;
import com.next.app.VideoCallActivity2;
import com.next.feature.live.call.internal.MediaCallInvitationManager;
import com.next.lovey.AppTestRunner;
import locator.ServiceRegistry;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

/** The new-user call page: opened to call a user it dials them; its mute and hang-up controls act. */
@RunWith(AppTestRunner.class)
public class NewUserCallTest {
    @BeforeClass
    public static void startBackend() {
        SignedInUser.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        SignedInUser.backend.stop();
    }

    @Test
    public void newUserCallPageDialsAndItsMuteAndHangUpAct() throws Exception {
        JsonObject caller = SignedInUser.register("Vikram");
        JsonObject callee = SignedInUser.register("Meera");
        CallHistoryScreenTest.giveCoins(caller.get("uid").getAsLong(), 600);
        String callerUid = SignedInUser.signIn(caller);
        // The RTC app id is configured as RtmInit.reportPresence does once it has one.
        ServiceRegistry.getInstance(CardProvider.class).setListener(new RtmAppConfig(1L, "sign"));
        Application app = ApplicationProvider.getApplicationContext();
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        // The call manager is awaited as initialized before the page exists, because only creating
        // the page is expected to start dialing.
        SignedInUser.await(MediaCallInvitationManager.INSTANCE::getInitialized, "the call manager");
        Robolectric.buildActivity(FragmentActivity.class).setup();

        // The page opens with the extras Router.openVideoCall gives page_new_user_video_call for an outgoing call.
        String calleeUid = callee.get("uid").getAsString();
        // Example: for a callee uid of 42 the info extra reads {"uid":42,"im_user_id":"42"}, with
        // the uid as a JSON number and the IM id as a string.
        Intent page = new Intent(app, VideoCallActivity2.class).putExtra("type", 4)
                .putExtra("video_call_user_info", "{\"uid\":" + calleeUid + ",\"im_user_id\":\"" + calleeUid + "\"}")
                .putExtra("video_call_user_answered", 1).putExtra("from", "chat_page_video_btn");
        NewUserVideoCallViewModel call = Robolectric.buildActivity(VideoCallActivity2.class, page).create().get().getNewUserViewModel();

        String calleeToken = callee.get("access_token").getAsString();
        SignedInUser.await(() -> dialing(calleeToken).has("user_info"), "call dialing at the backend");
        // The callee's dialing entry names the dialing side in user_info, so its uid, compared as
        // a string, must be the signed-in caller's.
        assertEquals(callerUid, dialing(calleeToken).getAsJsonObject("user_info").get("uid").getAsString());

        // The mute control sends MuteMic with the new state, the hang-up control Hangup (once the call is under way).
        call.postIntent(new CallAction.MuteMic(false));
        SignedInUser.await(() -> !MediaCallInvitationManager.INSTANCE.getCameraEnabled().getValue(), "the muted microphone");
        SignedInUser.await(MediaCallInvitationManager.INSTANCE::isCallingInProgress, "the call under way");
        call.postIntent(new CallAction.Hangup(false));
        // The hang-up is confirmed when user_info leaves the callee's dialing list, and only after
        // that is the manager's in-progress flag checked.
        SignedInUser.await(() -> !dialing(calleeToken).has("user_info"), "the call hung up at the backend");
        assertFalse(MediaCallInvitationManager.INSTANCE.isCallingInProgress());
    }

    /**
     * Any failure of the backend call is rethrown as an unchecked AssertionError, so the helper
     * declares no checked exception and a failed request fails the test.
     */
    private static JsonObject dialing(String token) {
        try {
            return SignedInUser.call("listDialing", token);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
