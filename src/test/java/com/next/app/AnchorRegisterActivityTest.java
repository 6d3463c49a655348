package com.next.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import androidx.compose.ui.test.ActionsKt;
import androidx.compose.ui.test.FiltersKt;
import androidx.compose.ui.test.FindersKt;
import androidx.compose.ui.test.SemanticsMatcher;
import androidx.compose.ui.test.TextActionsKt;
import androidx.compose.ui.test.junit4.AndroidComposeTestRule_androidKt;
import androidx.compose.ui.test.junit4.ComposeTestRule;
import com.google.gson.JsonObject;
import com.next.base.im.core.client.IMClientManager;
import com.next.base.im.core.model.IMConnectStatusType;
import com.next.feature.account.phone.PhoneLoginTest;
import com.next.lovey.AppTestRunner;
import com.next.repository.repo.account.AccountCenterHolder;
import java.util.Calendar;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

/**
 * From the launcher, registration after the first phone login: the basic information reaches the backend, the last step leads to
 * the main page with the IM connected, and the settings' logout ends the session and opens the phone login.
 */
@RunWith(AppTestRunner.class)
public class AnchorRegisterActivityTest {
    @Rule public ComposeTestRule compose = AndroidComposeTestRule_androidKt.createEmptyComposeRule();

    @BeforeClass
    public static void startBackend() {
        SignedInUser.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        SignedInUser.backend.stop();
    }

    @Test
    public void aManRegistersReachesTheMainPageWithImAndLogsOut() throws Exception {
        // From the launcher: the splash hands over to the phone login.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        PhoneLoginTest.waitFor(compose, () -> Shadows.shadowOf(splash).peekNextStartedActivity() != null);
        assertEquals(PhoneLoginActivity.class.getName(), Shadows.shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        PhoneLoginActivity login = PhoneLoginTest.logIn(compose, SignedInUser.backend, "8123456701");
        Intent next = Shadows.shadowOf(login.getApplication()).getNextStartedActivity();
        Robolectric.buildActivity(AnchorRegisterActivity.class, next).setup();
        PhoneLoginTest.waitFor(compose, () -> !compose.onAllNodes(FiltersKt.hasText("common_next_step", false, false), false)
                .fetchSemanticsNodes(false, "").isEmpty());

        // Name, age and the agency role (a man's account), then "next step" (the finished login page is still composed).
        SemanticsMatcher field = FiltersKt.hasSetTextAction().and(FiltersKt.hasAnyAncestor(
                FiltersKt.hasAnyDescendant(FiltersKt.hasText("common_next_step", false, false))));
        TextActionsKt.performTextReplacement(compose.onAllNodes(field, false).get(0), "Ravi");
        TextActionsKt.performTextReplacement(compose.onAllNodes(field, false).get(1), "30");
        ActionsKt.performClick(FindersKt.onNodeWithText(compose, "Agency", false, false, false));
        ActionsKt.performClick(FindersKt.onNodeWithText(compose, "common_next_step", false, false, false));

        // The backend holds the name, the gender (1, a man) and the birthday thirty years back.
        String token = AccountCenterHolder.accountCenter.getAccessToken();
        PhoneLoginTest.waitFor(compose, () -> user(token).get("birthday").getAsString().length() > 0);
        JsonObject user = user(token);
        // A man's steps are now two, the basic information first and the guild application second: the page turns to it.
        PhoneLoginTest.waitFor(compose, () -> !compose.onAllNodes(FiltersKt.hasText("anchor_register_guild_application (2/2)", false, false), false)
                .fetchSemanticsNodes(false, "").isEmpty());
        assertEquals("Ravi", user.getAsJsonObject("nickname").get("nickname").getAsString());
        assertEquals(1, user.get("gender").getAsInt());
        assertEquals((Calendar.getInstance().get(Calendar.YEAR) - 30) + "-01-01", user.get("birthday").getAsString());

        // The guild application (name, then anchor count) is the last step: the success page, whose "enter" opens the main page.
        SemanticsMatcher empty = field.and(FiltersKt.hasText("", false, false));
        TextActionsKt.performTextReplacement(compose.onAllNodes(empty, false).get(0), "Star Guild");
        TextActionsKt.performTextReplacement(compose.onAllNodes(empty, false).get(0), "12");
        ActionsKt.performClick(FindersKt.onNodeWithText(compose, "common_next_step", false, false, false));
        PhoneLoginTest.waitFor(compose, () -> !compose.onAllNodes(FiltersKt.hasText("common_enter", false, false), false)
                .fetchSemanticsNodes(false, "").isEmpty());
        ActionsKt.performClick(FindersKt.onNodeWithText(compose, "common_enter", false, false, false));
        Intent main = Shadows.shadowOf(login.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        Robolectric.buildActivity(MainActivity.class, main).setup();
        SignedInUser.await(() -> IMClientManager.getInstance().getConnectStatusFlow().getValue() == IMConnectStatusType.CONNECTED, "IM connection");

        // The settings' logout ends the session and opens the phone login.
        Robolectric.buildActivity(SettingActivity.class).setup();
        ActionsKt.performClick(FindersKt.onNodeWithText(compose, "setting_logout", false, false, false));
        ActionsKt.performClick(FindersKt.onNodeWithText(compose, "common_confirm", false, false, false));
        PhoneLoginTest.waitFor(compose, () -> Shadows.shadowOf(login.getApplication()).peekNextStartedActivity() != null);
        assertNull(AccountCenterHolder.accountCenter.getAccessToken());
        assertEquals(PhoneLoginActivity.class.getName(),
                Shadows.shadowOf(login.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    private static JsonObject user(String token) {
        try {
            return SignedInUser.call("getUserInfo", token);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
