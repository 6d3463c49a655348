/*
 * Drives the host's greeting settings page under Robolectric against a local backend that starts
 * once for the class. The first test takes the page's own view model, posts a text greeting into
 * group "1"'s second slot and then the apply step, and checks the toast, the backend's stored list
 * and the view model's list. The second test ends a say-hi countdown on a float window and checks
 * its status. Sign-in, backend calls and polling come from WalletTest's static helpers, so the
 * backend is also written into that class's field.
 */
package com.next.feature.anchor.greeting;

import static com.next.feature.assets.wallet.WalletTest.call;
import static com.next.feature.assets.wallet.WalletTest.token;
import static com.next.feature.assets.wallet.WalletTest.waitFor;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import app.im.message.Greeting;
import com.google.gson.JsonObject;
import com.next.app.GreetingSettingsActivity;
import com.next.data.model.im.GreetingType;
import com.next.data.model.im.SayHiStatusInfo;
import com.next.feature.anchor.greeting.floatwindow.GreetingFloatWindow;
import com.next.feature.anchor.greeting.floatwindow.SayHiCountdownFinish;
import com.next.feature.anchor.greeting.viewmodel.GreetingSettingsViewModel;
import com.next.feature.assets.wallet.WalletTest;
import com.next.lovey.AppTestRunner;
import localbackend.LocalBackend;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** The host's greeting settings against the local backend: a text put in an empty slot is applied, stored and toasted. */
@RunWith(AppTestRunner.class)
public class GreetingSettingsTest {
    static LocalBackend backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = LocalBackend.start(0);
        System.setProperty("next.backend", backend.baseUrl());
        // WalletTest's sign-in and backend calls read its own field.
        java.lang.reflect.Field field = WalletTest.class.getDeclaredField("backend");
        field.setAccessible(true);
        // A null target writes the static field, so WalletTest.call and signInNewUser reach this
        // class's backend rather than an unset or earlier one.
        field.set(null, backend);
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void textPutInAnEmptySlotIsAppliedAndStored() throws Exception {
        WalletTest.signInNewUser();
        GreetingSettingsActivity page = Robolectric.buildActivity(GreetingSettingsActivity.class).setup().get();
        // Reads the page's lazily created view model through its holder field, so the intents
        // below go to the same instance the page holds.
        java.lang.reflect.Field own = GreetingSettingsActivity.class.getDeclaredField("viewModel$delegate");
        own.setAccessible(true);
        GreetingSettingsViewModel viewModel = ((kotlin.Lazy<GreetingSettingsViewModel>) own.get(page)).getValue();
        // The backend's empty slots: three groups of two.
        waitFor(() -> viewModel.getGreetingsFlow().getValue().size() == 3);
        assertEquals(2, viewModel.getGreetingsFlow().getValue().get("1").size());

        // What the text dialog of group 1's second slot posts, then Apply.
        viewModel.postIntent(new GreetingAction.AddGreeting("1", 1, GreetingType.TEXT, "Hello there", null));
        // The add targets group "1" at zero-based index 1, the slot later read back with get(1).
        // Waiting for loading to turn on before posting Dismiss keeps the two intents in order,
        // and the next wait then sees that loading end.
        waitFor(() -> viewModel.getLoadingFlow().getValue());
        viewModel.postIntent(GreetingAction.Dismiss.INSTANCE);
        waitFor(() -> !viewModel.getLoadingFlow().getValue());
        // The page hears the outcome: its success toast.
        waitFor(() -> "common_success".equals(ShadowToast.getTextOfLatestToast()));

        // Reads the stored greetings back as another client would. Group "1" is a JSON array
        // indexed like the view model's list, so get(1) is the slot just written and get(0) its
        // untouched neighbour.
        JsonObject stored = call("listGreeting", token(), "").getAsJsonObject("greeting_data");
        JsonObject slot = stored.getAsJsonArray("1").get(1).getAsJsonObject();
        assertEquals("Hello there", slot.get("content").getAsString());
        // The backend stores the greeting type as its numeric code.
        assertEquals(GreetingType.TEXT.code, slot.get("content_type").getAsInt());
        assertEquals("", stored.getAsJsonArray("1").get(0).getAsJsonObject().get("content").getAsString());
        Greeting shown = viewModel.getGreetingsFlow().getValue().get("1").get(1);
        assertEquals("Hello there", shown.getContent());
    }

    @Test
    public void sayHiCooldownEndLeavesTheEntryReady() {
        GreetingFloatWindow window = new GreetingFloatWindow(Robolectric.buildActivity(Activity.class).setup().get());
        // Calls the countdown's completion directly on a fresh window instead of letting a timer
        // run out.
        new SayHiCountdownFinish(window).invoke();
        assertEquals(SayHiStatusInfo.Status.IDLE, window.sayHiStatus.getValue().getStatus());
    }
}
