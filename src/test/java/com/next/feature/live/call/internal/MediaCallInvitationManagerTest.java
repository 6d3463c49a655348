/*
 * Tests MediaCallInvitationManager.INSTANCE against a local backend that is reached with raw HTTP
 * posts. Each test logs users in by device id and tops up the caller's coins by reflecting into
 * the backend's private maps. It then signs the caller in through AccountCenterHolder, configures
 * the RTC provider and grants permissions, and waits for the manager to report that it is
 * initialised before placing a call. waitFor advances Robolectric's main-looper clock while real
 * backend and app threads work. The first test follows one call from request through connect,
 * acceptance and hang-up, checking the backend on both sides. The second releases and
 * re-initialises the manager mid-call, then checks that the next call gets a new room.
 */
package com.next.feature.live.call.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Application;
import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;
import app.contract.CardProvider;
import app.contract.RtmAppConfig;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.next.app.common.utils.JsonUtils;
import com.next.base.mediator.isp.RtmChannelType;
import com.next.base.mediator.isp.RtmConnectState;
import com.next.base.mediator.isp.RtmPublisherState;
import com.next.base.mediator.isp.RtmType;
import com.next.base.rtm.RtmClientManager;
import com.next.base.rtm.RtmEventBridge;
import com.next.data.model.mainpage.MatchedCard;
import com.next.data.model.user.UserInfo;
import com.next.lovey.AppTestRunner;
import com.next.repository.repo.account.AccountCenterHolder;
import im.zego.zegoexpress.ZegoExpressEngine;
import im.zego.zegoexpress.entity.ZegoUser;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import localbackend.LocalBackend;
import locator.ServiceRegistry;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/** A 1:1 video call placed through the call manager: requested on the backend, joined in the RTC room, hung up. */
@RunWith(AppTestRunner.class)
public class MediaCallInvitationManagerTest {
    /**
     * Shared by both tests. It is started in startBackend, stopped in stopBackend, and read by
     * post and giveCoins.
     */
    private static LocalBackend backend;

    @BeforeClass
    public static void startBackend() {
        backend = LocalBackend.start(0);
        System.setProperty("next.backend", backend.baseUrl());
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    /**
     * Sends a form-encoded POST and returns the whole JSON reply. Callers take its data member.
     */
    private static JsonObject post(String endpoint, String token, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(backend.baseUrl() + endpoint).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        // The token header is sent only when a token is given. Login calls pass null.
        if (token != null) c.setRequestProperty("token", token);
        // The output stream is closed before the response is read, so the whole form is sent
        // first.
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        JsonObject r = JsonParser.parseString(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        // Any status other than 1 fails the test with the full reply as the message.
        assertEquals(r.toString(), 1, r.get("status").getAsInt());
        return r;
    }

    /** The backend pays no purchase; the test tops the caller up in the backend's own books. */
    @SuppressWarnings("unchecked")
    private static void giveCoins(long uid, long coins) throws Exception {
        // Walks LocalBackend's private services object, then its users map keyed by uid, then that
        // user's balances map. An unknown uid makes user null, so the getClass() call below
        // throws.
        Field services = LocalBackend.class.getDeclaredField("services");
        services.setAccessible(true);
        Object s = services.get(backend);
        Field users = s.getClass().getDeclaredField("users");
        users.setAccessible(true);
        Object user = ((Map<Long, Object>) users.get(s)).get(uid);
        Field balances = user.getClass().getDeclaredField("balances");
        // The amount is put under asset key 2, replacing any earlier balance rather than adding to
        // it.
        balances.setAccessible(true);
        ((Map<Integer, Long>) balances.get(user)).put(2, coins);
    }

    /** Lets the main looper's clock run while the backend's and the app's threads answer. */
    private static void waitFor(String what, BooleanSupplier done) throws Exception {
        // Checks before each round and gives up after 1000 rounds, which is up to 50 s of looper
        // time and about 20 s of real sleep. The final assert then checks the condition once more.
        for (int round = 0; round < 1000 && !done.getAsBoolean(); round++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        assertTrue(what, done.getAsBoolean());
    }

    @Test
    public void requestedCallJoinsTheRoomAndHangingUpEndsItOnBothSides() throws Exception {
        JsonObject caller = post("login", null, "login_type=4&login_id=caller-device").getAsJsonObject("data");
        JsonObject callee = post("login", null, "login_type=4&login_id=callee-device").getAsJsonObject("data");
        long callerUid = caller.get("uid").getAsLong(), calleeUid = callee.get("uid").getAsLong();
        String callerToken = caller.get("access_token").getAsString(), calleeToken = callee.get("access_token").getAsString();
        // The caller gets 600 coins before placing the call.
        giveCoins(callerUid, 600);
        // The caller is signed in on this device, as the login page leaves it.
        AccountCenterHolder.accountCenter.saveToken(callerToken, callerToken);
        AccountCenterHolder.accountCenter.loginComplete(JsonUtils.fromJson(UserInfo.class,
                "{\"uid\":" + callerUid + ",\"im_user_id\":\"" + callerUid + "\",\"is_activated\":true}"));
        // The RTC app id is configured as RtmInit.reportPresence does once it has one.
        CardProvider rtc = ServiceRegistry.getInstance(CardProvider.class);
        rtc.setListener(new RtmAppConfig(1L, "sign"));
        Application app = ApplicationProvider.getApplicationContext();
        // The microphone and camera permissions are granted before any call is placed.
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        MediaCallInvitationManager calls = MediaCallInvitationManager.INSTANCE;
        // No call is placed until the manager reports itself initialised.
        waitFor("the call manager starts after login", () -> calls.getInitialized());
        Robolectric.buildActivity(FragmentActivity.class).setup();

        // The callee card carries only the uid and the IM user id.
        MatchedCard card = JsonUtils.fromJson(MatchedCard.class,
                "{\"uid\":" + calleeUid + ",\"im_user_id\":\"" + calleeUid + "\"}");
        calls.requestCall(RtmChannelType.STANDARD_VIDEO_CALL, card, "profile", "", null);
        // Both conditions must hold together: the call state is CALLING_CONNECTING and the RTC
        // connection is CONNECTED.
        waitFor("the call connects", () -> calls.getCallStateFlow().getValue() == CallState.CALLING_CONNECTING
                && calls.getConnectState().getValue() == RtmConnectState.CONNECTED);
        // The callee's backend has the call dialing; the caller publishes in its room.
        JsonObject dialing = post("listDialing", calleeToken, "").getAsJsonObject("data");
        assertEquals(callerUid, dialing.getAsJsonObject("user_info").get("uid").getAsLong());
        String room = calls.getActiveChannelId().getValue();
        assertNotNull(room);
        // The provider from ServiceRegistry is cast to RtmClientManager to reach its Zego client.
        RtmEventBridge client = (RtmEventBridge) ((RtmClientManager) rtc).clients.get(RtmType.Zego);
        waitFor("the caller publishes", () -> client.getPublisherState().getValue() == RtmPublisherState.PUBLISHING);
        // The callee answers by publishing its stream in the room.
        ZegoExpressEngine.updateRemoteStream(room, new ZegoUser(String.valueOf(calleeUid), "callee"), room + "_" + calleeUid, true);
        waitFor("the call is accepted", () -> calls.getCallStateFlow().getValue() == CallState.CALLING_ACCEPTED);

        calls.hangUp(false, null, null);
        // Ending the call clears the active channel, and the Zego engine is then expected to have
        // been destroyed.
        waitFor("the call ends", () -> calls.getActiveChannelId().getValue() == null);
        assertNull("the RTC engine is left running", ZegoExpressEngine.getEngine());
        // The backend check runs inside a BooleanSupplier, which cannot throw checked exceptions,
        // so post's exceptions are wrapped in an AssertionError.
        waitFor("the backend ends the call", () -> {
            try {
                // The caller's history must list exactly one call once the backend has ended it.
                return post("listCallHistory", callerToken, "").getAsJsonObject("data").getAsJsonArray("content").size() == 1;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        // After the hang-up, nothing is left dialing to the callee.
        assertTrue(post("listDialing", calleeToken, "").get("data").isJsonNull());
    }

    @Test
    public void aCallPlacedAfterTheManagerIsReleasedMidCallConnects() throws Exception {
        // Different login ids from the first test keep these accounts and their calls apart on the
        // shared backend.
        JsonObject caller = post("login", null, "login_type=4&login_id=release-caller").getAsJsonObject("data");
        long callerUid = caller.get("uid").getAsLong();
        String callerToken = caller.get("access_token").getAsString();
        giveCoins(callerUid, 600);
        AccountCenterHolder.accountCenter.saveToken(callerToken, callerToken);
        AccountCenterHolder.accountCenter.loginComplete(JsonUtils.fromJson(UserInfo.class,
                "{\"uid\":" + callerUid + ",\"im_user_id\":\"" + callerUid + "\",\"is_activated\":true}"));
        ServiceRegistry.getInstance(CardProvider.class).setListener(new RtmAppConfig(1L, "sign"));
        Application app = ApplicationProvider.getApplicationContext();
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        MediaCallInvitationManager calls = MediaCallInvitationManager.INSTANCE;
        waitFor("the call manager starts after login", () -> calls.getInitialized());
        Robolectric.buildActivity(FragmentActivity.class).setup();
        calls.requestCall(RtmChannelType.STANDARD_VIDEO_CALL, callee("release-first-callee"), "profile", "", null);
        // Only the CALLING_CONNECTING state is awaited here. The room id is saved so the next call
        // can be told apart from it.
        waitFor("the call connects", () -> calls.getCallStateFlow().getValue() == CallState.CALLING_CONNECTING);
        String room = calls.getActiveChannelId().getValue();

        // A user update mid-call releases the manager and starts it again (RtmInit); the next call must not be busy-rejected.
        calls.release();
        // init follows release directly, with no wait between them.
        calls.init();
        // The first call is ended on the backend directly, by its room id.
        post("hangUpCalling", callerToken, "room_id=" + room);
        calls.requestCall(RtmChannelType.STANDARD_VIDEO_CALL, callee("release-second-callee"), "profile", "", null);
        // The second call must connect in a non-null room that differs from the first one's.
        waitFor("the next call connects", () -> calls.getCallStateFlow().getValue() == CallState.CALLING_CONNECTING
                && calls.getActiveChannelId().getValue() != null && !room.equals(calls.getActiveChannelId().getValue()));
        // Hangs up and waits for the channel to clear, so no call is left open for later tests.
        calls.hangUp(false, null, null);
        waitFor("the call ends", () -> calls.getActiveChannelId().getValue() == null);
    }

    /**
     * Logs a new account in under the given device id and returns a card holding only its uid and
     * IM user id.
     */
    private static MatchedCard callee(String device) throws Exception {
        long uid = post("login", null, "login_type=4&login_id=" + device).getAsJsonObject("data").get("uid").getAsLong();
        return JsonUtils.fromJson(MatchedCard.class, "{\"uid\":" + uid + ",\"im_user_id\":\"" + uid + "\"}");
    }
}
