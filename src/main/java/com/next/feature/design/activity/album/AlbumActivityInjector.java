/*
 * Injects an AlbumBaseActivity once, when its context first becomes available. It marks the
 * activity injected, takes the component from generatedComponent as a PhotoPickerActivityInjector
 * and calls its PhotoPickerActivity injection method.
 */
package com.next.feature.design.activity.album;

import android.content.Context;

import contextaware.OnContextAvailableListener;

import com.next.app.PhotoPickerActivity;
import com.next.app.PhotoPickerActivityInjector;

public final class AlbumActivityInjector implements OnContextAvailableListener {
  public AlbumActivityInjector(AlbumBaseActivity activity) {
    this.activity = activity;
  }

  public final AlbumBaseActivity activity;

  @Override
  public final void onContextAvailable(Context context) {
      AlbumBaseActivity activity = this.activity;
    // Setting the flag before injecting makes every later callback on this activity a no-op.
    if (!activity.injected) {
      activity.injected = true;
      PhotoPickerActivityInjector injector = (PhotoPickerActivityInjector) this.activity.generatedComponent();
      // The cast fails fast if the activity is not the expected subclass.
      PhotoPickerActivity pickerActivity = (PhotoPickerActivity) this.activity;
      injector.injectPhotoPickerActivity();
    }
  }
}
