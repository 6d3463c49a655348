/*
 * Calls onRestore() on a ComposeHostActivityBase's component once, when the activity's context
 * first becomes available.
 */
package app.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.next.app.CustomerServiceActivity;
import com.next.app.Restorable;

public final class ComposeHostContextListener implements OnContextAvailableListener {

    /**
     * Supplies both the injected flag that guards the call and the get() that yields the
     * component.
     */
    public final ComposeHostActivityBase activity;


    public ComposeHostContextListener(ComposeHostActivityBase activity) {

        super();

        this.activity = activity;
    }


    // Runs the injection once, the first time a context becomes available.
    @Override
    public final void onContextAvailable(Context context) {

        if (!this.activity.injected) {

            // The flag is set before the call, so a repeated callback, even one arriving during
            // onRestore(), skips the block.
            this.activity.injected = true;

            // If nothing has called get() yet, this creates the component manager. The cast throws
            // ClassCastException if the component is not Restorable.
            Restorable restorable = (Restorable) this.activity.get();
            CustomerServiceActivity hostActivity = (CustomerServiceActivity) this.activity;
            restorable.onRestore();
        }
    }
}
