/*
 * Injects a CropBaseActivity once, when its context first becomes available. It marks the activity
 * injected, takes the component from generatedComponent as a CropCompatActivityInjector and calls
 * its CropCompatActivity injection method.
 */
package com.next.feature.design.activity.crop;

import android.content.Context;

import contextaware.OnContextAvailableListener;

import com.next.app.CropCompatActivity;
import com.next.app.CropCompatActivityInjector;

public final class CropActivityInjector implements OnContextAvailableListener {
  public CropActivityInjector(CropBaseActivity activity) {
    this.activity = activity;
  }

  public final CropBaseActivity activity;

  @Override
  public final void onContextAvailable(Context context) {
      CropBaseActivity activity = this.activity;
    // Setting the flag first means any repeated callback on this activity skips injection.
    if (!activity.injected) {
      activity.injected = true;
      CropCompatActivityInjector injector = (CropCompatActivityInjector) this.activity.generatedComponent();
      // The cast fails fast if the activity is not the expected subclass.
      CropCompatActivity cropActivity = (CropCompatActivity) this.activity;
      injector.injectCropCompatActivity();
    }
  }
}
