/*
 * Holds one lazily created LogRouter that every getInstance caller shares.
 */
package com.next.app.zlog

import app.log.LogRouter

/**
 * <p>
 *   日志
 * </p>
 *
 */
internal object ZLog {

    private val router: LogRouter by lazy {
        LogRouter()
    }

    @JvmStatic
    fun getInstance(): LogRouter {
        return router
    }
}
