/*
 * Drives the phone-binding screen against the local backend, end to end. The test registers and
 * signs in a device account, then routes to "verify_phone" through the app's router and starts
 * PhoneBindingActivity with the intent the router produced. It types the number and asks for a
 * code, then waits until the backend holds a code for that number. It types that code into the
 * second text field and confirms, then waits for the success toast and reads the bound phone back
 * from the backend.
 */
package com.next.app;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import androidx.compose.ui.test.ActionsKt;
import androidx.compose.ui.test.FiltersKt;
import androidx.compose.ui.test.FindersKt;
import androidx.compose.ui.test.TextActionsKt;
import androidx.compose.ui.test.junit4.AndroidComposeTestRule_androidKt;
import androidx.compose.ui.test.junit4.ComposeTestRule;
import com.google.gson.JsonObject;
import com.next.feature.account.phone.PhoneLoginTest;
import com.next.feature.design.route.Router;
import com.next.lovey.AppTestRunner;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

/** Binding a phone number: the code the backend sent to the number binds it to the signed-in account. */
@RunWith(AppTestRunner.class)
public class PhoneBindingActivityTest {
    /**
     * An empty rule launches no activity; it only finds compose nodes in whatever activity
     * Robolectric builds inside the test.
     */
    @Rule public ComposeTestRule compose = AndroidComposeTestRule_androidKt.createEmptyComposeRule();

    @BeforeClass
    public static void startBackend() {
        // Runs once for the class, so the backend URL property is set before the test builds any
        // activity.
        SignedInUser.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        SignedInUser.backend.stop();
    }

    @Test
    public void sentCodeBindsTheNumber() throws Exception {
        JsonObject login = SignedInUser.register("binding-device");
        SignedInUser.signIn(login);
        // The account's own token, kept to read its profile from the backend after binding.
        String token = login.get("access_token").getAsString();
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        Router.INSTANCE.openWithExtras(from, "verify_phone", null);
        // The router started the screen from the plain activity, so the intent is taken from that
        // activity's shadow.
        Intent intent = Shadows.shadowOf(from).getNextStartedActivity();
        // The intent is passed through so the screen gets the extras the route adds.
        Robolectric.buildActivity(PhoneBindingActivity.class, intent).setup();

        // The number, "get code", then the code the backend sent and "confirm".
        TextActionsKt.performTextReplacement(compose.onAllNodes(FiltersKt.hasSetTextAction(), false).get(0), "8123456702");
        // Exact, case-sensitive match on the button text in the merged tree.
        ActionsKt.performClick(FindersKt.onNodeWithText(compose, "phone_binding_get_otp", false, false, false));
        // The backend files the code under the number with a "+91-" prefix, so the typed ten
        // digits reach it in that form.
        PhoneLoginTest.waitFor(compose, () -> SignedInUser.backend.lastOtp("+91-8123456702") != null);
        // Field index 1 is the code field; index 0 took the number.
        TextActionsKt.performTextReplacement(compose.onAllNodes(FiltersKt.hasSetTextAction(), false).get(1),
                SignedInUser.backend.lastOtp("+91-8123456702"));
        ActionsKt.performClick(FindersKt.onNodeWithText(compose, "common_confirm", false, false, false));

        PhoneLoginTest.waitFor(compose, () -> "phone_binding_success".equals(ShadowToast.getTextOfLatestToast()));
        // The backend keeps the bound number in the same prefixed form.
        assertEquals("+91-8123456702", SignedInUser.call("getBoundProfile", token).get("phone").getAsString());
    }
}
