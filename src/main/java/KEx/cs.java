// Stand-in: the default view-model factories of the Hilt-style bases, under the name they give them; hands on to app.viewmodel.core.ViewModelFactories.
package KEx;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.viewmodel.core.ViewModelFactories;

public final class cs {
    private cs() {
    }

    /** The activity's factory, wrapping its default one. */
    public static ViewModelProvider.Factory d(ComponentActivity activity, ViewModelProvider.Factory delegateFactory) {
        return ViewModelFactories.createForActivity(activity, delegateFactory);
    }

    /** The fragment's factory, wrapping its default one. */
    public static ViewModelProvider.Factory dA(Fragment fragment, ViewModelProvider.Factory delegateFactory) {
        return ViewModelFactories.createForFragment(fragment, delegateFactory);
    }
}
