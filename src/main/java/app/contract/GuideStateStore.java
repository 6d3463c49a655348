package app.contract;

import com.next.base.mediator.isp.GuideState;

/**
 * Gets and sets a GuideState, with a separate isShown query.
 */
public interface GuideStateStore {
   GuideState getState();

   void setState(GuideState state);

   boolean isShown();

   /**
    * The guide step the user came from, reported with the auto-sent greeting: the current state's
    * name, null when there is none.
    */
   default String entrance() {
      GuideState state = getState();
      return state == null ? null : state.name();
   }
}
