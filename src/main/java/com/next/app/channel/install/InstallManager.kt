/*
 * Holds one process-wide InstallManager, created once under a lock, which lazily builds a single
 * InternalInstallImpl.
 */
package com.next.app.channel.install

import com.next.app.channel.install.impl.InternalInstallImpl

class InstallManager {
    val internalInstallImpl by lazy {
        InternalInstallImpl()
    }

    companion object {
        val instance: InstallManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            InstallManager()
        }
    }
}
