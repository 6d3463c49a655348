/*
 * Share callbacks: a result with an error message, a cancellation, and a chosen platform.
 */
package app.contract;

import com.next.base.mediator.isp.SharePlatform;

public interface SharePlatformListener {
   void onShareResult(String errorMessage);

   void onShareCancel();

   void shareTo(SharePlatform platform);
}
