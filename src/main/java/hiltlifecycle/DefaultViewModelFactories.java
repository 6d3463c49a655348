// Stand-in: the name some activities give the app's view-model factory lookup; hands on to
// app.viewmodel.core.ViewModelFactories.
package hiltlifecycle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import app.viewmodel.core.ViewModelFactories;

public final class DefaultViewModelFactories {
    private DefaultViewModelFactories() {
    }

    public static ViewModelProvider.Factory getActivityFactory(ComponentActivity activity,
                                                               ViewModelProvider.Factory delegateFactory) {
        return ViewModelFactories.createForActivity(activity, delegateFactory);
    }
}
