/*
 * Checks that resources read under Robolectric with a plain Application resolve to the app's own
 * tables, where each string is its name followed by its arguments.
 */
package com.next.lovey;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import androidx.test.core.app.ApplicationProvider;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The app's resources are linked into the apk that Robolectric reads. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourcesTest {
    @Test
    public void stringsCarryTheirNameAndArguments() {
        Context context = ApplicationProvider.getApplicationContext();
        assertEquals("common_network_error", context.getString(R.string.common_network_error));
        // With quantity 3 and argument "3", the plural resolves to its name, a space, then the
        // argument: "common_days 3".
        assertEquals("common_days 3", context.getResources().getQuantityString(R.plurals.common_days, 3, "3"));
    }
}
