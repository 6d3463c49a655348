/*
 * Reports events by name, with properties given as Pair arrays, a string map, a raw map, or none
 * at all. Each call passes a reportServer or report flag through to the implementation.
 */
package app.contract;

import java.util.Map;

import kotlin.Pair;

import org.json.JSONException;

public interface EventReporter {
   void reportEvent(String eventName, Pair<String, String>[] properties, boolean reportServer);

   void reportEventWithStringMap(String eventName, Map<String, String> properties, boolean reportServer);

   void reportEventWithMap(String eventName, Map properties, boolean reportServer);

   void reportEventWithArray(String eventName, Pair<String, String>[] properties, boolean reportServer);

   void reportEventFlag(String eventName, boolean reportServer);

   /**
    * Takes a fixed set of detail fields and declares JSONException, so every caller has to catch
    * or rethrow it.
    */
   void reportDetailedEvent(
      String eventType,
      String eventName,
      String biz,
      String platformId,
      double quantity,
      String quantityType,
      Integer serverIsSend,
      String isNew,
      boolean report
   ) throws JSONException;
}
