package com.next.feature.campaign;

import static com.next.feature.assets.wallet.WalletTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import androidx.fragment.app.FragmentManager;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.next.app.MainActivity;
import com.next.base.mediator.isp.EventType;
import com.next.data.model.login.PrimaryLoginType;
import com.next.feature.account.UserStateManager;
import com.next.lovey.AppTestRunner;
import com.next.repository.repo.account.AccountCenterHolder;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import localbackend.LocalBackend;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

/** The campaign popup queue: the main page shows the signed-in user's queued popups, each closing hands on to the next. */
@RunWith(AppTestRunner.class)
public class CampaignPopupTest {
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

    @Test
    public void mainPageAsksForMissingPermissionsAndTheTipClosesWhenGranted() throws Exception {
        String token = signUp("+91-9000000011", "Dev", 1);
        signUp("+91-9000000012", "Asha", 2); // someone for the main page's explore list
        AccountCenterHolder.accountCenter.saveToken(token, token);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> UserStateManager.INSTANCE.setupLoginUser(PrimaryLoginType.Phone, null, cont));

        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        FragmentManager fragments = controller.get().getSupportFragmentManager();
        // This build's flavour has no check-in popup; camera, microphone and notifications are not granted yet.
        waitFor(() -> fragments.findFragmentByTag("in_app_permission_tips") instanceof InAppPermissionTipsDialog);
        assertEquals(EventType.IN_APP_PERMISSION_TIPS, EventManager.eventQueue.get(0).getFirst());

        // The user grants them in the system settings and comes back: the tip closes and the queue moves on.
        Shadows.shadowOf(controller.get().getApplication()).grantPermissions(
                Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.POST_NOTIFICATIONS);
        controller.pause().resume();
        waitFor(() -> fragments.findFragmentByTag("in_app_permission_tips") == null);
        assertTrue(EventManager.eventQueue.isEmpty());
    }

    private static String signUp(String phone, String nickname, int gender) throws Exception {
        post("getOTP", "val=" + phone.replace("+", "%2B"), null);
        String token = post("login", "login_type=6&login_id=" + phone.replace("+", "%2B") + "&code=" + backend.lastOtp(phone), null)
                .get("access_token").getAsString();
        post("updateUserInfo", "nickname=" + nickname + "&gender=" + gender + "&birthday=2000-01-01", token);
        return token;
    }

    private static JsonObject post(String endpoint, String form, String token) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(backend.baseUrl() + "api/" + endpoint).openConnection();
        c.setDoOutput(true);
        if (token != null) c.setRequestProperty("token", token);
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            JsonObject answer = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            assertEquals(answer.toString(), 1, answer.get("status").getAsInt());
            return answer.get("data").isJsonObject() ? answer.getAsJsonObject("data") : new JsonObject();
        }
    }

}
