/*
 * Tells whether the calling process is the app's main process by comparing its process name with
 * the package name.
 */
package com.next.app.common.utils

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process

/** Whether this process is the application's main process. */
fun isMainProcess(context: Context): Boolean {
    // API 28 and up reads the name directly. Older versions look up the running process whose pid
    // is this one.
    val name = if (Build.VERSION.SDK_INT >= 28) {
        Application.getProcessName()
    } else {
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager?
        manager?.runningAppProcesses?.firstOrNull { it.pid == Process.myPid() }?.processName
    }
    // When no name can be found, the process counts as main.
    return name == null || name == context.packageName
}
