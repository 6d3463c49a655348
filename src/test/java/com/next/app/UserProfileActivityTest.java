/*
 * Drives the profile page end to end against one local backend per class. Each test registers
 * accounts through SignedInUser, signs in as one of them, and opens the page with open(), which
 * routes "user_profile" with a uid and builds the activity from the intent the router starts.
 * Screen checks walk the compose semantics trees with the UserImageModeActivityTest helpers and
 * invoke click actions directly. Effects on the backend are read with call, using the acting
 * account's token. withPhotosAndSections seeds a host account with an about-me text, a hobby and
 * two photos stored under the backend's files path.
 */
package com.next.app;

import static com.next.app.SignedInUser.await;
import static com.next.app.SignedInUser.call;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.fragment.app.DialogFragment;
import androidx.test.core.app.ApplicationProvider;
import com.google.gson.JsonObject;
import com.next.data.model.user.UserInfo;
import com.next.feature.design.route.Router;
import com.next.feature.main.me.profile.viewmodel.UserProfileViewModel;
import com.next.feature.share.ShareDialog;
import com.next.lovey.AppTestRunner;
import com.next.repository.repo.account.AccountCenterHolder;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

/**
 * A user's profile page, opened by its route: another user's (the visit is recorded) and one's own; another user's
 * photos, sections and follow; its share and report/block sheets.
 */
@RunWith(AppTestRunner.class)
public class UserProfileActivityTest {
    @BeforeClass
    public static void startBackend() {
        SignedInUser.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        SignedInUser.backend.stop();
    }

    @Test
    public void profilesShowTheirOwnerAndAVisitToAnotherIsRecorded() throws Exception {
        // The host is only registered; the app signs in as the visitor, whose uid signIn returns.
        JsonObject host = SignedInUser.register("visited");
        String me = SignedInUser.signIn(SignedInUser.register("visitor"));

        UserProfileActivity other = open(host.get("uid").getAsString());
        UserInfo shown = shownUser(other);
        assertEquals("visited", shown.getNickname().getNickname());
        assertFalse(other.isSelfProfile());
        // Read with the host's token; list_type "3" is the list the test expects the visitor to
        // head once the page has loaded the profile.
        JsonObject visitors = call("getRelationUserList", host.get("access_token").getAsString(), "list_type", "3");
        assertEquals(me, visitors.getAsJsonArray("content").get(0).getAsJsonObject().get("uid").getAsString());

        // Opening the signed-in user's own uid must mark the page as one's own profile.
        UserProfileActivity own = open(me);
        assertEquals("visitor", shownUser(own).getNickname().getNickname());
        assertTrue(own.isSelfProfile());
    }

    @Test
    public void anotherUsersProfileShowsPhotosAndSectionsAndFollows() throws Exception {
        // The host is seeded first; the fan is registered and signed in afterwards, so the app's
        // session is the fan's.
        String host = withPhotosAndSections("Asha");
        SignedInUser.signIn(SignedInUser.register("fan"));
        // The fan's session token, used later to read the fan's followings.
        String token = AccountCenterHolder.accountCenter.getAccessToken();
        UserProfileActivity page = open(host);
        View root = page.getWindow().getDecorView();

        // The sections: interests with the host's hobby, and the about-me text.
        UserImageModeActivityTest.until(() -> shown(root, "Loves the sea"), "about-me section");
        // Checked once, without polling: once the about-me text is on screen, these texts are
        // expected to be there already.
        assertTrue(shown(root, "common_interests") && shown(root, "Travel") && shown(root, "common_about_me"));
        // The photo wall: a tap on the photo shown opens the preview of the host's two photos (a photo takes taps
        // from some 200 ms after it is shown on).
        Intent[] preview = {null};
        // The one-element array keeps the started intent across polling rounds, so taps stop as
        // soon as a preview has started.
        UserImageModeActivityTest.until(() -> {
            if (preview[0] == null) {
                // Clicks the first clickable node whose role is Image; if none exists yet, get(0)
                // throws instead of letting the round retry.
                clickable(root, node -> "Image".equals(String.valueOf(node.getConfig().getOrElseNullable(
                        SemanticsProperties.INSTANCE.getRole(), () -> null)))).get(0)
                        .getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
                // Looks for the started intent on the application first, then on the page.
                preview[0] = UserImageModeActivityTest.started(page);
            }
            return preview[0] != null;
        }, "the photo preview");
        assertTrue(preview[0].getStringExtra("uri").startsWith(SignedInUser.backend.baseUrl() + "files/"));
        // The whole extras bundle is rendered as text, so both photo URLs must have been handed to
        // the preview.
        String previewed = preview[0].getExtras().toString();
        assertTrue(previewed, previewed.contains("files/a.png") && previewed.contains("files/b.png"));

        // Follow: the backend lists the host among the visitor's followings, and the button goes.
        UserImageModeActivityTest.click(root, "common_follow", 0);
        UserImageModeActivityTest.until(() -> {
            try {
                // list_type "1" gives the fan's followings; the uid is matched unquoted, so it
                // appears in the JSON as a number.
                return call("getRelationUserList", token, "list_type", "1").toString().contains("\"uid\":" + host);
            } catch (Exception e) {
                // BooleanSupplier cannot throw checked exceptions, so a failed call is rethrown as
                // an assertion failure.
                throw new AssertionError(e);
            }
        }, "the follow at the backend");
        // The follow button must disappear from the page once the follow is done.
        UserImageModeActivityTest.until(() -> !shown(root, "common_follow"), "the follow button gone");
    }

    @Test
    public void shareAndReportOrBlockOpenTheirSheetsAndABlockIsRecorded() throws Exception {
        String host = withPhotosAndSections("Rahul");
        SignedInUser.signIn(SignedInUser.register("blocker"));
        String token = AccountCenterHolder.accountCenter.getAccessToken();
        UserProfileActivity page = open(host);
        View root = page.getWindow().getDecorView();
        UserImageModeActivityTest.until(() -> shown(root, "Loves the sea"), "the profile");

        // The top bar's icons, left to right: back, share, more.
        List<SemanticsNode> icons = clickable(root, node -> "Button".equals(String.valueOf(
                node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getRole(), () -> null))) && !EditProfilePhotoTest.hasText(node));
        // Sorting by left edge makes the indexes follow the on-screen order, from back to more.
        icons.sort(Comparator.comparing(node -> node.getBoundsInRoot().getLeft()));
        // Exactly three untexted buttons are expected; any other count would shift the indexes
        // used below.
        assertEquals(3, icons.size());
        icons.get(1).getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        MainActivityTest.idle();
        // The share tap must add a ShareDialog under the "CommonShare" tag.
        assertTrue(page.getSupportFragmentManager().findFragmentByTag("CommonShare") instanceof ShareDialog);

        // More: report opens the reasons to pick from.
        icons.get(2).getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        MainActivityTest.idle();
        // The "more" sheet is found by its fragment tag, then its report entry is tapped.
        UserImageModeActivityTest.click(sheet(page, "showSetReportOrBlockActionDialog"), "common_report", 0);
        DialogFragment reasons = (DialogFragment) page.getSupportFragmentManager().findFragmentByTag("RadioPickDialog");
        assertTrue(shown(reasons.requireView(), "report_type_0"));
        // The reasons dialog is dismissed and the looper idled before "more" is tapped again.
        reasons.dismiss();
        MainActivityTest.idle();

        // More again: block, confirmed; the backend keeps the host in the visitor's block list and the page closes.
        icons.get(2).getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        MainActivityTest.idle();
        UserImageModeActivityTest.click(sheet(page, "showSetReportOrBlockActionDialog"), "common_block", 0);
        // The second sheet is the confirm dialog; its own "common_block" button carries out the
        // block.
        UserImageModeActivityTest.click(sheet(page, "BlockAlertDialog"), "common_block", 0);
        UserImageModeActivityTest.until(page::isFinishing, "the page closed");
        // Read with the blocker's token; the host's uid must appear in that account's block list.
        assertTrue(call("getBlacklist", token).toString().contains("\"uid\":" + host));
    }

    @Test
    public void aProfileLinkWhoseUidIsNoNumberOpensNoPage() {
        Activity context = Robolectric.buildActivity(Activity.class).setup().get();
        // The uid isn't a number, so the link lacks the page's required uid: nothing opens, nothing throws.
        Router.INSTANCE.openUrl(context, "next://www.appsite.example?page=user_profile&uid=me&from=test");
        // started returns null only when neither the application nor the plain activity started
        // anything.
        assertNull(UserImageModeActivityTest.started(context));
    }

    /** An account with two photos, a hobby and an about-me text at the backend; gives its uid. */
    private static String withPhotosAndSections(String nickname) throws Exception {
        JsonObject host = SignedInUser.register(nickname);
        String token = host.get("access_token").getAsString();
        // The about-me text and hobby are what the page tests wait for and look for on screen.
        call("updateUserInfo", token, "about_me", "Loves the sea", "hobbies", "2");
        for (String name : new String[]{"a", "b"}) {
            // Photo URLs sit under the backend's files path, which the preview assertions check
            // for.
            call("addRealImage", token, "image_url", SignedInUser.backend.baseUrl() + "files/" + name + ".png", "secret", "0");
        }
        return host.get("uid").getAsString();
    }

    private static View sheet(UserProfileActivity page, String tag) {
        // Assumes the dialog under that tag exists and has created its view; requireView throws
        // otherwise.
        return ((DialogFragment) page.getSupportFragmentManager().findFragmentByTag(tag)).requireView();
    }

    /**
     * True when any node's first text equals the given text exactly.
     */
    private static boolean shown(View root, String text) {
        List<SemanticsNode> found = new ArrayList<>();
        UserImageModeActivityTest.find(root, text, found);
        return !found.isEmpty();
    }

    /** The clickable compose nodes on screen that the test accepts. */
    private static List<SemanticsNode> clickable(View root, java.util.function.Predicate<SemanticsNode> test) {
        // Collects every node on screen first, then keeps the clickable ones that pass the
        // predicate.
        List<SemanticsNode> out = new ArrayList<>();
        List<SemanticsNode> all = new ArrayList<>();
        UserImageModeActivityTest.nodes(root, all);
        for (SemanticsNode node : all) {
            if (node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick()) && test.test(node)) out.add(node);
        }
        return out;
    }

    /** Opens the user_profile route for the uid through the app's router and starts the page it asks for. */
    private static UserProfileActivity open(String uid) {
        Activity context = Robolectric.buildActivity(Activity.class).setup().get();
        Router.INSTANCE.openUrl(context, "next://www.appsite.example?page=user_profile&uid=" + uid + "&from=test");
        // The router may start the page from the application context, so that shadow is checked
        // first, then the plain activity.
        Intent next = Shadows.shadowOf(ApplicationProvider.<android.app.Application>getApplicationContext()).getNextStartedActivity();
        if (next == null) next = Shadows.shadowOf(context).getNextStartedActivity();
        // Fails here, before the page is built, if the route led anywhere other than the profile
        // page.
        assertEquals(UserProfileActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(UserProfileActivity.class, next).setup().get();
    }

    private static UserInfo shownUser(UserProfileActivity page) throws InterruptedException {
        UserProfileViewModel model = page.getViewModel();
        // The page loads the user asynchronously, so the state is polled until it holds a user.
        await(() -> model.getUserInfoState().getValue().getUserInfo() != null, "profile on the page");
        return model.getUserInfoState().getValue().getUserInfo();
    }
}
