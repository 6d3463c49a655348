// The shape tokens the app registers at start.
package theme

object AppShapeDefaults {

    /** Set once by AppInitializer, read by UnifiedDensityProvider. */
    @JvmStatic
    lateinit var currentShapes: AppShapes
}
