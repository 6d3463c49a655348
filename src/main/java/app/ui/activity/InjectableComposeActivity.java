/*
 * Compose activity that builds its component manager lazily and registers InjectListener so
 * injection happens when the context becomes available. It also wraps the default ViewModel
 * factory.
 */
package app.ui.activity;

import androidx.lifecycle.ViewModelProvider;

import com.next.base.ui.framework.ComposeActivity;

public abstract class InjectableComposeActivity extends ComposeActivity
		implements app.marker2.Supplier {

	public volatile app.viewmodel.hilt.ActivityComponentManager componentManager;
	public final Object componentLock = new Object();
	/**
	 * Read and set only by InjectListener, which uses it to skip repeat injection.
	 */
	public boolean injected = false;

	public InjectableComposeActivity() {
		// Registered in the constructor so the listener is in place before the context becomes
		// available.
		addOnContextAvailableListener(new InjectListener((InjectableComposeActivity) this));
	}

	@Override
	public final Object get() {
		// Double-checked locking: volatile plus the lock ensure that only one manager is ever
		// created and published.
		if (componentManager == null) {
			synchronized (componentLock) {
				if (componentManager == null) {
					componentManager = new app.viewmodel.hilt.ActivityComponentManager((InjectableComposeActivity) this);
				}
			}
		}
		return componentManager.get();
	}

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		// Wraps the superclass factory through ViewModelFactories.createForActivity.
		return app.viewmodel.core.ViewModelFactories.createForActivity(
				(InjectableComposeActivity) this, super.getDefaultViewModelProviderFactory());
	}
}
