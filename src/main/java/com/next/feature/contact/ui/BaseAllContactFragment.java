/*
 * Fragment base for the all-contacts screen that builds its component manager on demand, keeps one
 * context wrapper, and injects once on attach. Whichever onAttach overload runs first calls
 * injectAllContacts; both rely on ensureContextWrapper for the wrapper that getContext later
 * returns. The layout inflater and view model factory are wrapped in the same way as the context.
 */
package com.next.feature.contact.ui;

import app.viewmodel.core.ViewModelFactories;
import app.viewmodel.hilt.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import app.viewmodel.hilt.FragmentContextWrapper;
import contextcheck.ContextCheckUtil;
import dagger.hilt.internal.GeneratedComponentManager;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import com.next.base.ui.framework.ComposeFragment;

/**
 * Base for AllContactFragment; injection runs through AllContactCallback from generatedComponent(), guarded by
 * injected.
 */
public abstract class BaseAllContactFragment extends ComposeFragment implements GeneratedComponentManager<Object> {
   /**
    * Created under componentLock by generatedComponent; volatile so the unlocked read sees a fully
    * built manager.
    */
   public volatile FragmentComponentManager componentManager;
   public final Object componentLock;
   /**
    * Read and set by both onAttach overloads and never cleared, so injection happens at most once.
    */
   public boolean injected;
   public boolean hasBaseContext;
   /**
    * Null until ensureContextWrapper first runs; after that the same wrapper is kept for the life
    * of the instance.
    */
   public ContextWrapper contextWrapper;

   public BaseAllContactFragment() {
      this.componentLock = new Object();
      this.injected = false;
   }

   /**
    * Double-checked locking means at most one FragmentComponentManager per fragment even under
    * concurrent first calls.
    */
   @Override
   public final Object generatedComponent() {
      if (this.componentManager == null) {
         Object lock = this.componentLock;
         synchronized (lock) {
            if (this.componentManager == null) {
               this.componentManager = new FragmentComponentManager(this);
            }
         }
      }
      return this.componentManager.get();
   }

   /**
    * Example: with super.getContext() null and hasBaseContext false this returns null; with
    * hasBaseContext true the existing wrapper is returned.
    */
   @Override
   public final Context getContext() {
      if (super.getContext() == null && !this.hasBaseContext) {
         return null;
      } else {
         this.ensureContextWrapper();
         return this.contextWrapper;
      }
   }

   @Override
   public final void onAttach(Context context) {
      // Super runs before the wrapper is built, since ensureContextWrapper reads super.getContext().
      super.onAttach(context);
      this.ensureContextWrapper();
      if (!this.injected) {
         this.injected = true;
         AllContactCallback callback = (AllContactCallback) this.generatedComponent();
         AllContactFragment fragment = (AllContactFragment) this;
         callback.injectAllContacts();
      }
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = this.contextWrapper;
      // On a repeat attach, the activity found from the stored wrapper must be the new activity,
      // or the check fails with this message.
      Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureContextWrapper();
      if (!this.injected) {
         this.injected = true;
         AllContactCallback callback = (AllContactCallback) this.generatedComponent();
         AllContactFragment fragment = (AllContactFragment) this;
         callback.injectAllContacts();
      }
   }

   /**
    * The cloned inflater uses a new wrapper built from the superclass inflater and this fragment,
    * not the stored contextWrapper.
    */
   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
      return layoutInflater.cloneInContext(new FragmentContextWrapper(layoutInflater, this));
   }

   /**
    * hasBaseContext is computed from the same super.getContext() at the moment the wrapper is
    * first built.
    */
   public final void ensureContextWrapper() {
      if (this.contextWrapper == null) {
         this.contextWrapper = new FragmentContextWrapper(super.getContext(), this);
         this.hasBaseContext = ContextCheckUtil.check(super.getContext());
      }

   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Wraps super's default factory via ViewModelFactories.createForFragment.
      return ViewModelFactories.createForFragment(this, super.getDefaultViewModelProviderFactory());
   }
}
