package com.next.feature.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import androidx.compose.ui.test.ActionsKt;
import androidx.compose.ui.test.FiltersKt;
import androidx.compose.ui.test.FindersKt;
import androidx.compose.ui.test.SemanticsNodeInteractionCollection;
import androidx.compose.ui.test.TextActionsKt;
import androidx.compose.ui.test.junit4.AndroidComposeTestRule_androidKt;
import androidx.compose.ui.test.junit4.ComposeTestRule;
import com.next.app.AnchorRegisterActivity;
import com.next.app.PhoneLoginActivity;
import com.next.app.SettingActivity;
import com.next.base.common.activity.LifecycleDispatcher;
import com.next.lovey.AppTestRunner;
import com.next.repository.repo.account.AccountCenterHolder;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import localbackend.LocalBackend;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/** Phone login (number, the code the backend sent, log in) and logout from the settings, as the user does them. */
@RunWith(AppTestRunner.class)
public class PhoneLoginLogoutTest {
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

    /** Statics outlive a test's app: this test's app registers its activity tracking anew. */
    @Before
    public void trackThisApp() {
        LifecycleDispatcher.initialized = false;
    }

    /** The account center outlives a test's app: no token is left for the next test. */
    @After
    public void forgetToken() {
        AccountCenterHolder.accountCenter.clearTokens();
    }

    @Test
    public void numberAndSentCodeLogInAndOpenTheRegistration() throws Exception {
        PhoneLoginActivity page = logIn("8123456789");
        Intent next = Shadows.shadowOf(page.getApplication()).getNextStartedActivity();

        // The backend's token is stored, the new account still has to register, and the login page closes.
        assertNotNull(AccountCenterHolder.accountCenter.getAccessToken());
        assertTrue(AccountCenterHolder.accountCenter.getNeedRegisterUserInfo());
        assertEquals(AnchorRegisterActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(page.isFinishing());
    }

    @Test
    public void logoutInTheSettingsEndsTheSessionAndOpensTheLogin() throws Exception {
        PhoneLoginActivity page = logIn("8123456780");
        String token = AccountCenterHolder.accountCenter.getAccessToken();
        assertEquals(1, status("getBoundProfile", token));
        Shadows.shadowOf(page.getApplication()).clearNextStartedActivities();

        Activity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        ActionsKt.performClick(FindersKt.onNodeWithText(compose, "setting_logout", false, false, false));
        ActionsKt.performClick(FindersKt.onNodeWithText(compose, "common_confirm", false, false, false));
        waitFor(() -> Shadows.shadowOf(settings.getApplication()).peekNextStartedActivity() != null);

        // The token is gone here and at the backend, and the login page opens.
        assertNull(AccountCenterHolder.accountCenter.getAccessToken());
        assertEquals(10000, status("getBoundProfile", token));
        Intent next = Shadows.shadowOf(settings.getApplication()).getNextStartedActivity();
        assertEquals(PhoneLoginActivity.class.getName(), next.getComponent().getClassName());
    }

    /** On the login page: types the number, gets the code, types the code the backend sent and logs in. */
    private PhoneLoginActivity logIn(String number) throws InterruptedException {
        PhoneLoginActivity page = Robolectric.buildActivity(PhoneLoginActivity.class).setup().get();
        SemanticsNodeInteractionCollection fields = compose.onAllNodes(FiltersKt.hasSetTextAction(), false);
        TextActionsKt.performTextReplacement(fields.get(0), number);
        ActionsKt.performClick(FindersKt.onNodeWithText(compose, "phone_binding_get_otp", false, false, false));
        waitFor(() -> backend.lastOtp("+91-" + number) != null);

        TextActionsKt.performTextReplacement(fields.get(1), backend.lastOtp("+91-" + number));
        ActionsKt.performClick(FindersKt.onNodeWithText(compose, "login_log_in", false, false, false));
        waitFor(() -> Shadows.shadowOf(page.getApplication()).peekNextStartedActivity() != null);
        return page;
    }

    /** Lets the clock run, half a second a round, until the condition holds. */
    private void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int round = 0; round < 50 && !condition.getAsBoolean(); round++) {
            compose.waitForIdle();
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
            Thread.sleep(100);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** The status the backend answers a call of the endpoint with this token. */
    private static int status(String endpoint, String token) throws Exception {
        try (InputStream in = new URL(backend.baseUrl() + endpoint + "?token=" + token).openStream()) {
            String body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            return com.google.gson.JsonParser.parseString(body).getAsJsonObject().get("status").getAsInt();
        }
    }
}
