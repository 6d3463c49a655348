// Stand-in: the settings screen's intents, as its view model imports them from intent.
package intent

import com.next.base.ui.framework.Placeholder

sealed class SettingIntent : Placeholder() {
    /** Clear the app cache. */
    object SessionActive : SettingIntent()

    /** Delete the account. */
    object SessionExpired : SettingIntent()
}
