// Stand-in: the fragment component manager under the name callers give it; hands on to app.viewmodel.hilt.FragmentComponentManager.
package KJ5;

import android.content.Context;

import androidx.fragment.app.Fragment;

import app.viewmodel.hilt.FragmentComponentManager;

public final class ti {
    private final FragmentComponentManager manager;

    public ti(Fragment fragment) {
        this.manager = new FragmentComponentManager(fragment);
    }

    /** The fragment's component. */
    public Object YO() {
        return manager.get();
    }

    /** The activity behind a (wrapped) context. */
    public static Context dA(Context context) {
        return FragmentComponentManager.findActivity(context);
    }
}
