/*
 * Holds ready-made composable lambdas, one nested object per design component, so that component
 * code can pass a fixed slot, icon or label instead of building a new lambda at each call. Each
 * lambda is built once, when its nested object is first accessed, and kept in a val, so every use
 * shares the same instance. All bodies except the two TabRow lambdas follow one pattern: if the
 * composer reports it may skip the group, they jump to the group end; otherwise they emit their
 * content. The lambdas keep no mutable state and read only resources and composition locals.
 * tagGroupLambda reuses four of the icon lambdas from its own object as inline text icons.
 */
package com.next.feature.design.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.next.base.ui.compose.colorResource
import com.next.base.ui.compose.painterResource
import com.next.base.ui.compose.stringResource
import com.next.base.ui.compose.vectorResource
import com.next.feature.design.placeholder.DataEmptyView
import com.next.feature.design.placeholder.Placeholder as LoadingPlaceholder
import com.next.lovey.R
import textsize.nonScaledSp

/**
 * Each nested object creates all of its vals together the first time any of them is read, and then
 * reuses them for the life of the process.
 */
internal object ComposableSingletons {

    // ─── BaseCarousel ───

    internal object BaseCarouselKt {
        /**
         * Emits nothing on either path, because there is no else branch after the skip check; it
         * serves as a no-op slot value that still takes part in the composer's skip check.
         */
        val emptyLambda =
            ComposableLambdaImpl(
                -705545784,
                { _: Int, _: Int, composer: Composer, _: Int ->
                    if (composer.skipping) composer.skipToGroupEnd()
                },
                false,
            )

        /**
         * Indicator dot for the small carousel: 5dp dot size, 3dp selected size, colors from the
         * full-white and half-white resources. The first Int is the dot's index and the second is
         * the current page; the trailing Int is not read.
         */
        val smallCarouselLambda =
            ComposableLambdaImpl(
                -653550349,
                { realIndex: Int, pageIndex: Int, composer: Composer, changed: Int ->
                    if (composer.skipping) {
                        // The composer reports skipping only when it finds nothing changed for
                        // this group, so jumping to the group end keeps the dot it drew last time.
                        composer.skipToGroupEnd()
                    } else {
                        // selected is a lambda remembered on both indices. For example, realIndex
                        // 2 and pageIndex 2 give true; when pageIndex moves to 3, the key change
                        // builds a new lambda that gives false. DefaultIndicatorItem reads the
                        // value only when it calls the lambda.
                        DefaultIndicatorItem(
                            dotSize = 5.dp,
                            dotSelectSize = 3.dp,
                            selectedColor = colorResource(R.color.color_white_100),
                            defaultColor = colorResource(R.color.color_white_50),
                            selected = remember(realIndex, pageIndex) { { realIndex == pageIndex } },
                        )
                    }
                },
                false,
            )

        /**
         * Large carousel variant of the same dot: 12dp dot size and 8dp selected size, with the
         * same colors and the same selection rule.
         */
        val largeCarouselLambda =
            ComposableLambdaImpl(
                2124702230,
                { realIndex: Int, pageIndex: Int, composer: Composer, changed: Int ->
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                    } else {
                        // The selection test is the same equality of realIndex and pageIndex as in
                        // the small dot, so only the dot whose index matches the page counts as
                        // selected.
                        DefaultIndicatorItem(
                            dotSize = 12.dp,
                            dotSelectSize = 8.dp,
                            selectedColor = colorResource(R.color.color_white_100),
                            defaultColor = colorResource(R.color.color_white_50),
                            selected = remember(realIndex, pageIndex) { { realIndex == pageIndex } },
                        )
                    }
                },
                false,
            )

        /**
         * Sample carousel page: the String parameter is the page's text, and neither Int parameter
         * is read.
         */
        val labelLambda =
            ComposableLambdaImpl(
                -1780939203,
                { it: String, _: Int, composer: Composer, changed: Int ->
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                    } else {
                        // A fixed 120dp white square. BottomEnd alignment puts the text in the
                        // bottom corner on the end side, which is the right side in left-to-right
                        // layouts and the left side in right-to-left ones.
                        Box(
                            modifier = Modifier
                                .size(120.dp)
                                .background(color = colorResource(R.color.color_white_100)),
                            contentAlignment = Alignment.BottomEnd,
                        ) {
                            // Black 20sp text in sp units, so it grows with the user's font scale.
                            Text(
                                text = it,
                                color = colorResource(R.color.color_black_100),
                                fontSize = 20.sp,
                            )
                        }
                    }
                },
                false,
            )
    }

    // ─── Buttons ───

    internal object ButtonsKt {
        /**
         * Label content for a confirm button; its first parameter is ignored.
         */
        val confirmButtonLambda =
            ComposableLambdaImpl(
                -893223325,
                { _: Any?, composer: Composer, _: Int ->
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                    } else {
                        // Bold, centered text taken from the common_confirm string. Its size comes
                        // from nonScaledSp(18), unlike the sp sizes used elsewhere in this object.
                        Text(
                            text = stringResource(R.string.common_confirm),
                            color = colorResource(R.color.color_181818),
                            textAlign = TextAlign.Center,
                            fontWeight = FontWeight.Bold,
                            fontSize = nonScaledSp(18),
                        )
                    }
                },
                false,
            )
    }

    // ─── CommonDialogWithCloseBtn ───

    internal object CommonDialogWithCloseBtnKt {
        /**
         * Empty dialog slot: it emits nothing, whether or not the composer skips.
         */
        val dialogLambda =
            ComposableLambdaImpl(
                1919621140,
                { composer: Composer, _: Int ->
                    if (composer.skipping) composer.skipToGroupEnd()
                },
                false,
            )
    }

    // ─── CommonInputField ───

    internal object CommonInputFieldKt {
        /**
         * The String parameter is not read, so the same warning icon appears whatever error text
         * the caller holds.
         */
        val errorIconLambda =
            ComposableLambdaImpl(
                -32983205,
                { it: String, composer: Composer, _: Int ->
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                    } else {
                        // An 18dp warning drawable whose content description "error" is what
                        // accessibility services read aloud.
                        Image(
                            contentDescription = "error",
                            painter = painterResource(R.drawable.design_ic_warn),
                            modifier = Modifier.size(18.dp),
                        )
                    }
                },
                false,
            )
    }

    // ─── FadedEdge ───

    internal object FadedEdgeKt {
        /**
         * Draws a full-width, 30dp-tall row with centered text; both of its leading parameters are
         * ignored.
         */
        val fadedEdgeLambda =
            ComposableLambdaImpl(
                98924047,
                { _: Any?, _: Int, composer: Composer, _: Int ->
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                    } else {
                        // With Color.Unspecified, Text takes its color from the style, or failing
                        // that from LocalContentColor.
                        Text(
                            text = "it",
                            color = Color.Unspecified,
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(30.dp),
                            textAlign = TextAlign.Center,
                        )
                    }
                },
                false,
            )
    }

    // ─── FloatingEventButton ───

    internal object FloatingEventButtonKt {
        /**
         * No-op content for the floating button's slot, so the button can be composed without
         * extra content.
         */
        val emptyButtonLambda =
            ComposableLambdaImpl(
                231448288,
                { _: Any?, composer: Composer, _: Int ->
                    if (composer.skipping) composer.skipToGroupEnd()
                },
                false,
            )

        /**
         * The first parameter arrives as Any? but must be a BoxScope at run time; any other value
         * makes the cast throw ClassCastException. The cast is needed because align is only
         * available inside BoxScope.
         */
        val videoIconLambda =
            ComposableLambdaImpl(
                -201219817,
                { bx: Any?, composer: Composer, dirty: Int ->
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                    } else {
                        with(bx as BoxScope) {
                            // Placed at the bottom center, 10dp above the box's bottom edge;
                            // wrapContentSize lets the image keep its own measured size rather
                            // than stretch.
                            Image(
                                painter = painterResource(R.drawable.icon_prop_video_card, true),
                                modifier = Modifier
                                    .align(Alignment.BottomCenter)
                                    .padding(bottom = 10.dp)
                                    .wrapContentSize(),
                                contentDescription = "icon",
                            )
                        }
                    }
                },
                false,
            )

        /**
         * The same BoxScope cast rule applies as for the video icon; the icon is pinned to the
         * bottom-end corner at a fixed 32dp.
         */
        val intimacyIconLambda =
            ComposableLambdaImpl(
                -1649226664,
                { bx: Any?, composer: Composer, _: Int ->
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                    } else {
                        with(bx as BoxScope) {
                            // IntimacyIcon receives the aligned modifier and the literal value 1
                            // as its second argument.
                            IntimacyIcon(
                                Modifier
                                    .align(Alignment.BottomEnd)
                                    .size(32.dp),
                                1,
                            )
                        }
                    }
                },
                false,
            )
    }

    // ─── FreeIcon (icons + FreeTextLabel bodies) ───

    internal object FreeIconKt {
        /**
         * Inline icon content. InlineTextContent passes the placeholder's alternate text as this
         * String, and it is not read here.
         */
        val coinsIconLambda =
            ComposableLambdaImpl(
                -1528348820,
                { _: String, composer: Composer, _: Int ->
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                    } else {
                        // ContentScale.Fit scales the drawable to fit inside the 18dp box while
                        // keeping its aspect ratio, so it is not cropped.
                        Image(
                            contentDescription = "",
                            painter = painterResource(R.drawable.design_icon_coins),
                            contentScale = ContentScale.Fit,
                            modifier = Modifier.size(18.dp),
                        )
                    }
                },
                false,
            )

        /**
         * Empty placeholder content; it emits nothing.
         */
        val placeholderLambda =
            ComposableLambdaImpl(
                40775235,
                { composer: Composer, _: Int ->
                    if (composer.skipping) composer.skipToGroupEnd()
                },
                false,
            )

        /**
         * Inline icon for the "Hot" tag: a 16dp vector drawable, sized to match the 16sp
         * placeholder that tagGroupLambda reserves for it.
         */
        val hotTagLambda =
            ComposableLambdaImpl(
                -818296242,
                { _: String, composer: Composer, _: Int ->
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                    } else {
                        Image(
                            contentDescription = "",
                            imageVector = vectorResource(R.drawable.ic_tag_hot),
                            modifier = Modifier.size(16.dp),
                        )
                    }
                },
                false,
            )

        /**
         * Inline icon for the "Top-Up" tag, built in the same way as the hot icon but from a
         * different vector.
         */
        val topUpTagLambda =
            ComposableLambdaImpl(
                -953526484,
                { _: String, composer: Composer, _: Int ->
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                    } else {
                        Image(
                            contentDescription = "",
                            imageVector = vectorResource(R.drawable.ic_tag_top_up),
                            modifier = Modifier.size(16.dp),
                        )
                    }
                },
                false,
            )

        /**
         * Inline icon for the "New" tag; its 16dp size matches the placeholder that tagGroupLambda
         * reserves for it.
         */
        val newTagLambda =
            ComposableLambdaImpl(
                -1088756726,
                { _: String, composer: Composer, _: Int ->
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                    } else {
                        Image(
                            contentDescription = "",
                            imageVector = vectorResource(R.drawable.ic_tag_new),
                            modifier = Modifier.size(16.dp),
                        )
                    }
                },
                false,
            )

        /**
         * Emits six labels one after another with no container of its own, so the caller's layout
         * decides how they are arranged. It reads the layout direction, strings and colors at
         * composition time.
         */
        val tagGroupLambda =
            ComposableLambdaImpl(
                1676071139,
                { composer: Composer, _: Int ->
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                    } else {
                        // True only when the current layout direction is right-to-left; it selects
                        // between the two PaddingValues passed to FreeTextLabel below.
                        val isRightLayout =
                            composer.consume(LocalLayoutDirection) == LayoutDirection.Rtl
                        // The four-color gradient uses the default linearGradient direction, which
                        // runs from the top-left corner to the bottom-right corner of the drawn
                        // area.
                        FreeTextLabel(
                            text = "Best Value",
                            background = Brush.linearGradient(
                                listOf(
                                    Color(0xFFDABE8F),
                                    Color(0xFFF8C98A),
                                    Color(0xFFEFE1B6),
                                    Color(0xFFC9A46F),
                                ),
                            ),
                            style = TextStyle(
                                color = colorResource(R.color.color_744E12),
                                fontSize = 14.sp,
                                fontWeight = FontWeight.W500,
                                textAlign = TextAlign.Center,
                            ),
                            padding = if (isRightLayout) {
                                PaddingValues(start = 12.dp, end = 12.dp)
                            } else {
                                PaddingValues(start = 12.dp, end = 12.dp)
                            },
                        )

                        // Coin icon, then " 100", then the "min" label stripped of its format placeholder and spaces
                        val contentHint = buildAnnotatedString {
                            // The id "icon" must match the key in the inlineContent map below;
                            // only then is the coin icon drawn in the reserved space.
                            appendInlineContent("icon")
                            append(" 100")
                            // For example, if common_min were "%d min", removing "%d" leaves "
                            // min", and removing spaces leaves "min", so the full text reads icon
                            // + " 100min".
                            append(
                                stringResource(R.string.common_min).replace("%d", "")
                                    .replace(" ", "").trim(),
                            )
                        }
                        // The 18sp-square placeholder reserves room in the text line, centered on
                        // the text, where coinsIconLambda draws the coin image.
                        FreeTag(
                            drawableResId = R.drawable.bg_paid,
                            text = contentHint,
                            inlineContent = mapOf(
                                "icon" to InlineTextContent(
                                    Placeholder(18.sp, 18.sp, PlaceholderVerticalAlign.TextCenter),
                                    coinsIconLambda,
                                ),
                            ),
                            style = TextStyle(
                                color = colorResource(R.color.color_744E12),
                                fontSize = 16.sp,
                                fontWeight = FontWeight.W500,
                                textAlign = TextAlign.Center,
                            ),
                            isSingleLine = true,
                        )

                        // A small free badge: 10sp text on the bg_free drawable, with 6dp
                        // horizontal and 2dp vertical padding, kept on one line.
                        FreeBadge(
                            text = stringResource(R.string.common_free),
                            drawableResId = R.drawable.bg_free,
                            textColor = colorResource(R.color.color_1A0B43),
                            textSize = 10.sp,
                            padding = PaddingValues(start = 6.dp, end = 6.dp, top = 2.dp, bottom = 2.dp),
                            isSingleLine = true,
                        )

                        // "New" tag on bg_tag_1. It uses bold italic 12sp text with an unspecified
                        // color, so the color falls back to the style or content color; the 16sp
                        // placeholder holds newTagLambda.
                        FreeTag(
                            drawableResId = R.drawable.bg_tag_1,
                            text = buildAnnotatedString {
                                appendInlineContent("icon")
                                append("New")
                            },
                            inlineContent = mapOf(
                                "icon" to InlineTextContent(
                                    Placeholder(16.sp, 16.sp, PlaceholderVerticalAlign.TextCenter),
                                    newTagLambda,
                                ),
                            ),
                            style = TextStyle(
                                color = Color.Unspecified,
                                fontSize = 12.sp,
                                fontWeight = FontWeight.W800,
                                fontStyle = FontStyle.Italic,
                            ),
                            padding = PaddingValues(start = 2.dp, end = 4.dp, top = 1.dp, bottom = 1.dp),
                            isSingleLine = true,
                        )

                        // "Top-Up" tag: it shares the bg_tag_2 background with "Hot" and differs
                        // from it only in its text and inline icon.
                        FreeTag(
                            drawableResId = R.drawable.bg_tag_2,
                            text = buildAnnotatedString {
                                appendInlineContent("icon")
                                append("Top-Up")
                            },
                            inlineContent = mapOf(
                                "icon" to InlineTextContent(
                                    Placeholder(16.sp, 16.sp, PlaceholderVerticalAlign.TextCenter),
                                    topUpTagLambda,
                                ),
                            ),
                            style = TextStyle(
                                color = Color.Unspecified,
                                fontSize = 12.sp,
                                fontWeight = FontWeight.W800,
                                fontStyle = FontStyle.Italic,
                            ),
                            padding = PaddingValues(start = 2.dp, end = 4.dp, top = 1.dp, bottom = 1.dp),
                            isSingleLine = true,
                        )

                        // "Hot" tag, with the same style and padding as the other two tags and
                        // hotTagLambda in its placeholder.
                        FreeTag(
                            drawableResId = R.drawable.bg_tag_2,
                            text = buildAnnotatedString {
                                appendInlineContent("icon")
                                append("Hot")
                            },
                            inlineContent = mapOf(
                                "icon" to InlineTextContent(
                                    Placeholder(16.sp, 16.sp, PlaceholderVerticalAlign.TextCenter),
                                    hotTagLambda,
                                ),
                            ),
                            style = TextStyle(
                                color = Color.Unspecified,
                                fontSize = 12.sp,
                                fontWeight = FontWeight.W800,
                                fontStyle = FontStyle.Italic,
                            ),
                            padding = PaddingValues(start = 2.dp, end = 4.dp, top = 1.dp, bottom = 1.dp),
                            isSingleLine = true,
                        )
                    }
                },
                false,
            )
    }

    // ─── List ───

    internal object ListKt {
        /**
         * List placeholder that shows DataEmptyView when not skipping.
         */
        val placeholderListLambda =
            ComposableLambdaImpl(
                1955356229,
                { composer: Composer, _: Int ->
                    if (composer.skipping) composer.skipToGroupEnd() else DataEmptyView()
                },
                false,
            )

        /**
         * Grid placeholder that shows the loading Placeholder at 30dp; it is imported as
         * LoadingPlaceholder so it does not clash with the text Placeholder class.
         */
        val placeholderGridLambda =
            ComposableLambdaImpl(
                -1612565324,
                { composer: Composer, _: Int ->
                    if (composer.skipping) composer.skipToGroupEnd() else LoadingPlaceholder(size = 30.dp)
                },
                false,
            )

        /**
         * Despite its name, this lambda renders NoMoreFooter.
         */
        val listItemLambda =
            ComposableLambdaImpl(
                633729224,
                { composer: Composer, _: Int ->
                    if (composer.skipping) composer.skipToGroupEnd() else NoMoreFooter()
                },
                false,
            )

        /**
         * Renders ListErrorFooter; it takes no data, so the footer looks the same whatever error
         * occurred.
         */
        val listLambda =
            ComposableLambdaImpl(
                -914431168,
                { composer: Composer, _: Int ->
                    if (composer.skipping) composer.skipToGroupEnd() else ListErrorFooter()
                },
                false,
            )
    }

    // ─── PullToRefresh ───

    internal object PullToRefreshKt {
        /**
         * Passes the caller's modifier and enable flag unchanged to PullRefreshLayout; the
         * trailing Int is not read.
         */
        val pullToRefreshLambda =
            ComposableLambdaImpl(
                -235436410,
                { modifier: Modifier, enable: Boolean, composer: Composer, _: Int ->
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                    } else {
                        PullRefreshLayout(
                            modifier = modifier,
                            enable = enable,
                        )
                    }
                },
                false,
            )

        /**
         * Sample content: 22sp text with 4dp of vertical padding.
         */
        val contentLambda =
            ComposableLambdaImpl(
                1356616708,
                { _: Any?, composer: Composer, _: Int ->
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                    } else {
                        Text(
                            text = "Content",
                            modifier = Modifier.padding(vertical = 4.dp),
                            fontSize = 22.sp,
                        )
                    }
                },
                false,
            )

        /**
         * Plain Text with default styling and no modifier.
         */
        val endRefreshLambda =
            ComposableLambdaImpl(
                -2119360602,
                { _: Any?, composer: Composer, _: Int ->
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                    } else {
                        Text("endRefresh")
                    }
                },
                false,
            )
    }

    // ─── TabRow ───

    internal object TabRowKt {
        /**
         * Unlike the other lambdas, it never touches the composer, not even for the skip check, so
         * it emits nothing at all.
         */
        val tabRowPagerLambda =
            ComposableLambdaImpl(
                -1691276387,
                { _: Any?, _: Int, _: Composer, _: Int -> },
                false,
            )

        /**
         * Also empty: it serves as default content that draws nothing.
         */
        val tabRowContentLambda =
            ComposableLambdaImpl(
                1180336471,
                { _: Any?, _: Int, _: Composer, _: Int -> },
                false,
            )
    }

    // ─── TextField ───

    internal object TextFieldKt {
        /**
         * Leading search icon for a text field; its first parameter is ignored.
         */
        val searchIconLambda =
            ComposableLambdaImpl(
                647470200,
                { _: Any?, composer: Composer, _: Int ->
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                    } else {
                        // With a null contentDescription, accessibility services treat the icon as
                        // decorative; the tint turns the drawable white.
                        Icon(
                            painter = painterResource(R.drawable.icon_search_nav),
                            contentDescription = null,
                            modifier = Modifier.size(24.dp),
                            tint = colorResource(R.color.color_white_100),
                        )
                    }
                },
                false,
            )
    }

    // ─── UserOutfit ───

    internal object UserOutfitKt {
        /**
         * Coin image at 12dp; its String parameter is not read.
         */
        val coinsLambda =
            ComposableLambdaImpl(
                1849055441,
                { _: String, composer: Composer, _: Int ->
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                    } else {
                        Image(
                            contentDescription = "coins",
                            painter = painterResource(R.drawable.design_icon_coins),
                            modifier = Modifier.size(12.dp),
                        )
                    }
                },
                false,
            )
    }

    // ─── XTabLayout ───

    internal object XTabLayoutKt {
        /**
         * Divider that fills all the space its parent allows, as a grey shape with 10dp rounded
         * corners.
         */
        val tabDividerLambda =
            ComposableLambdaImpl(
                54002135,
                { composer: Composer, _: Int ->
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                    } else {
                        // clip comes before background, so the grey fill is drawn inside the
                        // rounded shape; if the order were swapped, the corners would be square.
                        Box(
                            modifier = Modifier
                                .fillMaxSize()
                                .clip(RoundedCornerShape(10.dp))
                                .background(color = colorResource(R.color.color_808080)),
                        )
                    }
                },
                false,
            )
    }
}
