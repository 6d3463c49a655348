/*
 * Injects a ComposeActivityBase once, when its context becomes available, using the component that
 * the activity's get() returns.
 */
package app.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.next.app.LanguageSettingPage;
import com.next.app.LanguageSettingPageInjector;

public final class LanguageSettingPageContextListener implements OnContextAvailableListener {

    /**
     * Supplies both the injected flag that guards injection and the get() that yields the
     * injector.
     */
    public final ComposeActivityBase activity;


    public LanguageSettingPageContextListener(ComposeActivityBase activity) {

        super();

        this.activity = activity;
    }


    // Runs the injection once, the first time a context becomes available.
    @Override
    public final void onContextAvailable(Context context) {

        if (!this.activity.injected) {

            // The flag is set before injecting, so a repeated callback, even one arriving during
            // injection, skips the block.
            this.activity.injected = true;

            // If nothing has called get() yet, this creates the component manager. The cast throws
            // ClassCastException if the component is not a LanguageSettingPageInjector.
            LanguageSettingPageInjector injector = (LanguageSettingPageInjector) this.activity.get();
            LanguageSettingPage languageSettingPage = (LanguageSettingPage) this.activity;
            injector.injectLanguageSettingPage();
        }
    }
}
