// Missing object, written from its callers: the shapes of the design components (avatars are round).
package shape

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.graphics.Shape

object AppShapes {
    val avatar: Shape = CircleShape
}
