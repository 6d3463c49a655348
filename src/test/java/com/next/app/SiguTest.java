/*
 * Checks the profile filter page against the local backend. A registered, signed-in account opens
 * Sigu, and its view model receives a gender change to Both. The test waits for the save flag,
 * posts Save, and waits until the page finishes. Both the backend's stored user info and the app's
 * cached user info must then hold Both.
 */
package com.next.app;

import static com.next.app.SignedInUser.await;
import static com.next.app.SignedInUser.call;
import static org.junit.Assert.assertEquals;

import app.media.ProfileEditAction;
import com.google.gson.JsonObject;
import com.next.data.model.user.Gender;
import com.next.feature.main.me.profile.viewmodel.EditUserViewModel;
import com.next.lovey.AppTestRunner;
import com.next.repository.repo.account.AccountCenterHolder;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** The profile filter (user_profile_edit_filter): the gender one wants to meet, saved and the page closed. */
@RunWith(AppTestRunner.class)
public class SiguTest {
    @BeforeClass
    public static void startBackend() {
        // Started once per class so every activity built later reads this backend's URL.
        SignedInUser.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        SignedInUser.backend.stop();
    }

    @Test
    public void savedInterestedGenderReachesTheBackendAndClosesThePage() throws Exception {
        JsonObject login = SignedInUser.register("filter");
        SignedInUser.signIn(login);
        Sigu page = Robolectric.buildActivity(Sigu.class).setup().get();
        EditUserViewModel filter = page.getViewModel();

        filter.postIntent(new ProfileEditAction.GenderChanged(Gender.Both));
        // Save is posted only once the flag turns true, after the view model has taken in the
        // change.
        await(() -> filter.getCanSaveFlow().getValue(), "enabled save");
        filter.postIntent(ProfileEditAction.Save.INSTANCE);
        await(page::isFinishing, "closed page");

        // The backend returns the gender as an int, compared with the enum's value.
        assertEquals(Gender.Both.value, call("getUserInfo", login.get("access_token").getAsString()).get("interested_gender").getAsInt());
        // The app's cached user info must also have been updated after the save.
        assertEquals(Gender.Both, AccountCenterHolder.accountCenter.getUserInfo().getInterestedGender());
    }
}
