/*
 * Starts one backend for the class. Each test registers a fresh user and signs in before building
 * EditProfileActivity. The tests either feed the screen's view model with edit actions or work its
 * Compose semantics tree through the UserImageModeActivityTest helpers: finding, clicking, polling
 * and reading started intents. Results are checked at the backend through getUserInfo, in the
 * account center's user info, in the activity that was started, or in the dialog fragment found by
 * its tag. The count, fields and type helpers at the end wrap node lookup and text entry.
 */
package com.next.app;

import static com.next.app.SignedInUser.await;
import static com.next.app.SignedInUser.call;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import app.media.ProfileEditAction;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.next.data.model.user.HobbyTag;
import com.next.feature.main.me.profile.viewmodel.EditUserViewModel;
import com.next.lovey.AppTestRunner;
import com.next.repository.repo.account.AccountCenterHolder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/**
 * Editing one's profile: a new nickname and hobbies, saved from the edit screen's view model; a nickname and an
 * about-me typed in the screen's fields and saved; the voice item opening the voice profile page, and an approved
 * voice's arrow too; the interests item showing the hobbies, its add chip opening the interests dialog, whose apply hands the chosen
 * tags to the editor.
 */
@RunWith(AppTestRunner.class)
public class EditProfileActivityTest {
    @BeforeClass
    public static void startBackend() {
        SignedInUser.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        SignedInUser.backend.stop();
    }

    @Test
    public void nicknameAndHobbiesSavedInTheEditorReachTheBackendAndTheAccount() throws Exception {
        JsonObject login = SignedInUser.register("editor");
        SignedInUser.signIn(login);
        // Takes the view model from the activity, so the actions below go to the instance the
        // screen itself uses.
        EditUserViewModel editor = Robolectric.buildActivity(EditProfileActivity.class).setup().get().getEditUserViewModel();

        editor.handleIntent(new ProfileEditAction.NicknameChanged("Mira"));
        // Tag ids 2 and 5 are the ones checked at the backend below, in this same order.
        editor.handleIntent(new ProfileEditAction.HobbyTagsChanged(Arrays.asList(new HobbyTag(2, "Travel", true), new HobbyTag(5, "Cooking", true))));
        // The dismiss action is sent only once save is enabled. The test then waits for the
        // account to hold the new nickname before reading the backend.
        await(() -> editor.getApply().getValue(), "enabled save");
        editor.handleIntent(ProfileEditAction.Dismiss.INSTANCE);
        await(() -> "Mira".equals(AccountCenterHolder.accountCenter.getUserInfo().getNickname().getNickname()), "the new nickname in the account");

        // The backend keeps both, and the account's copy has the hobbies too.
        JsonObject stored = call("getUserInfo", login.get("access_token").getAsString());
        assertEquals("Mira", stored.getAsJsonObject("nickname").get("nickname").getAsString());
        JsonArray hobbies = stored.getAsJsonArray("hobbies");
        // Two hobbies, stored in the order they were given, 2 then 5.
        assertEquals(2, hobbies.size());
        assertEquals(2, hobbies.get(0).getAsJsonObject().get("tag_id").getAsInt());
        assertEquals(5, hobbies.get(1).getAsJsonObject().get("tag_id").getAsInt());
        assertEquals(2, AccountCenterHolder.accountCenter.getUserInfo().getHobbies().size());
    }

    @Test
    public void nicknameAndAboutMeTypedInTheEditorAreSavedAtTheBackend() throws Exception {
        JsonObject login = SignedInUser.register("typist");
        SignedInUser.signIn(login);
        EditProfileActivity page = Robolectric.buildActivity(EditProfileActivity.class).setup().get();
        // Idling lets composition finish before the semantics tree is read.
        MainActivityTest.idle();
        View root = page.getWindow().getDecorView();

        // The text fields in the screen's order: the nickname (showing the account's), the about-me, the occupation.
        List<SemanticsNode> fields = fields(root);
        // The first field shows the registered name, which confirms the field order before
        // anything is typed.
        assertEquals("typist", fields.get(0).getConfig().get(SemanticsProperties.INSTANCE.getEditableText()).getText());
        type(fields.get(0), "Mira");
        type(fields.get(1), "Sea and books");
        // Save is clicked only after the view model enables it; a click before that could be
        // ignored.
        UserImageModeActivityTest.until(() -> page.getEditUserViewModel().getApply().getValue(), "enabled save");
        UserImageModeActivityTest.click(root, "user_profile_edit_save", 0);

        String token = login.get("access_token").getAsString();
        // Polls the backend until both values are stored. The call's checked exception is rethrown
        // as an AssertionError because the lambda cannot throw it.
        UserImageModeActivityTest.until(() -> {
            try {
                JsonObject stored = call("getUserInfo", token);
                return "Mira".equals(stored.getAsJsonObject("nickname").get("nickname").getAsString())
                        && "Sea and books".equals(stored.get("about_me").getAsString());
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }, "the nickname and about-me at the backend");
    }

    @Test
    public void theVoiceItemOpensTheVoiceProfilePage() throws Exception {
        SignedInUser.signIn(SignedInUser.register("singer"));
        EditProfileActivity page = Robolectric.buildActivity(EditProfileActivity.class).setup().get();
        MainActivityTest.idle();

        UserImageModeActivityTest.click(page.getWindow().getDecorView(), "user_profile_edit_categoty_voice_record_now", 0);
        // The next activity the page started must be the voice profile page.
        Intent voice = UserImageModeActivityTest.started(page);
        assertEquals(VoiceProfileActivity.class.getName(), voice.getComponent().getClassName());
    }

    @Test
    public void theApprovedVoicesArrowOpensTheVoiceProfilePage() throws Exception {
        JsonObject login = SignedInUser.register("crooner");
        // The voice is uploaded at the backend before sign-in, so the account starts without it.
        call("uploadUserMediaProfile", login.get("access_token").getAsString(), "url", "http://voice.example/take.amr", "res_type", "2", "duration", "7000");
        SignedInUser.signIn(login);
        // A first visit's album load brings the saved (approved) voice into the account; the next editor shows its player.
        Robolectric.buildActivity(EditProfileActivity.class).setup();
        // The first editor is only for its album load; the editor checked below is built once the
        // account holds the voice.
        await(() -> AccountCenterHolder.accountCenter.getUserInfo().getVoiceProfile() != null, "the voice in the account");
        EditProfileActivity page = Robolectric.buildActivity(EditProfileActivity.class).setup().get();
        MainActivityTest.idle();

        List<SemanticsNode> all = new ArrayList<>();
        UserImageModeActivityTest.nodes(page.getWindow().getDecorView(), all);
        SemanticsNode arrow = null;
        // The last node whose content description contains "arrow right" is kept; this fails with
        // a NullPointerException on the next line if there is none.
        for (SemanticsNode node : all) {
            List<String> said = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getContentDescription(), () -> null);
            if (said != null && said.contains("arrow right")) arrow = node;
        }
        while (!arrow.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) arrow = arrow.getParent();
        // The loop above climbs from the icon to the nearest ancestor with a click action, and
        // that action is invoked directly.
        arrow.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        MainActivityTest.idle();
        Intent voice = UserImageModeActivityTest.started(page);
        assertEquals(VoiceProfileActivity.class.getName(), voice.getComponent().getClassName());
    }

    @Test
    public void theInterestsItemShowsTheHobbiesAndItsAddChipOpensTheInterestsDialog() throws Exception {
        JsonObject login = SignedInUser.register("hiker");
        // Hobbies 2 and 5 are set at the backend before sign-in; the screen must then show them as
        // Travel and Cooking.
        call("updateUserInfo", login.get("access_token").getAsString(), "hobbies", "2,5");
        SignedInUser.signIn(login);
        EditProfileActivity page = Robolectric.buildActivity(EditProfileActivity.class).setup().get();
        MainActivityTest.idle();
        View root = page.getWindow().getDecorView();

        for (String tag : new String[] {"Travel", "Cooking"}) {
            List<SemanticsNode> chip = new ArrayList<>();
            UserImageModeActivityTest.find(root, tag, chip);
            // Each tag must appear exactly once; a duplicate chip fails here too.
            assertEquals(tag, 1, chip.size());
        }
        UserImageModeActivityTest.click(root, "me_tag_add_text", 0);
        // The dialog is found by its fragment tag, and the test polls until it is added.
        UserImageModeActivityTest.until(() -> page.getSupportFragmentManager().findFragmentByTag("InterestsDialog") != null, "the interests dialog");

        // Music chosen there and applied: the dialog closes and hands the tags to the editor, which shows Music.
        View dialog = page.getSupportFragmentManager().findFragmentByTag("InterestsDialog").requireView();
        // The dialog's tags load after it opens, so the test waits for Music before clicking it.
        UserImageModeActivityTest.until(() -> count(dialog, "Music") == 1, "Music in the interests dialog");
        UserImageModeActivityTest.click(dialog, "Music", 0);
        UserImageModeActivityTest.click(dialog, "common_apply", 0);
        UserImageModeActivityTest.until(() -> page.getSupportFragmentManager().findFragmentByTag("InterestsDialog") == null, "closed interests dialog");
        // Music must appear exactly once in the editor after the dialog closes.
        UserImageModeActivityTest.until(() -> count(root, "Music") == 1, "Music in the editor");
    }

    /**
     * Returns how many semantics nodes under the view match the text, using the same matching as
     * find.
     */
    private static int count(View root, String text) {
        List<SemanticsNode> found = new ArrayList<>();
        UserImageModeActivityTest.find(root, text, found);
        return found.size();
    }

    /**
     * Keeps the nodes that accept set-text, in the order nodes() returns them; the tests rely on
     * that order matching the screen's top-down order.
     */
    private static List<SemanticsNode> fields(View root) {
        List<SemanticsNode> all = new ArrayList<>();
        UserImageModeActivityTest.nodes(root, all);
        List<SemanticsNode> out = new ArrayList<>();
        for (SemanticsNode node : all) if (node.getConfig().contains(SemanticsActions.INSTANCE.getSetText())) out.add(node);
        return out;
    }

    /**
     * Sets the whole text through the field's set-text action, with no span styles or paragraph
     * styles, then idles so the screen and its view model take it in.
     */
    private static void type(SemanticsNode field, String text) throws InterruptedException {
        field.getConfig().get(SemanticsActions.INSTANCE.getSetText()).getAction()
                .invoke(new AnnotatedString(text, Collections.emptyList(), Collections.emptyList()));
        MainActivityTest.idle();
    }
}
