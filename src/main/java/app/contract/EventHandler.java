/*
 * Handles one named event: getEventName names it, handleEvent processes a BaseEvent, and reset is
 * offered.
 */
package app.contract;

import com.next.data.model.eventdriven.BaseEvent;

public interface EventHandler {
   void reset();

   String getEventName();

   kotlin.Unit handleEvent(BaseEvent event);
}
