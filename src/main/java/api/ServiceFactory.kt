// Missing class, written from its caller (BackendReportManager): a Retrofit service on the app's API host.
package api

import app.net2.ApiFactory
import com.next.data.network.serverHostConfig

object ServiceFactory {

    /** The service for clazz through ApiFactory; channel and sign are the caller's network channel and signing flag. */
    @JvmStatic
    fun <T> create(clazz: Class<T>, channel: String, sign: Boolean): T {
        val endpoint = serverHostConfig.authEndpoint.endpoint
        return ApiFactory.getService(clazz, endpoint.scheme() + "://" + endpoint.host() + endpoint.path())
    }
}
