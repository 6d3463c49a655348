/*
 * Checks the app's start with nobody signed in. Run against a fresh local backend, the splash
 * screen must open the phone login and finish, and the login screen must then start. The backend's
 * address is put in a system property for the whole class.
 */
package com.next.lovey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import com.next.app.PhoneLoginActivity;
import com.next.app.SplashActivity;
import java.util.concurrent.TimeUnit;
import localbackend.LocalBackend;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** The start: the manifest's App starts against the local backend and the launcher opens the login. */
@RunWith(AppTestRunner.class)
public class AppStartTest {
    private static LocalBackend backend;

    @BeforeClass
    public static void startBackend() {
        backend = LocalBackend.start(0);
        // Set before any test builds the splash, so the address is in place when the app starts.
        System.setProperty("next.backend", backend.baseUrl());
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @Test
    public void launcherOpensThePhoneLoginWhenNobodyIsSignedIn() throws Exception {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        Intent next = null;
        // Each round advances the looper clock 500 ms for the splash's timed steps, sleeps 50 ms
        // for work off the main thread, then runs what was posted. The wait gives up after 100
        // rounds.
        for (int round = 0; round < 100 && next == null; round++) {
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            next = Shadows.shadowOf(splash.get()).getNextStartedActivity();
        }
        assertNotNull("the splash opened no page", next);
        assertEquals(PhoneLoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.get().isFinishing());
        // The login page itself starts.
        PhoneLoginActivity login = Robolectric.buildActivity(PhoneLoginActivity.class, next).setup().get();
        // An attached root view shows that setup went through to a visible window.
        assertTrue(login.getWindow().getDecorView().getRootView().isAttachedToWindow());
    }
}
