/*
 * Checks the new-user task popup on the main page against the backend that SignedInUser starts. A
 * fresh account checks in, so the check-in task's reward is ready. The main page is then built,
 * and a NEW_USER_TASK event is queued and run to show the popup. The test reads the popup's task
 * list and checks the reset countdown text. It then scrolls to the last card, clicks it, waits for
 * the reward popup and reads the coin balance from the backend.
 */
package com.next.feature.assets.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.test.ActionsKt;
import androidx.compose.ui.test.FiltersKt;
import androidx.compose.ui.test.junit4.AndroidComposeTestRule_androidKt;
import androidx.compose.ui.test.junit4.ComposeTestRule;
import androidx.fragment.app.FragmentManager;
import app.reward.RewardTaskInfo;
import com.google.gson.JsonObject;
import com.next.app.MainActivity;
import com.next.app.SignedInUser;
import com.next.base.mediator.isp.EventType;
import com.next.data.model.event.TaskStatus;
import com.next.feature.assets.task.dialog.NewUserTaskDialog;
import com.next.feature.assets.task.dialog.RewardDialog;
import com.next.feature.campaign.EventManager;
import com.next.lovey.AppTestRunner;
import java.util.Comparator;
import java.util.List;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** The new-user task popup on the main page: tapping a task whose reward is ready claims it. */
@RunWith(AppTestRunner.class)
public class NewUserTaskDialogTest {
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
    public void tappingAClaimableTaskClaimsItsReward() throws Exception {
        // Registers a new account under a login id for this test. Its token is used for the
        // backend calls, and signIn makes it the app's user.
        JsonObject login = SignedInUser.register("new-user-tasks");
        String token = login.get("access_token").getAsString();
        SignedInUser.signIn(login);
        // Checking in before the page opens makes task 4's reward claimable when the list loads.
        SignedInUser.call("checkInV2", token);
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.POST_NOTIFICATIONS);
        FragmentManager fragments = Robolectric.buildActivity(MainActivity.class).setup().get().getSupportFragmentManager();
        // The event is added to the queue and the queue is run by hand, instead of waiting for the
        // page to raise it.
        EventManager.eventQueue.add(new Pair<>(EventType.NEW_USER_TASK, null));
        EventManager.INSTANCE.executeEventQueue();
        SignedInUser.await(() -> fragments.findFragmentByTag("new_user_task_dialog") instanceof NewUserTaskDialog, "new-user task popup");
        NewUserTaskDialog dialog = (NewUserTaskDialog) fragments.findFragmentByTag("new_user_task_dialog");
        // The task list fills after the dialog appears, so the test waits for it to be non-empty
        // before reading get(0).
        SignedInUser.await(() -> !dialog.getViewModel$lovey().getMissionList().getValue().isEmpty(), "the tasks");
        // The check-in task is the last card (the list is sorted by status); its reward is ready.
        List<RewardTaskInfo> tasks = dialog.getViewModel$lovey().getMissionList().getValue().get(0).getItems();
        RewardTaskInfo checkIn = tasks.get(tasks.size() - 1);
        // Task id 4 is the check-in task, the same id TaskCenterTest's helper searches for.
        assertEquals(4, checkIn.getTaskId());
        assertEquals(TaskStatus.REWARD_AVAILABLE, checkIn.getStatus());
        // In the header check below, the Text property is a list whose toString wraps the values
        // in brackets, so a shown 05:12:09 reads "[05:12:09]". The regex then requires two digits
        // in each part.
        compose.waitForIdle();
        // The header counts down to the tasks' reset in hours, minutes and seconds.
        assertTrue(compose.onAllNodes(FiltersKt.hasText(":", true, false), true).fetchSemanticsNodes(true, "").stream()
                .anyMatch(n -> n.getConfig().get(SemanticsProperties.INSTANCE.getText()).toString().matches("\\[\\d\\d:\\d\\d:\\d\\d]")));
        // Scrolls the list so that the last card is composed before the nodes are searched.
        ActionsKt.performScrollToIndex(compose.onNode(FiltersKt.hasScrollToIndexAction(), false), tasks.size() - 1);
        compose.waitForIdle();
        // Of the clickable matches, the one with the largest left bound is taken as the card
        // scrolled to last, and its OnClick action is called directly.
        SemanticsNode card = compose.onAllNodes(FiltersKt.hasClickAction().and(FiltersKt.hasContentDescription("", false, false)), false)
                .fetchSemanticsNodes(true, "").stream().max(Comparator.comparing(n -> n.getBoundsInRoot().getLeft())).get();
        ((Function0<?>) card.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction()).invoke();

        SignedInUser.await(() -> fragments.findFragmentByTag("reward") instanceof RewardDialog, "the reward popup");
        // Ten coins for the check-in, ten for the task.
        assertEquals(20, SignedInUser.call("getWallet", token, "asset_type", "2")
                .getAsJsonArray("assets").get(0).getAsJsonObject().get("balance").getAsInt());
    }
}
