package com.next.repository.network

import services.ServiceLocator

/**
 * Throws on first access if no ServerHostConfig is registered; racing initializers keep the first
 * result.
 */
val serverHostConfig: ServerHostConfig by lazy(LazyThreadSafetyMode.PUBLICATION) {
    ServiceLocator.instance.find(ServerHostConfig::class.java)
        ?: error("Need impl ${ServerHostConfig::class.java} interface")
}
