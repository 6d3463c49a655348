package com.next.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import androidx.test.core.app.ApplicationProvider;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.next.feature.design.feedback.FeedbackType;
import com.next.lovey.AppTestRunner;
import com.next.repository.repo.account.AccountCenterHolder;
import feedback.action.FeedbackAction;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import localbackend.LocalBackend;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

/** The feedback screen: a submitted type, text and email reach the backend and the screen closes. */
@RunWith(AppTestRunner.class)
public class FeedbackActivityTest {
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
    public void submittedFeedbackReachesTheBackendAndClosesTheScreen() throws Exception {
        String token = signIn();
        AccountCenterHolder.accountCenter.saveToken(token, token);
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), FeedbackActivity.class)
                .putExtra("type", FeedbackType.TOP_UP.code);
        FeedbackActivity screen = Robolectric.buildActivity(FeedbackActivity.class, intent).setup().get();

        // What the screen's submit button posts.
        screen.getViewModel().postIntent(new FeedbackAction.OnSubmitAction(screen, FeedbackType.TOP_UP, "coins never arrived", "me@example.com"));
        for (int round = 0; round < 400 && !screen.isFinishing(); round++) {
            Thread.sleep(50);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("the screen stayed open", screen.isFinishing());
        JsonObject report = lastReport();
        assertEquals("coins never arrived", report.get("desc").getAsString());
        assertEquals("me@example.com", report.get("email").getAsString());
        assertEquals("3", report.get("event").getAsString());
    }

    /** A device account on the backend; its token is the session the app sends. */
    private static String signIn() throws Exception {
        HttpURLConnection http = (HttpURLConnection) new URL(backend.baseUrl() + "login").openConnection();
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        http.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = http.getOutputStream()) {
            out.write("login_type=4&login_id=feedback-device".getBytes(StandardCharsets.UTF_8));
        }
        try (InputStreamReader in = new InputStreamReader(http.getInputStream(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in).getAsJsonObject().getAsJsonObject("data").get("access_token").getAsString();
        }
    }

    /** The backend keeps reports in memory only; read the last one it stored. */
    private static JsonObject lastReport() throws Exception {
        Field servicesField = LocalBackend.class.getDeclaredField("services");
        servicesField.setAccessible(true);
        Object services = servicesField.get(backend);
        Field reportsField = services.getClass().getDeclaredField("reports");
        reportsField.setAccessible(true);
        List<?> reports = (List<?>) reportsField.get(services);
        return (JsonObject) reports.get(reports.size() - 1);
    }
}
