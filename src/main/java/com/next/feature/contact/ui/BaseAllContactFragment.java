package com.next.feature.contact.ui;

import KJ5.AZ;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.csZ;

/**
 * Base for AllContactFragment; injection runs through AllContactCallback from YO(), guarded by
 * injected.
 */
public abstract class BaseAllContactFragment extends GGQ.fi implements KSx.fi {
   public volatile KJ5.ti componentManager;
   public final Object componentLock;
   public boolean injected;
   public boolean hasBaseContext;
   public ContextWrapper contextWrapper;

   public BaseAllContactFragment() {
      this.componentLock = new Object();
      this.injected = false;
   }

   @Override
   public final Object YO() {
      // Fast unlocked check; the volatile write publishes the manager created under the lock.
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
      if (super.a2O() == null && !this.hasBaseContext) {
         return null;
      } else {
         this.ensureContextWrapper();
         return this.contextWrapper;
      }
   }

   @Override
   public final void b6x(Context context) {
      // Super runs before the wrapper is built, since ensureContextWrapper reads super.a2O().
      super.b6x(context);
      this.ensureContextWrapper();
      if (!this.injected) {
         this.injected = true;
         AllContactCallback callback = (AllContactCallback) this.YO();
         AllContactFragment fragment = (AllContactFragment) this;
         callback.injectAllContacts();
      }
   }

   @Override
   public final void bWO(Activity activity) {
      bWO = true;
      ContextWrapper wrapper = this.contextWrapper;
      // Passes when no wrapper exists; otherwise the Activity must be the one behind the existing
      // wrapper.
      com.google.android.gms.iid.sx.IX(wrapper == null || KJ5.ti.dA(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureContextWrapper();
      if (!this.injected) {
         this.injected = true;
         AllContactCallback callback = (AllContactCallback) this.YO();
         AllContactFragment fragment = (AllContactFragment) this;
         callback.injectAllContacts();
      }
   }

   @Override
   public final LayoutInflater cjg(Bundle bundle) {
      LayoutInflater layoutInflater = super.cjg(bundle);
      return layoutInflater.cloneInContext(new AZ(layoutInflater, this));
   }

   public final void ensureContextWrapper() {
      if (this.contextWrapper == null) {
         // Created once here; this method does not replace it later, so a later context change is
         // not reflected.
         this.contextWrapper = new AZ(super.a2O(), this);
         this.hasBaseContext = KsD.cs.d(super.a2O());
      }

   }

   @Override
   public final csZ.fi getDefaultViewModelProviderFactory() {
      // Wraps super's default factory via KEx.cs.dA.
      return KEx.cs.dA(this, super.getDefaultViewModelProviderFactory());
   }
}
