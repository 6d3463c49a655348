/*
 * Abstract UiMarker state whose nested LoadStateHolder carries a PagingController load state for
 * the UI to react to.
 */
package appstate;

import com.next.base.ui.compose.paging.PagingController;
import com.next.base.ui.framework.UiMarker;

public abstract class PagingState extends UiMarker {

   public static final class LoadStateHolder extends PagingState {
      public final PagingController.LoadState loadState;

      public LoadStateHolder(PagingController.LoadState loadState) {
         this.loadState = loadState;
      }
   }
}
