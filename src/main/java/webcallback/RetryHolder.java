/*
 * Holds a no-argument callback returning Unit in its single final field.
 */
package webcallback;

import functions.Function0;

import kotlin.Unit;

public final class RetryHolder {
   public final Function0<Unit> onRetry;

   public RetryHolder(Function0<Unit> onRetry) {
      super();
      this.onRetry = onRetry;
   }
}
