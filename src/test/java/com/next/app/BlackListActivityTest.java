/*
 * Starts a local backend for the class and puts its base URL in the system property "next.backend"
 * before any activity is built. The test signs up two users, signs in as the first, and blocks the
 * second through the relation repository taken from the application's component. It then opens the
 * block list screen, polls its window's text until the blocked name shows, and reads the listed
 * user from the fragment's view model. Unblocking through that view model must empty both the view
 * model's list and the backend's blacklist.
 */
package com.next.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.test.core.app.ApplicationProvider;
import app.block.BlockListIntent;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.next.data.model.user.UserInfo;
import com.next.feature.contact.ui.BlackListFragment;
import com.next.feature.contact.viewmodel.BlockListViewModel;
import com.next.lovey.AppTestRunner;
import com.next.repository.repo.relation.RelationRepository;
import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import localbackend.LocalBackend;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** The block list: a user blocked through the relation repository shows on the screen, and unblocking there clears the backend's blacklist. */
@RunWith(AppTestRunner.class)
public class BlackListActivityTest {
    private static LocalBackend backend;

    @BeforeClass
    public static void startBackend() {
        backend = LocalBackend.start(0);
        System.setProperty("next.backend", backend.baseUrl());
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @Test
    public void blockedUserIsListedAndUnblockingClearsTheBackendBlacklist() throws Exception {
        // Each sign-up returns a JSON object. Only the first user's token and the second user's
        // uid are kept: the token is for backend calls and the uid is the one to block.
        String token = MainActivityTest.signUp(backend, "+91-9000000011", "Me", 1).get("access_token").getAsString();
        long priya = MainActivityTest.signUp(backend, "+91-9000000012", "Priya", 2).get("uid").getAsLong();
        MainActivityTest.signIn(token);
        AppComponent component = (AppComponent) ((BaseInjectableApplication) ApplicationProvider.getApplicationContext()).componentHolder.get();
        RelationRepository relations = component.userRelationRepo.get();
        // runBlocking waits for the suspending block call to finish, so the backend check on the
        // next line already sees the entry.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> relations.block(priya, cont));
        // Exactly one entry before the screen opens, so the zero at the end can only come from the
        // unblock.
        assertEquals(1, blacklist(token).size());

        BlackListActivity screen = Robolectric.buildActivity(BlackListActivity.class).setup().get();
        MainActivityTest.idle();
        Fragment fragment = screen.getSupportFragmentManager().findFragmentById(com.next.lovey.R.id.content);
        assertTrue(fragment instanceof BlackListFragment);
        // A provider on the same fragment owner returns the view model instance the fragment
        // already uses, so intents posted here reach the screen.
        BlockListViewModel model = new ViewModelProvider(fragment).get(BlockListViewModel.class);
        List<String> texts = new ArrayList<>();
        // Polls up to 200 idle rounds. The list is cleared each round, so it holds only the texts
        // of the current view tree.
        for (int round = 0; round < 200 && !texts.contains("Priya"); round++) {
            MainActivityTest.idle();
            texts.clear();
            MainActivityTest.collect(screen.getWindow().getDecorView(), texts);
        }
        assertTrue(texts.toString(), texts.contains("Priya"));
        // The first entry of the flow is the user the screen shows; its uid must be the blocked
        // one.
        UserInfo shown = model.getBlockedUsersFlow().getValue().get(0);
        assertEquals(priya, shown.getUid());

        model.postIntent(new BlockListIntent.Unblock(shown));
        // Waits up to 200 idle rounds for the unblock to empty the flow; the assertion below fails
        // if it never does.
        for (int round = 0; round < 200 && !model.getBlockedUsersFlow().getValue().isEmpty(); round++) MainActivityTest.idle();
        assertTrue(model.getBlockedUsersFlow().getValue().isEmpty());
        assertEquals(0, blacklist(token).size());
    }

    /**
     * Reads only the first page of the blacklist, 20 entries, which is enough for the single entry
     * these checks expect.
     */
    private static JsonArray blacklist(String token) throws Exception {
        JsonObject page = MainActivityTest.post(backend, "getBlacklist", "page_size=20", token);
        return page.getAsJsonArray("content");
    }
}
