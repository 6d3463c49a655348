/*
 * Injects an AboutUsActivityBase once, when its context becomes available, using the component
 * that the activity's get() returns.
 */
package app.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.next.app.AboutUsActivity;
import com.next.app.AboutUsActivityInjector;

public final class AboutUsContextListener implements OnContextAvailableListener {

    /**
     * Supplies both the injected flag that guards injection and the get() that yields the
     * injector.
     */
    public final AboutUsActivityBase activity;


    public AboutUsContextListener(AboutUsActivityBase activity) {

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
            // ClassCastException if the component is not an AboutUsActivityInjector.
            AboutUsActivityInjector injector = (AboutUsActivityInjector) this.activity.get();
            AboutUsActivity aboutUsActivity = (AboutUsActivity) this.activity;
            injector.injectAboutUsActivity();
        }
    }
}
