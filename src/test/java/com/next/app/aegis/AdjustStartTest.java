/*
 * Reads Adjust's static config through reflection after the app has started under the test runner,
 * with a local backend named in the next.backend property, and checks the token and environment
 * that were passed in.
 */
package com.next.app.aegis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;
import com.next.lovey.AppTestRunner;
import java.lang.reflect.Field;
import localbackend.LocalBackend;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

/** With no CyreLio app id, the app's start hands Adjust the statistics config's token, in production. */
@RunWith(AppTestRunner.class)
public class AdjustStartTest {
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

    /**
     * Reads a private field; a null owner reads a static one.
     */
    private static Object field(Class<?> type, Object owner, String name) throws Exception {
        Field f = type.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(owner);
    }

    @Test
    public void theStartInitialisesAdjustWithTheConfiguredToken() throws Exception {
        Object config = field(Adjust.class, null, "config");
        // A null static config means the SDK was never initialised during start.
        assertNotNull("Adjust.initSdk was not called at start", config);
        assertEquals("YOUR_ADJUST_APP_TOKEN", field(AdjustConfig.class, config, "appToken"));
        assertEquals(AdjustConfig.ENVIRONMENT_PRODUCTION, field(AdjustConfig.class, config, "environment"));
    }
}
