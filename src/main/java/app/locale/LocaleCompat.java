// Written for the build: copies the app configuration's locales onto the skin's Resources (FallbackResources calls it).
package app.locale;

import android.content.res.Configuration;
import android.content.res.Resources;

public final class LocaleCompat {

    private LocaleCompat() {
    }

    /** Gives {@code resources} the locales of {@code config}, keeping its other settings. */
    public static void applyLocale(Configuration config, Resources resources) {
        Configuration target = new Configuration(resources.getConfiguration());
        target.setLocales(config.getLocales());
        resources.updateConfiguration(target, resources.getDisplayMetrics());
    }
}
