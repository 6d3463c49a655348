/*
 * Drives the bag page under Robolectric against the shared local backend, which SignedInUser
 * starts once for the class and stops after it. A newly registered user is signed in, the page is
 * built from the user_props route, and the avatar-frame tab is opened. The test then waits on
 * counts of Compose semantics texts, taps the second card's use button while recording every
 * fragment attached to the page's fragment manager, and finally asks the backend for the user's
 * outfits to check that only the golden frame is marked used. avatarFrames and found are the
 * lookups these steps share.
 */
package com.next.app;

import static com.next.app.SignedInUser.call;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.next.data.model.user.OutFitType;
import com.next.feature.main.me.props.BagPackFragment;
import com.next.lovey.AppTestRunner;
import java.util.ArrayList;
import java.util.List;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** The bag (user_props): the avatar frames the backend lists, and wearing one of them. */
@RunWith(AppTestRunner.class)
public class UserPropsActivityTest {
    @BeforeClass
    public static void startBackend() {
        SignedInUser.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        SignedInUser.backend.stop();
    }

    @Test
    public void wearingAnAvatarFrameMarksItInUseOnTheBackendAndTheList() throws Exception {
        JsonObject login = SignedInUser.register("wearer");
        SignedInUser.signIn(login);
        UserPropsActivity page = Robolectric.buildActivity(UserPropsActivity.class, UserImageModeActivityTest.route("user_props")).setup().get();
        MainActivityTest.idle();
        // Opens the avatar-frame tab by its label before any frame card can be looked up.
        UserImageModeActivityTest.click(page.getWindow().getDecorView(), "me_my_bagpack_avatar_frame", 0);
        MainActivityTest.idle();

        View frames = avatarFrames(page).getView();
        // One golden frame and two use buttons means both frames are listed and neither is worn
        // yet.
        UserImageModeActivityTest.until(() -> found(frames, "Golden Frame") == 1 && found(frames, "common_use") == 2, "the two avatar frames, neither worn");
        // The second card is the golden frame: its use button wears it, under the bag's loading dialog.
        List<String> shown = new ArrayList<>();
        // The callback is registered before the tap so the dialog's attach is seen; false keeps it
        // to fragments of this manager only, not their children.
        page.getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentAttached(FragmentManager fm, Fragment f, Context context) {
                shown.add(f.getTag());
            }
        }, false);
        // Index 1 picks the second use button, the golden frame's card.
        UserImageModeActivityTest.click(frames, "common_use", 1);
        // Once worn, that card's button reads common_applying and only the other frame keeps
        // common_use.
        UserImageModeActivityTest.until(() -> found(frames, "common_applying") == 1 && found(frames, "common_use") == 1, "the frame in use");
        // The attached tags go into the message so a failure shows what was shown instead.
        assertTrue(String.valueOf(shown), shown.contains("LoadingDialog"));

        JsonArray owned = call("listUserOutfit", login.get("access_token").getAsString(), "outfit_type", "0").getAsJsonArray("list");
        for (int i = 0; i < owned.size(); i++) {
            JsonObject frame = owned.get(i).getAsJsonObject();
            // For each owned frame, is_used must equal whether it is the golden one, so exactly
            // that frame is worn and no other.
            assertEquals(frame.toString(), frame.get("name").getAsString().equals("Golden Frame"), frame.get("is_used").getAsBoolean());
        }
    }

    /**
     * Finds the BagPackFragment whose props_type argument is the avatar type; throwing
     * AssertionError makes a missing tab fail the test.
     */
    private static Fragment avatarFrames(UserPropsActivity page) {
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            if (f instanceof BagPackFragment && f.getArguments().getSerializable("props_type") == OutFitType.Avatar) return f;
        }
        throw new AssertionError("no avatar frame tab");
    }

    /**
     * Counts the semantics nodes under the view that match the text; 0 means nothing shows it.
     */
    private static int found(View root, String text) {
        List<SemanticsNode> nodes = new ArrayList<>();
        UserImageModeActivityTest.find(root, text, nodes);
        return nodes.size();
    }
}
