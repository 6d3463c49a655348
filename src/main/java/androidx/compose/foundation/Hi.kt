// Stand-in: outlined app helpers that callers reach as androidx.compose.foundation.Hi (HarmonyOS check, the
// call-duration text, and the X platform's pending share).
package androidx.compose.foundation

import app.contract.SharePlatformListener

object Hi {

    /** The X platform's pending share callback. */
    @JvmField
    var aOO: SharePlatformListener? = null

    /** When the X platform's pending share was sent (ms). */
    @JvmField
    var aJg: Long = 0

    /** Whether the device runs HarmonyOS: its build reports the "harmony" OS brand. */
    @JvmStatic
    fun IX(): Boolean = try {
        val buildEx = Class.forName("com.huawei.system.BuildEx")
        "harmony".equals(buildEx.getMethod("getOsBrand").invoke(buildEx)?.toString(), ignoreCase = true)
    } catch (e: Throwable) {
        false
    }

    /** The HarmonyOS version ("" when none). */
    @JvmStatic
    fun Gx(): String = try {
        val props = Class.forName("android.os.SystemProperties")
        props.getMethod("get", String::class.java, String::class.java)
            .invoke(null, "hw_sc.build.platform.version", "") as String
    } catch (e: Throwable) {
        ""
    }

    /** A duration in seconds as mm:ss, or h:mm:ss from one hour on; the second argument is the unused default mask. */
    @JvmStatic
    fun Ux(seconds: Long, mask: Int): String {
        val total = if (seconds < 0) 0 else seconds
        val hours = total / 3600
        val minutes = total % 3600 / 60
        val secs = total % 60
        return if (hours > 0) String.format("%d:%02d:%02d", hours, minutes, secs)
        else String.format("%02d:%02d", minutes, secs)
    }
}
