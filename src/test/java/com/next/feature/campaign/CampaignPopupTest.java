package com.next.feature.campaign;

import static com.next.feature.assets.wallet.WalletTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.os.Bundle;
import android.os.Looper;
import androidx.fragment.app.FragmentManager;
import app.reward.ReturnRewardInfo;
import java.time.Duration;
import com.next.app.MainActivity;
import com.next.app.MainActivityTest;
import com.next.app.SettingActivity;
import com.next.base.mediator.isp.EventType;
import com.next.lovey.AppTestRunner;
import kotlin.Unit;
import localbackend.LocalBackend;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

/** The campaign popup queue: the main page shows the signed-in user's queued popups, each closing hands on to the next. */
@RunWith(AppTestRunner.class)
public class CampaignPopupTest {
    private static LocalBackend backend;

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
    public void mainPageAsksForMissingPermissionsAndTheTipClosesWhenGranted() throws Exception {
        String token = MainActivityTest.signUp(backend, "+91-9000000011", "Dev", 1).get("access_token").getAsString();
        MainActivityTest.signUp(backend, "+91-9000000012", "Asha", 2); // someone for the main page's explore list
        MainActivityTest.signIn(token);

        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        FragmentManager fragments = controller.get().getSupportFragmentManager();
        // This build's flavour has no check-in popup; camera, microphone and notifications are not granted yet.
        waitFor(() -> fragments.findFragmentByTag("in_app_permission_tips") instanceof InAppPermissionTipsDialog);
        assertEquals(EventType.IN_APP_PERMISSION_TIPS, EventManager.eventQueue.get(0).getFirst());

        // The user grants them in the system settings and comes back: the tip closes and the queue moves on.
        Shadows.shadowOf(controller.get().getApplication()).grantPermissions(
                Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.POST_NOTIFICATIONS);
        controller.pause().resume();
        waitFor(() -> fragments.findFragmentByTag("in_app_permission_tips") == null);
        assertTrue(EventManager.eventQueue.isEmpty());
    }

    @Test
    public void returnRewardPopupIsRestoredWithItsPage() {
        // The page is only created, so the popup is not drawn before its state is saved.
        ActivityController<SettingActivity> page = Robolectric.buildActivity(SettingActivity.class).create();
        new UserReturnRewardDialog(new ReturnRewardInfo("50"), () -> Unit.INSTANCE)
                .show(page.get().getSupportFragmentManager(), "user_return_reward");
        page.get().getSupportFragmentManager().executePendingTransactions();
        Bundle saved = new Bundle();
        page.saveInstanceState(saved);
        // The system brings the page back from that state (a process restore): the popup is made anew from its class.
        ActivityController<SettingActivity> again = Robolectric.buildActivity(SettingActivity.class).setup(saved);
        assertTrue(again.get().getSupportFragmentManager().findFragmentByTag("user_return_reward") instanceof UserReturnRewardDialog);
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the restored popup draws its text with the reward
    }
}
