/*
 * Resolves attribution clients from a service registry according to the install config and exposes
 * each through a nullable getter. Construction creates the config on first access inside init,
 * then assigns each lateinit field only when its flag is set or its key is non-empty, leaving the
 * rest uninitialized. The getters test initialization so callers can read any client without
 * risking an uninitialized-property exception. getChannelInfo takes one such client and drops
 * referrers whose raw value is a placeholder.
 */
package com.next.app.channel.install.impl

import app.attribution.client.AttributionClient
import app.attribution.client.AttributionClientA
import app.attribution.client.AttributionClientB
import app.attribution.client.AttributionClientC
import app.attribution.client.AttributionClientD
import app.attribution.client.AttributionClientE
import app.attribution.client.AttributionClientF
import app.attribution.client.AttributionClientG
import config.InstallConfig
import app.locator.ServiceRegistry
import app.referrer.Referrer

class InternalInstallImpl {
    /**
     * Set only by init when enabled; reading it directly while unset throws, so prefer the
     * nullable getters below.
     */
    lateinit var attributionClientB: AttributionClientB
    lateinit var attributionClientF: AttributionClientF

    lateinit var  attributionClientC: AttributionClientC
    lateinit var  attributionClientA: AttributionClientA


    lateinit var  attributionClientD: AttributionClientD

    lateinit var  attributionClientE: AttributionClientE

    lateinit var  attributionClientG: AttributionClientG

    /**
     * First read happens in init, so building this object also builds the config.
     */
    val installConfig: InstallConfig by lazy {
        InstallConfig.create()
    }

    // The referrer clients in the order ActivationDataReader asks them: Google Play, Huawei, the
    // three keyed ones, then the two fallbacks; null while a client is unset.
    val preferredImpl: AttributionClient? get() = if (::attributionClientE.isInitialized) attributionClientE else null
    val secondaryImpl: AttributionClient? get() = if (::attributionClientG.isInitialized) attributionClientG else null
    val mzImpl: AttributionClient? get() = if (::attributionClientC.isInitialized) attributionClientC else null
    val azImpl: AttributionClient? get() = if (::attributionClientA.isInitialized) attributionClientA else null
    val skImpl: AttributionClient? get() = if (::attributionClientD.isInitialized) attributionClientD else null
    val fallbackImpl: AttributionClient? get() = if (::attributionClientB.isInitialized) attributionClientB else null
    val lastFallbackImpl: AttributionClient? get() = if (::attributionClientF.isInitialized) attributionClientF else null

    init {
        // Each client implementation is resolved only when the config enables it
        if (installConfig.needsAttributionClientB()) {
            // Each enabled type is fetched from the registry during construction, so the registry
            // must be able to supply it by then.
            attributionClientB = ServiceRegistry.getInstance(AttributionClientB::class.java)
        }
        if (installConfig.needsAttributionClientF()) {
            attributionClientF = ServiceRegistry.getInstance(AttributionClientF::class.java)
        }

        // This key uses isNotEmpty, so a whitespace-only key still enables C, whereas A and D
        // below use isNotBlank and skip it.
        if (installConfig.attributionClientCKey.isNotEmpty()) {
            attributionClientC = ServiceRegistry.getInstance(AttributionClientC::class.java)
        }

        if (installConfig.attributionClientAKey.isNotBlank()) {
            attributionClientA = ServiceRegistry.getInstance(AttributionClientA::class.java)
        }
        if (installConfig.attributionClientDKey.isNotBlank()) {
            attributionClientD = ServiceRegistry.getInstance(AttributionClientD::class.java)
        }

        if (installConfig.needsAttributionClientE()) {
            attributionClientE = ServiceRegistry.getInstance(AttributionClientE::class.java)
        }

        if (installConfig.needsAttributionClientG()) {
            attributionClientG = ServiceRegistry.getInstance(AttributionClientG::class.java)
        }
    }

    companion object {
        /**
         * 获取渠道信息
         */
        @JvmStatic
        fun getChannelInfo(attributionClient: AttributionClient?): Referrer? {
            // Null when no client is passed or the client has no referrer; that null is returned
            // unchanged.
            val referrer = attributionClient?.getReferrer()
            if (referrer != null) {
                val rawReferrer = referrer.rawReferrer
                // For example a raw value of "  " or "UNKNOWN" yields null, while any other value
                // returns the referrer as is.
                if (rawReferrer.isNullOrBlank() || rawReferrer == "UNKNOWN") {
                    return null
                }
            }
            return referrer
        }
    }
}
