package com.next.feature.account.phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import androidx.compose.ui.test.ActionsKt;
import androidx.compose.ui.test.FiltersKt;
import androidx.compose.ui.test.FindersKt;
import androidx.compose.ui.test.TextActionsKt;
import androidx.compose.ui.test.junit4.AndroidComposeTestRule_androidKt;
import androidx.compose.ui.test.junit4.ComposeTestRule;
import com.next.app.AnchorRegisterActivity;
import com.next.app.PhoneLoginActivity;
import com.next.lovey.AppTestRunner;
import com.next.repository.repo.account.AccountCenterHolder;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import localbackend.LocalBackend;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Phone login: the user types a number, gets a code, types the code the backend sent and logs in. */
@RunWith(AppTestRunner.class)
public class PhoneLoginTest {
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
    public void numberAndSentCodeLogInAndOpenTheRegistration() throws InterruptedException {
        PhoneLoginActivity page = Robolectric.buildActivity(PhoneLoginActivity.class).setup().get();
        Application app = page.getApplication();
        String code = askCode(compose, backend, "+91-", "8123456789");

        // A wrong code: the backend's refusal shows and nobody is signed in.
        submit(compose, code.equals("000000") ? "111111" : "000000");
        waitFor(compose, () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("(4003)wrong or expired code", ShadowToast.getTextOfLatestToast());
        assertNull(AccountCenterHolder.accountCenter.getAccessToken());
        assertNull(Shadows.shadowOf(app).peekNextStartedActivity());

        // The sent code: the token is stored, the new account still has to register, and the login page closes.
        submit(compose, code);
        waitFor(compose, () -> Shadows.shadowOf(app).peekNextStartedActivity() != null);
        assertNotNull(AccountCenterHolder.accountCenter.getAccessToken());
        assertTrue(AccountCenterHolder.accountCenter.getNeedRegisterUserInfo());
        Intent next = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(AnchorRegisterActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(page.isFinishing());
    }

    /** Logs in on the login page with the code the backend sent to the number. */
    public static PhoneLoginActivity logIn(ComposeTestRule compose, LocalBackend backend, String number)
            throws InterruptedException {
        PhoneLoginActivity page = Robolectric.buildActivity(PhoneLoginActivity.class).setup().get();
        submit(compose, askCode(compose, backend, "+91-", number));
        waitFor(compose, () -> Shadows.shadowOf(page.getApplication()).peekNextStartedActivity() != null);
        return page;
    }

    /** Types the number and taps "get code": the code the backend sent to the number under the country's code. */
    static String askCode(ComposeTestRule compose, LocalBackend backend, String code, String number)
            throws InterruptedException {
        TextActionsKt.performTextReplacement(compose.onAllNodes(FiltersKt.hasSetTextAction(), false).get(0), number);
        ActionsKt.performClick(FindersKt.onNodeWithText(compose, "phone_binding_get_otp", false, false, false));
        waitFor(compose, () -> backend.lastOtp(code + number) != null);
        return backend.lastOtp(code + number);
    }

    /** Types the code and taps "log in". */
    static void submit(ComposeTestRule compose, String code) {
        TextActionsKt.performTextReplacement(compose.onAllNodes(FiltersKt.hasSetTextAction(), false).get(1), code);
        ActionsKt.performClick(FindersKt.onNodeWithText(compose, "login_log_in", false, false, false));
    }

    /** Lets the clock run, half a second a round, until the condition holds. */
    public static void waitFor(ComposeTestRule compose, BooleanSupplier condition) throws InterruptedException {
        for (int round = 0; round < 250 && !condition.getAsBoolean(); round++) {
            compose.waitForIdle();
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
            Thread.sleep(100);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }
}
