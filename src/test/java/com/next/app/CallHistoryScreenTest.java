/*
 * Registers a callee and a caller, sets the caller's coin balance directly in the backend's
 * memory, and signs the caller in. It drives a finished video call only through backend calls: the
 * caller requests it, the callee joins the returned room, and the caller hangs up. It then opens
 * the call history through the router from a bare activity, builds the screen from the recorded
 * intent, and polls the window until the callee's name shows. The screen's view model must hold
 * one entry, whose user is the callee.
 */
package com.next.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import androidx.fragment.app.FragmentActivity;
import com.google.gson.JsonObject;
import com.next.feature.design.route.Router;
import com.next.lovey.AppTestRunner;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import localbackend.LocalBackend;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

/** The call history of the messages tab lists a call that ended on the backend, with the other user. */
@RunWith(AppTestRunner.class)
public class CallHistoryScreenTest {
    @BeforeClass
    public static void startBackend() {
        SignedInUser.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        SignedInUser.backend.stop();
    }

    @Test
    public void callEndedOnTheBackendIsListedWithTheOtherUser() throws Exception {
        JsonObject callee = SignedInUser.register("Asha");
        JsonObject caller = SignedInUser.register("Rahul");
        String me = caller.get("access_token").getAsString(), other = callee.get("access_token").getAsString();
        // The balance is set before the call request, since the caller needs coins to place the
        // call.
        giveCoins(caller.get("uid").getAsLong(), 600);
        SignedInUser.signIn(caller);
        // Rahul calls Asha, she answers, he hangs up.
        String room = SignedInUser.call("requestC2CVideoCall", me, "target_uid", callee.get("uid").getAsString())
                .get("room_id").getAsString();
        // The callee sends the same request with "room_id" instead of "target_uid", joining the
        // room the caller's request returned.
        SignedInUser.call("requestC2CVideoCall", other, "room_id", room);
        SignedInUser.call("hangUpCalling", me, "room_id", room);

        // The bare activity only gives the router a context. Its shadow records the started intent
        // instead of launching it.
        FragmentActivity messages = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Router.INSTANCE.openWithExtras(messages, "call_history", null);
        Intent opened = Shadows.shadowOf(messages).getNextStartedActivity();
        assertNotNull("no call history opened", opened);
        // Builds the screen from the recorded intent, so the screen gets whatever extras the
        // router put in it.
        CallHistoryScreen screen = Robolectric.buildActivity(CallHistoryScreen.class, opened).setup().get();
        List<String> texts = new ArrayList<>();
        // Polls up to 100 idle rounds, clearing the list each time so it reflects the current view
        // tree only.
        for (int round = 0; round < 100 && !texts.contains("Asha"); round++) {
            MainActivityTest.idle();
            texts.clear();
            MainActivityTest.collect(screen.getWindow().getDecorView(), texts);
        }
        // The failure message carries the seen texts and the loading flag, so a slow load can be
        // told apart from an empty result.
        assertEquals(texts + " loading " + screen.getViewModel().isLoading().getValue(), 1,
                screen.getViewModel().getCallHistory().getValue().size());
        // The entry's user is the other party (the callee), not the signed-in caller.
        assertEquals(callee.get("uid").getAsLong(), screen.getViewModel().getCallHistory().getValue().get(0).getUserInfo().getUid());
        assertTrue(texts.toString(), texts.contains("Asha"));
    }

    /** The backend sells no coins here (purchases end unpaid); the test tops the caller up in its books. */
    @SuppressWarnings("unchecked")
    public static void giveCoins(long uid, long coins) throws Exception {
        // Reaches through LocalBackend's private "services" field, then that object's "users" map
        // keyed by uid, then the user's "balances" map.
        Field services = LocalBackend.class.getDeclaredField("services");
        services.setAccessible(true);
        Object s = services.get(SignedInUser.backend);
        Field users = s.getClass().getDeclaredField("users");
        users.setAccessible(true);
        // A uid that was never registered gives null here, and the next line then fails with a
        // NullPointerException.
        Object user = ((Map<Long, Object>) users.get(s)).get(uid);
        Field balances = user.getClass().getDeclaredField("balances");
        // put replaces any earlier balance under key 2 rather than adding to it.
        balances.setAccessible(true);
        ((Map<Integer, Long>) balances.get(user)).put(2, coins);
    }
}
