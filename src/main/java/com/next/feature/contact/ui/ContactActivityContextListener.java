package com.next.feature.contact.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.next.app.AllContactActivity;
import com.next.app.Dismissible;

public final class ContactActivityContextListener implements OnContextAvailableListener {
   public final BaseContactActivity activity;

   @Override
   public final void onContextAvailable(Context context) {
      BaseContactActivity activity = this.activity;
      // Flag set first so a repeated context callback does not inject again; requires
      // AllContactActivity and a Dismissible from generatedComponent().
      if (!activity.injected) {
         activity.injected = true;
         Dismissible injector = (Dismissible) activity.generatedComponent();
         AllContactActivity allContactActivity = (AllContactActivity) activity;
         injector.onDismiss2();
      }
   }

   public ContactActivityContextListener(BaseContactActivity activity) {
      this.activity = activity;
   }
}
