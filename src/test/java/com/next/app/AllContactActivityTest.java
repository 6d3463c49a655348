package com.next.app;

import static com.next.app.SignedInUser.call;
import static org.junit.Assert.assertFalse;

import androidx.fragment.app.Fragment;
import androidx.compose.ui.semantics.SemanticsNode;
import com.google.gson.JsonObject;
import com.next.data.model.relation.ContactType;
import com.next.feature.contact.ui.ContactListFragment;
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
        call("like", me.get("access_token").getAsString(), "target_id", followed.get("uid").getAsString());
        call("like", follower.get("access_token").getAsString(), "target_id", me.get("uid").getAsString());
        SignedInUser.signIn(me);

        AllContactActivity page = Robolectric.buildActivity(AllContactActivity.class, UserImageModeActivityTest.route("all_contact")).setup().get();

        // Each tab shows the users the backend gives for it.
        UserImageModeActivityTest.until(() -> shows(page, ContactType.Following, "Kiran"), "the followed user on the following tab");
        UserImageModeActivityTest.until(() -> shows(page, ContactType.Followed, "Dev"), "the follower on the followed-me tab");
        assertFalse(shows(page, ContactType.Following, "Dev"));
        assertFalse(shows(page, ContactType.VisitedMe, "Kiran") || shows(page, ContactType.VisitedMe, "Dev"));
    }

    /** Whether the page's tab of the type shows a row with the nickname. */
    private static boolean shows(AllContactActivity page, ContactType type, String nickname) {
        for (Fragment tabs : page.getSupportFragmentManager().getFragments()) {
            for (Fragment list : tabs.getChildFragmentManager().getFragments()) {
                if (list instanceof ContactListFragment && ((ContactListFragment) list).contactType == type) {
                    List<SemanticsNode> rows = new ArrayList<>();
                    UserImageModeActivityTest.find(list.getView(), nickname, rows);
                    return !rows.isEmpty();
                }
            }
        }
        return false;
    }
}
