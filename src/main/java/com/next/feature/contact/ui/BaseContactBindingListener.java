/*
 * Context-available listener that injects a BaseContactBindingActivityAlt once, by calling
 * injectContactTypeList on its generated component. The activity's injected flag stops repeat
 * callbacks from injecting again.
 */
package com.next.feature.contact.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.next.app.ContactTypeListFragment;
import com.next.app.ContactTypeListInjector;

public final class BaseContactBindingListener implements OnContextAvailableListener {
   /**
    * Set by the constructor to the activity that registered this listener.
    */
   public final BaseContactBindingActivityAlt activity;

   @Override
   public final void onContextAvailable(Context context) {
      BaseContactBindingActivityAlt activity = this.activity;
      // One-time injection; the activity must also be a ContactTypeListFragment and generatedComponent() a
      // ContactTypeListInjector.
      if (!activity.injected) {
         activity.injected = true;
         ContactTypeListInjector injector = (ContactTypeListInjector) activity.generatedComponent();
         ContactTypeListFragment contactTypeList = (ContactTypeListFragment) activity;
         injector.injectContactTypeList();
      }
   }

   /**
    * Called from the BaseContactBindingActivityAlt constructor with that activity.
    */
   public BaseContactBindingListener(BaseContactBindingActivityAlt activity) {
      this.activity = activity;
   }
}
