// Missing config written from its caller (InternalInstallImpl): which install-attribution clients this build uses.
// The service registry binds two of them, Google Play's referrer (E) and Huawei's (G); the keyed ones have no key here.
package config

class InstallConfig private constructor(
    val attributionClientAKey: String,
    val attributionClientCKey: String,
    val attributionClientDKey: String,
) {
    fun needsAttributionClientB(): Boolean = false

    fun needsAttributionClientE(): Boolean = true

    fun needsAttributionClientF(): Boolean = false

    fun needsAttributionClientG(): Boolean = true

    companion object {
        @JvmStatic
        fun create(): InstallConfig = InstallConfig("", "", "")
    }
}
