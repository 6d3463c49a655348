/*
 * Returns the current process name, using Application.getProcessName on API 28 and up and
 * otherwise trying a reflective ActivityThread call, the /proc cmdline file and the
 * running-process list in that order. Each later step runs only when the earlier one throws or,
 * for reflection, returns a non-String; an empty string means every step found nothing.
 */
package com.next.app.common.utils

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import java.io.BufferedReader
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStreamReader

/**
 * 获取当前进程名：Build>=P 用 Application.getProcessName，否则反射/proc/cmdline/ActivityManager 回退。
 */
object ProcessUtils2 {

    @JvmStatic
    fun getProcessName(context: Context): String {
        if (Build.VERSION.SDK_INT >= 28) {
            return Application.getProcessName()
        }

        // 1st: 反射 ActivityThread.currentProcessName
        try {
            // The class is loaded without initialization through the Application class loader, and
            // the static method is invoked with a null receiver.
            val cls = Class.forName(
                "android.app.ActivityThread",
                false,
                Application::class.java.classLoader
            )
            val method = cls.getDeclaredMethod("currentProcessName")
            method.setAccessible(true)
            val result = method.invoke(null)
            // A non-String result falls through to the later fallbacks.
            if (result is String) return result
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // 2nd: /proc/{pid}/cmdline
        val pid = android.os.Process.myPid()
        var reader: BufferedReader? = null
        try {
            reader = BufferedReader(
                InputStreamReader(
                    FileInputStream("/proc/$pid/cmdline"),
                    "iso-8859-1"
                )
            )
            var c: Int
            val processName = StringBuilder()
            // Reads until the first NUL byte or end of file, so only the first cmdline argument is
            // kept; an empty file returns an empty name instead of falling through.
            while (reader.read().also { c = it } > 0) {
                processName.append(c.toChar())
            }
            return processName.toString()
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            try {
                reader?.close()
            } catch (_: IOException) {
            }
        }

        // 3rd: ActivityManager
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val processInfoList = manager.getRunningAppProcesses()
        if (processInfoList != null) {
            for (processInfo in processInfoList) {
                if (processInfo.pid == pid) {
                    return processInfo.processName
                }
            }
        }

        // Reached when the process list is null or has no entry with this pid.
        return ""
    }
}
