package com.next.feature.anchor.floatwindow;

import static com.next.feature.assets.wallet.WalletTest.waitFor;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import androidx.test.core.app.ApplicationProvider;
import com.next.app.Bbow;
import com.next.app.WorkModeActivity;
import com.next.app.aegis.AppInitializer;
import com.next.base.ui.util.floatwindow.FloatWindowUtil;
import com.next.feature.assets.wallet.WalletTest;
import com.next.feature.design.dialog.CommonAlertDialog;
import com.next.feature.design.route.Router;
import com.next.lovey.AppTestRunner;
import com.next.repository.repo.account.AccountCenterHolder;
import localbackend.LocalBackend;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

/** Work mode: opening its page switches it on and the host centre shows the work float window; its exit switches it off. */
@RunWith(AppTestRunner.class)
public class WorkModeTest {
    static LocalBackend backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = LocalBackend.start(0);
        System.setProperty("next.backend", backend.baseUrl());
        // WalletTest's sign-in and backend calls read its own field.
        java.lang.reflect.Field field = WalletTest.class.getDeclaredField("backend");
        field.setAccessible(true);
        field.set(null, backend);
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @Test
    public void workModeShowsTheFloatWindowUntilItsExit() throws Exception {
        WalletTest.signInNewUser();
        // The splash's deferred start registers the float windows.
        AppInitializer.INSTANCE.initDeferred(ApplicationProvider.getApplicationContext());
        // The pages' endless animations would keep an idle looper busy: frames wait for the clock.
        ShadowChoreographer.setPaused(true);
        ActivityController<Bbow> page = Robolectric.buildActivity(Bbow.class, open(Robolectric.buildActivity(Activity.class).setup().get(), "anchor_center")).setup();
        Bbow centre = page.get();
        WorkModeFloatWindow window = (WorkModeFloatWindow) WorkModeWindowComponent.INSTANCE.windows.get(centre);
        assertNotNull("the host centre has no work window", window);
        WalletTest.idle(100);
        assertFalse(FloatWindowUtil.INSTANCE.getViewMap().containsKey(window));

        // The centre's start-work dialog opens the work mode page; its minimise button returns to the centre.
        page.pause();
        ActivityController<WorkModeActivity> work = Robolectric.buildActivity(WorkModeActivity.class, open(centre, "work_mode")).setup();
        assertTrue(AccountCenterHolder.accountCenter.getWorkModeEnabled().getValue());
        work.pause().stop().destroy();
        page.resume();
        waitFor(() -> FloatWindowUtil.INSTANCE.getViewMap().containsKey(window));

        // The window's exit button asks first; confirming ends work mode and hides the window.
        window.getExitBtn().performClick();
        WalletTest.idle(100);
        CommonAlertDialog confirm = (CommonAlertDialog) centre.getSupportFragmentManager().findFragmentByTag("Exit Confirm Tips");
        confirm.getOnConfirm().invoke();
        assertFalse(AccountCenterHolder.accountCenter.getWorkModeEnabled().getValue());
        waitFor(() -> !FloatWindowUtil.INSTANCE.getViewMap().containsKey(window));
    }

    private static Intent open(Activity from, String route) {
        Router.INSTANCE.openWithExtras(from, route, null);
        return Shadows.shadowOf(from).getNextStartedActivity();
    }
}
