/*
 * After a new user earns a thousand diamonds, builds the host centre and host level pages from the
 * intents their routes produce, then checks their view models and screen against the local
 * backend. The backend started here is also written by reflection into WalletTest's static field,
 * because WalletTest's sign-in, call and token helpers read that field. The centre check polls for
 * today's total, then compares the week and month totals and looks for the centre title among the
 * page's semantics texts. The level check compares the page's description with the backend's own
 * answer to the same request.
 */
package com.next.feature.anchor.center;

import static com.next.feature.assets.wallet.WalletTest.call;
import static com.next.feature.assets.wallet.WalletTest.token;
import static com.next.feature.assets.wallet.WalletTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import androidx.lifecycle.ViewModelProvider;
import com.next.app.AnchorLevelActivity;
import com.next.app.Bbow;
import com.next.app.MainActivityTest;
import com.next.feature.anchor.level.AnchorLevelViewModel;
import com.next.feature.assets.wallet.WalletTest;
import com.next.feature.design.route.Router;
import com.next.feature.wd.WithdrawTest;
import com.next.lovey.AppTestRunner;
import com.next.lovey.R;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import localbackend.LocalBackend;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

/** The host centre (under its title) and host level pages, opened by their routes, show what the local backend holds for the host. */
@RunWith(AppTestRunner.class)
public class HostCenterTest {
    /**
     * Static so the static class hooks can set it and stop it.
     */
    static LocalBackend backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = LocalBackend.start(0);
        System.setProperty("next.backend", backend.baseUrl());
        // WalletTest's sign-in and backend calls read its own field.
        java.lang.reflect.Field field = WalletTest.class.getDeclaredField("backend");
        // getDeclaredField finds the field whatever its visibility, and setAccessible lets the
        // write below go through. The null target works because the field is static.
        field.setAccessible(true);
        field.set(null, backend);
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @Test
    public void centreShowsTodaysEarningsAndLevelPageTheLevelText() throws Exception {
        WalletTest.signInNewUser();
        // These thousand diamonds are the amount every total below is expected to show.
        WithdrawTest.earnThousandDiamonds();
        // The pages' endless loading animations would keep an idle looper busy: frames wait for the clock.
        ShadowChoreographer.setPaused(true);

        Bbow centre = Robolectric.buildActivity(Bbow.class, open("anchor_center")).setup().get();
        AnchorCenterViewModel viewModel = new ViewModelProvider(centre).get(AnchorCenterViewModel.class);
        // Only today's total is polled; the week and month totals are then read once, from the
        // same state.
        waitFor(() -> viewModel.getUiState().getValue().getToday().getTotalEarn() == 1000);
        assertEquals(1000, viewModel.getUiState().getValue().getThisWeek().getTotalEarn());
        assertEquals(1000, viewModel.getUiState().getValue().getMonth().getTotalEarn());
        // A few frames attach and lay out the page.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        List<String> texts = new ArrayList<>();
        // Walks the unmerged semantics tree, so texts inside merged nodes are collected too.
        MainActivityTest.collect(MainActivityTest.root(centre.getWindow().getDecorView()).getSemanticsOwner().getUnmergedRootSemanticsNode(), texts);
        // On failure the message lists every collected text.
        assertTrue(texts.toString(), texts.contains(centre.getString(R.string.common_anchor_center)));

        AnchorLevelActivity level = Robolectric.buildActivity(AnchorLevelActivity.class, open("anchor_level")).setup().get();
        AnchorLevelViewModel levelModel = new ViewModelProvider(level).get(AnchorLevelViewModel.class);
        // Loading turns false once the state holds the fetched description.
        waitFor(() -> !levelModel.getStateFlow().getValue().getLoading());
        // The test asks the backend itself, with the same token, to get the text the page should
        // show.
        String text = call("getAnchorLevelPolicyText", token(), "").get("policy_text").getAsString();
        assertEquals(text, levelModel.getStateFlow().getValue().getDescription());
        // substring(0, 7) throws if the text is shorter than seven characters; otherwise this
        // checks that it begins with "Level 1".
        assertEquals("Level 1", text.substring(0, 7));
    }

    /** The intent the route starts, as the Me tab opens it. */
    private static Intent open(String route) {
        // A plain activity built only to launch from. Robolectric records the start rather than
        // performing it.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        Router.INSTANCE.openWithExtras(from, route, null);
        // getNextStartedActivity also removes the intent from the queue, so each open returns only
        // its own route's intent.
        return Shadows.shadowOf(from).getNextStartedActivity();
    }
}
