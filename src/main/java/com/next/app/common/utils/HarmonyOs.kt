// HarmonyOS detection for the request parameters NetworkManager builds.
package com.next.app.common.utils

object HarmonyOs {

    /** Whether the device runs HarmonyOS: its build reports the "harmony" OS brand. */
    @JvmStatic
    fun isHarmonyOs(): Boolean = try {
        val buildEx = Class.forName("com.huawei.system.BuildEx")
        "harmony".equals(buildEx.getMethod("getOsBrand").invoke(buildEx)?.toString(), ignoreCase = true)
    } catch (e: Throwable) {
        false
    }

    /** The HarmonyOS version ("" when none). */
    @JvmStatic
    fun version(): String = try {
        val props = Class.forName("android.os.SystemProperties")
        props.getMethod("get", String::class.java, String::class.java)
            .invoke(null, "hw_sc.build.platform.version", "") as String
    } catch (e: Throwable) {
        ""
    }
}
