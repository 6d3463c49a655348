/*
 * Base Compose activity for the AI character screen that lazily builds one component manager and
 * registers an injector at construction. The injector, added in the instance initializer, calls
 * get() on first context availability, and get() returns the manager's component.
 */
package com.next.feature.account.aicharacter;

import androidx.lifecycle.ViewModelProvider;

import app.marker2.Supplier;
import app.viewmodel.core.ViewModelFactories;
import app.viewmodel.hilt.ActivityComponentManager;

import com.next.base.ui.framework.ComposeActivity;

	public abstract class AiCharacterActivityBase extends ComposeActivity implements Supplier{

		public final Object componentLock=new Object();

		public volatile ActivityComponentManager componentManager;

		public boolean injected=false;

		{
			addOnContextAvailableListener(new AiCharacterInjector(this));
		}

		@Override
		public final Object get() {
			// Double-checked locking on a volatile field: later calls skip the lock, and the inner
			// check stops two threads from each creating a manager.
			if (componentManager == null) {
				synchronized (componentLock) {
					if (componentManager == null) {
						componentManager = new ActivityComponentManager(this);
					}
				}
			}
			return componentManager.get();
		}

		@Override
		public final ViewModelProvider.Factory getDefaultViewModelProviderFactory(){
			return ViewModelFactories.createForActivity(this,super.getDefaultViewModelProviderFactory());
		}
	}
