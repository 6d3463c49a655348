// Stand-in: this install's device id as the request headers send it (the registered HostInfo's gaid).
package device

import com.next.app.common.host.HostInfo
import locator.ServiceRegistry

object ClientInfo {
    /** "" when no HostInfo is registered yet. */
    @JvmStatic
    fun deviceId(): String =
        (ServiceRegistry.ServiceLocator.getInstance(HostInfo::class.java) as? HostInfo)?.deviceId ?: ""
}
