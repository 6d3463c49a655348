/*
 * Renders a "free" text label over a 9-patch or brush background. The wallet-aware FreeIcon gets a
 * Long free count from WalletDataCenter.olVideoCardFlow through StatefulWidget and hands off
 * either to FreeBadge or to the fallback. FreeTag and FreeBadge share an enabled gate and the same
 * 9-patch, padding and wrap modifier chain. FreeBackgroundTag and FreeTextLabel instead paint a
 * brush inside a rounded shape and have no gate. The text-driven FreeIcon overload does not read
 * the wallet; it turns FreeBadge on only for non-empty text.
 */
package com.next.feature.design.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.next.base.ui.compose.StatefulWidget
import com.next.base.ui.compose.colorResource
import com.next.base.ui.compose.draw9Patch
import com.next.base.ui.compose.stringResource
import com.next.lovey.R
import com.next.repository.repo.wallet.WalletDataCenter

/**
 * Shows the "free" badge while the wallet reports a positive free count,
 * otherwise the [fallback] content.
 */
@Composable
public fun FreeIcon(
  modifier: Modifier = Modifier,
  fontSize: TextUnit = 16.sp,
  padding: PaddingValues = PaddingValues(),
  enabled: Boolean = false,
  fallback: @Composable () -> Unit = {},
): Unit {
  // Only a count above zero picks the badge. Zero or a negative count shows the fallback.
  StatefulWidget(WalletDataCenter.olVideoCardFlow) { freeCount: Long ->
    if (freeCount > 0L) {
      // The enabled flag is passed through unchanged. With its default of false and a positive
      // count, neither the badge nor the fallback is drawn.
      FreeBadge(
        modifier,
        R.drawable.bg_free,
        stringResource(R.string.common_free),
        fontSize,
        colorResource(R.color.color_1A0B43),
        padding,
        enabled,
      )
    } else {
      fallback()
    }
  }
}

/** Draws nothing unless [enabled] is set. */
@Composable
public fun FreeTag(
  modifier: Modifier = Modifier,
  backgroundRes: Int,
  text: AnnotatedString,
  inlineContent: Map<String, InlineTextContent> = emptyMap(),
  textStyle: TextStyle = LocalTextStyle.current,
  padding: PaddingValues = PaddingValues(horizontal = 10.dp, vertical = 3.dp),
  enabled: Boolean = false,
): Unit {
  // Returning early emits no node, so nothing from the caller's modifier, size included, is laid
  // out when disabled.
  if (!enabled) {
    return
  }
  // The 9-patch comes before padding in the chain, so the background covers the padded area. For
  // example, the default padding makes it 20dp wider and 6dp taller than the text. Setting
  // maxLines = 1 keeps a long label on one line.
  Text(
    text = text,
    modifier = modifier.draw9Patch(backgroundRes).padding(padding).wrapContentSize(),
    maxLines = 1,
    inlineContent = inlineContent,
    style = textStyle,
  )
}

/** Draws nothing unless [enabled] is set. */
@Composable
public fun FreeBadge(
  modifier: Modifier = Modifier,
  backgroundRes: Int,
  text: String,
  fontSize: TextUnit = 16.sp,
  color: Color = colorResource(R.color.color_1A0B43),
  padding: PaddingValues = PaddingValues(horizontal = 10.dp, vertical = 3.dp),
  enabled: Boolean = false,
): Unit {
  if (!enabled) {
    return
  }
  // FontWeight(600) is semibold. Setting includeFontPadding = false drops Android's extra font
  // padding, so the text sits tight inside the 3dp vertical padding.
  Text(
    text = text,
    modifier = modifier.draw9Patch(backgroundRes).padding(padding).wrapContentSize(),
    maxLines = 1,
    style = TextStyle(
      color = color,
      fontSize = fontSize,
      fontWeight = FontWeight(600),
      fontStyle = FontStyle.Italic,
      platformStyle = PlatformTextStyle(includeFontPadding = false),
    ),
  )
}

/**
 * Unlike FreeTag, this has no enabled gate and no maxLines limit, so it always draws and its text
 * may wrap. The default shape rounds only the top-end and bottom-start corners by 12dp.
 */
@Composable
public fun FreeBackgroundTag(
  modifier: Modifier = Modifier,
  text: AnnotatedString,
  brush: Brush,
  inlineContent: Map<String, InlineTextContent> = emptyMap(),
  textStyle: TextStyle = LocalTextStyle.current,
  shape: RoundedCornerShape = RoundedCornerShape(topEnd = 12.dp, bottomStart = 12.dp),
  padding: PaddingValues = PaddingValues(horizontal = 10.dp, vertical = 3.dp),
): Unit {
  Text(
    text = text,
    modifier = modifier.background(brush, shape).padding(padding).wrapContentSize(),
    inlineContent = inlineContent,
    style = textStyle,
  )
}

/**
 * This is the plain-String counterpart of FreeBackgroundTag, without inline content.
 */
@Composable
public fun FreeTextLabel(
  modifier: Modifier = Modifier,
  text: String,
  brush: Brush,
  textStyle: TextStyle = LocalTextStyle.current,
  shape: RoundedCornerShape = RoundedCornerShape(topEnd = 12.dp, bottomStart = 12.dp),
  padding: PaddingValues = PaddingValues(horizontal = 10.dp, vertical = 3.dp),
): Unit {
  // The background(brush, shape) call comes before padding, so the brush fills the whole padded
  // rounded shape.
  Text(
    text = text,
    modifier = modifier.background(brush, shape).padding(padding).wrapContentSize(),
    style = textStyle,
  )
}

/** The badge form CommonTipsDialog places (written from it): res behind text, shown while text is not empty. */
@Composable
public fun FreeIcon(
  modifier: Modifier = Modifier,
  res: Int,
  text: String,
  fontSize: TextUnit = 16.sp,
  textColor: Color,
): Unit = FreeBadge(modifier, res, text, fontSize, textColor, enabled = text.isNotEmpty())
