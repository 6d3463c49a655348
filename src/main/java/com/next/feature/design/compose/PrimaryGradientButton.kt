/*
 * Builds a pill-shaped gradient button in Compose. Every entry point here forwards to
 * ButtonContent, which builds one modifier chain in a fixed order: margin, fixed size, click
 * handling, border, clip, then a background chosen by enabled state and mode. It fills that chain
 * with either a loading placeholder or the caller's row content. The Dp overloads pass Dp.value on
 * as raw floats, and the text variants only fix a height and a white Text style. Only the text
 * variants and direct ButtonContent calls can pick a DisableMode; the invoke path always gets
 * Grey.
 */
package com.next.feature.design.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.next.base.ui.compose.colorResource
import com.next.base.ui.compose.drawableBackground
import com.next.base.ui.compose.throttleClick
import com.next.feature.design.placeholder.Placeholder
import com.next.lovey.R
import dimens.nsp as dpToSp

/**
 * Stateless holder of the button composables; nothing is stored between calls, so all look and
 * behaviour come from the arguments of each call.
 */
object PrimaryGradientButton {

    /**
     * PrimaryGradientButton(...) as callers write it: ButtonContent with the sizes given in dp.
     */
    @Composable
    operator fun invoke(
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        enabled: Boolean = true,
        enableMode: EnableMode = EnableMode.Purple,
        contentPadding: PaddingValues = PaddingValues(horizontal = 30.dp),
        height: Dp = 54.dp,
        width: Dp = Dp.Infinity,
        horizontalArrangement: Arrangement.Horizontal = Arrangement.Center,
        content: @Composable RowScope.() -> Unit,
    ) = ButtonContent(
        onClick = onClick,
        enabled = enabled,
        enableMode = enableMode,
        horizontalArrangement = horizontalArrangement,
        contentPadding = contentPadding,
        height = height.value,
        width = width.value,
        modifier = modifier,
        content = content,
    )

    /** The same button under the name PrimaryGradientButton.Button. */
    @Composable
    fun Button(
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        enabled: Boolean = true,
        enableMode: EnableMode = EnableMode.Purple,
        contentPadding: PaddingValues = PaddingValues(horizontal = 30.dp),
        height: Dp = 54.dp,
        width: Dp = Dp.Infinity,
        content: @Composable RowScope.() -> Unit,
    ) = invoke(onClick, modifier, enabled, enableMode, contentPadding, height, width, content = content)

    /**
     * 54-high text button with 20sp text and a 30sp line height; enabled, modes and clickInterval
     * pass straight through to ButtonContent.
     */
    @Composable
    fun LagerText(
        text: String,
        enabled: Boolean = true,
        width: Float = Float.POSITIVE_INFINITY,
        contentPadding: PaddingValues = PaddingValues(horizontal = 30.dp),
        enableMode: EnableMode = EnableMode.Purple,
        disableMode: DisableMode = DisableMode.Grey,
        clickInterval: Int = 200,
        onClick: () -> Unit,
    ) {
        // The height is fixed here and not a parameter, so the corner radius is always 27 (54 /
        // 2).
        ButtonContent(
            enabled = enabled,
            enableMode = enableMode,
            disableMode = disableMode,
            contentPadding = contentPadding,
            width = width,
            height = 54f,
            clickInterval = clickInterval,
            onClick = onClick,
        ) {
            Text(
                text = text,
                color = colorResource(id = R.color.color_white_100),
                fontSize = 20.dpToSp(),
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Center,
                lineHeight = 30.dpToSp(),
            )
        }
    }

    /**
     * Same as LagerText but 44 high with bold 16sp text and no explicit line height, so the pill
     * radius is 22.
     */
    @Composable
    fun MediumText(
        text: String,
        enabled: Boolean = true,
        width: Float = Float.POSITIVE_INFINITY,
        contentPadding: PaddingValues = PaddingValues(horizontal = 30.dp),
        enableMode: EnableMode = EnableMode.Purple,
        disableMode: DisableMode = DisableMode.Grey,
        clickInterval: Int = 200,
        onClick: () -> Unit,
    ) {
        ButtonContent(
            enabled = enabled,
            enableMode = enableMode,
            disableMode = disableMode,
            contentPadding = contentPadding,
            width = width,
            height = 44f,
            clickInterval = clickInterval,
            onClick = onClick,
        ) {
            Text(
                text = text,
                fontSize = 16.dpToSp(),
                fontWeight = FontWeight.Bold,
                color = colorResource(id = R.color.color_white_100),
                textAlign = TextAlign.Center,
            )
        }
    }

    /**
     * Smallest text variant: 32 high with 13sp text, giving a corner radius of 16.
     */
    @Composable
    fun SmallText(
        text: String,
        enabled: Boolean = true,
        width: Float = Float.POSITIVE_INFINITY,
        contentPadding: PaddingValues = PaddingValues(horizontal = 30.dp),
        enableMode: EnableMode = EnableMode.Purple,
        disableMode: DisableMode = DisableMode.Grey,
        clickInterval: Int = 200,
        onClick: () -> Unit,
    ) {
        ButtonContent(
            enabled = enabled,
            enableMode = enableMode,
            disableMode = disableMode,
            contentPadding = contentPadding,
            width = width,
            height = 32f,
            clickInterval = clickInterval,
            onClick = onClick,
        ) {
            Text(
                text = text,
                fontSize = 13.dpToSp(),
                fontWeight = FontWeight.Normal,
                color = colorResource(id = R.color.color_white_100),
                textAlign = TextAlign.Center,
            )
        }
    }

    /** The button at the given size around the caller's content. */
    @Composable
    fun SmallText(
        onClick: () -> Unit,
        height: Dp,
        width: Dp,
        content: @Composable () -> Unit,
    ) = ButtonContent(onClick = onClick, height = height.value, width = width.value) { content() }

    /**
     * Shared renderer for all variants; sizes arrive as plain floats and are turned back into dp
     * inside, so width = Float.POSITIVE_INFINITY is the infinite-width default.
     */
    @Composable
    fun ButtonContent(
        onClick: () -> Unit,
        enabled: Boolean = true,
        isLoading: Boolean = false,
        enableMode: EnableMode = EnableMode.Purple,
        disableMode: DisableMode = DisableMode.Grey,
        horizontalArrangement: Arrangement.Horizontal = Arrangement.Center,
        verticalAlignment: Alignment.Vertical = Alignment.CenterVertically,
        margin: PaddingValues = PaddingValues(0.dp),
        contentPadding: PaddingValues = PaddingValues(horizontal = 30.dp),
        size: Float = 3f,
        height: Float = 54f,
        width: Float = Float.POSITIVE_INFINITY,
        clickInterval: Int = 200,
        modifier: Modifier = Modifier,
        content: @Composable RowScope.() -> Unit
    ) {
        // 加载中不响应点击
        val clickAction = remember(isLoading, onClick) {
            {
                // The lambda is remembered with isLoading and onClick as keys, so a change in
                // either rebuilds it and the check always reads the current flag.
                if (!isLoading)
                    onClick()
            }
        }

        // Order matters: margin is applied outside the fixed size, the click area covers the sized
        // box, and the clip comes after the border so it bounds every background drawn later. The
        // radius is height / 2, e.g. 54 gives 27, which turns the box into a pill.
        val borderedModifier = modifier
            .padding(margin)
            .width(width.dp)
            .height(height.dp)
            .throttleClick(enabled = enabled, interval = clickInterval, onClick = clickAction)
            .border(
                size.dp,
                colorResource(id = if (enabled) R.color.color_white_30 else R.color.color_white_20),
                RoundedCornerShape((height / 2).dp)
            )
            .clip(RoundedCornerShape((height / 2).dp))

        // Enabled state wins over disableMode; disableMode is only read when enabled is false.
        val backgroundModifier = if (enabled) {
            when (enableMode) {
                // The background's own 32dp shape is drawn after the clip, so what shows stays
                // inside the height / 2 outline.
                EnableMode.Purple -> borderedModifier.background(
                    brush = Brush.horizontalGradient(
                        listOf(
                            colorResource(id = R.color.color_A171FF),
                            colorResource(id = R.color.color_602BF5),
                        )
                    ),
                    shape = RoundedCornerShape(32.dp)
                )

                EnableMode.Red -> borderedModifier.background(
                    brush = Brush.horizontalGradient(
                        listOf(
                            colorResource(id = R.color.color_EF63B9),
                            colorResource(id = R.color.color_E23544),
                        )
                    ),
                    shape = RoundedCornerShape(32.dp)
                )

                // Premium uses a drawable in place of a gradient, through drawableBackground.
                EnableMode.Premium -> borderedModifier.drawableBackground(R.drawable.bg_btn_gopremium)
            }
        } else if (disableMode == DisableMode.Grey) {
            // Grey reuses the purple gradient whatever enableMode is. Because alpha comes after
            // the border, it fades the background and the content to 20% but leaves the border as
            // drawn.
            borderedModifier
                .alpha(0.2f)
                .background(
                    brush = Brush.horizontalGradient(
                        listOf(
                            colorResource(id = R.color.color_A171FF),
                            colorResource(id = R.color.color_602BF5),
                        )
                    ),
                    shape = RoundedCornerShape(32.dp)
                )
        } else {
            // Any other disable mode gets a diagonal gradient at 40% colour alpha with no shape of
            // its own; the earlier clip still rounds it, and the content keeps full opacity.
            borderedModifier.background(
                brush = Brush.linearGradient(
                    listOf(
                        colorResource(id = R.color.color_primary_gradient_session_0).copy(alpha = .4f),
                        colorResource(id = R.color.color_primary_gradient_session_1).copy(alpha = .4f),
                    )
                )
            )
        }

        // Content padding goes on after the background, so it insets the content without shrinking
        // the painted area.
        Box(
            modifier = backgroundModifier.padding(contentPadding),
        ) {
            // While loading, the caller's content is not composed at all, and taps are ignored by
            // clickAction even though throttleClick stays enabled.
            if (isLoading) {
                Box(
                    contentAlignment = Alignment.Center,
                    modifier = Modifier
                        .fillMaxHeight()
                        .buttonWidth(width.dp),
                ) {
                    // The placeholder is sized from the button height, e.g. 0.7 × 54 = 37.8 dp for
                    // the default height.
                    Placeholder((0.7f * height).dp)
                }
            } else {
                // verticalAlignment and horizontalArrangement only affect this branch; the loading
                // box always centres.
                Row(
                    modifier = Modifier
                        .fillMaxHeight()
                        .buttonWidth(width.dp),
                    verticalAlignment = verticalAlignment,
                    horizontalArrangement = horizontalArrangement
                ) {
                    // Runs the caller's lambda with this Row as its RowScope receiver, so weight
                    // and align modifiers inside it refer to this row.
                    content.invoke(this)
                }
            }
        }
    }

}
