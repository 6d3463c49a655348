/*
 * Runs the injector once, the first time the activity's context becomes available, using the
 * component that the activity's get() supplies.
 */
package app.inject;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.next.app.TaskCenterActivity;
import com.next.app.TobeInjector;

public final class ActivityInjectionListener implements OnContextAvailableListener {
    public final BaseInjectedActivity activity;

    @Override
    public final void onContextAvailable(final Context context) {
        final BaseInjectedActivity target = activity;
        if (!target.injected) {
            final boolean b = true;
            // The flag is set before injecting, so later context callbacks skip this block.
            target.injected = b;
            final TobeInjector injector = (TobeInjector) target.get();
            // The activity must be a TaskCenterActivity, or this cast throws ClassCastException.
            final TaskCenterActivity tobe = (TaskCenterActivity) target;
            injector.injectTobe();
        }
    }

    public ActivityInjectionListener(final BaseInjectedActivity activity) {
        this.activity = activity;
    }
}
