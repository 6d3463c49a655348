package com.next.feature.chat.ui.component;

import KJ5.AZ;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.csZ;

/**
 * Same lazy manager and one-time context wrapper; injection goes through MessageListCallback and
 * requires this to be a MessageListComponent.
 */
public abstract class BaseMessageListComponent extends GGQ.fi implements KSx.fi {
   public volatile KJ5.ti componentManager;
   public final Object componentLock;
   public boolean injected;
   public boolean hasBaseContext;
   public ContextWrapper contextWrapper;

   public BaseMessageListComponent() {
      this.componentLock = new Object();
      this.injected = false;
   }

   @Override
   public final Object YO() {
      // Checked again inside the lock, so two racing threads create only one manager.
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
      // Super first, so super.a2O() is set before ensureContextWrapper wraps it.
      super.b6x(context);
      this.ensureContextWrapper();
      if (!this.injected) {
         this.injected = true;
         MessageListCallback callback = (MessageListCallback) this.YO();
         MessageListComponent component = (MessageListComponent) this;
         callback.injectMessageList();
      }
   }

   @Override
   public final void bWO(Activity activity) {
      bWO = true;
      ContextWrapper wrapper = this.contextWrapper;
      // Null wrapper means first call and passes; otherwise the Activity must match the one the
      // wrapper resolves to.
      com.google.android.gms.iid.sx.IX(wrapper == null || KJ5.ti.dA(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureContextWrapper();
      if (!this.injected) {
         this.injected = true;
         MessageListCallback callback = (MessageListCallback) this.YO();
         MessageListComponent component = (MessageListComponent) this;
         callback.injectMessageList();
      }
   }

   @Override
   public final LayoutInflater cjg(Bundle bundle) {
      LayoutInflater layoutInflater = super.cjg(bundle);
      // Cloned so views inflated here get the AZ wrapper, not the raw inflater context.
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
