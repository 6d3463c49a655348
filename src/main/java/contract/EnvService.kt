// Missing interface, written from its caller (AnchorCenterViewModel): whether the app runs a debug environment.
package contract

interface EnvService {
    fun isDebug(): Boolean
}
