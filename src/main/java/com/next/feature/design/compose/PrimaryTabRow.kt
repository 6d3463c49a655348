/*
 * Builds a tab row stacked over a horizontal pager, with both driven by one PagerState.
 * lagerTabRow and mediumTabRow differ only in row height, corner clip and indicator drawable, and
 * both pass their work to tabRowContent. tabRowContent draws the row with the pager's current page
 * as its selection, then an optional gap, then the pager itself. So swiping the pager moves the
 * tab selection, and the indicator reads the same state.
 */
package com.next.feature.design.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

import com.next.base.ui.compose.LocalAppColors
import com.next.base.ui.compose.TabPosition
import com.next.base.ui.compose.colorResource
import com.next.base.ui.compose.PagerTabIndicator as pagerTabIndicator
import com.next.base.ui.compose.verticalSpacer
import com.next.base.ui.compose.WordsFairyTabRow as wordsFairyTabRow
import com.next.lovey.R

/**
 * Opting in on the object covers the pager types used by every member below.
 */
@OptIn(ExperimentalFoundationApi::class)
object PrimaryTabRow {

    /**
     * Large variant: the row is 60dp tall with 30dp corner clipping and uses the 60 indicator
     * drawable. The `modifier` argument is passed in the pagerModifier slot of tabRowContent, so
     * it styles the pager, not the row.
     */
    @Composable
    fun lagerTabRow(
        pagerState: PagerState,
        childPadding: PaddingValues = PaddingValues(horizontal = 20.dp),
        modifier: Modifier = Modifier,
        spacerHeight: Float = 0f,
        pageContent: @Composable PagerScope.(
            page: Int,
        ) -> Unit = {
            //默认内容
        },
        content: @Composable () -> Unit,
    ) {
        // Padding comes after fillMaxWidth, so it insets inside the full width. The clip is added
        // after the padding, so the rounded shape follows the inset area and not the outer bounds.
        val tabWordContentModifier = Modifier
            .height(60.dp)
            .fillMaxWidth()
            .padding(childPadding)
        tabRowContent(
            tabWordContentModifier.clip(RoundedCornerShape(30.dp)),
            modifier,
            spacerHeight,
            pagerState,
            { listContent: List<TabPosition> ->
                if (listContent.isNotEmpty()) {
                    // The indicator is drawn only once tab positions have been measured, because
                    // the enclosing check skips an empty list. In right-to-left layouts the list
                    // is reversed before use, so three positions [A, B, C] are passed as [C, B,
                    // A].
                    val selectedTabOffset = when (LocalLayoutDirection.current) {
                        LayoutDirection.Rtl -> {
                            listContent.reversed()
                        }
                        else -> {
                            listContent
                        }
                    }
                    // The indicator receives the positions together with pagerState, so it can
                    // follow the pager as pages change.
                    pagerTabIndicator(
                        selectedTabOffset,
                        pagerState,
                        R.drawable.design_icon_tab_indicator_60,
                    )
                }
            },
            content,
            pageContent,
        )
    }

    /** The large tab row alone, over the caller's own pager. */
    @Composable
    fun Tabs(pagerState: PagerState, childPadding: PaddingValues, content: @Composable () -> Unit) =
        lagerTabRow(pagerState, childPadding, content = content)

    /**
     * Medium variant: same flow as lagerTabRow, but with a 40dp row, 20dp corner clip and the
     * light 40 indicator drawable. Here, too, `modifier` goes to the pager.
     */
    @Composable
    fun mediumTabRow(
        pagerState: PagerState,
        childPadding: PaddingValues = PaddingValues(horizontal = 20.dp),
        modifier: Modifier = Modifier,
        spacerHeight: Float = 0f,
        pageContent: @Composable PagerScope.(
            page: Int,
        ) -> Unit = {
            //默认内容
        },
        content: @Composable () -> Unit,
    ) {
        val tabRowContentModifier = Modifier
            .height(40.dp)
            .fillMaxWidth()
            .padding(childPadding)
        // The page lambda passed below only forwards the page index to pageContent inside the
        // pager scope.
        tabRowContent(
            tabRowContentModifier
                .clip(RoundedCornerShape(20.dp)),
            modifier,
            spacerHeight,
            pagerState,
            { listContent: List<TabPosition> ->
                if (listContent.isNotEmpty()) {
                    val selectedTabOffset = when (LocalLayoutDirection.current) {
                        LayoutDirection.Rtl -> {
                            listContent.reversed()
                        }
                        else -> {
                            listContent
                        }
                    }
                    pagerTabIndicator(
                        selectedTabOffset,
                        pagerState,
                        R.drawable.design_icon_tab_indicator_light_40,
                    )
                }
            },
            content,
            { page2: Int ->
                pageContent(page2)
            },
        )
    }

    /**
     * The modifier parameter styles the tab row and pagerModifier styles the pager. The row always
     * gets a 30dp rounded shape, a 3dp border in the transparent color resource, and the theme's
     * primary color at 10% alpha.
     */
    @Composable
    fun tabRowContent(
        modifier: Modifier = Modifier,
        pagerModifier: Modifier = Modifier,
        spacerHeight: Float = 0f,
        pagerState: PagerState,
        tabsContent: @Composable (
            List<TabPosition>,
        ) -> Unit,
        content: @Composable () -> Unit,
        pageContent: @Composable PagerScope.(
            page: Int,
        ) -> Unit,
    ) {
        // Selection is read from pagerState.currentPage, so the row follows whichever page the
        // pager currently reports.
        wordsFairyTabRow(
            pagerState.currentPage,
            modifier,
            RoundedCornerShape(30.dp),
            BorderStroke(
                3.dp,
                colorResource(
                    R.color.transparent,
                ),
            ),
            LocalAppColors.current.primary.copy(alpha = 0.1f),
            tabsContent,
            content,
        )
        // This puts a gap of spacerHeight between the row and the pager; the default of 0f adds no
        // visible space.
        verticalSpacer(
            spacerHeight,
        )
        // Page keys depend only on the index, so a page at the same position keeps its key.
        // `beyondViewportPageCount = 2` keeps two extra pages on each side composed beyond the
        // visible one.
        HorizontalPager(
            state = pagerState,
            modifier = pagerModifier,
            beyondViewportPageCount = 2,
            key = { index ->
                "uniqueKeyForPage$index"
            },
            pageContent = pageContent,
        )
    }
}
