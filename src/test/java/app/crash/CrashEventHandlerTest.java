/*
 * Checks that the App's default uncaught-exception handler is a CrashEventHandler and that a crash
 * passed to it ends up in the statistics database. The test hands the handler an exception
 * directly, then polls the database's latest entries until the exception text appears or the
 * rounds run out. A local backend is started for the class and named to the app through the
 * next.backend system property.
 */
package app.crash;

import static org.junit.Assert.assertTrue;

import com.next.app.statistics.db.CacheEntry;
import com.next.app.statistics.db.StatisticsDataBase;
import com.next.lovey.AppTestRunner;
import java.util.concurrent.TimeUnit;
import localbackend.LocalBackend;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowLooper;

/** The handler the App installs for uncaught exceptions reports the crash's stack as the statistics event crash_stack. */
@RunWith(AppTestRunner.class)
public class CrashEventHandlerTest {
    /**
     * One backend serves every test in the class; it is started once and stopped once.
     */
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
    public void anUncaughtExceptionIsReportedWithItsStack() throws Exception {
        // By the time the test runs, the App must already have made its handler the default.
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        assertTrue(String.valueOf(handler), handler instanceof CrashEventHandler);
        handler.uncaughtException(new Thread("worker"), new IllegalStateException("boom in worker"));
        String stored = "";
        // Each round idles the main looper by one second and sleeps 100 ms, for at most 300
        // rounds, so about 30 seconds of real sleep at worst.
        for (int round = 0; round < 300 && !stored.contains("boom in worker"); round++) {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            Thread.sleep(100);
            StatisticsDataBase db = StatisticsDataBase.Companion.getInstance();
            // The database may not exist yet, so null is skipped; the latest 50 entries are
            // appended again each round, which only makes the text longer.
            if (db != null) for (CacheEntry entry : db.dao().queryLatest(50)) stored += entry.dataJson;
        }
        assertTrue(stored, stored.contains("action=c_crash_stack") && stored.contains("IllegalStateException: boom in worker"));
    }
}
