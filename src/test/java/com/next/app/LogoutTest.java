/*
 * Logs in through the phone login flow on its own local backend and confirms the token is
 * accepted. It then opens the settings, clicks the logout text and the confirm text through the
 * compose rule, and waits until an activity is started. It checks that the account center holds no
 * token, that the backend no longer answers the token with status 1, that the phone login page was
 * started, and that the settings are finishing. status makes a GET with the token in the query and
 * returns only the reply's status number.
 */
package com.next.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import androidx.compose.ui.test.ActionsKt;
import androidx.compose.ui.test.FindersKt;
import androidx.compose.ui.test.junit4.AndroidComposeTestRule_androidKt;
import androidx.compose.ui.test.junit4.ComposeTestRule;
import com.google.gson.JsonParser;
import com.next.feature.account.phone.PhoneLoginTest;
import com.next.lovey.AppTestRunner;
import com.next.repository.repo.account.AccountCenterHolder;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import localbackend.LocalBackend;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

/** Logout: a signed-in user confirms "log out" in the settings. */
@RunWith(AppTestRunner.class)
public class LogoutTest {
    private static LocalBackend backend;

    @Rule public ComposeTestRule compose = AndroidComposeTestRule_androidKt.createEmptyComposeRule();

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
    public void logoutInTheSettingsEndsTheSessionAndOpensTheLogin() throws Exception {
        // PhoneLoginTest's helper takes the compose rule and this backend; the token it leaves in
        // the account center is read next.
        PhoneLoginActivity login = PhoneLoginTest.logIn(compose, backend, "8123456780");
        String token = AccountCenterHolder.accountCenter.getAccessToken();
        // Status 1 before logout shows the backend accepts this token, so a different status
        // afterwards can only come from the logout.
        assertEquals(1, status("getBoundProfile", token));
        // Drops the activities started during login, so the next started activity read after
        // logout is the one logout started.
        Shadows.shadowOf(login.getApplication()).clearNextStartedActivities();

        Activity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        ActionsKt.performClick(FindersKt.onNodeWithText(compose, "setting_logout", false, false, false));
        ActionsKt.performClick(FindersKt.onNodeWithText(compose, "common_confirm", false, false, false));
        // peek leaves the started activity in the queue, so getNextStartedActivity below still
        // returns it.
        PhoneLoginTest.waitFor(compose, () -> Shadows.shadowOf(settings.getApplication()).peekNextStartedActivity() != null);

        // The token is gone here and at the backend, the settings close and the login page opens.
        assertNull(AccountCenterHolder.accountCenter.getAccessToken());
        // The same call with the same token now gets 10000, a status other than the 1 it got
        // before.
        assertEquals(10000, status("getBoundProfile", token));
        Intent next = Shadows.shadowOf(settings.getApplication()).getNextStartedActivity();
        assertEquals(PhoneLoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(settings.isFinishing());
    }

    /** The status the backend answers a call of the endpoint with this token. */
    private static int status(String endpoint, String token) throws Exception {
        // A plain GET, with the token passed as an unencoded query parameter.
        try (InputStream in = new URL(backend.baseUrl() + endpoint + "?token=" + token).openStream()) {
            String body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            return JsonParser.parseString(body).getAsJsonObject().get("status").getAsInt();
        }
    }
}
