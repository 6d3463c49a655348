// The app's build environment: whether this build is debuggable (gates the debug page behind the app-icon tap counter).
package env

import android.content.pm.ApplicationInfo
import appcontext.AppContextHolder

object AppEnv {
    @JvmStatic
    fun isDebug(): Boolean = (ApplicationInfo.FLAG_DEBUGGABLE and AppContextHolder.context.applicationInfo.flags) != 0

    @JvmStatic
    fun easterEggEnabled(): Boolean = isDebug()
}
