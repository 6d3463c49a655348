/*
 * Drives the task centre against a local backend. Both tests sign a new user in through WalletTest
 * and check in, which pays ten coins and makes the check-in task's reward ready. The first test
 * finds the page's task fragment, posts the claim to its view model and checks the task status,
 * the balance and the success state's reward. It also checks that a second view model loading task
 * type 1 leaves the fragment's list alone. The second test clicks the "Check in" row in the
 * composed list and waits for the balance.
 */
package com.next.feature.assets.task;

import static com.next.feature.assets.wallet.WalletTest.COIN;
import static com.next.feature.assets.wallet.WalletTest.balance;
import static com.next.feature.assets.wallet.WalletTest.call;
import static com.next.feature.assets.wallet.WalletTest.idle;
import static com.next.feature.assets.wallet.WalletTest.token;
import static com.next.feature.assets.wallet.WalletTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import androidx.compose.ui.test.ActionsKt;
import androidx.compose.ui.test.FiltersKt;
import androidx.compose.ui.test.SemanticsMatcher;
import androidx.compose.ui.test.junit4.AndroidComposeTestRule_androidKt;
import androidx.compose.ui.test.junit4.ComposeTestRule;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import app.reward.RewardTaskInfo;
import app.reward.RewardTaskTypeInfo;
import app.reward.event.RewardMissionEvent;
import app.reward.event.TaskState;
import com.next.app.TaskCenterActivity;
import com.next.data.model.event.TaskStatus;
import com.next.feature.assets.task.fragment.TaskCenterFragment;
import com.next.feature.assets.task.viewmodel.RewardMissionViewModel;
import com.next.feature.assets.wallet.WalletTest;
import com.next.lovey.AppTestRunner;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.flow.FlowKt;
import localbackend.LocalBackend;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** The task centre against the local backend: the check-in task's reward claimed from its list. */
@RunWith(AppTestRunner.class)
public class TaskCenterTest {
    @Rule public ComposeTestRule compose = AndroidComposeTestRule_androidKt.createEmptyComposeRule();
    static LocalBackend backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = LocalBackend.start(0);
        System.setProperty("next.backend", backend.baseUrl());
        // WalletTest's sign-in and backend calls read its own field.
        java.lang.reflect.Field field = WalletTest.class.getDeclaredField("backend");
        field.setAccessible(true);
        // A null target writes WalletTest's static field, so its sign-in, call and balance helpers
        // reach this backend.
        field.set(null, backend);
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @Test
    public void checkInTaskRewardIsClaimedFromTheTaskCentre() throws Exception {
        WalletTest.signInNewUser();
        call("checkInV2", token(), "");
        assertEquals(10, balance(COIN));
        TaskCenterActivity page = Robolectric.buildActivity(TaskCenterActivity.class).setup().get();
        TaskCenterFragment centre = null;
        // Polls for up to 50 rounds of idle(100), about five seconds of main-looper time, since
        // the fragment may be added after setup.
        for (int i = 0; i < 50 && centre == null; i++) {
            idle(100);
            for (Fragment f : page.getSupportFragmentManager().getFragments()) {
                if (f instanceof TaskCenterFragment) centre = (TaskCenterFragment) f;
            }
        }
        assertNotNull("the task centre shows no task list", centre);
        RewardMissionViewModel viewModel = centre.getMissionViewModel();
        // checkInTask returns null while the list is loading, so it is tested for null before its
        // status is read.
        waitFor(() -> checkInTask(viewModel) != null && checkInTask(viewModel).getStatus() == TaskStatus.REWARD_AVAILABLE);
        // Another screen's view model loading another task type leaves this list as it is.
        RewardMissionViewModel other = new ViewModelProvider(page).get(RewardMissionViewModel.class);
        other.postIntent(new RewardMissionEvent.LoadRewardMissionList(1));
        waitFor(() -> !other.isLoading().getValue());
        assertEquals(0, viewModel.getMissionList().getValue().get(0).getTaskType());
        List<Object> states = new ArrayList<>();
        // Starts before the claim so the success state lands in the list. The collector runs on
        // the main looper while waitFor idles it.
        FlowKt.launchIn(FlowKt.onEach(viewModel.getStates(), (s, c) -> { states.add(s); return Unit.INSTANCE; }),
                CoroutineScopeKt.MainScope());
        // What a tap on the row posts.
        viewModel.postIntent(new RewardMissionEvent.ReceiveTaskAward(viewModel.getMissionList().getValue().get(0).getTaskType(), 4));
        // The claim above names task id 4 within the first task type of the list.
        waitFor(() -> checkInTask(viewModel).getStatus() == TaskStatus.REWARD_CLAIMED);
        // Ten coins from the check-in plus ten from the claimed reward gives 20.
        assertEquals(20, balance(COIN));
        TaskState.ReceiveTaskAwardSuccess success = (TaskState.ReceiveTaskAwardSuccess)
                states.stream().filter(s -> s instanceof TaskState.ReceiveTaskAwardSuccess).findFirst().get();
        assertEquals(10, success.getReward().num);
    }

    @Test
    public void tappingTheRowOfAReadyTaskWithoutDeepLinkClaimsIt() throws Exception {
        WalletTest.signInNewUser();
        call("checkInV2", token(), "");
        // Only the composed nodes of the built activity are used afterwards, so the activity
        // itself is not kept.
        Robolectric.buildActivity(TaskCenterActivity.class).setup();
        // The backend's check-in task has a blank deep link; its reward is ready.
        SemanticsMatcher row = FiltersKt.hasText("Check in", false, false).and(FiltersKt.hasClickAction());
        // compose.waitUntil polls the tree for up to 20 000 ms until a clickable node with exactly
        // that text exists.
        compose.waitUntil(20_000, () -> !compose.onAllNodes(row, false).fetchSemanticsNodes(true, "").isEmpty());
        ActionsKt.performClick(compose.onNode(row, false));
        // The claim reaches the backend asynchronously, so the balance is polled until it reaches
        // 20.
        waitFor(() -> balance(COIN) == 20);
    }

    /**
     * Searches every task type for task id 4 and returns null when none holds it.
     */
    private static RewardTaskInfo checkInTask(RewardMissionViewModel viewModel) {
        for (RewardTaskTypeInfo type : viewModel.getMissionList().getValue()) {
            for (RewardTaskInfo task : type.getItems()) if (task.getTaskId() == 4) return task;
        }
        return null;
    }
}
