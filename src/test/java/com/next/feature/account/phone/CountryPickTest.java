/*
 * Drives the phone login page into the country list, picks an entry there, and checks that the
 * login page then shows that entry's dialling code and sends it with the number. The login page
 * and the list are separate Robolectric activities, so the test moves the list's start intent and
 * its result between them by hand. Typing, asking for the code and polling reuse PhoneLoginTest's
 * static helpers against a LocalBackend started once for the class.
 */
package com.next.feature.account.phone;

import static com.next.feature.account.phone.PhoneLoginTest.askCode;
import static com.next.feature.account.phone.PhoneLoginTest.submit;
import static com.next.feature.account.phone.PhoneLoginTest.waitFor;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import androidx.compose.ui.test.ActionsKt;
import androidx.compose.ui.test.FiltersKt;
import androidx.compose.ui.test.FindersKt;
import androidx.compose.ui.test.junit4.AndroidComposeTestRule_androidKt;
import androidx.compose.ui.test.junit4.ComposeTestRule;
import com.next.app.PhoneLoginActivity;
import com.next.feature.design.activity.country.CountrySelectActivity;
import com.next.lovey.AppTestRunner;
import com.next.repository.repo.account.AccountCenterHolder;
import localbackend.LocalBackend;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

/**
 * The phone login's country pick: the list the backend serves, the picked code shown and sent. Apart from
 * PhoneLoginTest, whose login page would start from the number this one logs in with.
 */
@RunWith(AppTestRunner.class)
public class CountryPickTest {
    /**
     * Static because the class-level hooks that start and stop it are static.
     */
    private static LocalBackend backend;

    /**
     * An empty rule launches no activity, so its finders search whatever Compose content the
     * activities built below put up.
     */
    @Rule public ComposeTestRule compose = AndroidComposeTestRule_androidKt.createEmptyComposeRule();

    @BeforeClass
    public static void startBackend() {
        backend = LocalBackend.start(0);
        // Set before any page is built, since the pages take the backend address from this
        // property.
        System.setProperty("next.backend", backend.baseUrl());
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @Test
    public void countryPickedFromTheListIsShownAndSignsUpWithItsCode() throws InterruptedException {
        PhoneLoginActivity page = Robolectric.buildActivity(PhoneLoginActivity.class).setup().get();
        // The login page starts on +91, the code PhoneLoginTest's helpers use, and tapping it asks
        // for the country list.
        ActionsKt.performClick(FindersKt.onNodeWithText(compose, "+91", false, false, false));
        // Robolectric only records the start; the intent is taken off the queue here and used to
        // build the list by hand.
        Intent asked = Shadows.shadowOf(page.getApplication()).getNextStartedActivity();
        // The controller is kept so the list can later be paused, stopped and destroyed.
        ActivityController<CountrySelectActivity> list = Robolectric.buildActivity(CountrySelectActivity.class, asked).setup();
        // The list comes from the backend, so this polls until the Philippines entry has arrived.
        waitFor(compose, () -> !compose.onAllNodes(FiltersKt.hasText("Philippines", false, false), false)
                .fetchSemanticsNodes(false, "").isEmpty());
        ActionsKt.performClick(FindersKt.onNodeWithText(compose, "Philippines", false, false, false));
        // Picking an entry finishes the list, which is what makes its result ready to read.
        assertTrue(list.get().isFinishing());
        // As Android does, the list closes and its result goes back to the login page, which asked for it.
        list.pause().stop().destroy();
        // Passing the same intent that started the list lets the login page match the result to
        // its request.
        Shadows.shadowOf(page).receiveResult(asked, Shadows.shadowOf(list.get()).getResultCode(),
                Shadows.shadowOf(list.get()).getResultIntent());
        waitFor(compose, () -> !compose.onAllNodes(FiltersKt.hasText("+63", false, false), false)
                .fetchSemanticsNodes(false, "").isEmpty());

        // askCode waits for a code stored under "+63-9171234567", so it only returns if the
        // request carried +63 rather than +91.
        submit(compose, askCode(compose, backend, "+63-", "9171234567"));
        // A login that succeeds starts the next page, which is the sign checked for here.
        waitFor(compose, () -> Shadows.shadowOf(page.getApplication()).peekNextStartedActivity() != null);
        assertNotNull(AccountCenterHolder.accountCenter.getAccessToken());
    }
}
