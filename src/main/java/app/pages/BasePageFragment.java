/*
 * Activity base implementing PageCallbacks: configure passes the saved-state bundle to the
 * config's restore callback when one is set, and onExit closes the activity with finish.
 */
package app.pages;

import android.os.Bundle;

import com.next.base.ui.framework.BindingActivity;

import androidx.viewbinding.ViewBinding;

public abstract class BasePageFragment<Binding extends ViewBinding>
        extends BindingActivity<Binding>
        implements PageCallbacks {

    @Override
    public final void configure(
            PageConfig pageConfig,
            Bundle savedInstanceState
    ) {
        // The no-arg PageConfig leaves this null, so restoring is simply skipped.
        if (pageConfig.restoreCallback != null) {

            pageConfig.restoreCallback.invoke(savedInstanceState);
        }
    }

    @Override
    public final void onExit() {
        finish();
    }
}
