package com.next.repository.network

import services.ServiceLocator
import com.next.data.network.EndpointProvider as ServerHostConfig

/**
 * Throws on first access if no ServerHostConfig is registered; racing initializers keep the first
 * result.
 */
val serverHostConfig: ServerHostConfig by lazy(LazyThreadSafetyMode.PUBLICATION) {
    ServiceLocator.instance.find(ServerHostConfig::class.java)
        ?: error("Need impl ${ServerHostConfig::class.java} interface")
}

/**
 * The app's backend services: each one lives under the API server host (base, also read as
 * baseUrl) at its own path; callers join them as base + "/" + path.
 */
enum class ServiceHost(@JvmField val path: String) {
    Account("next-account"),
    FileUpload("next-file"),
    Report("next-report"),
    Config("next-config"),
    Feedback("next-feedback"),
    Event("next-event"),
    User("next-user"),
    Gift("next-gift"),
    Goods("next-goods"),
    IM("next-im"),
    Price("next-price"),
    RTM("next-rtm"),
    Album("next-album"),
    Wallet("next-asset"),
    Relation("next-relation"),
    UserBlock("next-block"),
    HomePage("next-homepage"),
    Share("next-share");

    /**
     * The backend that the next.backend setting names (without its trailing slash), else the API
     * server host that the registered host config names, e.g. "https://host/api".
     */
    @JvmField
    val base: String = com.next.app.aegis.ApiHost.backend()?.removeSuffix("/")
        ?: com.next.data.network.serverHostConfig.authEndpoint.endpoint.toString()

    @JvmField
    val baseUrl: String = base
}
