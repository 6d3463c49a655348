/*
 * Injects its activity once, on the first available context: it sets the flag, casts the component
 * from get() to the generated injector, checks that the activity is a WorkModeActivity, and runs
 * the inject method.
 */
package app.host.dialog;

import android.content.Context;

import com.next.app.WorkModeActivity;
import com.next.app.HostDialogActivityGeneratedInjector;

import contextaware.OnContextAvailableListener;

public final class DialogInjector implements OnContextAvailableListener {
    public final DialogBaseActivity activity;

    public DialogInjector(DialogBaseActivity dialogBaseActivity) {
        this.activity = dialogBaseActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        DialogBaseActivity dialogBaseActivity = this.activity;
        // A repeated context callback sees the flag already set and skips injection.
        if (!dialogBaseActivity.injected) {
            dialogBaseActivity.injected = true;
            HostDialogActivityGeneratedInjector injector = (HostDialogActivityGeneratedInjector) dialogBaseActivity.get();
            // The cast checks the concrete activity type before injecting.
            WorkModeActivity hostDialogActivity = (WorkModeActivity) dialogBaseActivity;
            injector.injectHostDialogActivity();
        }
    }
}
