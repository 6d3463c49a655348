/*
 * Holds one lazily created NetLogHelper, built once under a lock.
 */
package com.next.app.nettier.publish.config

class NetLogHelper {

    companion object {
        val instance: NetLogHelper by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            NetLogHelper()
        }
    }
}
