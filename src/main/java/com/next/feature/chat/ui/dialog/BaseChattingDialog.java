/*
 * Dialog-fragment base that supplies a lazily built component manager, one context wrapper, and a
 * single injection on attach. Both onAttach overloads call ensureContextWrapper, and the first to
 * find injected false casts generatedComponent() to ChattingDialogCallback and calls
 * injectChatting. getContext, the layout inflater and the view model factory return wrapped forms
 * of the superclass results.
 */
package com.next.feature.chat.ui.dialog;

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

import com.next.base.ui.dialog.BaseDialogFragment;

public abstract class BaseChattingDialog extends BaseDialogFragment implements GeneratedComponentManager<Object> {
   /**
    * Volatile so the unlocked null check in generatedComponent is paired with the locked
    * assignment.
    */
   public volatile FragmentComponentManager componentManager;
   public final Object componentLock;
   /**
    * Shared by both onAttach overloads and set before injectChatting, so injection happens at most
    * once per dialog.
    */
   public boolean injected;
   public boolean hasBaseContext;
   public ContextWrapper contextWrapper;

   public BaseChattingDialog() {
      this.componentLock = new Object();
      this.injected = false;
   }

   /**
    * Lazily creates the manager with double-checked locking on componentLock and returns the
    * result of its get().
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

   @Override
   public final Context getContext() {
      // Returns null only while there is no superclass context and hasBaseContext is false;
      // otherwise the wrapper is built if needed and returned.
      if (super.getContext() == null && !this.hasBaseContext) {
         return null;
      } else {
         this.ensureContextWrapper();
         return this.contextWrapper;
      }
   }

   /**
    * The superclass attaches first so ensureContextWrapper can wrap a non-null super.getContext().
    */
   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.ensureContextWrapper();
      if (!this.injected) {
         this.injected = true;
         ChattingDialogCallback callback = (ChattingDialogCallback) this.generatedComponent();
         ChattingDialog dialog = (ChattingDialog) this;
         callback.injectChatting();
      }
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = this.contextWrapper;
      // If a wrapper exists from an earlier attach, its activity must match the one now attaching
      // or the check fails with this message.
      Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureContextWrapper();
      if (!this.injected) {
         this.injected = true;
         ChattingDialogCallback callback = (ChattingDialogCallback) this.generatedComponent();
         ChattingDialog dialog = (ChattingDialog) this;
         callback.injectChatting();
      }
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
      // Inflater cloned around an FragmentContextWrapper built from the inflater and this dialog, so inflated views
      // use it.
      return layoutInflater.cloneInContext(new FragmentContextWrapper(layoutInflater, this));
   }

   /**
    * Builds the wrapper and sets hasBaseContext together, once, when contextWrapper is still null.
    */
   public final void ensureContextWrapper() {
      if (this.contextWrapper == null) {
         this.contextWrapper = new FragmentContextWrapper(super.getContext(), this);
         this.hasBaseContext = ContextCheckUtil.check(super.getContext());
      }

   }

   /**
    * Passes this dialog and the superclass factory to ViewModelFactories.createForFragment.
    */
   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return ViewModelFactories.createForFragment(this, super.getDefaultViewModelProviderFactory());
   }
}
