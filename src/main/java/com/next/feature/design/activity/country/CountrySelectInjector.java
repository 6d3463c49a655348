/*
 * Injects a CountrySelectBaseActivity once, on its first context-available callback. It marks the
 * activity injected, then passes the activity, cast to CountrySelectActivity, to the component's
 * injectCountrySelectActivity.
 */
package com.next.feature.design.activity.country;

import android.content.Context;

import contextaware.OnContextAvailableListener;

public final class CountrySelectInjector implements OnContextAvailableListener {
  public CountrySelectInjector(CountrySelectBaseActivity activity) {
    this.activity = activity;
  }

  public final CountrySelectBaseActivity activity;

  @Override
  public final void onContextAvailable(Context context) {
      CountrySelectBaseActivity activity = this.activity;
    if (!activity.injected) {
      activity.injected = true;
      ((CountrySelectComponent) this.activity.generatedComponent()).injectCountrySelectActivity((CountrySelectActivity) this.activity);
    }
  }
}
