/*
 * Callbacks for a hosting screen: a title, close requests, typed events, and fullscreen toggles
 * for a ComposeActivity.
 */
package app.contract;

import com.next.base.mediator.isp.EventType;
import com.next.base.ui.framework.ComposeActivity;

public interface EventListener2 {
   void setTitle(String title);

   void onClose();

   void onEvent(EventType eventType);

   void setFullscreen(boolean fullscreen, ComposeActivity activity);
}
