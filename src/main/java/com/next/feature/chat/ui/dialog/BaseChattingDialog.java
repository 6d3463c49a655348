package com.next.feature.chat.ui.dialog;

import KJ5.AZ;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.csZ;

import com.next.base.ui.dialog.BaseDialogFragment;

/**
 * Dialog base with the same lazy manager and context wrapper; injects through
 * ChattingDialogCallback and requires this to be a ChattingDialog.
 */
public abstract class BaseChattingDialog extends BaseDialogFragment implements KSx.fi {
   public volatile KJ5.ti componentManager;
   public final Object componentLock;
   public boolean injected;
   public boolean hasBaseContext;
   public ContextWrapper contextWrapper;

   public BaseChattingDialog() {
      this.componentLock = new Object();
      this.injected = false;
   }

   @Override
   public final Object YO() {
      // Double-checked locking on componentLock, which is final and set in the constructor before
      // any call.
      if (this.componentManager == null) {
         Object lock = this.componentLock;
         synchronized (lock) {
            if (this.componentManager == null) {
               this.componentManager = new KJ5.ti(this);
            }
         }
      }
      return this.componentManager.YO();
   }

   @Override
   public final Context a2O() {
      // Returns null when super has no context and hasBaseContext is false, even if a wrapper was
      // built earlier.
      if (super.a2O() == null && !this.hasBaseContext) {
         return null;
      } else {
         this.ensureContextWrapper();
         return this.contextWrapper;
      }
   }

   @Override
   public final void b6x(Context context) {
      super.b6x(context);
      this.ensureContextWrapper();
      if (!this.injected) {
         // Flag set first, so a re-entrant call during injection cannot inject again.
         this.injected = true;
         ChattingDialogCallback callback = (ChattingDialogCallback) this.YO();
         ChattingDialog dialog = (ChattingDialog) this;
         callback.injectChatting();
      }
   }

   @Override
   public final void bWO(Activity activity) {
      bWO = true;
      ContextWrapper wrapper = this.contextWrapper;
      com.google.android.gms.iid.sx.IX(wrapper == null || KJ5.ti.dA(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureContextWrapper();
      if (!this.injected) {
         this.injected = true;
         ChattingDialogCallback callback = (ChattingDialogCallback) this.YO();
         ChattingDialog dialog = (ChattingDialog) this;
         callback.injectChatting();
      }
   }

   @Override
   public final LayoutInflater cjg(Bundle bundle) {
      LayoutInflater layoutInflater = super.cjg(bundle);
      // Inflater cloned around an AZ built from the inflater and this dialog, so inflated views
      // use it.
      return layoutInflater.cloneInContext(new AZ(layoutInflater, this));
   }

   public final void ensureContextWrapper() {
      if (this.contextWrapper == null) {
         this.contextWrapper = new AZ(super.a2O(), this);
         this.hasBaseContext = KsD.cs.d(super.a2O());
      }

   }

   @Override
   public final csZ.fi getDefaultViewModelProviderFactory() {
      return KEx.cs.dA(this, super.getDefaultViewModelProviderFactory());
   }
}
