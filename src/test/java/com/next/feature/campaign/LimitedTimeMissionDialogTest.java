package com.next.feature.campaign;

import static com.next.app.SignedInUser.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.compose.ui.test.ActionsKt;
import androidx.compose.ui.test.FindersKt;
import androidx.compose.ui.test.junit4.AndroidComposeTestRule_androidKt;
import androidx.compose.ui.test.junit4.ComposeTestRule;
import androidx.fragment.app.FragmentManager;
import androidx.test.core.app.ApplicationProvider;
import androidx.lifecycle.ViewModelProvider;
import app.paging.Success;
import app.reward.VideoCardInfos;
import com.google.gson.JsonObject;
import com.next.app.AboutUsActivityTest;
import com.next.app.CallHistoryScreenTest;
import com.next.app.MainActivity;
import com.next.app.SignedInUser;
import com.next.app.aegis.AppInitializer;
import com.next.feature.main.MainViewModel;
import com.next.lovey.AppTestRunner;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The limited-time mission on the main page: a step reached by call minutes is claimed through its dialog, once. */
@RunWith(AppTestRunner.class)
public class LimitedTimeMissionDialogTest {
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
    public void reachedStepIsClaimedOnceThroughTheDialog() throws Exception {
        JsonObject callee = SignedInUser.register("Asha");
        JsonObject caller = SignedInUser.register("Rahul");
        String me = caller.get("access_token").getAsString();
        CallHistoryScreenTest.giveCoins(caller.get("uid").getAsLong(), 600);
        // Rahul calls Asha for a second, billed as a minute: the first step's target.
        String room = SignedInUser.call("requestC2CVideoCall", me, "target_uid", callee.get("uid").getAsString()).get("room_id").getAsString();
        SignedInUser.call("requestC2CVideoCall", callee.get("access_token").getAsString(), "room_id", room);
        Thread.sleep(1100);
        SignedInUser.call("hangUpCalling", me, "room_id", room);
        SignedInUser.signIn(caller);
        // The launcher's deferred start work (the view models' toasts among it), then the main page.
        AppInitializer.INSTANCE.initDeferred(ApplicationProvider.getApplicationContext());
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        FragmentManager fragments = main.getSupportFragmentManager();
        await(() -> fragments.findFragmentByTag("LimitedTimeMissionDialog") != null, "the mission dialog");
        LimitedTimeMissionDialog dialog = (LimitedTimeMissionDialog) fragments.findFragmentByTag("LimitedTimeMissionDialog");
        MainViewModel mainViewModel = new ViewModelProvider(main).get(MainViewModel.class);
        VideoCardInfos asShown = mission(mainViewModel);
        compose.waitForIdle();
        ActionsKt.performClick(FindersKt.onNodeWithText(compose, "common_get_reward", false, false, false));
        await(() -> !FindersKt.onAllNodesWithText(compose, "MISSION_LIMITED_TIME_CONGRATULATIONS", false, false, false)
                .fetchSemanticsNodes(false, "").isEmpty(), "the claimed step's congratulations");
        assertEquals(1, SignedInUser.call("getWallet", me, "asset_type", "6")
                .getAsJsonArray("assets").get(0).getAsJsonObject().get("balance").getAsInt());
        // Its OK lies below Robolectric's short screen, out of a touch's reach: pressed by its click action.
        assertTrue(AboutUsActivityTest.press(dialog.requireDialog().getWindow().getDecorView(), "common_ok"));
        compose.waitForIdle();

        // The mission as the backend now gives it shows the step received.
        new LimitedTimeMissionDialog(mission(mainViewModel), null).show(fragments, "received");
        compose.waitForIdle();
        FindersKt.onNodeWithText(compose, "common_claimed", false, false, false).assertExists(null);
        ((LimitedTimeMissionDialog) fragments.findFragmentByTag("received")).dismissNow();

        // Claimed again from the mission as first shown: the backend refuses, and its message shows.
        new LimitedTimeMissionDialog(asShown, null).show(fragments, "again");
        compose.waitForIdle();
        ActionsKt.performClick(FindersKt.onNodeWithText(compose, "common_get_reward", false, false, false));
        await(() -> ShadowToast.getTextOfLatestToast() != null, "the refusal");
        assertEquals("mission step 1 is already received", ShadowToast.getTextOfLatestToast());
        // The update after the claim opened no second mission dialog: only this one is left.
        assertEquals(1, fragments.getFragments().stream().filter(f -> f instanceof LimitedTimeMissionDialog).count());

        // Recreated with that dialog up (a rotation): the restored dialog, without its mission, closes.
        controller.recreate();
        FragmentManager restored = controller.get().getSupportFragmentManager();
        await(() -> restored.getFragments().stream().noneMatch(f -> f instanceof LimitedTimeMissionDialog), "the restored dialog closed");
    }

    private static VideoCardInfos mission(MainViewModel main) throws InterruptedException {
        return ((Success<VideoCardInfos>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> main.getEventRepo().fetchEventList(cont))).value;
    }
}
