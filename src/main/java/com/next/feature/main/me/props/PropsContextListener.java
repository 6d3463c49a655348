/*
 * Links the context-available callback of PropsBaseActivity to injection. The listener checks and
 * sets the activity's injected flag. It casts the activity's component to
 * UserPropsActivity_GeneratedInjector and calls injectUserPropsActivity().
 */
package com.next.feature.main.me.props;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.next.app.UserPropsActivity;
import com.next.app.UserPropsActivity_GeneratedInjector;

public final class PropsContextListener implements OnContextAvailableListener {
    public final PropsBaseActivity activity;

    public PropsContextListener(PropsBaseActivity propsBaseActivity) {
        this.activity = propsBaseActivity;
    }

    // Injects the activity once, when its context becomes available.
    @Override
    public final void onContextAvailable(Context context) {
        PropsBaseActivity propsBaseActivity = this.activity;
        if (!propsBaseActivity.injected) {
            // The flag is set before injecting, so any later callback skips even if the injection
            // below throws.
            propsBaseActivity.injected = true;
            // The cast throws ClassCastException if the component is not this injector type.
            UserPropsActivity_GeneratedInjector injector = (UserPropsActivity_GeneratedInjector) propsBaseActivity.generatedComponent();
            UserPropsActivity userPropsActivity = (UserPropsActivity) propsBaseActivity;
            injector.injectUserPropsActivity();
        }
    }
}
