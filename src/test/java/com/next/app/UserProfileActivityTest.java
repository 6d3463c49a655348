package com.next.app;

import static com.next.app.SignedInUser.await;
import static com.next.app.SignedInUser.call;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import androidx.test.core.app.ApplicationProvider;
import com.google.gson.JsonObject;
import com.next.data.model.user.UserInfo;
import com.next.feature.design.route.Router;
import com.next.feature.main.me.profile.viewmodel.UserProfileViewModel;
import com.next.lovey.AppTestRunner;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

/** A user's profile page, opened by its route: another user's (the visit is recorded) and one's own. */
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
        JsonObject host = SignedInUser.register("visited");
        String me = SignedInUser.signIn(SignedInUser.register("visitor"));

        UserProfileActivity other = open(host.get("uid").getAsString());
        UserInfo shown = shownUser(other);
        assertEquals("visited", shown.getNickname().getNickname());
        assertFalse(other.isSelfProfile());
        JsonObject visitors = call("getRelationUserList", host.get("access_token").getAsString(), "list_type", "3");
        assertEquals(me, visitors.getAsJsonArray("content").get(0).getAsJsonObject().get("uid").getAsString());

        UserProfileActivity own = open(me);
        assertEquals("visitor", shownUser(own).getNickname().getNickname());
        assertTrue(own.isSelfProfile());
    }

    /** Opens the user_profile route for the uid through the app's router and starts the page it asks for. */
    private static UserProfileActivity open(String uid) {
        Activity context = Robolectric.buildActivity(Activity.class).setup().get();
        Router.INSTANCE.openUrl(context, "next://www.appsite.example?page=user_profile&uid=" + uid + "&from=test");
        Intent next = Shadows.shadowOf(ApplicationProvider.<android.app.Application>getApplicationContext()).getNextStartedActivity();
        if (next == null) next = Shadows.shadowOf(context).getNextStartedActivity();
        assertEquals(UserProfileActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(UserProfileActivity.class, next).setup().get();
    }

    private static UserInfo shownUser(UserProfileActivity page) throws InterruptedException {
        UserProfileViewModel model = page.getViewModel();
        await(() -> model.getUserInfoState().getValue().getUserInfo() != null, "profile on the page");
        return model.getUserInfoState().getValue().getUserInfo();
    }
}
