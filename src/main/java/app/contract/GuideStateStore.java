package app.contract;

import com.next.base.mediator.isp.GuideState;

/**
 * Gets and sets a GuideState, with a separate isShown query.
 */
public interface GuideStateStore {
   GuideState getState();

   void setState(GuideState state);

   boolean isShown();
}
