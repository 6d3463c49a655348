/*
 * Checks the host's video price settings against a local backend. After the user earns enough
 * diamonds to unlock a second level, a price of 90 is saved in both the view model and the
 * backend. A price of 150 is refused with an error state and leaves both at 90. The view model's
 * states are collected into a list before the first intent, and video() finds the video entry in
 * its UI state.
 */
package com.next.feature.anchor.price;

import static com.next.feature.assets.wallet.WalletTest.call;
import static com.next.feature.assets.wallet.WalletTest.token;
import static com.next.feature.assets.wallet.WalletTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.price.settings.ErrorState;
import app.price.settings.PriceSettingsEvent;
import com.next.app.PriceSettingsActivity;
import com.next.feature.anchor.price.viewmodel.PriceSettingsViewModel;
import com.next.feature.assets.wallet.WalletTest;
import com.next.feature.wd.WithdrawTest;
import com.next.lovey.AppTestRunner;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.flow.FlowKt;
import localbackend.LocalBackend;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** The host's price settings against the local backend: an unlocked price is saved, a locked one refused. */
@RunWith(AppTestRunner.class)
public class PriceSettingsTest {
    static LocalBackend backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = LocalBackend.start(0);
        System.setProperty("next.backend", backend.baseUrl());
        // WalletTest's sign-in and backend calls read its own field.
        java.lang.reflect.Field field = WalletTest.class.getDeclaredField("backend");
        field.setAccessible(true);
        field.set(null, backend);
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @Test
    public void unlockedVideoPriceIsSavedAndALockedOneRefused() throws Exception {
        WalletTest.signInNewUser();
        // 1000 diamonds earned unlock the second price level.
        WithdrawTest.earnThousandDiamonds();
        PriceSettingsViewModel viewModel = Robolectric.buildActivity(PriceSettingsActivity.class).setup().get().getViewModel();
        waitFor(() -> video(viewModel) != null);
        // 60 is the video price a new host starts with here.
        assertEquals(60, video(viewModel).getCurrentPrice());
        List<Object> states = new ArrayList<>();
        // Collects every emitted state on the main scope. That collector runs on the main looper,
        // so entries arrive only while waitFor idles it. It starts before the intents so that the
        // refusal is not missed.
        FlowKt.launchIn(FlowKt.onEach(viewModel.getStates(), (s, c) -> { states.add(s); return Unit.INSTANCE; }),
                CoroutineScopeKt.MainScope());

        viewModel.postIntent(new PriceSettingsEvent.SetPrice(90, PriceSettingsType.VIDEO));
        waitFor(() -> video(viewModel).getCurrentPrice() == 90);
        assertEquals(90, call("listUserPrice", token(), "").get("video_price").getAsInt());

        viewModel.postIntent(new PriceSettingsEvent.SetPrice(150, PriceSettingsType.VIDEO));
        // The refusal shows only as an ErrorCatch state, so the test waits on the collected list.
        // It then checks that neither the UI state nor the backend moved from 90.
        waitFor(() -> states.stream().anyMatch(s -> s instanceof ErrorState.ErrorCatch));
        assertEquals(90, video(viewModel).getCurrentPrice());
        assertEquals(90, call("listUserPrice", token(), "").get("video_price").getAsInt());
    }

    /**
     * Returns null until the UI state lists a VIDEO category, which is what the first waitFor
     * polls for.
     */
    private static PriceCategory video(PriceSettingsViewModel viewModel) {
        for (PriceCategory c : viewModel.getUiState().getValue().getPriceCategoryList()) {
            if (c.getType() == PriceSettingsType.VIDEO) return c;
        }
        return null;
    }
}
