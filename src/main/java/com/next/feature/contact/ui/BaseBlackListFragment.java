package com.next.feature.contact.ui;

import KJ5.AZ;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.csZ;

/**
 * Base for BlackListFragment; YO() must return a BlackListCallback and this must be a
 * BlackListFragment.
 */
public abstract class BaseBlackListFragment extends GGQ.fi implements KSx.fi {
   public volatile KJ5.ti componentManager;
   public final Object componentLock;
   public boolean injected;
   public boolean hasBaseContext;
   public ContextWrapper contextWrapper;

   public BaseBlackListFragment() {
      this.componentLock = new Object();
      this.injected = false;
   }

   @Override
   public final Object YO() {
      // Second null check inside the lock stops two threads each creating a manager.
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
      // Null when super has no context and hasBaseContext is false; otherwise the wrapper, built
      // if missing.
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
         this.injected = true;
         BlackListCallback callback = (BlackListCallback) this.YO();
         BlackListFragment fragment = (BlackListFragment) this;
         callback.injectBlackList();
      }
   }

   @Override
   public final void bWO(Activity activity) {
      bWO = true;
      ContextWrapper wrapper = this.contextWrapper;
      // A repeated call with a different Activity than the wrapped one fails with this message.
      com.google.android.gms.iid.sx.IX(wrapper == null || KJ5.ti.dA(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureContextWrapper();
      // Flag shared with b6x, so injection happens on whichever runs first.
      if (!this.injected) {
         this.injected = true;
         BlackListCallback callback = (BlackListCallback) this.YO();
         BlackListFragment fragment = (BlackListFragment) this;
         callback.injectBlackList();
      }
   }

   @Override
   public final LayoutInflater cjg(Bundle bundle) {
      LayoutInflater layoutInflater = super.cjg(bundle);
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
