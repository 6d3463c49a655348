/*
 * Runs member injection once for the owning activity when its context becomes available, using the
 * injector that the activity's component supplier returns.
 */
package app.ui.activity2;

import android.content.Context;

import contextaware.OnContextReadyListener;

import com.next.app.WeeklyCardActivity;
import com.next.app.WeeklyCardActivityInjector;

public final class ActivityContextListener implements OnContextReadyListener {
  public final InjectableComposeActivity activity;

  @Override
  public final void onContextReady(final Context context) {
    InjectableComposeActivity activity = this.activity;
    // The flag stops injection from running twice if the callback fires more than once for this
    // activity instance.
    if (!activity.injected) {
      activity.injected = true;
      WeeklyCardActivityInjector injector = (WeeklyCardActivityInjector) activity.get();
      WeeklyCardActivity target = (WeeklyCardActivity) activity;
      injector.injectWeeklyCardActivity();
    }
  }

  public ActivityContextListener(InjectableComposeActivity injectablecomposeactivity) {
    activity = injectablecomposeactivity;
  }
}
