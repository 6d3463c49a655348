/*
 * Checks random matching against the local backend. One account joins the match queue directly at
 * the backend. A second account then sets its gender, signs in and starts matching through a
 * MatchViewModel taken from the app's view model factories. The test waits for the view model to
 * report matching, then for each account's relation list to hold the other's uid.
 */
package com.next.feature.main.match;

import static com.next.app.SignedInUser.await;
import static com.next.app.SignedInUser.call;

import androidx.test.core.app.ApplicationProvider;
import app.marker2.Supplier;
import com.google.gson.JsonObject;
import com.next.app.AppComponent;
import com.next.app.SignedInUser;
import com.next.app.ViewModelRegistry;
import com.next.feature.main.match.viewmodel.MatchViewModel;
import com.next.lovey.AppTestRunner;
import javax.inject.Provider;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

/** Random video match: starting a match pairs the user with another account waiting at the backend. */
@RunWith(AppTestRunner.class)
public class MatchViewModelTest {
    @BeforeClass
    public static void startBackend() {
        SignedInUser.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        SignedInUser.backend.stop();
    }

    @Test
    public void startedMatchPairsTheUserWithAWaitingAccount() throws Exception {
        JsonObject waiting = SignedInUser.register("match-waiting");
        long waitingUid = waiting.get("uid").getAsLong();
        // This account is queued first and only through the backend, so a partner is already
        // waiting when the view model starts its match.
        call("startMatch", waiting.get("access_token").getAsString());
        JsonObject me = SignedInUser.register("match-me");
        String token = me.get("access_token").getAsString();
        call("updateUserInfo", token, "gender", "2");
        SignedInUser.signIn(me);

        AppComponent component = (AppComponent) ((Supplier) ApplicationProvider.getApplicationContext()).get();
        // The factory map is keyed by the view model's class name, and the unchecked cast assumes
        // that entry is a Provider of MatchViewModel.
        @SuppressWarnings("unchecked")
        MatchViewModel match = ((Provider<MatchViewModel>) new ViewModelRegistry(component, null)
                .getFactories().get(MatchViewModel.class.getName())).get();
        match.handleIntent(MatchIntent.Start.INSTANCE);
        await(() -> match.getUiState().getValue().getMatching(), "a running match");
        // The backend paired the two: each now follows the other.
        await(() -> relations(token).contains("\"uid\":" + waitingUid), "the waiting account as the match");
        await(() -> relations(waiting.get("access_token").getAsString()).contains("\"uid\":" + me.get("uid").getAsLong()),
                "the user in the waiting account's match");
    }

    private static String relations(String token) {
        try {
            // The whole JSON reply is flattened to a string so the waits can find a fragment such
            // as "uid":1234 anywhere in it.
            return call("getRelationUserList", token, "list_type", "1").toString();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
