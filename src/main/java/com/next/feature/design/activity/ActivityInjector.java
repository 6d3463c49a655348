/*
 * Injects a DesignComposeActivity once, on its first context-available callback. It sets the
 * activity's injected flag, fetches the activity's component through generatedComponent and calls
 * its ImagePreviewActivity injection method.
 */
package com.next.feature.design.activity;

import android.content.Context;

import contextaware.OnContextAvailableListener;

import com.next.app.ImagePreviewActivity;
import com.next.app.ImagePreviewActivityInjector;

public final class ActivityInjector implements OnContextAvailableListener {
  public ActivityInjector(DesignComposeActivity activity) {
    this.activity = activity;
  }

  public final DesignComposeActivity activity;

  @Override
  public final void onContextAvailable(Context context) {
    DesignComposeActivity activity = this.activity;
    // The flag is set before injecting, so any later callback on the same activity does nothing.
    if (!activity.injected) {
      activity.injected = true;
      ImagePreviewActivityInjector injector = (ImagePreviewActivityInjector) this.activity.generatedComponent();
      // The cast fails fast if the activity is not the expected subclass.
      ImagePreviewActivity previewActivity = (ImagePreviewActivity) this.activity;
      injector.injectImagePreviewActivity();
    }
  }
}
