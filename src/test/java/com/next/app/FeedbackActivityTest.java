/*
 * Drives the feedback screen against a local backend. One test posts a submit action straight to
 * the screen's view model, waits for the screen to finish, then reads the stored report out of the
 * backend by reflection. The other two tests check the title text and that the add control starts
 * the album page, which shows an indeterminate progress indicator. signIn gets a token over plain
 * HTTP, and lastReport depends on the backend's private services and reports field names.
 */
package com.next.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.ProgressBarRangeInfo;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.test.core.app.ApplicationProvider;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.next.feature.design.feedback.FeedbackType;
import com.next.lovey.AppTestRunner;
import com.next.repository.repo.account.AccountCenterHolder;
import feedback.action.FeedbackAction;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import localbackend.LocalBackend;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

/** The feedback screen: its title, the album page its add button opens, and a submitted report reaching the backend. */
@RunWith(AppTestRunner.class)
public class FeedbackActivityTest {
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
    public void submittedFeedbackReachesTheBackendAndClosesTheScreen() throws Exception {
        // The token is stored, as both values saveToken takes, before the activity is built, so
        // the screen starts signed in.
        String token = signIn();
        AccountCenterHolder.accountCenter.saveToken(token, token);
        // The type extra is TOP_UP's code, and the action below names the same type.
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), FeedbackActivity.class)
                .putExtra("type", FeedbackType.TOP_UP.code);
        FeedbackActivity screen = Robolectric.buildActivity(FeedbackActivity.class, intent).setup().get();

        // What the screen's submit button posts.
        screen.getViewModel().postIntent(new FeedbackAction.OnSubmitAction(screen, FeedbackType.TOP_UP, "coins never arrived", "me@example.com"));
        // Waits up to 400 rounds of 50 ms, about 20 s, for the screen to finish. The real sleep
        // lets time pass for the backend's reply, and idling then runs whatever the main looper
        // was handed.
        for (int round = 0; round < 400 && !screen.isFinishing(); round++) {
            Thread.sleep(50);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("the screen stayed open", screen.isFinishing());
        // The report is read only after the screen has finished, so the last stored report is the
        // one this submit produced.
        JsonObject report = lastReport();
        assertEquals("coins never arrived", report.get("desc").getAsString());
        assertEquals("me@example.com", report.get("email").getAsString());
        // getAsString gives "3" for a JSON string or a JSON number 3 alike, so the comparison is
        // by text.
        assertEquals("3", report.get("event").getAsString());
    }

    @Test
    public void screenShowsItsTitle() throws Exception {
        // Built without an intent, so no type extra is given.
        FeedbackActivity screen = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        MainActivityTest.idle();
        List<String> texts = new ArrayList<>();
        MainActivityTest.collect(screen.getWindow().getDecorView(), texts);
        // The expected title is resolved from the app's resources at run time, so the test follows
        // the string resource rather than a fixed text.
        assertTrue(texts.toString(), texts.contains(screen.getString(com.next.lovey.R.string.common_feedback)));
    }

    @Test
    public void addPhotoOpensTheAlbumPageWithItsLoadingIndicator() throws Exception {
        FeedbackActivity screen = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        MainActivityTest.idle();
        // The add button is the screen's one large square control.
        SemanticsNode add = largeSquare(MainActivityTest.root(screen.getWindow().getDecorView()).getSemanticsOwner().getUnmergedRootSemanticsNode());
        // Runs the click action from the semantics config directly instead of sending a touch. If
        // largeSquare found nothing, this line throws a NullPointerException.
        add.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        MainActivityTest.idle();
        // The add button must start the album for a result; if nothing was started this call gives
        // null and reading .intent throws.
        Intent album = Shadows.shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(PhotoPickerActivity.class.getName(), album.getComponent().getClassName());

        // The indicator never stops: frames wait for the clock, and a few of them attach and lay out the page.
        ShadowChoreographer.setPaused(true);
        PhotoPickerActivity page = Robolectric.buildActivity(PhotoPickerActivity.class, album).setup().get();
        // Advances the paused clock by 100 ms so only the frames due in that span run.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        RootForTest root = MainActivityTest.root(page.getWindow().getDecorView());
        // Forces a measure and layout so the page's compose nodes exist before the semantics tree
        // is searched.
        root.measureAndLayoutForTest();
        assertTrue("no loading indicator", indeterminate(root.getSemanticsOwner().getUnmergedRootSemanticsNode()));
    }

    /**
     * Depth-first search for the first clickable node whose root bounds are exactly square and
     * wider than 60 in root coordinates. For example, an 80 by 80 node matches, while 80 by 40 or
     * 40 by 40 does not.
     */
    private static SemanticsNode largeSquare(SemanticsNode node) {
        Rect bounds = node.getBoundsInRoot();
        if (node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())
                && bounds.getWidth() == bounds.getHeight() && bounds.getWidth() > 60) return node;
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = largeSquare(child);
            if (found != null) return found;
        }
        return null;
    }

    /**
     * True if this node or any descendant declares the indeterminate progress range.
     * getOrElseNullable gives null where the property is absent, and calling equals on the
     * constant keeps a null from throwing.
     */
    private static boolean indeterminate(SemanticsNode node) {
        if (ProgressBarRangeInfo.Companion.getIndeterminate().equals(
                node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getProgressBarRangeInfo(), () -> null))) return true;
        for (SemanticsNode child : node.getChildren()) if (indeterminate(child)) return true;
        return false;
    }

    /** A device account on the backend; its token is the session the app sends. */
    private static String signIn() throws Exception {
        // Posts a form login with a fixed login id, so each run signs in as the same account. The
        // token is read from data.access_token of the reply.
        HttpURLConnection http = (HttpURLConnection) new URL(backend.baseUrl() + "login").openConnection();
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        http.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = http.getOutputStream()) {
            out.write("login_type=4&login_id=feedback-device".getBytes(StandardCharsets.UTF_8));
        }
        // An error status makes getInputStream throw, which fails the test instead of parsing an
        // error body.
        try (InputStreamReader in = new InputStreamReader(http.getInputStream(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in).getAsJsonObject().getAsJsonObject("data").get("access_token").getAsString();
        }
    }

    /** The backend keeps reports in memory only; read the last one it stored. */
    private static JsonObject lastReport() throws Exception {
        // A rename of either private field fails here with NoSuchFieldException. An empty list
        // makes get(-1) throw, so at least one report must have been stored.
        Field servicesField = LocalBackend.class.getDeclaredField("services");
        servicesField.setAccessible(true);
        Object services = servicesField.get(backend);
        Field reportsField = services.getClass().getDeclaredField("reports");
        reportsField.setAccessible(true);
        List<?> reports = (List<?>) reportsField.get(services);
        return (JsonObject) reports.get(reports.size() - 1);
    }
}
