// Missing class, written from its callers (MatchFragment's title and reward bars): the match page's bar colours.
package theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/** Title text colour, and the reward bar's border brush and background. */
class MatchBarColors(
    val textColor: Color,
    val borderBrush: Brush,
    val backgroundColor: Color,
)

/** The match page's bar colours: light text and a translucent reward bar over the dark background. */
@Composable
fun matchBarColors(): MatchBarColors = MatchBarColors(
    textColor = Color.White.copy(alpha = 0.8f),
    borderBrush = Brush.horizontalGradient(listOf(Color.White.copy(alpha = 0.4f), Color.White.copy(alpha = 0.1f))),
    backgroundColor = Color.Black.copy(alpha = 0.3f),
)
