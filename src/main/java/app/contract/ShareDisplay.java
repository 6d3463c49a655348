/*
 * Share UI contract: share content to a platform through a ShareDialog, report progress out of
 * maxProgress, check the result, and dismiss.
 */
package app.contract;

import com.next.base.mediator.isp.SharePlatform;
import com.next.feature.share.ShareDialog;

public interface ShareDisplay {
   void checkShareResult();

   void dismiss();

   void shareToPlatform(SharePlatform platform, ShareContent2 content, ShareDialog shareDialog);

   void onShareProgress(Object params, int progress, int maxProgress);
}
