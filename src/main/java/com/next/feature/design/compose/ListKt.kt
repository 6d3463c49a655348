package com.next.feature.design.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.next.base.ui.compose.VerticalSpacer as VerticalSpacerItem
import com.next.base.ui.compose.bounceClick
import com.next.base.ui.compose.paging.PagingSlots
import com.next.feature.design.placeholder.DataEmptyView
import com.next.feature.design.placeholder.Placeholder
import com.next.base.ui.compose.colorResource
import com.next.base.ui.compose.painterResource
import com.next.base.ui.compose.stringResource
import com.next.lovey.R
import androidx.compose.ui.draw.alpha
import units.textSp

/** Error footer; bounce-click to retry. */
@Composable
fun ListErrorFooter(onRetry: () -> Unit = {}) {
    // The whole row is the tap target, so a tap anywhere on it runs onRetry, which by default does
    // nothing.
    Row(
        modifier =
            Modifier.padding(bottom = 20.dp)
                .bounceClick { onRetry() },
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon is fixed at 19 dp, and its content description is a literal string rather than
        // a string resource.
        Image(
            painter = painterResource(R.drawable.design_ic_warn),
            contentDescription = "Request Error",
            modifier = Modifier.size(19.dp),
        )
        // VerticalSpacer is imported under the alias VerticalSpacerItem and given 8 here, between
        // the icon and the label.
        VerticalSpacerItem(8)
        Text(
            text = stringResource(R.string.common_load_error),
            color = colorResource(R.color.color_white_100),
            fontSize = 14.textSp,
        )
    }
}

/** Footer shown when the list has no more items to load. */
@Composable
fun NoMoreFooter() {
    // alpha(0.1f) fades the whole label to a tenth of its opacity, on top of whatever alpha the
    // color resource carries.
    Text(
        text = stringResource(R.string.common_load_no_more),
        modifier = Modifier.padding(vertical = 10.dp).alpha(0.1f),
        color = colorResource(R.color.color_black_60),
        fontSize = 14.textSp,
        fontWeight = FontWeight.SemiBold,
    )
}

/** The list slots in the order ChatList passes them: empty, error, no more, loading. */
val placeholderListLambda: @Composable () -> Unit = { DataEmptyView() }

/**
 * This lambda uses ListErrorFooter's default onRetry, so an error footer taken from these slots
 * offers no retry action.
 */
val listLambda: @Composable () -> Unit = { ListErrorFooter() }

val placeholderGridLambda: @Composable () -> Unit = { Placeholder(size = 30.dp) }

/**
 * Private, so it is only reachable through listPagingIndicators.
 */
private val noMoreLambda: @Composable () -> Unit = { NoMoreFooter() }

/** The design's standard footers for a PagingList. */
@Composable
fun listPagingIndicators(): PagingSlots = remember {
    // remember has no keys, so PagingSlots is built once per call site and reused on
    // recomposition; the arguments run empty-list placeholder, error footer, no-more footer, grid
    // placeholder.
    PagingSlots(placeholderListLambda, listLambda, noMoreLambda, placeholderGridLambda)
}

/**
 * Delegates to listPagingIndicators, so it returns the same remembered slots.
 */
@Composable
fun defaultPagingSlots(): PagingSlots = listPagingIndicators()
