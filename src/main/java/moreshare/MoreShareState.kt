// Written for the build: the pending "more" (system chooser) share (its listener and send time), read back by PlatformShareLauncher.checkShareResult and dismiss.
package moreshare

import app.contract.SharePlatformListener

object MoreShareState {
    @JvmField
    var callback: SharePlatformListener? = null

    /** When the share intent was sent; 0 when none is pending. */
    @JvmField
    var sentAt: Long = 0
}
