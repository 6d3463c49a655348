package com.next.app;

import static com.next.app.SignedInUser.await;
import static com.next.app.SignedInUser.call;
import static org.junit.Assert.assertEquals;

import app.media.ProfileEditAction;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.next.data.model.user.HobbyTag;
import com.next.feature.main.me.profile.viewmodel.EditUserViewModel;
import com.next.lovey.AppTestRunner;
import com.next.repository.repo.account.AccountCenterHolder;
import java.util.Arrays;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** Editing one's profile: a new nickname and hobbies, saved from the edit screen's view model. */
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
        EditUserViewModel editor = Robolectric.buildActivity(EditProfileActivity.class).setup().get().getEditUserViewModel();

        editor.handleIntent(new ProfileEditAction.NicknameChanged("Mira"));
        editor.handleIntent(new ProfileEditAction.HobbyTagsChanged(Arrays.asList(new HobbyTag(2, "Travel", true), new HobbyTag(5, "Cooking", true))));
        await(() -> editor.getApply().getValue(), "enabled save");
        editor.handleIntent(ProfileEditAction.Dismiss.INSTANCE);
        await(() -> "Mira".equals(AccountCenterHolder.accountCenter.getUserInfo().getNickname().getNickname()), "the new nickname in the account");

        // The backend keeps both, and the account's copy has the hobbies too.
        JsonObject stored = call("getUserInfo", login.get("access_token").getAsString());
        assertEquals("Mira", stored.getAsJsonObject("nickname").get("nickname").getAsString());
        JsonArray hobbies = stored.getAsJsonArray("hobbies");
        assertEquals(2, hobbies.size());
        assertEquals(2, hobbies.get(0).getAsJsonObject().get("tag_id").getAsInt());
        assertEquals(5, hobbies.get(1).getAsJsonObject().get("tag_id").getAsInt());
        assertEquals(2, AccountCenterHolder.accountCenter.getUserInfo().getHobbies().size());
    }
}
