/*
 * Starts activation by taking the registered HostInfo, which must be an ActivationDataReader, and
 * wiring it to an ActivationGaidListener around the shared InternalActivationImpl2. That listener
 * then gets a gaid, either at once from the cached value or later from a GaidExtractor. One
 * instance, created eagerly in the companion, holds the lazily built impl, the config and the
 * state.
 */
package com.next.app.activation

import activationsetup.ActivationConfig
import com.next.app.activation.impl.ActivationGaidListener
import com.next.app.activation.impl.InternalActivationImpl2
import com.next.app.activation.impl.isp.ActivationDataReader
import com.next.app.activation.impl.isp.ZLog
import com.next.app.channel.utils.GaidExtractor
import com.next.app.common.host.HostInfo
import app.sdk.config.SdkConfig
import app.locator.ServiceRegistry

class ActivationManager {

    internal val internalActivationImpl by lazy {
        InternalActivationImpl2()
    }

    val impl get() = internalActivationImpl

    var config: ActivationConfig? = null

    @JvmField
    var state: SdkConfig? = null

    fun startActivation() {
        val impl = internalActivationImpl
        ZLog.getLogger().logVerbose("InternalActivationImpl2", "startActivation")
        val host = ServiceRegistry.instance.getService(HostInfo::class.java)
            ?: throw IllegalStateException("Need impl ${HostInfo::class.java.simpleName} interface")
        // The cast throws ClassCastException if the registered HostInfo is any other type.
        val reader = host as ActivationDataReader
        val listener = ActivationGaidListener(impl)
        val gaid = reader.getDeviceId()
        reader.gaid = gaid
        // callback must be set before the extractor starts, because reader.gaidListener forwards
        // to whatever callback holds when the result arrives.
        reader.callback = listener
        // no cached gaid yet: fetch it in the background
        if (gaid.isNullOrBlank()) {
            val extractor = GaidExtractor()
            extractor.listener = reader.gaidListener
            extractor.start()
        } else {
            listener.onGaidResult(reader.gaid)
        }
    }

    /** Signs the device in once the deferred init runs. */
    fun onDeferredInitRepo() = internalActivationImpl.signIn()

    companion object {
        @JvmStatic
        fun getInstance() = instance

        @JvmField
        val instance: ActivationManager = ActivationManager()
    }
}
