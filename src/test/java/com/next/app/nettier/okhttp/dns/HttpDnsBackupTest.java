package com.next.app.nettier.okhttp.dns;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import app.paging.Failure;
import app.paging.Result2;
import app.paging.Success;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.next.app.nettier.utils.RemoteConfigManager;
import com.next.lovey.AppTestRunner;
import com.next.repository.repo.RepoHiltAccessor;
import java.util.Collections;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import localbackend.LocalBackend;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * When the API host does not resolve, requests go to the backup domain that Remote Config's c_domain_map
 * names; domains that fail to resolve are sorted last.
 */
@RunWith(AppTestRunner.class)
public class HttpDnsBackupTest {
    private static LocalBackend backend;

    @BeforeClass
    public static void startBackend() {
        backend = LocalBackend.start(0);
        // .invalid names never resolve (RFC 6761): the main host fails, the backend's port stays.
        System.setProperty("next.backend", "http://api.invalid:" + backend.port() + "/");
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    private static Result2<?> serverTime() throws InterruptedException {
        RepoHiltAccessor repos = RepoHiltAccessor.Companion.getInstance();
        return (Result2<?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> repos.configRepo().getCurrentTimestamp(cont));
    }

    @Test
    public void anUnresolvableApiHostIsReachedThroughTheConfiguredBackupDomain() throws Exception {
        Result2<?> time = serverTime();
        assertTrue("before the config: " + time, time instanceof Failure);

        // The published config names two backups for the host: a malformed one and this machine.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(Collections.singletonMap("c_domain_map",
                "{\"api.invalid\":{\"enable\":1,\"priority\":1,"
                        + "\"domains\":[{\"domain\":\"[bad\"},{\"domain\":\"localhost\"}]}}"));
        for (long end = System.currentTimeMillis() + 15000; !(time instanceof Success) && System.currentTimeMillis() < end; ) {
            shadowOf(getMainLooper()).idle(); // the fetch completes on the main thread and applies the config
            time = serverTime();
        }
        assertTrue("after the config: " + time, time instanceof Success);
        // Later requests try the domain that resolved first: the malformed one is sorted last.
        assertEquals("localhost", RemoteConfigManager.INSTANCE.getDomainMap().get("api.invalid").domains.get(0).domain);
    }
}
