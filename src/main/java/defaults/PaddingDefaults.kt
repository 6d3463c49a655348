// Missing class, written from its callers: the spacing tokens the app registers at start.
package defaults

import app.layout.padding.AppPadding

object PaddingDefaults {

    /** Set once by AppInitializer, read by UnifiedDensityProvider. */
    @JvmStatic
    lateinit var currentPadding: AppPadding
}
