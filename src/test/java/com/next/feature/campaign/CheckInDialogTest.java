package com.next.feature.campaign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import androidx.compose.ui.test.ActionsKt;
import androidx.compose.ui.test.FindersKt;
import androidx.compose.ui.test.junit4.AndroidComposeTestRule_androidKt;
import androidx.compose.ui.test.junit4.ComposeTestRule;
import androidx.fragment.app.FragmentManager;
import com.google.gson.JsonObject;
import com.next.app.MainActivity;
import com.next.app.SettingActivity;
import com.next.app.SignedInUser;
import com.next.base.mediator.isp.EventType;
import com.next.data.model.event.CheckInInfo;
import com.next.data.model.event.CheckInInfos;
import com.next.lovey.AppTestRunner;
import com.next.repository.repo.event.EventDataCenter;
import java.util.Collections;
import java.util.concurrent.TimeUnit;
import kotlin.Pair;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/** The check-in popup on the main page: claiming checks the user in at the backend and turns the button into close. */
@RunWith(AppTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING) // the claim with no connection stops the backend, so it runs last
public class CheckInDialogTest {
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
    public void claimingChecksInAtTheBackend() throws Exception {
        JsonObject login = SignedInUser.register("check-in-device");
        String token = login.get("access_token").getAsString();
        SignedInUser.signIn(login);
        // Permissions granted, so the permission tip does not queue before the check-in.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.POST_NOTIFICATIONS);
        FragmentManager fragments = Robolectric.buildActivity(MainActivity.class).setup().get().getSupportFragmentManager();
        SignedInUser.await(() -> EventDataCenter.INSTANCE.getCheckInInfoFlow().getValue() != null, "check-in infos");

        // This build's flavour (BusinessUtils.isFirstOrFourthType) queues no check-in itself; the queue shows it as it would.
        EventManager.eventQueue.add(new Pair<>(EventType.CHECK_IN, null));
        EventManager.INSTANCE.executeEventQueue();
        SignedInUser.await(() -> fragments.findFragmentByTag("check_in_dialog") instanceof CheckInDialog, "check-in popup");
        compose.waitForIdle();
        ActionsKt.performClick(FindersKt.onNodeWithText(compose, "common_claim", false, false, false));

        // The success reaches the dialog: the button turns into close once the backend has checked the user in.
        compose.waitUntil(20_000, () -> !FindersKt.onAllNodesWithText(compose, "common_clsoe", false, false, false)
                .fetchSemanticsNodes(true, "").isEmpty());
        JsonObject checkIn = SignedInUser.call("getCheckInInfo", token);
        assertTrue(checkIn.get("today_checked").getAsBoolean());
        assertEquals(1, checkIn.get("day").getAsInt());

        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // the button takes one click per 200 ms of the device clock
        ActionsKt.performClick(FindersKt.onNodeWithText(compose, "common_clsoe", false, false, false));
        SignedInUser.await(() -> fragments.findFragmentByTag("check_in_dialog") == null, "closed popup");
        assertTrue(EventManager.eventQueue.isEmpty());
    }

    @Test
    public void claimingWithNoConnectionClosesThePopup() throws Exception {
        FragmentManager fragments = Robolectric.buildActivity(SettingActivity.class).setup().get().getSupportFragmentManager();
        new CheckInDialog(new CheckInInfos(false, 1, 0, Collections.singletonList(new CheckInInfo(1, 2, 10, 1))))
                .show(fragments, "check_in_dialog");
        SignedInUser.await(() -> fragments.findFragmentByTag("check_in_dialog") != null, "check-in popup");
        compose.waitForIdle();

        // The claim fails with no connection, not with the server's answer: the popup learns of it and closes.
        SignedInUser.backend.stop();
        ActionsKt.performClick(FindersKt.onNodeWithText(compose, "common_claim", false, false, false));
        SignedInUser.await(() -> fragments.findFragmentByTag("check_in_dialog") == null, "closed popup");
    }
}
