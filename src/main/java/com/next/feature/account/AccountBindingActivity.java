/*
 * Base activity for binding-backed account screens that lazily builds one component manager and
 * registers an injector at construction. The injector, added in the instance initializer, calls
 * get() when a context first becomes available, and get() creates the manager and returns its
 * component.
 */
package com.next.feature.account;

import androidx.lifecycle.ViewModelProvider;

import androidx.viewbinding.ViewBinding;
import app.marker2.Supplier;
import app.viewmodel.core.ViewModelFactories;
import app.viewmodel.hilt.ActivityComponentManager;

import com.next.base.ui.framework.BindingActivity;

	public abstract class AccountBindingActivity<Binding extends ViewBinding> extends BindingActivity<Binding> implements Supplier{

		public final Object componentLock=new Object();

		public volatile ActivityComponentManager componentManager;

		public boolean injected=false;

		{
			addOnContextAvailableListener(new AccountActivityInjector(this));
		}

		@Override
		public final Object get() {
			// Double-checked locking: the volatile field lets the unlocked read skip the lock once
			// set, and the second check stops two threads from each creating a manager.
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
