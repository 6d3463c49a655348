/*
 * Checks the device activation started at app launch against its own LocalBackend, whose address
 * goes into the next.backend system property before the test body runs. The test pumps the main
 * looper until ActivationDataReader holds both values, then posts the stored id to get_did2 itself
 * and compares the backend's answer with what the reader kept. The reader's getLanguage value is
 * the one treated as the device id, and getChannel is compared with the backend's abslot field.
 */
package com.next.app.activation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.os.Looper;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.next.app.activation.impl.isp.ActivationDataReader;
import com.next.lovey.AppTestRunner;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;
import localbackend.LocalBackend;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/** Device activation as AppInitializer starts it: get_did2 gives the device its id, which the app keeps. */
@RunWith(AppTestRunner.class)
public class ActivationManagerTest {
    private static LocalBackend backend;

    @BeforeClass
    public static void startBackend() {
        backend = LocalBackend.start(0);
        // Set once for the class so the app sends its activation calls to this backend.
        System.setProperty("next.backend", backend.baseUrl());
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @Test
    public void appStartStoresTheDeviceIdThatTheBackendIssued() throws Exception {
        ActivationDataReader reader = ActivationDataReader.getInstance();
        // Up to 200 rounds: each advances the main looper's clock by 500 ms, sleeps 50 ms of real
        // time for background work, then runs what that work posted; it stops as soon as both
        // values are non-empty.
        for (int round = 0; round < 200 && (reader.getLanguage().isEmpty() || reader.getChannel().isEmpty()); round++) {
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        String did = reader.getLanguage();
        assertFalse("no device id was stored", did.isEmpty());
        // The backend knows this device: asked again with the id, it answers with the same record.
        HttpURLConnection http = (HttpURLConnection) new URL(backend.baseUrl() + "api/next-activation/get_did2").openConnection();
        http.setDoOutput(true);
        http.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = http.getOutputStream()) {
            out.write(("did=" + did).getBytes(StandardCharsets.UTF_8));
        }
        // The record sits under the response's data object.
        JsonObject known = JsonParser.parseString(new String(http.getInputStream().readAllBytes(), StandardCharsets.UTF_8))
                .getAsJsonObject().getAsJsonObject("data");
        assertEquals(did, known.get("did").getAsString());
        // The kept channel value must equal the backend's abslot for this device.
        assertEquals(known.get("abslot").getAsString(), reader.getChannel());
    }
}
