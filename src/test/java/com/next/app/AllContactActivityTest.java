/*
 * Checks the contacts page against the local backend: following and followers tabs list the users
 * the backend's like calls set up, and a page opened on the visited-me tab shows the visitor and
 * stays on that tab. Users are registered and linked through SignedInUser.call with each user's
 * token, then the signed-in user's page is built. A tab's content is found by walking the page's
 * fragments to the ContactListFragment of that contact type and searching its view's semantics for
 * the nickname; the selected tab is read from the Selected property above the tab's title.
 */
package com.next.app;

import static com.next.app.SignedInUser.call;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import androidx.fragment.app.Fragment;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import app.bundle.ArgsBuilder;
import com.google.gson.JsonObject;
import com.next.data.model.relation.ContactType;
import com.next.feature.contact.ui.ContactListFragment;
import com.next.feature.design.route.Router;
import com.next.lovey.AppTestRunner;
import java.util.ArrayList;
import java.util.List;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** The contacts page (all_contact): whom the user follows, and on the next tab who follows the user, as the backend has them. */
@RunWith(AppTestRunner.class)
public class AllContactActivityTest {
    @BeforeClass
    public static void startBackend() {
        SignedInUser.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        SignedInUser.backend.stop();
    }

    @Test
    public void followingAndFollowersTabsListTheBackendsFollows() throws Exception {
        JsonObject me = SignedInUser.register("Meera");
        JsonObject followed = SignedInUser.register("Kiran");
        JsonObject follower = SignedInUser.register("Dev");
        // Meera likes Kiran and Dev likes Meera, so Kiran should be on the following tab and Dev
        // on the followed tab.
        call("like", me.get("access_token").getAsString(), "target_id", followed.get("uid").getAsString());
        call("like", follower.get("access_token").getAsString(), "target_id", me.get("uid").getAsString());
        SignedInUser.signIn(me);

        // The page is built from the intent for the all_contact route.
        AllContactActivity page = Robolectric.buildActivity(AllContactActivity.class, UserImageModeActivityTest.route("all_contact")).setup().get();

        // Each tab shows the users the backend gives for it.
        UserImageModeActivityTest.until(() -> shows(page, ContactType.Following, "Kiran"), "the followed user on the following tab");
        // until polls the check until it holds, so the tabs' loading finishes.
        UserImageModeActivityTest.until(() -> shows(page, ContactType.Followed, "Dev"), "the follower on the followed-me tab");
        // Dev only follows Meera, so he must not appear among whom she follows.
        assertFalse(shows(page, ContactType.Following, "Dev"));
        // No visit was made, so the visited-me tab holds neither user.
        assertFalse(shows(page, ContactType.VisitedMe, "Kiran") || shows(page, ContactType.VisitedMe, "Dev"));
    }

    @Test
    public void visitedMeOpenedFromTheMeCardStaysOnItsTab() throws Exception {
        JsonObject me = SignedInUser.register("Tara");
        JsonObject visitor = SignedInUser.register("Arjun");
        // Arjun visits Tara's homepage, which gives her one visitor.
        call("visitPersonalHomepage", visitor.get("access_token").getAsString(), "target_uid", me.get("uid").getAsString());
        SignedInUser.signIn(me);

        // Opened as the Me card's "Visited me" column opens it: the type travels as the "type" extra.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ArgsBuilder request = Router.INSTANCE.navigator().build(from, "all_contact", null);
        // The type extra is set on the request before navigate, so it is carried in the intent
        // that is started.
        request.getExtras().putSerializable("type", ContactType.VisitedMe);
        request.navigate();
        // The page is built from the intent the navigation started from the plain Activity.
        AllContactActivity page = Robolectric.buildActivity(AllContactActivity.class, UserImageModeActivityTest.started(from)).setup().get();

        UserImageModeActivityTest.until(() -> shows(page, ContactType.VisitedMe, "Arjun"), "the visitor on the visited-me tab");
        // The frames run on, and the page stays on the tapped tab.
        for (int round = 0; round < 10; round++) MainActivityTest.idle();
        assertTrue(selected(page, "common_visited_me"));
        assertFalse(selected(page, "common_following"));
    }

    /** Whether the tab with the title is the selected one. */
    private static boolean selected(AllContactActivity page, String title) {
        List<SemanticsNode> titles = new ArrayList<>();
        UserImageModeActivityTest.find(page.getWindow().getDecorView(), title, titles);
        // Only the first node with the title is used; if none is found, get(0) throws.
        for (SemanticsNode node = titles.get(0); node != null; node = node.getParent()) {
            Boolean selected = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getSelected(), () -> null);
            // The nearest node at or above the title with a Selected value decides; with none, the
            // tab counts as not selected.
            if (selected != null) return selected;
        }
        return false;
    }

    /** Whether the page's tab of the type shows a row with the nickname. */
    private static boolean shows(AllContactActivity page, ContactType type, String nickname) {
        for (Fragment tabs : page.getSupportFragmentManager().getFragments()) {
            for (Fragment list : tabs.getChildFragmentManager().getFragments()) {
                // Only the first list fragment of the type is searched, and its answer is returned
                // at once.
                if (list instanceof ContactListFragment && ((ContactListFragment) list).contactType == type) {
                    List<SemanticsNode> rows = new ArrayList<>();
                    UserImageModeActivityTest.find(list.getView(), nickname, rows);
                    return !rows.isEmpty();
                }
            }
        }
        // When no list of the type exists yet, the tab counts as not showing the user.
        return false;
    }
}
