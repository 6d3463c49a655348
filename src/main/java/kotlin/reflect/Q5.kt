// Stand-in: outlined Compose helpers that callers reach as kotlin.reflect.Q5 (the theme's colour and type tokens,
// and a shape clip).
package kotlin.reflect

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import app.layout.padding.ColorTokens
import app.layout.padding.TypographyTokens
import com.next.base.ui.compose.LocalAppColors
import com.next.base.ui.compose.LocalAppTypography

object Q5 {

    /** The current colour tokens. */
    @Composable
    @JvmStatic
    fun aXg(): ColorTokens = LocalAppColors.current

    /** The current typography tokens. */
    @Composable
    @JvmStatic
    fun a2O(): TypographyTokens = LocalAppTypography.current

    /** The modifier clipped to the shape. */
    @JvmStatic
    fun amO(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
}
