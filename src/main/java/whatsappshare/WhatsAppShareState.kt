// Written for the build: the pending WhatsApp share (its listener and send time), read back by PlatformShareLauncher.checkShareResult and dismiss.
package whatsappshare

import app.contract.SharePlatformListener

object WhatsAppShareState {
    @JvmField
    var callback: SharePlatformListener? = null

    /** When the share intent was sent; 0 when none is pending. */
    @JvmField
    var sentAt: Long = 0
}
