// Stand-in written from its callers: the app's logger interface (ZLogger implements it), with the short forms callers use.
package com.next.base.corelib.log

/**
 * Implementations supply the seven abstract members, and every short form below hands on to one of
 * them. Overriding logWarning, for instance, also changes warn, w and logWarn.
 */
interface Logger : Logger2 {
    override fun setDebugEnabled(enabled: Boolean)
    override fun logInfo(logTag: String, msg: String?)
    fun logVerbose(logTag: String, msg: String?)
    /**
     * Debug output goes to logVerbose unless an implementation overrides this, so d, debug and sx
     * all end at verbose level.
     */
    override fun logDebug(logTag: String, msg: String?) = logVerbose(logTag, msg)
    override fun logWarning(logTag: String, msg: String)
    override fun logError(logTag: String, msg: String)
    override fun logException(logTag: String, msg: String, throwable: Throwable)
    override fun logThrowable(logTag: String, throwable: Throwable)

    /**
     * The warning, error and exception paths take a non-null message, so a null msg becomes an
     * empty string there; the info and debug paths pass null through as it is.
     */
    fun logWarn(logTag: String, msg: String?) = logWarning(logTag, msg ?: "")
    fun info(logTag: String, msg: String?) = logInfo(logTag, msg)
    fun i(logTag: String, msg: String?) = logInfo(logTag, msg)
    fun log(logTag: String, msg: String?) = logInfo(logTag, msg)
    fun debug(logTag: String, msg: String?) = logDebug(logTag, msg)
    fun d(logTag: String, msg: String?) = logDebug(logTag, msg)
    fun sx(logTag: String, msg: String?) = logDebug(logTag, msg)
    fun warn(logTag: String, msg: String?) = logWarning(logTag, msg ?: "")
    fun warn(logTag: String, msg: String?, throwable: Throwable) = logException(logTag, msg ?: "", throwable)
    fun w(logTag: String, msg: String?) = logWarning(logTag, msg ?: "")
    fun w(logTag: String, msg: String?, throwable: Throwable) = logException(logTag, msg ?: "", throwable)
    fun error(logTag: String, msg: String?) = logError(logTag, msg ?: "")
    fun error(logTag: String, msg: String?, throwable: Throwable) = logException(logTag, msg ?: "", throwable)
    fun error(logTag: String, throwable: Throwable) = logThrowable(logTag, throwable)
    /**
     * A warning with only a throwable goes to logThrowable, the same as error(logTag, throwable),
     * and not to logWarning.
     */
    fun w(logTag: String, throwable: Throwable) = logThrowable(logTag, throwable)
    fun e(logTag: String, msg: String?) = logError(logTag, msg ?: "")
    fun e(logTag: String, msg: String?, throwable: Throwable) = logException(logTag, msg ?: "", throwable)

    /**
     * One flag for the whole process, shared by every Logger implementation.
     */
    companion object {
        /** Set once the start banner has been written (see ZLogger.setDebugEnabled). */
        var debugEnabled: Boolean = false
    }
}
