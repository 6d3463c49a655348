package app.contract;

import kotlinx.coroutines.aZi;
import kotlinx.coroutines.flow.MutableStateFlow;

public interface AiSessionController {
   MutableStateFlow getStateFlow();

   kotlinx.coroutines.flow.StateFlow<java.util.Map<String, com.next.data.model.eventdriven.BaseEvent>> getSessionFlow();

   void reset();

   void pause();

   void resume();

   void setSessionId(String id);

   void destroy();

   void stop();

   void cancelAll();

   String sendMessage(String sessionId, String text, aZi mode, Long timeoutMs, String extra);

   /**
    * Sends the notify event eventName (sub-event subEventName, clientData sent as JSON) through the
    * event-driven center at once; returns its task id.
    */
   default String reportEvent(String eventName, String subEventName, Object clientData) {
      return com.next.feature.event.driven.EventDrivenCenter.INSTANCE.sendNotifyEvent(
         eventName, subEventName == null ? "" : subEventName, clientData, null, null);
   }

   /**
    * The same, as the chat screen calls it: originalTaskId is the task it answers (may be null);
    * type is not read (every notify event is sent alike).
    */
   default String reportEvent(String eventName, String subEventName, Object clientData, String originalTaskId, int type) {
      return com.next.feature.event.driven.EventDrivenCenter.INSTANCE.sendNotifyEvent(
         eventName, subEventName == null ? "" : subEventName, clientData, null, originalTaskId);
   }

   final class Defaults {
      // Bits set in mask drop the matching optional argument: 2 for text, 8 for timeoutMs
      public static String sendMessage(
         AiSessionController controller,
         String sessionId,
         String text,
         aZi mode,
         Long timeoutMs,
         int mask
      ) {
         String resolvedText = text;
         // Example: mask 10 holds bits 2 and 8, so text and timeoutMs both become null.
         if ((mask & 2) != 0) {
            resolvedText = null;
         }

         Long resolvedTimeout = timeoutMs;
         if ((mask & 8) != 0) {
            resolvedTimeout = null;
         }

         // extra is always null here; sessionId and mode pass through whatever the mask holds.
         return controller.sendMessage(sessionId, resolvedText, mode, resolvedTimeout, null);
      }
   }
}
