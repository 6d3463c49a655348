/*
 * Injects its activity once, on the first available context: it sets the flag, casts the component
 * from get() to the generated injector, checks that the activity is a PriceSettingsActivity, and
 * runs the inject method.
 */
package app.price.settings;

import android.content.Context;

import com.next.app.PriceSettingsActivity;
import com.next.app.PriceSettingsActivityGeneratedInjector;

import contextaware.OnContextAvailableListener;

public final class PriceSettingsInjector implements OnContextAvailableListener {
    public final PriceSettingsBaseActivity activity;

    public PriceSettingsInjector(PriceSettingsBaseActivity priceSettingsBaseActivity) {
        this.activity = priceSettingsBaseActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        PriceSettingsBaseActivity priceSettingsBaseActivity = this.activity;
        // Once the flag is set, further context callbacks leave the activity alone.
        if (!priceSettingsBaseActivity.injected) {
            priceSettingsBaseActivity.injected = true;
            PriceSettingsActivityGeneratedInjector injector = (PriceSettingsActivityGeneratedInjector) priceSettingsBaseActivity.get();
            // The cast checks the concrete activity type before injecting.
            PriceSettingsActivity priceSettingsActivity = (PriceSettingsActivity) priceSettingsBaseActivity;
            injector.injectPriceSettingsActivity();
        }
    }
}
