/*
 * Starts the analytics SDK with the same calls, in the same order, as app start. It holds the
 * app's upload queue with a latch, reports a user property and an app event, and polls the SDK's
 * Room table until both are stored. Releasing the latch lets the upload run. The test then polls,
 * through reflection, the events the backend recorded until something has arrived and the table is
 * empty. The first event received must be the user property, carrying the configured app id.
 */
package com.next.base.stat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import ai.cyrelio.analytics.config.b;
import ai.cyrelio.analytics.core.i;
import ai.cyrelio.analytics.data.EventDataAdapter;
import ai.cyrelio.analytics.data.room.DTAnalyticsDB;
import ai.cyrelio.analytics.utils.PresetEvent;
import app.dispatch.DataUploadQueue;
import android.os.Looper;
import appcontext.AppContextHolder;
import com.google.gson.JsonObject;
import com.next.app.nettier.NetworkManager;
import com.next.lovey.AppTestRunner;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import localbackend.LocalBackend;
import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import tasks.StatInitTask;
import threads.TaskDispatcher;

/**
 * The CyreLio SDK, started as AppInitializer starts it when an app id is set: a user property the app
 * reports is stored in the SDK's Room database and then sent to the server, which leaves none stored.
 */
@RunWith(AppTestRunner.class)
public class CyreLioReportTest {
    /**
     * One worker thread runs the Room queries for stored(), so each query finishes before the next
     * starts.
     */
    private static final ExecutorService IO = Executors.newSingleThreadExecutor();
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

    @SuppressWarnings("unchecked")
    private static List<JsonObject> received() throws Exception {
        // Reads LocalBackend's private services object and its trackedEvents list through
        // reflection. The copy is made while holding that object's monitor, so later appends by
        // the server do not change what the caller iterates.
        Field servicesField = LocalBackend.class.getDeclaredField("services");
        servicesField.setAccessible(true);
        Object services = servicesField.get(backend);
        Field events = services.getClass().getDeclaredField("trackedEvents");
        events.setAccessible(true);
        synchronized (services) {
            return new ArrayList<>((List<JsonObject>) events.get(services));
        }
    }

    /** The stored events, read off the main thread as Room wants. */
    private static String[] stored() throws Exception {
        DTAnalyticsDB db = DTAnalyticsDB.instance;
        // Before the SDK has created its database this returns an empty array, so the polling
        // loops keep waiting instead of throwing.
        if (db == null) return new String[0];
        // Blocks until the worker returns at most 50 event names.
        return IO.submit(() -> db.eventDao().getNames(50)).get();
    }

    @Test
    public void aReportedUserPropertyIsStoredThenSentToTheServer() throws Exception {
        // The app id "test-app" is checked later as the app_id of the first uploaded event.
        StatConfig statConfig = new StatConfig("stat", "test-app", backend.baseUrl(), "");
        StaticsReporter.Companion.setCyreLioEnabled(true);
        // The calls from here up to the StatInitTask repeat the app-start sequence in its order.
        // The preset install, session start and session end events are enabled before the init
        // task runs.
        androidx.activity.compose.cs.Companion.bDg(AppContextHolder.context, statConfig.getAppId(), statConfig.getServerUrl(),
                StaticsReporter.Companion.getDebug());
        b.cs.d();
        PresetEvent.Install.enable$lovey();
        b.cs.d();
        PresetEvent.SessionStart.enable$lovey();
        b.cs.d();
        PresetEvent.SessionEnd.enable$lovey();
        CyreLioInitCallback initCallback = new CyreLioInitCallback(statConfig);
        ai.cyrelio.analytics.api.cs.wO.d();
        TaskDispatcher.shared().execute(new StatInitTask(0, i.cs.d(), initCallback));
        StaticsReporter.Companion.setNetClient(NetworkManager.INSTANCE.getNetClient());

        // The upload queue is held until the stored event has been seen.
        CountDownLatch hold = new CountDownLatch(1);
        DataUploadQueue.getInstance().post(() -> {
            try {
                // An interrupt also ends the wait, which releases the queue early.
                hold.await();
            } catch (InterruptedException ignored) {
            }
        });
        // The SDK's storage is set up on a background scope.
        for (int round = 0; round < 100 && EventDataAdapter.Companion.getInstance() == null; round++) Thread.sleep(100);
        StaticsReporter.Companion.setUserProperties(Collections.singletonMap("vip_level", "3"), false);
        String row = null;
        // Polls for about 10 s, 100 rounds of 100 ms, until a stored row contains #user_set.
        for (int round = 0; round < 100 && row == null; round++) {
            Thread.sleep(100);
            for (String s : stored()) if (s.contains("#user_set")) row = s;
        }
        assertTrue("no #user_set event stored", row != null);
        // The property was given as the string "3", and it stays a string in the stored row.
        assertTrue(row, row.contains("\"vip_level\":\"3\""));

        // An event the app reports reaches the SDK through the statistics callback AppInitializer sets.
        StaticsReporter gift = new StaticsReporter("gift_send");
        gift.putAll(Collections.singletonMap("gift_id", "7"));
        StaticsReporter.Companion.report(gift, false);
        String reported = null;
        // Up to 200 rounds, about 20 s. The main looper is idled each round as well, so any part
        // of the reporting path posted there can run.
        for (int round = 0; round < 200 && reported == null; round++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            for (String s : stored()) if (s.contains("gift_send")) reported = s;
        }
        assertTrue("no gift_send event stored", reported != null);
        // The value was passed as the string "7", yet the stored row holds the number 7.
        assertTrue(reported, reported.contains("\"gift_id\":7"));

        // Releasing the latch lets the held upload queue go on.
        hold.countDown();
        List<JsonObject> sent = received();
        // Waits, for up to about 20 s, until the backend has received something and the SDK's
        // table is empty.
        for (int round = 0; round < 200 && (sent.isEmpty() || stored().length > 0); round++) {
            Thread.sleep(100);
            sent = received();
        }
        assertTrue("nothing sent", !sent.isEmpty());
        // The #user_set event, which was reported before gift_send, is expected to be the first
        // the backend received.
        JsonObject event = sent.get(0);
        assertEquals("test-app", event.get("app_id").getAsString());
        assertEquals("#user_set", event.getAsJsonObject("body").get("#event_name").getAsString());
        assertEquals("3", event.getAsJsonObject("body").getAsJsonObject("properties").get("vip_level").getAsString());
        // Once sent, events are gone from the SDK's table.
        assertEquals("sent events are dropped", 0, stored().length);
    }
}
