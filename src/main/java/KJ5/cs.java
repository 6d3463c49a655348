// Stand-in: the activity component manager under the name callers give it; hands on to app.viewmodel.hilt.ActivityComponentManager.
package KJ5;

import android.app.Activity;

import app.viewmodel.hilt.ActivityComponentManager;

public final class cs {
    private final ActivityComponentManager manager;

    public cs(Activity activity) {
        this.manager = new ActivityComponentManager(activity);
    }

    /** The activity's component. */
    public Object YO() {
        return manager.get();
    }
}
