/*
 * Tests the splash cache behind the app's EventRepository against a LocalBackend started once for
 * the class. Small helpers build SplashInfo values, run each repository call on a worker thread
 * with a timeout, and unwrap results by casting to Success. The test starts from an empty cache,
 * saves three splashes (two active, one expired), and reads them back through observeEvents and
 * observeUnread. It then re-saves one id with a new weight and checks both the ordering and the
 * row count.
 */
package local.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.paging.Failure;
import app.paging.Result2;
import app.paging.Success;
import app.reward.SplashInfo;
import androidx.test.core.app.ApplicationProvider;
import com.next.lovey.AppTestRunner;
import com.next.repository.repo.event.EventRepository;
import com.next.repository.repo.event.EventRepositoryProvider;
import flow.ServiceLocator;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import localbackend.LocalBackend;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

/** The splash cache: the app's event repository keeps splashes in CommonDb's table_splash_info (SplashDao). */
@RunWith(AppTestRunner.class)
public class SplashCacheTest {
    /**
     * Shared by all tests in the class and stopped in stopBackend.
     */
    private static LocalBackend backend;

    @BeforeClass
    public static void startBackend() {
        backend = LocalBackend.start(0);
        // Published before the repository is looked up, so code reading next.backend reaches this
        // backend.
        System.setProperty("next.backend", backend.baseUrl());
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    private static SplashInfo splash(long id, long start, long end, int weight) {
        // Only the id, time window and weight vary; the image URL embeds the id, so a read-back
        // can be matched to the splash that was saved.
        return new SplashInfo(id, 1, "next://page?id=" + id, Collections.singletonMap("en", "https://x/" + id + ".png"), start, end, weight, 3);
    }

    /** Room refuses the main thread, so the repository is called on a worker, as SplashViewModel does on IO. */
    private static <T> T io(Callable<T> call) throws Exception {
        // get waits at most 10 seconds and then throws TimeoutException; an exception inside the
        // call surfaces as ExecutionException.
        return Executors.newSingleThreadExecutor().submit(call).get(10, TimeUnit.SECONDS);
    }

    private static void save(EventRepository repo, List<SplashInfo> items) throws Exception {
        // runBlocking runs on the worker thread, so the suspend saveEvents completes before save
        // returns.
        io(() -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> repo.saveEvents(items, c)));
    }

    @SuppressWarnings("unchecked")
    private static List<SplashInfo> list(Callable<Result2<List<SplashInfo>>> read) throws Exception {
        // Unchecked cast: a Failure result throws ClassCastException instead of returning a list.
        return (List<SplashInfo>) ((Success<?>) io(read)).value;
    }

    @Test
    public void savedSplashesComeBackActiveFirstByWeightAndAReSaveReplacesThem() throws Exception {
        EventRepository repo = ServiceLocator.get(ApplicationProvider.getApplicationContext(), EventRepositoryProvider.class)
                .getEventRepository();
        // Checked before any save, while the table holds no splash.
        assertTrue("an empty cache is a failure", io(repo::observeEvents) instanceof Failure);

        // Seconds, the unit of the start and end values passed to splash.
        long now = System.currentTimeMillis() / 1000;
        // Splashes 1 and 2 run from now-60 to now+600 and so cover now; splash 3 ended at now-60,
        // so it is expired despite its weight of 9.
        save(repo, Arrays.asList(splash(1, now - 60, now + 600, 1), splash(2, now - 60, now + 600, 5), splash(3, now - 600, now - 60, 9)));
        List<SplashInfo> active = list(repo::observeEvents);
        assertEquals(2, active.size());
        // Splash 2 (weight 5) comes before splash 1 (weight 1), so the active list is ordered by
        // descending weight.
        assertEquals(2, active.get(0).getSplashId());
        assertEquals(1, active.get(1).getSplashId());
        assertEquals("https://x/2.png", active.get(0).getSplashResMap().get("en"));
        // The unread list still counts the expired splash, giving three.
        assertEquals(3, list(repo::observeUnread).size());

        // Saving splash 1 again with a higher weight replaces its row.
        save(repo, Collections.singletonList(splash(1, now - 60, now + 600, 7)));
        active = list(repo::observeEvents);
        // Splash 1 now has weight 7, which is above splash 2's weight of 5, so it moves to the
        // front.
        assertEquals(1, active.get(0).getSplashId());
        assertEquals(7, active.get(0).getWeight());
        // Still three rows after the re-save, so splash 1's row was replaced rather than added.
        assertEquals(3, list(repo::observeUnread).size());
    }
}
