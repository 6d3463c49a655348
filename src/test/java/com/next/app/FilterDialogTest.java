/*
 * Tests the filter dialog on the backend shared through SignedInUser. It signs up three accounts,
 * signs in as the first, and opens the dialog by its route. It clicks the female option and
 * confirm by their text, then checks that the saved interest reached the backend's user info.
 * Finally it checks that explore was refetched without the third account. explore gives an empty
 * string until the list exists, so the until waits can poll it from the start.
 */
package com.next.app;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;
import com.next.feature.design.route.Router;
import com.next.feature.main.channel.dialog.FilterDialog;
import com.next.feature.main.channel.recycleview.ContactAdapter;
import com.next.lovey.AppTestRunner;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** The explore list's filter (route filter_dialog): choosing women and confirming narrows the list the backend gives. */
@RunWith(AppTestRunner.class)
public class FilterDialogTest {
    /**
     * The backend comes from SignedInUser rather than a field of this class, and is stopped
     * through its static backend.
     */
    @BeforeClass
    public static void startBackend() {
        SignedInUser.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        SignedInUser.backend.stop();
    }

    @Test
    public void choosingFemaleLeavesOnlyWomenInTheExploreList() throws Exception {
        // Only the first account's token is kept. The other two exist to appear in explore: one
        // signed up with gender 2, the other with gender 1 like the signed-in user.
        String token = MainActivityTest.signUp(SignedInUser.backend, "+91-9000000021", "Me", 1).get("access_token").getAsString();
        MainActivityTest.signUp(SignedInUser.backend, "+91-9000000022", "Asha", 2);
        MainActivityTest.signUp(SignedInUser.backend, "+91-9000000023", "Rahul", 1);
        MainActivityTest.signIn(token);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Both others must be listed before filtering, so that a later absence comes from the
        // filter and not from a slow first load.
        UserImageModeActivityTest.until(() -> explore(main).contains("nickname=Rahul") && explore(main).contains("nickname=Asha"), "both in explore");

        Router.INSTANCE.openUri(main.getSupportFragmentManager(), "next://www.appsite.example?page=filter_dialog");
        MainActivityTest.idle();
        // The dialog is found by type among the activity's fragments; get() throws if the route
        // opened none.
        FilterDialog dialog = (FilterDialog) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof FilterDialog).findFirst().get();
        View content = dialog.getDialog().getWindow().getDecorView();
        UserImageModeActivityTest.click(content, "common_female", 0);
        UserImageModeActivityTest.click(content, "forward_confirm", 0);

        UserImageModeActivityTest.until(() -> !dialog.isAdded(), "closed filter");
        // The backend now holds 2 as interested_gender, the same number the second account signed
        // up with as its own gender.
        assertEquals(2, SignedInUser.call("getUserInfo", token).get("interested_gender").getAsInt());
        // The saved filter refreshes the list, which now asks the backend for women only.
        UserImageModeActivityTest.until(() -> explore(main).contains("nickname=Asha") && !explore(main).contains("nickname=Rahul"), "only Asha in explore");
    }

    /**
     * Returns the toString of the snapshot's items; the tests search it for nickname=...
     * fragments.
     */
    private static String explore(MainActivity main) {
        ContactAdapter adapter = adapter(main.getWindow().getDecorView());
        return adapter == null ? "" : adapter.snapshot().getItems().toString();
    }

    /**
     * The same search as MainActivityTest.find: the adapter is either set on a RecyclerView
     * directly or is one part of a ConcatAdapter. The search is depth-first, and the first match
     * wins.
     */
    private static ContactAdapter adapter(View view) {
        if (view instanceof RecyclerView) {
            RecyclerView.Adapter<?> a = ((RecyclerView) view).getAdapter();
            if (a instanceof ContactAdapter) return (ContactAdapter) a;
            if (a instanceof ConcatAdapter) {
                for (RecyclerView.Adapter<?> part : ((ConcatAdapter) a).getAdapters()) if (part instanceof ContactAdapter) return (ContactAdapter) part;
            }
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ContactAdapter found = adapter(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }
}
