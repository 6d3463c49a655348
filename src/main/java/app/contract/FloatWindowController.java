/*
 * Controls the floating windows: it exposes the greeting and work-mode window components, updates
 * visibility for a given activity, and can report showing, dismiss, and refresh.
 */
package app.contract;

import com.next.feature.anchor.floatwindow.WorkModeWindowComponent;
import com.next.feature.anchor.greeting.floatwindow.GreetingWindowComponent;

public interface FloatWindowController {
   GreetingWindowComponent getGreetingWindow();

   WorkModeWindowComponent getWorkModeWindow();

   void updateVisibility(Object activity, boolean isCurrent);

   boolean isShowing();

   void dismiss();

   void refresh();
}
