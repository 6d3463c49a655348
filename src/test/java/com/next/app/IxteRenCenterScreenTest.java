/*
 * Registers and signs in an account through SignedInUser, then opens the anchor_task_center route
 * from a bare activity and checks that the intent targets IxteRenCenterScreen. It builds that
 * screen, waits on its view model's loading flag, and reads the rendered texts for the rules
 * title. It then clicks the History text through the compose rule and repeats the wait-and-read on
 * the history activity. Each view model is taken from a ViewModelProvider on its own activity, so
 * the test reads the model stored for that activity.
 */
package com.next.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import androidx.compose.ui.test.ActionsKt;
import androidx.compose.ui.test.FindersKt;
import androidx.compose.ui.test.junit4.AndroidComposeTestRule_androidKt;
import androidx.compose.ui.test.junit4.ComposeTestRule;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import com.next.feature.anchor.task.IxteRenCenterHistoryViewModel;
import com.next.feature.anchor.task.IxteRenCenterViewModel;
import com.next.feature.design.route.Router;
import com.next.lovey.AppTestRunner;
import java.util.ArrayList;
import java.util.List;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

/** The host task centre opens by its route, shows its rules once loaded, and its History button opens the history page. */
@RunWith(AppTestRunner.class)
public class IxteRenCenterScreenTest {
    /**
     * An empty compose rule hosts no content of its own. It only finds and clicks nodes in the
     * compose roots the built activities show, and waits for them to settle.
     */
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
    public void taskCentreLoadsAndHistoryButtonOpensTheHistory() throws Exception {
        SignedInUser.signIn(SignedInUser.register("task-host"));
        FragmentActivity me = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // No extras are given: the route alone chooses the screen.
        Router.INSTANCE.openWithExtras(me, "anchor_task_center", null);
        Intent opened = Shadows.shadowOf(me).getNextStartedActivity();
        assertNotNull("no task centre opened", opened);
        assertEquals(IxteRenCenterScreen.class.getName(), opened.getComponent().getClassName());
        IxteRenCenterScreen centre = Robolectric.buildActivity(IxteRenCenterScreen.class, opened).setup().get();
        IxteRenCenterViewModel model = new ViewModelProvider(centre).get(IxteRenCenterViewModel.class);
        // Polls until loading is false, so the rules are read after the load has ended.
        SignedInUser.await(() -> !model.getLoading().getValue(), "end of the task centre's loading");
        // Lets compose apply the loaded state before the texts are read.
        compose.waitForIdle();
        List<String> texts = new ArrayList<>();
        MainActivityTest.collect(centre.getWindow().getDecorView(), texts);
        assertTrue(texts.toString(), texts.contains("weekly_rules_title"));

        // The three false flags turn off substring match, case folding and the unmerged tree, so
        // this is an exact text match on the merged tree.
        ActionsKt.performClick(FindersKt.onNodeWithText(compose, "common_history", false, false, false));
        Intent history = Shadows.shadowOf(centre).getNextStartedActivity();
        assertNotNull("History opened nothing", history);
        assertEquals(IxteRenCenterHistoryActivity.class.getName(), history.getComponent().getClassName());
        IxteRenCenterHistoryActivity page = Robolectric.buildActivity(IxteRenCenterHistoryActivity.class, history).setup().get();
        IxteRenCenterHistoryViewModel historyModel = new ViewModelProvider(page).get(IxteRenCenterHistoryViewModel.class);
        SignedInUser.await(() -> !historyModel.getLoading().getValue(), "end of the history's loading");
        // The list is cleared so the centre's own History label cannot satisfy the history page's
        // check.
        texts.clear();
        MainActivityTest.collect(page.getWindow().getDecorView(), texts);
        assertTrue(texts.toString(), texts.contains("common_history"));
    }
}
