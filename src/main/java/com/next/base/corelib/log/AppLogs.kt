// Stand-in written from its callers: the other names the code uses for the global logger AppLog.
package com.next.base.corelib.log

fun getAppLog(): Logger = AppLog

val appLog: Logger
    @JvmName("appLogValue") get() = AppLog

fun logger(): Logger = AppLog

fun appLogLazy(): Logger = AppLog

val appLogLazy: Logger
    @JvmName("appLogLazyValue") get() = AppLog
