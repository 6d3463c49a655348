package com.next.feature.campaign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import androidx.lifecycle.ViewModelProvider;
import app.event.CheckInEvent;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.next.app.MainActivity;
import com.next.data.model.event.CheckInInfo;
import com.next.data.model.event.CheckInInfos;
import com.next.data.model.login.PrimaryLoginType;
import com.next.feature.account.UserStateManager;
import com.next.feature.campaign.viewmodel.CheckInViewModel;
import com.next.lovey.AppTestRunner;
import com.next.repository.repo.account.AccountCenterHolder;
import com.next.repository.repo.event.EventDataCenter;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import localbackend.LocalBackend;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/** The campaign queue: on the main page a user who has not checked in today gets the check-in popup, and claiming checks in on the backend. */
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
    public void mainPageShowsTheCheckInPopupAndClaimingChecksIn() throws Exception {
        post("getOTP", "val=%2B91-9000000011", null);
        String token = post("login", "login_type=6&login_id=%2B91-9000000011&code=" + backend.lastOtp("+91-9000000011"), null)
                .get("access_token").getAsString();
        post("updateUserInfo", "nickname=Dev&gender=1&birthday=2000-01-01", token);
        AccountCenterHolder.accountCenter.saveToken(token, token);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> UserStateManager.INSTANCE.setupLoginUser(PrimaryLoginType.Phone, null, cont));

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("check_in_dialog") != null);
        CheckInDialog popup = (CheckInDialog) main.getSupportFragmentManager().findFragmentByTag("check_in_dialog");
        CheckInInfos week = (CheckInInfos) EventDataCenter.INSTANCE.getCheckInInfoFlow().getValue();
        assertFalse(week.getTodayChecked());
        CheckInInfo today = week.getItems().get(week.getDay() - 1);

        // What the popup's claim button sends.
        new ViewModelProvider(popup).get(CheckInViewModel.class).handleIntent(new CheckInEvent.CheckIn(today));
        waitFor(() -> post("getCheckInInfo", "", token).get("today_checked").getAsBoolean());
        assertTrue(post("getCheckInInfo", "", token).get("today_checked").getAsBoolean());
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

    private static void waitFor(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 100 && !condition.call(); i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("timed out", condition.call());
    }
}
