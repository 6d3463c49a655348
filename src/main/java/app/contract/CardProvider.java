/*
 * Interface that sets an RtmAppConfig listener, builds RtmClient cards, and takes a ready handler.
 */
package app.contract;

import functions.Function0;

public interface CardProvider {
   void setListener(RtmAppConfig appId);

   RtmClient createCard(RtmEngineConfig appId);

   void setOnReady(Function0 handler);
}
