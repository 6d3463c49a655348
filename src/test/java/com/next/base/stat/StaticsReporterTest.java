package com.next.base.stat;

import static org.junit.Assert.assertTrue;

import com.next.app.statistics.db.CacheEntry;
import com.next.app.statistics.db.StatisticsDataBase;
import com.next.lovey.AppTestRunner;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import localbackend.LocalBackend;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowLooper;

/**
 * An event the app reports goes through the statistics queue into its database (LocalCacheDao), from
 * which batches are uploaded to the backend's addlogs. The upload client uses FormEncryptInterceptor,
 * whose placeholder key table loses the form (known limit), so the batch waits in the database.
 */
@RunWith(AppTestRunner.class)
public class StaticsReporterTest {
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

    /** The batches waiting in the statistics database and those the backend received ("k=v`k=v|#|" per event). */
    @SuppressWarnings("unchecked")
    private static List<String> batches() throws Exception {
        List<String> out = new ArrayList<>();
        StatisticsDataBase db = StatisticsDataBase.Companion.getInstance();
        if (db != null) {
            for (CacheEntry entry : db.dao().queryLatest(50)) out.add(entry.dataJson);
        }
        Field servicesField = LocalBackend.class.getDeclaredField("services");
        servicesField.setAccessible(true);
        Object services = servicesField.get(backend);
        Field logsField = services.getClass().getDeclaredField("logs");
        logsField.setAccessible(true);
        synchronized (services) {
            out.addAll((List<String>) logsField.get(services));
        }
        return out;
    }

    private static String eventIn(List<String> batches, String action) {
        for (String batch : batches) {
            for (String event : batch.split("\\|#\\|")) {
                if (("`" + event + "`").contains("`action=" + action + "`")) return event;
            }
        }
        return null;
    }

    @Test
    public void aReportedEventIsQueuedForTheBackendWithItsParams() throws Exception {
        StaticsReporter event = new StaticsReporter("gift_send");
        event.putAll(Collections.singletonMap("gift_id", "42"));
        StaticsReporter.report(event, false);

        String queued = null;
        for (int round = 0; round < 300 && queued == null; round++) {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            Thread.sleep(100);
            queued = eventIn(batches(), "c_gift_send");
        }
        assertTrue("c_gift_send was neither stored nor sent: " + batches(), queued != null);
        assertTrue(queued, ("`" + queued + "`").contains("`gift_id=42`"));
        assertTrue(queued, queued.contains("log_id="));
    }
}
