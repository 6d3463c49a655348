// The pending X share (its listener and send time), read back by PlatformShareLauncher.checkShareResult and dismiss.
package app.share.platform

import app.contract.SharePlatformListener

object XShareState {
    /** The X platform's pending share callback. */
    @JvmField
    var callback: SharePlatformListener? = null

    /** When the X platform's pending share was sent (ms). */
    @JvmField
    var sentAt: Long = 0
}
