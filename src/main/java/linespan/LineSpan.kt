// Stand-in: the text-size helper that FilterDialog imports from linespan; it hands on to dimens.
package linespan

import androidx.compose.ui.unit.TextUnit

fun getLineSpan(size: Int): TextUnit = dimens.textSp(size)
