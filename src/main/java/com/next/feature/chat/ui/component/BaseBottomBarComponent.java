package com.next.feature.chat.ui.component;

import KJ5.AZ;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.csZ;

import com.next.base.ui.framework.ComposeFragment;

/**
 * Lazily creates its component manager, wraps its context once and injects via BottomBarCallback
 * while injected is false.
 */
public abstract class BaseBottomBarComponent extends ComposeFragment implements KSx.fi {
   public volatile KJ5.ti componentManager;
   public final Object componentLock;
   public boolean injected;
   public boolean hasBaseContext;
   public ContextWrapper contextWrapper;

   public BaseBottomBarComponent() {
      this.componentLock = new Object();
      this.injected = false;
   }

   @Override
   public final Object YO() {
      // Double-checked locking; volatile makes the manager built under the lock visible to
      // unlocked readers.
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
      // Null only if super has no context and hasBaseContext is false; otherwise the once-built
      // wrapper.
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
         // Set before the call, so a later b6x or bWO call skips injection.
         this.injected = true;
         BottomBarCallback callback = (BottomBarCallback) this.YO();
         BottomBarComponent component = (BottomBarComponent) this;
         callback.injectBottomBar();
      }
   }

   @Override
   public final void bWO(Activity activity) {
      bWO = true;
      ContextWrapper wrapper = this.contextWrapper;
      // First call passes since no wrapper exists yet; a later different Activity fails this
      // check.
      com.google.android.gms.iid.sx.IX(wrapper == null || KJ5.ti.dA(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureContextWrapper();
      if (!this.injected) {
         this.injected = true;
         BottomBarCallback callback = (BottomBarCallback) this.YO();
         BottomBarComponent component = (BottomBarComponent) this;
         callback.injectBottomBar();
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
