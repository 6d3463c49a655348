package com.next.feature.chat.ui.component;

import KJ5.AZ;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.csZ;

/**
 * Base for TopBarComponent; YO() must return a TopBarCallback or injection throws
 * ClassCastException.
 */
public abstract class BaseTopBarComponent extends GGQ.fi implements KSx.fi {
   public volatile KJ5.ti componentManager;
   public final Object componentLock;
   public boolean injected;
   public boolean hasBaseContext;
   public ContextWrapper contextWrapper;

   public BaseTopBarComponent() {
      this.componentLock = new Object();
      this.injected = false;
   }

   @Override
   public final Object YO() {
      // Unlocked read is the fast path; the volatile field makes it see a fully built manager.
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
      // hasBaseContext keeps returning the wrapper even after super.a2O() turns null.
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
         TopBarCallback callback = (TopBarCallback) this.YO();
         TopBarComponent component = (TopBarComponent) this;
         callback.injectTopBar();
      }
   }

   @Override
   public final void bWO(Activity activity) {
      bWO = true;
      ContextWrapper wrapper = this.contextWrapper;
      com.google.android.gms.iid.sx.IX(wrapper == null || KJ5.ti.dA(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureContextWrapper();
      // The first of b6x and bWO to run injects; the other sees the flag.
      if (!this.injected) {
         this.injected = true;
         TopBarCallback callback = (TopBarCallback) this.YO();
         TopBarComponent component = (TopBarComponent) this;
         callback.injectTopBar();
      }
   }

   @Override
   public final LayoutInflater cjg(Bundle bundle) {
      LayoutInflater layoutInflater = super.cjg(bundle);
      return layoutInflater.cloneInContext(new AZ(layoutInflater, this));
   }

   public final void ensureContextWrapper() {
      if (this.contextWrapper == null) {
         // Built once; hasBaseContext is recorded from the same super context at that moment.
         this.contextWrapper = new AZ(super.a2O(), this);
         this.hasBaseContext = KsD.cs.d(super.a2O());
      }

   }

   @Override
   public final csZ.fi getDefaultViewModelProviderFactory() {
      // Super's default factory is handed to KEx.cs.dA, whose result is returned.
      return KEx.cs.dA(this, super.getDefaultViewModelProviderFactory());
   }
}
