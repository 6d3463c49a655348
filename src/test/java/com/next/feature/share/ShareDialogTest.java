/*
 * Opens the share sheet through the router on a signed-in SettingActivity and drives it with
 * Compose test finders from an empty compose rule. A tap on a platform's row must start an
 * ACTION_SEND aimed at that platform's package, with the title and the link joined by a newline.
 * The activity is then paused and stopped, left for just over five seconds of wall-clock time, and
 * resumed. The sheet must then close, and the backend's newest record must name the source and the
 * platform. Records are read by reflection from the backend's in-memory list.
 */
package com.next.feature.share;

import static com.next.feature.assets.wallet.WalletTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import androidx.compose.ui.test.ActionsKt;
import androidx.compose.ui.test.FindersKt;
import androidx.compose.ui.test.junit4.AndroidComposeTestRule_androidKt;
import androidx.compose.ui.test.junit4.ComposeTestRule;
import androidx.fragment.app.FragmentActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.next.app.SettingActivity;
import com.next.base.mediator.isp.ShareType;
import com.next.feature.design.route.Router;
import com.next.lovey.AppTestRunner;
import com.next.repository.repo.account.AccountCenterHolder;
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
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

/** The share sheet: a tapped platform opens that app with the link, and a share that went out is recorded and closes the sheet. */
@RunWith(AppTestRunner.class)
public class ShareDialogTest {
    private static LocalBackend backend;

    /**
     * An empty rule sets no content of its own; its finders and waitForIdle work on the Compose
     * hierarchies that exist, here the sheet's.
     */
    @Rule public ComposeTestRule compose = AndroidComposeTestRule_androidKt.createEmptyComposeRule();

    @BeforeClass
    public static void startBackend() throws Exception {
        // Port 0 lets the backend choose a free port, and the property points the app at it before
        // any activity is built.
        backend = LocalBackend.start(0);
        System.setProperty("next.backend", backend.baseUrl());
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @Test
    public void whatsAppOpensWithTheLinkAndTheShareIsRecorded() throws Exception {
        String token = login();
        AccountCenterHolder.accountCenter.saveToken(token, token);
        ActivityController<SettingActivity> controller = Robolectric.buildActivity(SettingActivity.class).setup();
        FragmentActivity host = controller.get();
        // Opens the sheet with a URL share, its title and link, the source "profile" and the
        // fragment tag "CommonShare", which the lookups below use.
        Router.INSTANCE.openShare(host.getSupportFragmentManager(), ShareType.URL, "Come chat with me",
                "https://lovey.example/invite/42", null, "profile", "CommonShare");
        waitFor(() -> host.getSupportFragmentManager().findFragmentByTag("CommonShare") != null);
        // Lets the composition settle so the platform's text node exists before the finder
        // searches for it.
        compose.waitForIdle();

        // The three false flags ask for an exact, case-sensitive match in the merged semantics
        // tree.
        ActionsKt.performClick(FindersKt.onNodeWithText(compose, "WHATSAPP", false, false, false));
        // The launch happens asynchronously, so the queue of started activities is polled; peek
        // leaves the entry in place for the get below.
        waitFor(() -> Shadows.shadowOf(host).peekNextStartedActivityForResult() != null);
        Intent sent = Shadows.shadowOf(host).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("com.whatsapp", sent.getPackage());
        assertEquals("Come chat with me\nhttps://lovey.example/invite/42", sent.getStringExtra(Intent.EXTRA_TEXT));

        // Back from WhatsApp after a while: the share counts as done.
        controller.pause().stop();
        Thread.sleep(5_100); // the launcher times the absence by the wall clock
        // restart and then resume bring the activity back to the foreground after the timed
        // absence.
        controller.restart().resume();
        waitFor(() -> host.getSupportFragmentManager().findFragmentByTag("CommonShare") == null);
        JsonObject record = lastReport();
        assertEquals("profile", record.get("source").getAsString());
        assertEquals("WHATSAPP", record.get("external_app").getAsString());
    }

    /**
     * Logs in with a fixed device id and returns the access token from the response's "data"
     * object.
     */
    private static String login() throws Exception {
        HttpURLConnection http = (HttpURLConnection) new URL(backend.baseUrl() + "api/login").openConnection();
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        http.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = http.getOutputStream()) {
            out.write("login_type=4&login_id=share-device".getBytes(StandardCharsets.UTF_8));
        }
        try (InputStreamReader in = new InputStreamReader(http.getInputStream(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in).getAsJsonObject().getAsJsonObject("data").get("access_token").getAsString();
        }
    }

    /** The backend keeps its records in memory only; read the last one it stored. */
    private static JsonObject lastReport() throws Exception {
        Field servicesField = LocalBackend.class.getDeclaredField("services");
        servicesField.setAccessible(true);
        Object services = servicesField.get(backend);
        Field reportsField = services.getClass().getDeclaredField("reports");
        reportsField.setAccessible(true);
        List<?> reports = (List<?>) reportsField.get(services);
        // A missing list fails here as an assertion instead of as a NullPointerException on the
        // next line.
        assertNotNull(reports);
        return (JsonObject) reports.get(reports.size() - 1);
    }

}
