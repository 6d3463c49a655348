package com.next.app.cloudconfig.core;

import static org.junit.Assert.assertTrue;

import android.os.Looper;
import com.next.app.cloudconfig.utils.CacheMMKV;
import com.next.lovey.AppTestRunner;
import com.next.repository.repo.config.AppConfigHelper;
import java.util.concurrent.TimeUnit;
import localbackend.LocalBackend;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/** The cloud config fetch that AppInitializer starts: the server's sections reach the app's config readers. */
@RunWith(AppTestRunner.class)
public class ConfigManagerTest {
    private static LocalBackend backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = LocalBackend.start(0);
        System.setProperty("next.backend", backend.baseUrl());
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @Test
    public void appStartFetchesTheServersSections() throws Exception {
        // The sections are merged one by one off the main thread and stored after the last.
        for (int round = 0; round < 200 && !(ConfigManager.INSTANCE.getSections().containsKey("base")
                && CacheMMKV.INSTANCE.getString("local_cloud_config", "").contains("\"pm\":true")); round++) {
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(ConfigManager.INSTANCE.getSections().containsKey("buss"));
        assertTrue(AppConfigHelper.isPmEnabled());
        // Kept for the next start.
        assertTrue(CacheMMKV.INSTANCE.getString("local_cloud_config", "").contains("\"pm\":true"));
    }
}
