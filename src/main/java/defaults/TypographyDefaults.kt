package defaults

import app.layout.padding.TypographyTokens

object TypographyDefaults {

    /** Set once by AppInitializer, read by UnifiedDensityProvider. */
    @JvmStatic
    lateinit var currentTypography: TypographyTokens
}
