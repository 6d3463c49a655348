// Missing class, written from its callers: the app's corner shape tokens (AppInitializer builds them,
// LocalAppShapes hands them out).
package theme

import androidx.compose.foundation.shape.CornerSize

class AppShapes(
    val topStart: CornerSize,
    val topEnd: CornerSize,
    val bottomEnd: CornerSize,
    val bottomStart: CornerSize,
)
