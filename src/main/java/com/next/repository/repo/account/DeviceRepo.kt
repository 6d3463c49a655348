/*
 * Logs the device in or registers it through AuthApi, then maps the response to a LoginResult with
 * the Device primary login type.
 */
package com.next.repository.repo.account

import app.api.AuthApi
import app.locator.ServiceRegistry
import app.login.LoginResult
import mapper.toLoginResult
import com.next.app.activation.impl.isp.ActivationDataReader
import com.next.app.common.host.HostInfo
import com.next.data.model.login.PrimaryLoginType

class DeviceRepo constructor(
    private val api: AuthApi,
) {

    /**
     * error() throws IllegalStateException when no HostInfo is registered, and the cast throws
     * ClassCastException when the service is not an ActivationDataReader.
     */
    suspend fun loginOrRegister(): LoginResult {
        // The registered host implementation is expected to be the activation data reader
        val reader = (ServiceRegistry.registry.getService(HostInfo::class.java)
            ?: error("Need impl ${HostInfo::class.java.name} interface"))
                as ActivationDataReader
        // The did comes from readDidEntity and falls back to an empty string when there is no
        // entity or no did.
        return api.loginOrRegister(
            4,
            ActivationDataReader.readDidEntity()?.did ?: ""
        ).run {
            // run makes the API response the receiver of toLoginResult.
            toLoginResult(PrimaryLoginType.Device)
        }
    }
}
