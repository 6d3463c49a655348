/*
 * Injects a CameraBaseActivity once, on its first context-available callback. It marks the
 * activity injected, takes its component from generatedComponent and calls the
 * CameraCompatActivity injection method on it.
 */
package com.next.feature.design.activity.camera;

import android.content.Context;

import contextaware.OnContextAvailableListener;

import com.next.app.CameraCompatActivity;
import com.next.app.CameraCompatActivityInjector;

public final class CameraActivityInjector implements OnContextAvailableListener {
  public CameraActivityInjector(CameraBaseActivity activity) {
    this.activity = activity;
  }

  public final CameraBaseActivity activity;

  @Override
  public final void onContextAvailable(Context context) {
      CameraBaseActivity activity = this.activity;
    if (!activity.injected) {
      activity.injected = true;
      // The component must implement CameraCompatActivityInjector, or this cast throws
      // ClassCastException.
      CameraCompatActivityInjector injector = (CameraCompatActivityInjector) this.activity.generatedComponent();
      // The cast fails fast if the activity is not the expected subclass.
      CameraCompatActivity cameraActivity = (CameraCompatActivity) this.activity;
      injector.injectCameraCompatActivity();
    }
  }
}
