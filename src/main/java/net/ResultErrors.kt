// Missing function written from its caller (MatchViewModel): AppUtils.notifyError in the extension form callers import from net.
package net

import app.beauty.AppUtils
import app.paging.Result2

/** A failure posts its server message, or else fallbackMessage (cancellations post nothing); a success posts nothing. */
fun Result2<*>.notifyError(postToast: (String) -> Any?, fallbackMessage: String) =
    AppUtils.notifyError(this, postToast, fallbackMessage)
