// Written for the build: the pending Instagram share (its listener and send time), read back by PlatformShareLauncher.checkShareResult and dismiss.
package instagramshare

import app.contract.SharePlatformListener

object InstagramShareState {
    @JvmField
    var callback: SharePlatformListener? = null

    /** When the share intent was sent; 0 when none is pending. */
    @JvmField
    var sentAt: Long = 0
}
