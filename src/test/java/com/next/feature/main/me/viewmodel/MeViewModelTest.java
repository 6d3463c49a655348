/*
 * Checks the me tab's view model against the local backend. After the account signs in, another
 * account visits its profile and the nickname is changed directly at the backend, both before the
 * tab is entered. Entering the tab must bring the visit count and the new nickname into the view
 * model. The account center's cached user info must then catch up to the rename.
 */
package com.next.feature.main.me.viewmodel;

import static com.next.app.SignedInUser.await;
import static com.next.app.SignedInUser.call;
import static org.junit.Assert.assertEquals;

import androidx.test.core.app.ApplicationProvider;
import app.marker2.Supplier;
import com.google.gson.JsonObject;
import com.next.app.AppComponent;
import com.next.app.SignedInUser;
import com.next.app.ViewModelRegistry;
import com.next.lovey.AppTestRunner;
import com.next.repository.repo.account.AccountCenterHolder;
import javax.inject.Provider;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import pageevent.EnterPageType;

/** The me tab: one's own profile as the backend has it now, and how many looked at it. */
@RunWith(AppTestRunner.class)
public class MeViewModelTest {
    @BeforeClass
    public static void startBackend() {
        SignedInUser.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        SignedInUser.backend.stop();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void enteringTheTabShowsTheCurrentProfileAndItsVisitors() throws Exception {
        JsonObject login = SignedInUser.register("me-tab");
        String me = SignedInUser.signIn(login);
        // Meanwhile another user looks at the profile, and another device renames it.
        call("visitPersonalHomepage", SignedInUser.register("looker").get("access_token").getAsString(), "target_uid", me);
        call("updateUserInfo", login.get("access_token").getAsString(), "nickname", "Renamed");

        AppComponent component = (AppComponent) ((Supplier) ApplicationProvider.getApplicationContext()).get();
        MeViewModel tab = ((Provider<MeViewModel>) new ViewModelRegistry(component, null).getFactories().get(MeViewModel.class.getName())).get();
        tab.onEnterPage(EnterPageType.INSTANCE);
        // Exactly one visit was recorded, so the count must reach 1. The nickname is asserted only
        // after the stats have arrived.
        await(() -> tab.getGuildStatsFlow().getValue().getUser().getLookedMe() == 1, "visitor count");
        assertEquals("Renamed", tab.getUserInfoFlow().getValue().getNickname().getNickname());
        // The account center's copy is polled on its own, since it is not assumed to update
        // together with the view model's flow.
        await(() -> "Renamed".equals(AccountCenterHolder.accountCenter.getUserInfo().getNickname().getNickname()), "renamed account");
    }
}
