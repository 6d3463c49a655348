/*
 * Context-available listener that performs one injection for a BaseContactBindingActivity by
 * calling injectBlackListActivity on its generated component. The injected flag on the activity
 * guards against a second run.
 */
package com.next.feature.contact.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.next.app.BlackListActivity;
import com.next.app.BlackListActivityInjector;

public final class BaseContactActivityListener implements OnContextAvailableListener {
   /**
    * The activity given to the constructor; its injected flag and generatedComponent() are used in
    * onContextAvailable.
    */
   public final BaseContactBindingActivity activity;

   @Override
   public final void onContextAvailable(Context context) {
      BaseContactBindingActivity activity = this.activity;
      // Runs injection once; the activity must be a BlackListActivity and generatedComponent() must return a
      // BlackListActivityInjector.
      if (!activity.injected) {
         activity.injected = true;
         BlackListActivityInjector injector = (BlackListActivityInjector) activity.generatedComponent();
         BlackListActivity blackListActivity = (BlackListActivity) activity;
         injector.injectBlackListActivity();
      }
   }

   /**
    * Called from the BaseContactBindingActivity constructor, which passes itself.
    */
   public BaseContactActivityListener(BaseContactBindingActivity activity) {
      this.activity = activity;
   }
}
