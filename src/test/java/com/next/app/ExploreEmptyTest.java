/*
 * Covers two things, each on a backend started once per class. The first test signs in a single
 * account and checks that the explore list's compose root ends up showing the empty-state text.
 * The second test checks that a tapped tab of the custom tab layout is reported to its listener
 * and recoloured. The backend's URL is set as the next.backend system property before any activity
 * is built. exploreRoot is shared: MainActivityTest calls it to check the opposite case, a list
 * with accounts.
 */
package com.next.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.compose.ui.node.RootForTest;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;
import com.next.base.ui.views.tablayout.CustomTabLayout;
import com.next.lovey.AppTestRunner;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin.Unit;
import localbackend.LocalBackend;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowChoreographer;

/** The explore tab with no other account to show: its list settles on the empty state. */
@RunWith(AppTestRunner.class)
public class ExploreEmptyTest {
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
    public void exploreListWithNoOtherAccountShowsTheEmptyState() throws Exception {
        // Only one account is signed up, so explore has no other account to list. signUp gives the
        // login data, and its access_token is what signIn stores.
        MainActivityTest.signIn(MainActivityTest.signUp(backend, "+91-9000000001", "Me", 1).get("access_token").getAsString());
        // A loading animation would keep an idle main looper drawing frames: frames come only as time passes.
        ShadowChoreographer.setPaused(true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        List<String> texts = new ArrayList<>();
        // Polls for up to 200 rounds, each idling the main looper and re-reading every text under
        // the explore root. It stops as soon as the empty-state key shows up. The list is cleared
        // each round so a text from an earlier frame cannot satisfy the check.
        for (int round = 0; round < 200 && !texts.contains("common_no_data"); round++) {
            MainActivityTest.idle();
            texts.clear();
            // Until the list exists, exploreRoot gives null. collect adds nothing for null because
            // every instanceof check fails, so the loop simply tries again.
            MainActivityTest.collect(exploreRoot(main.getWindow().getDecorView()), texts);
        }
        // The finished empty load shows the empty state over the list, not a loading view for good.
        assertTrue(texts.toString(), texts.contains("common_no_data"));
    }

    @Test
    public void tappedChannelTabIsReportedAndShownSelected() throws Exception {
        // A bare Activity holding only the tab layout: this test needs neither the backend nor a
        // signed-in user.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CustomTabLayout tabs = new CustomTabLayout(activity, null);
        activity.setContentView(tabs);
        List<Integer> selected = new ArrayList<>();
        // The listener is a Kotlin function returning Unit, so the Java lambda must return
        // Unit.INSTANCE.
        tabs.setOnTabSelectListener(position -> { selected.add(position); return Unit.INSTANCE; });
        tabs.setData(Arrays.asList("Hot", "New"));
        MainActivityTest.idle();
        // The layout's first child is taken to be the RecyclerView of tab items; the cast fails if
        // that structure changes.
        RecyclerView list = (RecyclerView) tabs.getChildAt(0);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        MainActivityTest.idle();
        // Exactly one report, position 1, is expected, so setData itself must not report a
        // selection.
        assertEquals(Arrays.asList(1), selected);
        // The tapped item is drawn red and the other stays white; both are read from the item
        // views as TextViews.
        assertEquals(Color.RED, ((TextView) list.findViewHolderForAdapterPosition(1).itemView).getCurrentTextColor());
        assertEquals(Color.WHITE, ((TextView) list.findViewHolderForAdapterPosition(0).itemView).getCurrentTextColor());
    }

    /** The compose view that holds the explore list (a RecyclerView with a load-state footer) and its state overlay. */
    static View exploreRoot(View view) {
        // The explore list is recognised as the RecyclerView whose adapter is a ConcatAdapter, the
        // list plus its footer. The loop then climbs parents to the enclosing compose root so the
        // state overlay drawn in compose is included. This requires the list to sit inside a
        // compose root.
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() instanceof ConcatAdapter) {
            while (!(view instanceof RootForTest)) view = (View) view.getParent();
            return view;
        }
        // Depth-first over children, with the first match winning; null when no such list exists
        // in the tree.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = exploreRoot(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
