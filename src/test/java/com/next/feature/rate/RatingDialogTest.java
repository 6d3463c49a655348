/*
 * Opens the rating dialog through the router on a SettingActivity host and checks both outcomes
 * against a local backend. The backend runs on a free port, and its address is published through
 * the next.backend system property. Before each test, a fresh device login gives a token that the
 * account center stores. A low rating with a description posts a feedback report whose text begins
 * with the stars. A 4.5 rating is stored as 5 and starts the market link. The reports are read by
 * reflection from the backend's in-memory list.
 */
package com.next.feature.rate;

import static com.next.feature.assets.wallet.WalletTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.next.app.SettingActivity;
import com.next.feature.design.route.Router;
import com.next.feature.rate.util.RatingTaskController;
import com.next.feature.rate.util.RatingTaskDispatcher;
import com.next.lovey.AppTestRunner;
import com.next.repository.repo.account.AccountCenterHolder;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import kotlin.Pair;
import localbackend.LocalBackend;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

/** The rating dialog as the event queue opens it: a low rating sends feedback, a high one is stored and opens the store. */
@RunWith(AppTestRunner.class)
public class RatingDialogTest {
    private static LocalBackend backend;
    /**
     * Counts logins so each test signs in as a new device id (rating-device-1, rating-device-2,
     * ...), which keeps one test's ratings out of the next.
     */
    private static int devices;
    private String token;
    private FragmentActivity host;
    private RatingDialog dialog;

    @BeforeClass
    public static void startBackend() throws Exception {
        // Port 0 lets the backend choose a free port; the chosen port is part of baseUrl().
        backend = LocalBackend.start(0);
        // The property is set before any activity is built, so the app is pointed at this backend
        // from its first request.
        System.setProperty("next.backend", backend.baseUrl());
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @Before
    public void openTheDialog() throws Exception {
        token = post("login", "login_type=4&login_id=rating-device-" + (++devices)).get("access_token").getAsString();
        AccountCenterHolder.accountCenter.saveToken(token, token);
        host = Robolectric.buildActivity(SettingActivity.class).setup().get();
        Router.INSTANCE.openFragmentPage(host.getSupportFragmentManager(), "rating", "rating", true,
                new Pair<>("jump_link", "https://play.google.com/store/apps/details?id=com.next.lovey"));
        // The fragment transaction commits asynchronously, so the tag lookup is polled instead of
        // read once.
        waitFor(() -> host.getSupportFragmentManager().findFragmentByTag("rating") != null);
        dialog = (RatingDialog) host.getSupportFragmentManager().findFragmentByTag("rating");
    }

    @Test
    public void lowRatingSendsTheFeedbackWithItsStars() throws Exception {
        // A provider scoped to the dialog returns the dialog's own view model, so intents posted
        // here change the dialog's state.
        RatingViewModel viewModel = new ViewModelProvider(dialog).get(RatingViewModel.class);
        viewModel.postIntent(new RatingEvent.OnRatingChange(2f));
        viewModel.postIntent(new RatingEvent.OnFeedbackDescriptionChange("calls drop"));
        // The test waits for the feedback input to show before it closes, so the close acts on the
        // feedback step.
        waitFor(() -> viewModel.getUiState().getValue().getShowFeedbackInput());
        viewModel.postIntent(RatingEvent.OnCloseClick.INSTANCE);
        waitFor(() -> host.getSupportFragmentManager().findFragmentByTag("rating") == null);
        JsonObject report = lastReport();
        // The description is prefixed by the rating as stars in brackets: for 2 stars, two filled
        // and three empty.
        assertEquals("[★★☆☆☆]calls drop", report.get("desc").getAsString());
        assertEquals("4", report.get("event").getAsString());
    }

    @Test
    public void highRatingIsStoredAndOpensTheStorePage() throws Exception {
        RatingViewModel viewModel = new ViewModelProvider(dialog).get(RatingViewModel.class);
        // The rating is posted between a drag start and a drag end, the way a finished drag on the
        // stars would post it.
        viewModel.postIntent(new RatingEvent.OnDragging(true));
        viewModel.postIntent(new RatingEvent.OnRatingChange(4.5f));
        viewModel.postIntent(new RatingEvent.OnDragging(false));
        waitFor(() -> host.getSupportFragmentManager().findFragmentByTag("rating") == null);
        // The 4.5 posted above is stored at the backend as 5.
        assertEquals(5, post("getMyAppRatings", "token=" + token).get("ratings").getAsInt());
        Intent store = Shadows.shadowOf(host.getApplication()).getNextStartedActivity();
        assertNotNull("no store page opened", store);
        // The https store link given when the dialog opened is launched as a market URI with the
        // same id.
        assertEquals("market://details?id=com.next.lovey", store.getDataString());
    }

    @Test
    public void ratingStateLoadsAgainWhenTheControllerIsAttachedAfterADetach() throws Exception {
        // A new controller detached and then attached must load the user's ratings again; the
        // static userRatings becoming non-null is the sign that it did.
        RatingTaskController controller = new RatingTaskController();
        controller.onDetach();
        controller.onAttach();
        waitFor(() -> RatingTaskDispatcher.userRatings != null);
    }

    /**
     * Posts a URL-encoded form to api/<endpoint> and returns the response's "data" object; the
     * form string is sent as given, so callers encode the values themselves.
     */
    private static JsonObject post(String endpoint, String form) throws Exception {
        HttpURLConnection http = (HttpURLConnection) new URL(backend.baseUrl() + "api/" + endpoint).openConnection();
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        http.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = http.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStreamReader in = new InputStreamReader(http.getInputStream(), StandardCharsets.UTF_8)) {
            // When the response has no "data" member, this returns null instead of failing.
            return JsonParser.parseReader(in).getAsJsonObject().getAsJsonObject("data");
        }
    }

    /** The backend keeps reports in memory only; read the last one it stored. */
    private static JsonObject lastReport() throws Exception {
        // services and reports are private, so both are reached by reflection.
        Field servicesField = LocalBackend.class.getDeclaredField("services");
        servicesField.setAccessible(true);
        Object services = servicesField.get(backend);
        Field reportsField = services.getClass().getDeclaredField("reports");
        reportsField.setAccessible(true);
        List<?> reports = (List<?>) reportsField.get(services);
        // size() - 1 picks the last entry; with no reports the index is -1 and get throws.
        return (JsonObject) reports.get(reports.size() - 1);
    }

}
