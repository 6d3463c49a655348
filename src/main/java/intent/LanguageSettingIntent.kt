// Stand-in: the language screen's intent, as its view model imports it from intent.
package intent

import com.next.base.ui.framework.Placeholder

sealed class LanguageSettingIntent : Placeholder() {
    /** The picked language code. */
    class SessionToken(@JvmField val token: String) : LanguageSettingIntent()
}
