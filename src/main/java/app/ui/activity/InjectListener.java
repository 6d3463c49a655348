/*
 * Runs the activity's member injection once, when its context first becomes available.
 */
package app.ui.activity;

import android.content.Context;

import com.next.app.AiCloneEditActivity;
import com.next.app.UsawInjector;

public final class InjectListener implements androidx.activity.contextaware.OnContextAvailableListener {

    public InjectListener(InjectableComposeActivity activity) {
        this.activity = activity;
    }

    public final InjectableComposeActivity activity;

    @Override
    public final void onContextAvailable(Context context) {
        InjectableComposeActivity activity = this.activity;
        // The flag is set before injection is attempted, so a later callback does nothing, even if
        // the first injection threw.
        if (activity.injected) {
            return;
        } else {
            activity.injected = true;
        }
        // get creates the component manager lazily, and its result is cast to UsawInjector before
        // injectUsaw runs.
        UsawInjector injector = (UsawInjector) activity.get();
        // the activity must be an AiCloneEditActivity to be injected
        AiCloneEditActivity usaw = (AiCloneEditActivity) activity;
        injector.injectUsaw();
    }
}
