package com.next.app.activation.impl

import activationsetup.ActivationConfig
import android.net.ConnectivityManager
import android.net.Network
import app.api2.ActivationApi
import app.api2.ApiServiceHolder
import com.next.app.activation.ActivationManager
import com.next.app.activation.impl.isp.ActivationDataReader
import com.next.app.activation.impl.isp.ZLog
import com.next.app.common.ext.runOnBackground

/**
 * Device activation against the activation host: get_did2 asks for the device id, install2 reports
 * a new install referrer, signin2 signs the device in on the deferred init.
 */
class InternalActivationImpl2 {

    var config: ActivationConfig? = null

    /** The activation host: ApiServiceHolder builds ActivationApi on it (the calls pass full URLs). */
    val baseUrl: String get() = config?.apiHost ?: ""

    /** Set once the GAID lookup has answered; requests wait for it. */
    @JvmField
    @Volatile
    var netEnabled = false

    /** A request that failed while offline is sent again when a network comes up. */
    val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            if (netEnabled && ActivationDataReader.readDidEntity() == null) {
                startNetRequest()
            }
        }
    }

    fun start() {
        if (config?.autoActivate == true) {
            ActivationManager.instance.startActivation()
        }
    }

    fun startNetRequest() {
        runOnBackground {
            val config = config ?: return@runOnBackground
            try {
                val reader = ActivationDataReader.getInstance()
                val api = ApiServiceHolder.getService() as ActivationApi
                if (ActivationDataReader.readDidEntity() == null) {
                    api.requestDidInfo(config.apiHost + config.getDidPath, params(reader)).data?.let { reader.setDidEntity(it) }
                }
                if (reader.setInstallInfo("activation")) {
                    api.requestDidRefresh(config.apiHost + config.installPath, params(reader)).data?.let { reader.setDidEntity(it) }
                }
            } catch (e: Exception) {
                ZLog.getLogger().logVerbose("InternalActivationImpl2", "startNetRequest: $e")
            }
        }
    }

    fun signIn() {
        runOnBackground {
            val config = config ?: return@runOnBackground
            try {
                val reader = ActivationDataReader.getInstance()
                val api = ApiServiceHolder.getService() as ActivationApi
                api.requestDefaultDid(config.apiHost + config.signInPath, params(reader)).data?.let { reader.setDidEntity(it) }
            } catch (e: Exception) {
                ZLog.getLogger().logVerbose("InternalActivationImpl2", "signIn: $e")
            }
        }
    }

    private fun params(reader: ActivationDataReader): HashMap<String, String> = hashMapOf(
        "did" to reader.getLanguage(),
        "gaid" to reader.getDeviceId(),
        "aid" to reader.getUserAgent(),
        "cha" to reader.getAppId(),
        "sub" to reader.getRegion(),
        "abslot" to reader.getChannel(),
        "instinfo" to reader.getInstallInfo(),
        "sid" to reader.getAppSecret()
    )
}
