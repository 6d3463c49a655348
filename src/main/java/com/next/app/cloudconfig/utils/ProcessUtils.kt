/*
 * Tells whether the current process is the app's main process, and gives the content URI of the
 * package's ConfigProvider fetch_update path. Both use the host application context, taken lazily
 * from the service locator.
 */
package com.next.app.cloudconfig.utils

import android.content.Context
import android.net.Uri
import com.next.app.common.host.HostContext
import com.next.app.common.utils.ProcessUtils2
import app.locator.ServiceLocator

object ProcessUtils {
    private val context: Context by lazy {
        val host = ServiceLocator.instance.getInstance(HostContext::class.java)
            ?: error("Need impl ${HostContext::class.java.simpleName} interface")
        host.applicationContext
    }

    private var mainProcess = false
    @Volatile
    private var mainProcessChecked = false

    val fetchUpdateUri: Uri by lazy {
        Uri.parse("content://${context.packageName}.ConfigProvider/fetch_update")
    }

    // The main process runs under the package name; the result is computed once
    val isMainProcess: Boolean
        get() {
            // This is double-checked locking. The volatile flag is written after mainProcess, so a
            // thread that reads true also sees the stored result.
            if (!mainProcessChecked) {
                synchronized(this) {
                    if (!mainProcessChecked) {
                        mainProcess = context.packageName == ProcessUtils2.getProcessName(context)
                        mainProcessChecked = true
                    }
                }
            }
            return mainProcess
        }
}
