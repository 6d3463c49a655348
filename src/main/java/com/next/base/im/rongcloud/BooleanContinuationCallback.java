/*
 * Bridges a RongCloud operation callback into a Kotlin coroutine. The suspended caller passes in
 * its continuation, and the SDK's success or error resumes it with true or false, so a failure
 * never throws into the caller.
 */
package com.next.base.im.rongcloud;

import io.rong.imlib.IRongCoreCallback;
import io.rong.imlib.IRongCoreEnum;

import kotlinx.coroutines.CancellableContinuation;

public final class BooleanContinuationCallback extends IRongCoreCallback.OperationCallback {
   public final CancellableContinuation<Boolean> continuation;

   public BooleanContinuationCallback(CancellableContinuation<? super Boolean> continuation) {
      super();
      this.continuation = (CancellableContinuation<Boolean>) continuation;
   }

   @Override
   public final void onError(IRongCoreEnum.CoreErrorCode errorCode) {
      // The error code is dropped, so callers can only tell that the operation failed.
      this.continuation.resumeWith(Boolean.FALSE);
   }

   @Override
   public final void onSuccess() {
      this.continuation.resumeWith(Boolean.TRUE);
   }
}
