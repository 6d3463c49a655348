package com.next.feature.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import androidx.compose.ui.test.ActionsKt;
import androidx.compose.ui.test.FindersKt;
import androidx.compose.ui.test.junit4.AndroidComposeTestRule_androidKt;
import androidx.compose.ui.test.junit4.ComposeTestRule;
import androidx.fragment.app.DialogFragment;
import com.next.app.AnchorRegisterActivity;
import com.next.app.CommonWebActivity;
import com.next.app.SignedInUser;
import com.next.feature.account.phone.PhoneLoginTest;
import com.next.feature.design.dialog.LoadingDialogManager;
import com.next.feature.design.route.Router;
import com.next.lovey.AppTestRunner;
import com.next.repository.repo.account.AccountCenterHolder;
import flags.AppFlags;
import localbackend.LocalBackend;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;

/** The login page's sign-in buttons: Google, Facebook and email sign-in end as cancelled here; the device login signs in. */
@RunWith(AppTestRunner.class)
public class LoginActivityTest {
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
    public void cancelledSocialSignInsKeepTheLoginPageAndTheDeviceLoginSignsIn() throws InterruptedException {
        AppFlags.forceFacebookLogin = true;
        compose.getMainClock().setAutoAdvance(false); // the page's background animates for ever
        LoginActivity page = open();
        ShadowApplication app = Shadows.shadowOf(page.getApplication());

        // Google: the user dismisses the account chooser; the loading dialog closes.
        tap("login_google_btn");
        assertSignedOut(page);

        // Facebook: the login ends as cancelled; the loading dialog closes.
        tap("login_facebook_btn");
        assertSignedOut(page);

        // Email: the backend's login page opens in the web page, which the user closes.
        app.clearNextStartedActivities();
        tap("login_email_btn");
        PhoneLoginTest.waitFor(compose, () -> app.peekNextStartedActivityForResult() != null);
        Intent webIntent = app.peekNextStartedActivityForResult().intent;
        assertEquals(CommonWebActivity.class.getName(), webIntent.getComponent().getClassName());
        assertEquals(backend.baseUrl() + "h5/login?login_type=5", webIntent.getStringExtra("url"));
        Shadows.shadowOf(page).receiveResult(webIntent, Activity.RESULT_CANCELED, null);
        assertSignedOut(page);

        // The device login: a new device account's session is stored, the page closes and the registration opens.
        app.clearNextStartedActivities();
        ActionsKt.performClick(FindersKt.onNodeWithText(compose, "login_fast_btn", false, false, false));
        PhoneLoginTest.waitFor(compose, () -> app.peekNextStartedActivity() != null);
        assertNotNull(AccountCenterHolder.accountCenter.getAccessToken());
        assertEquals(AnchorRegisterActivity.class.getName(), app.getNextStartedActivity().getComponent().getClassName());
        assertTrue(page.isFinishing());
    }

    /** A login that ends while the page is stopped (the user left the app) closes the loading dialog all the same. */
    @Test
    public void loadingDialogClosedWhileThePageIsStoppedIsGoneOnReturn() throws InterruptedException {
        compose.getMainClock().setAutoAdvance(false); // the page's background animates for ever
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        Router.INSTANCE.openWithExtras(from, "login", null);
        ActivityController<LoginActivity> page = Robolectric.buildActivity(LoginActivity.class, Shadows.shadowOf(from).getNextStartedActivity()).setup();
        LoadingDialogManager loading = new LoadingDialogManager();
        loading.show(page.get().getSupportFragmentManager());
        assertNotNull(page.get().getSupportFragmentManager().findFragmentByTag("LoadingDialog"));
        page.pause().stop();
        loading.dismiss();
        page.start().resume();
        SignedInUser.await(() -> page.get().getSupportFragmentManager().findFragmentByTag("LoadingDialog") == null, "closed loading dialog");
    }

    /** A loading dialog shown by a cancelable manager closes on the back key. */
    @Test
    public void cancelableLoadingDialogClosesOnBack() throws InterruptedException {
        compose.getMainClock().setAutoAdvance(false); // the page's background animates for ever
        LoginActivity page = open();
        LoadingDialogManager loading = new LoadingDialogManager();
        loading.setCancelable(true);
        loading.show(page.getSupportFragmentManager());
        ((DialogFragment) page.getSupportFragmentManager().findFragmentByTag("LoadingDialog")).requireDialog().onBackPressed();
        SignedInUser.await(() -> page.getSupportFragmentManager().findFragmentByTag("LoadingDialog") == null, "cancelled loading dialog");
    }

    /** The page a "login" route opens. */
    private LoginActivity open() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        Router.INSTANCE.openWithExtras(from, "login", null);
        Intent intent = Shadows.shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
    }

    private void tap(String button) {
        ActionsKt.performClick(FindersKt.onNodeWithContentDescription(compose, button, false, false, false));
    }

    /** The loading dialog closes without its 30 s timeout (the clock stands), nobody is signed in and the login page stays. */
    private void assertSignedOut(LoginActivity page) throws InterruptedException {
        SignedInUser.await(() -> page.getSupportFragmentManager().findFragmentByTag("LoadingDialog") == null, "cancel");
        assertNull(AccountCenterHolder.accountCenter.getAccessToken());
        assertFalse(page.isFinishing());
    }
}
