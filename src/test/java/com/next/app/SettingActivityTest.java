package com.next.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Looper;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.next.lovey.AppTestRunner;
import com.next.lovey.R;
import com.next.repository.repo.account.AccountCenterHolder;
import intent.SettingIntent;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import localbackend.LocalBackend;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

/** The settings screen: deleting the account marks it deleted on the backend and ends the local session. */
@RunWith(AppTestRunner.class)
public class SettingActivityTest {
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
    public void deletingTheAccountReachesTheBackendAndSignsOut() throws Exception {
        String token = signIn().get("access_token").getAsString();
        AccountCenterHolder.accountCenter.saveToken(token, token);
        SettingActivity screen = Robolectric.buildActivity(SettingActivity.class).setup().get();

        // What the delete dialog's confirm dispatches.
        screen.getViewModel().dispatch(SettingIntent.SessionExpired.INSTANCE);
        String success = screen.getString(R.string.setting_cancel_account_success);
        // The callback shows the toast before the session is cleared, so wait for both.
        for (int round = 0; round < 400
                && !(success.equals(ShadowToast.getTextOfLatestToast())
                        && AccountCenterHolder.accountCenter.getAccessToken() == null); round++) {
            Thread.sleep(50);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(success, ShadowToast.getTextOfLatestToast());
        assertNull(AccountCenterHolder.accountCenter.getAccessToken());
        // The account now signs in as one being deleted (status 4).
        assertEquals(4, signIn().get("status").getAsInt());
    }

    /** A device account on the backend; its token is the session the app sends. */
    private static JsonObject signIn() throws Exception {
        HttpURLConnection http = (HttpURLConnection) new URL(backend.baseUrl() + "login").openConnection();
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        http.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = http.getOutputStream()) {
            out.write("login_type=4&login_id=setting-device".getBytes(StandardCharsets.UTF_8));
        }
        try (InputStreamReader in = new InputStreamReader(http.getInputStream(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in).getAsJsonObject().getAsJsonObject("data");
        }
    }
}
