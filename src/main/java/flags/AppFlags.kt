// Debug overrides of the app's remote switches.
package flags

object AppFlags {
    /** Shows the Facebook sign-in even when the remote config turns it off. */
    @JvmField
    var forceFacebookLogin = false
}
