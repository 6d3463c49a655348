/*
 * Checks the caller's side of a one-to-one call against the shared local backend. Two accounts are
 * registered, the caller is funded and signed in, the RTC app id is configured and microphone and
 * camera permissions are granted. The call page is then created with outgoing-call extras, and the
 * backend is polled until the callee's dialing list names the caller. The page only runs create,
 * so dialing is expected to begin during creation.
 */
package com.next.feature.live.call.viewmodel;

import static org.junit.Assert.assertEquals;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;
import app.contract.CardProvider;
import app.contract.RtmAppConfig;
import com.google.gson.JsonObject;
import com.next.app.CallHistoryScreenTest;
import com.next.app.SignedInUser;
import com.next.app.VideoCallActivity;
import com.next.feature.live.call.internal.MediaCallInvitationManager;
import com.next.lovey.AppTestRunner;
import locator.ServiceRegistry;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

/** The caller's side of a 1:1 video call: the call page opened to call a user dials that user. */
@RunWith(AppTestRunner.class)
public class OutgoingCallTest {
    @BeforeClass
    public static void startBackend() {
        SignedInUser.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        SignedInUser.backend.stop();
    }

    @Test
    public void callPageOpenedToCallAUserDialsThem() throws Exception {
        JsonObject caller = SignedInUser.register("Rahul");
        JsonObject callee = SignedInUser.register("Asha");
        CallHistoryScreenTest.giveCoins(caller.get("uid").getAsLong(), 600);
        String callerUid = SignedInUser.signIn(caller);
        // The RTC app id is configured as RtmInit.reportPresence does once it has one.
        ServiceRegistry.getInstance(CardProvider.class).setListener(new RtmAppConfig(1L, "sign"));
        Application app = ApplicationProvider.getApplicationContext();
        // Granting both permissions through the application's shadow makes Robolectric's runtime
        // permission checks pass for the rest of the test.
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        SignedInUser.await(MediaCallInvitationManager.INSTANCE::getInitialized, "the call manager");
        Robolectric.buildActivity(FragmentActivity.class).setup();

        // The page opens with the extras Router.openVideoCall gives it for an outgoing call to Asha.
        String calleeUid = callee.get("uid").getAsString();
        Intent page = new Intent(app, VideoCallActivity.class).putExtra("type", 4)
                .putExtra("video_call_user_info", "{\"uid\":" + calleeUid + ",\"im_user_id\":\"" + calleeUid + "\"}")
                .putExtra("video_call_user_answered", 1).putExtra("from", "profile");
        Robolectric.buildActivity(VideoCallActivity.class, page).create();

        String calleeToken = callee.get("access_token").getAsString();
        // The condition wraps the backend call and rethrows any exception as an unchecked
        // AssertionError, so a failed request fails the test.
        SignedInUser.await(() -> {
            try {
                return SignedInUser.call("listDialing", calleeToken).has("user_info");
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }, "call dialing at the backend");
        // The dialing list is read once more after the wait; its user_info holds the dialing
        // side's uid, compared as a string with the signed-in uid.
        assertEquals(callerUid, SignedInUser.call("listDialing", calleeToken).getAsJsonObject("user_info").get("uid").getAsString());
    }
}
