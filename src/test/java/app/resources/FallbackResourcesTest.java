/*
 * Checks that the App serves its strings through FallbackResources when no skin file is present.
 * In this test setup a string comes back as its resource name, and the test expects format
 * arguments to follow that name after a space. Strings, quantity strings and text are each
 * checked, and then the same call through an Activity's getString, so a screen reads them the same
 * way. A local backend is started for the class and named through next.backend.
 */
package app.resources;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.res.Resources;
import com.next.app.SettingActivity;
import com.next.lovey.AppTestRunner;
import com.next.lovey.R;
import localbackend.LocalBackend;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** With no skin file present, the App's FallbackResources serve the app's own strings, formatted. */
@RunWith(AppTestRunner.class)
public class FallbackResourcesTest {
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
    public void appStringsComeFromTheAppsOwnResources() {
        Application app = RuntimeEnvironment.getApplication();
        Resources resources = app.getResources();
        // The Resources object itself must be the FallbackResources, not something wrapping it.
        assertTrue(String.valueOf(resources), resources instanceof FallbackResources);
        assertEquals("setting_customer_service", resources.getString(R.string.setting_customer_service));
        // Formatting with "30" must give the name followed by " 30".
        assertEquals("account_price_time 30", resources.getString(R.string.account_price_time, "30"));
        // Quantity 3 with the argument 3 gives "common_days 3".
        assertEquals("common_days 3", resources.getQuantityString(R.plurals.common_days, 3, 3));
        // getText must resolve the same way as getString.
        assertEquals("about_us_app_name", resources.getText(R.string.about_us_app_name).toString());
        // A screen reads them the same way.
        SettingActivity screen = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // The screen's getString goes through its own context, and must still give the same
        // formatted text.
        assertEquals("account_price_time 30", screen.getString(R.string.account_price_time, "30"));
    }
}
