/*
 * Sizes Compose Spacers in three ways: a fixed width or height in dp, a weighted share of the free
 * space inside a Row or Column, or the height of the status or navigation bar. The bar spacers
 * read a pixel height from resources and turn it into dp with the current density. Each overload
 * further down forwards to one of these six base functions, turning Int and Float values into dp
 * first.
 */
package com.next.base.ui.compose

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.insets.SystemBars

/**
 * Modifier.weight gives this spacer a share of the Row's free width in proportion to its weight
 * among weighted siblings, so weights 1 and 2 leave it a third. Compose requires the weight to be
 * above zero. With fill set to false, the spacer may take less than its share.
 */
@Composable
fun RowScope.horizontalSpacerInRow(width: Float, fill: Boolean = true) {
    Spacer(Modifier.weight(width, fill))
}

@Composable
fun horizontalSpacer(width: Dp) {
    Spacer(Modifier.width(width))
}

@Composable
fun verticalSpacer(height: Dp) {
    Spacer(Modifier.height(height))
}

@Composable
fun statusBarSpacer() {
    // toDp divides pixels by the density, so 63 px at density 2.625 gives 24 dp.
    val resources = LocalContext.current.resources
    val density = LocalDensity.current
    // The status bar height is computed once and kept for the lifetime of this composition.
    val height = remember { with(density) { androidx.activity.compose.cs.b6x(resources).toDp() } }
    Spacer(Modifier.height(height))
}

@Composable
fun navigationBarSpacer() {
    val resources = LocalContext.current.resources
    val density = LocalDensity.current
    // The navigation bar height is computed once and kept for the lifetime of this composition.
    val height = remember { with(density) { SystemBars.navigationBarHeight(resources).toDp() } }
    Spacer(Modifier.height(height))
}

/**
 * Works like the Row version, but shares the Column's free height.
 */
@Composable
fun ColumnScope.verticalSpacerInColumn(height: Float, fill: Boolean = true) {
    Spacer(Modifier.weight(height, fill))
}

// The other names callers use for the spacers above; each hands on to them. An Int is a size in dp.
@Composable
fun VerticalSpacer(height: Dp) = verticalSpacer(height)

@Composable
fun VerticalSpacer(height: Int) = verticalSpacer(height.dp)

/**
 * Without the JvmName, this extension and VerticalSpacer(Int) would compile to the same JVM
 * signature and clash.
 */
@Composable
@JvmName("intVerticalSpacer")
fun Int.VerticalSpacer() = verticalSpacer(this.dp)

@Composable
fun HeightSpacer(height: Dp) = verticalSpacer(height)

@Composable
fun SpacerHeight(height: Dp) = verticalSpacer(height)

@Composable
fun VSpacer(height: Dp) = verticalSpacer(height)

/**
 * Overload resolution tells these Dp and Int versions apart from the library's Spacer(Modifier),
 * which the base functions above still call.
 */
@Composable
fun Spacer(height: Dp) = verticalSpacer(height)

@Composable
fun Spacer(height: Int) = verticalSpacer(height.dp)

@Composable
fun HorizontalSpacer(width: Dp) = horizontalSpacer(width)

@Composable
fun HorizontalSpacer(width: Int) = horizontalSpacer(width.dp)

@Composable
fun WidthSpacer(width: Dp) = horizontalSpacer(width)

@Composable
fun WidthSpacer(width: Int) = horizontalSpacer(width.dp)

@Composable
fun StatusBarSpacer() = statusBarSpacer()

@Composable
fun TopSpacer() = statusBarSpacer()

@Composable
fun RowScope.WeightSpacer(weight: Float) = horizontalSpacerInRow(weight)

@Composable
fun ColumnScope.WeightSpacer(weight: Float) = verticalSpacerInColumn(weight)

@Composable
fun RowScope.weightSpacer(weight: Float) = horizontalSpacerInRow(weight)

@Composable
fun ColumnScope.weightSpacer(weight: Float) = verticalSpacerInColumn(weight)

/**
 * A Float counts as dp, so 8.5f gives 8.5.dp.
 */
@Composable
fun verticalSpacer(height: Float) = verticalSpacer(height.dp)

@Composable
fun horizontalSpacer(width: Float) = horizontalSpacer(width.dp)

@Composable
fun verticalSpacer(height: Int) = verticalSpacer(height.dp)

@Composable
fun horizontalSpacer(width: Int) = horizontalSpacer(width.dp)
