/*
 * Builds the app's top bars in Jetpack Compose from one shared three-slot row. Every bar variant
 * ends in TopAppBarLayout, either directly or by calling another variant: a 48dp row with a start
 * slot, a weighted title slot and an end slot. Each variant first resolves its title text and
 * painters from lambdas or resource ids, then fills the slots with the shared pieces: LeftTitle or
 * CenterTitle for text, OptIcon or OptImage for icons, and ActionText or ActionCornerText for the
 * end action. invoke and ActionBar also wrap the row in a Box whose fill barFill picks by a
 * contrast check. Nothing is stored between calls; clicks go straight to caller callbacks.
 */
package com.next.feature.design.compose

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.max
import com.next.base.ui.compose.click
import com.next.base.ui.compose.clickableCombined
import com.next.base.ui.compose.color
import com.next.lovey.R
import dimens.textSp

/**
 * A stateless holder of composables; nothing here keeps fields, so every call works only from its
 * arguments and the current composition.
 */
object XTopAppBar {

    /**
     * The app bar most screens call as XTopAppBar(...): a back icon that runs onBack, the title
     * (start-aligned, or centred with centerTitle) and an optional end text that runs onEndClick.
     */
    @Composable
    operator fun invoke(
        title: @Composable () -> CharSequence,
        navigationIcon: @Composable () -> Painter? = { null },
        titleColor: Color = appBarContent(R.color.color_app_bar_text),
        navigationIconColor: Color = appBarContent(R.color.color_app_bar_icon),
        backgroundColor: Color = Color.Transparent,
        centerTitle: Boolean = false,
        height: Dp = 48.dp,
        endText: String? = null,
        endTextColor: Color = titleColor,
        onEndClick: () -> Unit = {},
        onBack: () -> Unit = {},
    ) {
        // The title lambda runs once per composition and its text is copied into an
        // AnnotatedString, which LeftTitle and CenterTitle take.
        val text = buildAnnotatedString { append(title()) }
        // The painter is resolved here, in composable scope, so the start slot only has to test
        // for null; a null painter leaves the start slot empty and onBack cannot be reached.
        val painter = navigationIcon()
        // TopAppBarLayout's Row is always 48dp tall, so a larger height gives a taller filled Box
        // with the row centred in it.
        Box(
            modifier = Modifier.fillMaxWidth().height(height).background(barFill(backgroundColor, titleColor)),
            contentAlignment = Alignment.Center,
        ) {
            // paddingStart keeps its default of 0, so the back icon's 42dp touch box sits at the
            // very start edge, while the end text is kept 20dp from the end edge.
            TopAppBarLayout(
                title = {
                    if (centerTitle) CenterTitle(text, Modifier.fillMaxWidth(), titleColor)
                    else LeftTitle(text, textColor = titleColor)
                },
                start = { painter?.let { OptIcon(it, DpSize(24.dp, 24.dp), navigationIconColor, onBack) } },
                end = { endText?.let { ActionText(it, endTextColor, onEndClick) } },
                paddingEnd = 20.dp,
            )
        }
    }

    /** The bar with a back icon, as the record pages name it. */
    @Composable
    fun Bar(
        title: @Composable () -> CharSequence,
        navigationIcon: @Composable () -> Painter?,
        titleColor: Color,
        navigationIconColor: Color,
        onBack: () -> Unit,
    ) = invoke(title, navigationIcon, titleColor, navigationIconColor, onBack = onBack)

    /**
     * Written from its callers (FeedbackActivity, DiamondsDetailPage): a back icon that runs onBack,
     * the title slot (click and long click) showing startText, and the end action text that runs
     * onAction.
     */
    @Composable
    fun ActionBar(
        onTitleClick: () -> Unit,
        onTitleLongClick: () -> Unit,
        backgroundColor: Color = Color.Transparent,
        actionText: String,
        actionTextColor: Color = R.color.color_app_bar_text.color,
        onBack: () -> Unit = {},
        onAction: () -> Unit = {},
        startText: @Composable (Context) -> CharSequence? = { null },
    ) {
        // Read here because startText takes a Context; the lambda itself is composable.
        val context = LocalContext.current
        // A null result from startText gives an empty title rather than no title slot.
        val title = buildAnnotatedString { startText(context)?.let { append(it) } }
        Box(
            modifier = Modifier.fillMaxWidth().height(48.dp).background(barFill(backgroundColor, R.color.color_app_bar_text.color)),
            contentAlignment = Alignment.Center,
        ) {
            // The title slot is a 48dp Box filling the weighted middle, so click and long click
            // cover the whole middle area, not just the title text.
            TopAppBarLayout(
                title = {
                    Box(
                        Modifier.fillMaxWidth().height(48.dp).clickableCombined(onTitleLongClick, onTitleClick),
                        contentAlignment = Alignment.CenterStart,
                    ) { LeftTitle(title, textColor = R.color.color_app_bar_text.color) }
                },
                start = {
                    OptIcon(painterResource(R.drawable.ic_return_white), DpSize(24.dp, 24.dp),
                        R.color.color_app_bar_icon.color, onClick = onBack)
                },
                end = { ActionText(actionText, actionTextColor, onAction) },
                paddingEnd = 20.dp,
            )
        }
    }

    /** The bar's text or icon colour: white on a dark page theme (one that names its page colour), else the given colour. */
    @Composable
    private fun appBarContent(colorRes: Int): Color =
        if (themePageColor() != null) Color.White else colorRes.color

    /**
     * The fill of a bar whose page names its background: that colour where the bar's text reads on it
     * (3:1), none otherwise (a dark bar under this theme's dark bar text), so the page shows behind.
     */
    private fun barFill(background: Color, text: Color): Color {
        // Orders the two luminances so the ratio below is always the lighter over the darker and
        // is at least 1.
        val (light, dark) = maxOf(background.luminance(), text.luminance()) to minOf(background.luminance(), text.luminance())
        // Contrast ratio with a 0.05 offset on each side. Example: a transparent background
        // (luminance 0) under white text (luminance 1) gives 1.05 / 0.05 = 21, so the background
        // is returned. A background of luminance 0.5 under white gives 1.05 / 0.55 ≈ 1.9, so the
        // fill becomes Transparent.
        return if ((light + 0.05f) / (dark + 0.05f) >= 3f) background else Color.Transparent
    }

    /** 左侧图片、中间标题、右侧操作文字（圆角背景或纯文字）。 */
    @Composable
    fun TopAppBar(
        startText: @Composable (Context) -> CharSequence? = { null },
        startIcon: @Composable (Context) -> Painter? = { null },
        subtitle: String? = null,
        isRequired: Boolean = true,
        cornerSize: Dp = 46.dp,
        onStart: () -> Unit = {},
        onEnd: () -> Unit = {},
        onExtra: () -> Unit = {},
        paddingStart: Dp = 0.dp,
        paddingEnd: Dp = 20.dp,
    ) {
        // The bar has no background or Box of its own; it is only the layout row.
        val context = LocalContext.current
        // startText is invoked twice when it returns text: once for the null check and once for
        // the append. The appended value is the second result.
        val title = buildAnnotatedString {
            if (startText(context) != null) append(startText(context))
        }
        val painter = startIcon(context)
        // Wiring in this variant: a title tap runs onEnd, the start image runs onStart, and the
        // end slot runs onExtra. With no subtitle the end slot stays empty.
        XTopAppBar.TopAppBarLayout(
            title = { LeftTitle(title, onClick = onEnd) },
            start = { painter?.let { OptImage(Modifier, it, 24.dp, onStart) } },
            end = {
                if (subtitle != null) {
                    // Only isRequired decides between a pill and plain text. ActionCornerText adds
                    // its own 20dp end padding, so with the default paddingEnd the pill ends 40dp
                    // from the bar's edge.
                    if (isRequired) {
                        ActionCornerText(subtitle, circleSize = cornerSize, onClick = onExtra)
                    } else {
                        ActionText(subtitle, onClick = onExtra)
                    }
                }
            },
            paddingStart = paddingStart,
            paddingEnd = paddingEnd,
        )
    }

    /** 左侧图片、中间标题，右侧内容由调用方传入。 */
    @Composable
    fun BackTopAppBar(
        startText: @Composable (Context) -> CharSequence? = { null },
        startIcon: @Composable (Context) -> Painter? = { null },
        extraInsert: @Composable () -> Unit,
        onStart: () -> Unit = {},
        onEnd: () -> Unit = {},
    ) {
        // Neither padding is passed, so both sides use the layout default of 0dp and extraInsert
        // sits flush at the end edge.
        val context = LocalContext.current
        val title = buildAnnotatedString {
            if (startText(context) != null) append(startText(context))
        }
        val painter = startIcon(context)
        // The callbacks are crossed relative to TopAppBar: a title tap runs onStart and the start
        // image runs onEnd.
        TopAppBarLayout(
            title = { LeftTitle(title, onClick = onStart) },
            start = { painter?.let { OptImage(Modifier, it, 24.dp, onEnd) } },
            end = extraInsert,
        )
    }

    /** 以资源 id 指定标题与左右图标的 AppBar。 */
    @Composable
    fun IconButton(
        titleRes: Int = 0,
        iconRes: Int = 0,
        endIconRes: Int = 0,
        iconTint: Int = R.color.color_app_bar_icon,
        leftPadding: Dp = 0.dp,
        rightPadding: Dp = 20.dp,
        onClick: () -> Unit = {},
        onEndClick: () -> Unit = {},
    ) {
        // The default is already color_app_bar_icon, so this branch only matters when a caller
        // passes 0 explicitly.
        val tintColor =
            if (iconTint != 0) iconTint.color
            else R.color.color_app_bar_icon.color
        // A resource id of 0 means absent: an empty title, no start icon, or no end icon. The
        // title click uses TopAppBarCustom's default no-op, and subtitle stays null, so the end
        // slot can only be the end icon.
        XTopAppBar.TopAppBarCustom(
            startText = { if (titleRes != 0) stringResource(titleRes) else null },
            startIcon = { if (iconRes != 0) painterResource(iconRes) else null },
            explodeIcon = { if (endIconRes != 0) painterResource(endIconRes) else null },
            iconTint = tintColor,
            onStart = onClick,
            extraIcon = onEndClick,
            paddingStart = leftPadding,
            paddingEnd = rightPadding,
        )
    }

    /** 右侧有文字时显示文字，否则显示右侧图标。 */
    @Composable
    fun TopAppBarCustom(
        startText: @Composable (Context) -> CharSequence? = { null },
        startIcon: @Composable (Context) -> Painter? = { null },
        explodeIcon: @Composable (Context) -> Painter? = { null },
        startTitleColor: Color = R.color.color_app_bar_text.color,
        iconTint: Color = R.color.color_app_bar_icon.color,
        subtitle: String? = null,
        subtitleColor: Color = R.color.color_app_bar_text.color,
        onStart: () -> Unit = {},
        onEnd: () -> Unit = {},
        extraIcon: () -> Unit = {},
        paddingStart: Dp = 0.dp,
        paddingEnd: Dp = 20.dp,
    ) {
        // The same double call of startText applies here as in TopAppBar.
        val context = LocalContext.current
        val title = buildAnnotatedString {
            if (startText(context) != null) append(startText(context))
        }
        // Both painters are resolved before the layout so each slot only needs a null check.
        val startPainter = startIcon(context)
        val explodePainter = explodeIcon(context)
        XTopAppBar.TopAppBarLayout(
            title = { LeftTitle(title, textColor = startTitleColor, onClick = onEnd) },
            start = {
                startPainter?.let { OptIcon(it, DpSize(24.dp, 24.dp), iconTint, onStart) }
            },
            end = {
                if (subtitle != null) {
                    // A non-null subtitle takes priority: the end icon is then never shown, and
                    // the text runs the same extraIcon callback the icon would have run.
                    ActionText(subtitle, subtitleColor, extraIcon)
                } else {
                    // With no subtitle and a null end painter, the end slot is empty and the title
                    // takes the freed width.
                    explodePainter?.let { OptIcon(it, DpSize(24.dp, 24.dp), iconTint, extraIcon) }
                }
            },
            paddingStart = paddingStart,
            paddingEnd = paddingEnd,
        )
    }

    /** 以资源 id 指定标题与左侧图标，右侧为操作文字。 */
    @Composable
    fun TopAppBarWithTitle(
        titleRes: Int = 0,
        iconRes: Int = 0,
        actionText: String,
        actionTextColor: Color = R.color.color_app_bar_text.color,
        paddingStart: Dp = 0.dp,
        paddingEnd: Dp = 20.dp,
        onStart: () -> Unit = {},
        onEnd: () -> Unit = {},
        extraIcon: () -> Unit = {},
    ) {
        // The end slot always shows the rounded pill with its default f3f3f3 fill and 46dp corner.
        // A titleRes of 0 gives an empty title, and an iconRes of 0 leaves the start slot empty.
        XTopAppBar.TopAppBarLayout(
            title = {
                LeftTitle(buildAnnotatedString { if (titleRes != 0) append(stringResource(titleRes)) }, onClick = onEnd)
            },
            start = { if (iconRes != 0) OptImage(Modifier, painterResource(iconRes), 24.dp, onStart) },
            end = { ActionCornerText(actionText, actionTextColor, onClick = extraIcon) },
            paddingStart = paddingStart,
            paddingEnd = paddingEnd,
        )
    }

    /** 三段式布局：左侧、中间标题（占满剩余宽度）、右侧，高度 48dp。 */
    @Composable
    fun TopAppBarLayout(
        title: @Composable () -> Unit,
        start: @Composable () -> Unit,
        end: @Composable () -> Unit,
        paddingStart: Dp = 0.dp,
        paddingEnd: Dp = 0.dp,
    ) {
        // The paddings apply outside all three slots, so they shift the start and end content
        // inward from the bar's edges.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp)
                .padding(start = paddingStart, end = paddingEnd),
        ) {
            Box(modifier = Modifier.align(Alignment.CenterVertically)) { start() }
            // The weighted box is measured after the start and end boxes and gets whatever width
            // remains. Example: a 360dp bar with paddingEnd 20, a 42dp start icon and a 50dp end
            // text leaves 248dp. Its 6dp side padding, plus LeftTitle's own 6dp, leaves 224dp for
            // the text itself.
            Box(
                modifier = Modifier
                    .padding(horizontal = 6.dp)
                    .weight(1f)
                    .align(Alignment.CenterVertically),
            ) { title() }
            Box(modifier = Modifier.align(Alignment.CenterVertically)) { end() }
        }
    }

    /**
     * The text is centred only within the width its modifier gives it; invoke passes fillMaxWidth
     * so the text centres across the whole title slot.
     */
    @Composable
    fun CenterTitle(
        text: AnnotatedString,
        modifier: Modifier = Modifier,
        textColor: Color = R.color.color_app_bar_text.color,
    ) = Text(
        text = text,
        modifier = modifier,
        color = textColor,
        fontSize = textSp(18),
        fontWeight = FontWeight.Bold,
        textAlign = TextAlign.Center,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
    )

    /**
     * The caller's modifier is chained after size and click, so it works inside the fixed square.
     * The touch area is the image's own size, without OptIcon's 42dp minimum.
     */
    @Composable
    fun OptImage(
        modifier: Modifier,
        painter: Painter,
        size: Dp,
        onClick: () -> Unit,
    ) {
        Image(
            painter = painter,
            contentDescription = null,
            modifier = Modifier
                .size(size)
                .click(onClick = onClick)
                .then(modifier),
        )
    }

    @Composable
    fun OptIcon(
        painter: Painter,
        iconSize: DpSize,
        iconTint: Color = R.color.color_app_bar_icon.color,
        onClick: () -> Unit,
    ) {
        // 点击区域至少 42dp
        val minSize = 42.dp
        // Each side is the larger of 42dp and the icon's size. A 24×24 icon gets a 42×42 box; a
        // 48×30 icon gets 48×42.
        Box(
            modifier = Modifier
                .size(max(minSize, iconSize.width), max(minSize, iconSize.height))
                .click(onClick = onClick),
            contentAlignment = Alignment.Center,
        ) {
            // The icon keeps its own size and is centred in the larger touch box, tinted with
            // iconTint.
            Icon(
                painter = painter,
                contentDescription = null,
                modifier = Modifier.size(iconSize),
                tint = iconTint,
            )
        }
    }

    @Composable
    fun LeftTitle(
        text: AnnotatedString,
        modifier: Modifier = Modifier,
        textColor: Color = R.color.color_app_bar_text.color,
        onClick: () -> Unit = {},
    ) {
        // 20sp bold, start-aligned, one line with an ellipsis. The width fill comes before the
        // padding, so the text uses the full slot minus 6dp on each side.
        Text(
            text = text,
            modifier = modifier
                .fillMaxWidth()
                .padding(horizontal = 6.dp)
                .click(onClick = onClick),
            color = textColor,
            fontSize = textSp(20),
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }

    /** 带圆角背景的操作文字 */
    @Composable
    fun ActionCornerText(
        text: String,
        textColor: Color = R.color.color_app_bar_text.color,
        subTitleColor: Color = R.color.color_f3f3f3.color,
        circleSize: Dp = 46.dp,
        onClick: () -> Unit,
    ) {
        // The clip comes after the end padding, so the 20dp gap stays outside the pill.
        // RoundedCornerShape scales corner sizes down to fit the shape, so the default 46dp gives
        // fully round ends on a short pill. The 10dp and 6dp paddings come after the background
        // and set the space between the pill's edge and the text.
        Box(
            modifier = Modifier
                .click(onClick = onClick)
                .padding(end = 20.dp)
                .clip(RoundedCornerShape(circleSize))
                .background(subTitleColor)
                .padding(horizontal = 10.dp)
                .padding(vertical = 6.dp),
            contentAlignment = Alignment.Center,
        ) {
            // 14sp medium weight, one line; long text is cut with an ellipsis inside the pill.
            Text(
                text = text,
                modifier = Modifier,
                color = textColor,
                fontSize = textSp(14),
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
    }

    @Composable
    fun ActionText(
        text: String,
        textColor: Color = R.color.color_app_bar_text.color,
        onClick: () -> Unit,
    ) {
        // There is no size modifier, so the text measures to its own content; the end slot's width
        // is that text width.
        Text(
            text = text,
            modifier = Modifier.click(onClick = onClick),
            color = textColor,
            fontSize = textSp(18),
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }

    /**
     * Delegates with titleRes and endIconRes left at 0, so only the start icon is drawn, running
     * onBack. The title is empty, there is no end icon, and iconTint is a colour resource id where
     * 0 falls back to color_app_bar_icon.
     */
    @Composable
    fun BackOnly(
        iconRes: Int = R.drawable.ic_return_white,
        iconTint: Int = R.color.color_app_bar_icon,
        onBack: () -> Unit,
    ) {
        XTopAppBar.IconButton(
            iconRes = iconRes,
            endIconRes = 0,
            iconTint = iconTint,
            onClick = onBack,
        )
    }
}
