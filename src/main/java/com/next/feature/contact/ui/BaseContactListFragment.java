package com.next.feature.contact.ui;

import KJ5.AZ;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.csZ;

/**
 * Base for ContactListFragment; its one-time injection call is onContactListReady on the
 * ContactListCallback from YO().
 */
public abstract class BaseContactListFragment extends GGQ.fi implements KSx.fi {
   public volatile KJ5.ti componentManager;
   public final Object componentLock;
   public boolean injected;
   public boolean hasBaseContext;
   public ContextWrapper contextWrapper;

   public BaseContactListFragment() {
      this.componentLock = new Object();
      this.injected = false;
   }

   @Override
   public final Object YO() {
      // Double-checked locking; volatile is what makes the unlocked read valid.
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
      // hasBaseContext keeps the wrapper returned after super.a2O() becomes null.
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
         // Set before the callback, so a second b6x or bWO skips it.
         this.injected = true;
         ContactListCallback callback = (ContactListCallback) this.YO();
         ContactListFragment fragment = (ContactListFragment) this;
         callback.onContactListReady();
      }
   }

   @Override
   public final void bWO(Activity activity) {
      bWO = true;
      ContextWrapper wrapper = this.contextWrapper;
      // First call passes with no wrapper; later calls need the same Activity the wrapper resolves
      // to.
      com.google.android.gms.iid.sx.IX(wrapper == null || KJ5.ti.dA(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureContextWrapper();
      if (!this.injected) {
         this.injected = true;
         ContactListCallback callback = (ContactListCallback) this.YO();
         ContactListFragment fragment = (ContactListFragment) this;
         callback.onContactListReady();
      }
   }

   @Override
   public final LayoutInflater cjg(Bundle bundle) {
      LayoutInflater layoutInflater = super.cjg(bundle);
      // Inflated views get an AZ built from this inflater and this fragment.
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
