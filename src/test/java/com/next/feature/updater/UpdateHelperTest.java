/*
 * Sets up an install with version code 0 and a store package present, signs in a fresh user
 * against the shared backend, and launches MainActivity. The test waits for the updater dialog
 * fragment and then for its window. It presses the update_now control and checks that the next
 * started activity is a VIEW intent with the expected data string. The version code is set both in
 * the package manager and in CommonUtils.versionCode, so either source reads 0.
 */
package com.next.feature.updater;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import app.resources.state.CommonUtils;
import com.next.app.AboutUsActivityTest;
import com.next.app.MainActivity;
import com.next.app.SignedInUser;
import com.next.lovey.AppTestRunner;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowPackageManager;

/** The main screen offers the update whose target range holds the installed version; its update button opens the store link. */
@RunWith(AppTestRunner.class)
public class UpdateHelperTest {
    @BeforeClass
    public static void startBackend() {
        SignedInUser.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        SignedInUser.backend.stop();
    }

    @Test
    public void anOlderInstallIsOfferedTheUpdateAndSentToTheStore() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ShadowPackageManager packages = Shadows.shadowOf(app.getPackageManager());
        PackageInfo store = new PackageInfo();
        // A package under this name is installed so that the device has a store app for the update
        // to go to.
        store.packageName = "com.android.vending";
        packages.installPackage(store);
        // The installed build is version 0, the one the update config targets (it offers 1).
        packages.getInternalMutablePackageInfo(app.getPackageName()).setLongVersionCode(0);
        CommonUtils.versionCode = 0;
        SignedInUser.register("update-other"); // someone for the main screen's list
        SignedInUser.signIn(SignedInUser.register("update-device"));

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The update dialog is added asynchronously after the main screen starts, so its tag is
        // polled.
        SignedInUser.await(() -> main.getSupportFragmentManager().findFragmentByTag("UpdaterDialog") != null, "update dialog");
        UpdaterDialog dialog = (UpdaterDialog) main.getSupportFragmentManager().findFragmentByTag("UpdaterDialog");
        // The fragment can exist before its Dialog is created, so the window is awaited
        // separately.
        SignedInUser.await(() -> dialog.getDialog() != null, "dialog window");
        assertTrue(AboutUsActivityTest.press(dialog.getDialog().getWindow().getDecorView(), "update_now"));
        Intent next = Shadows.shadowOf(app).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        assertEquals("a", next.getDataString());
    }
}
