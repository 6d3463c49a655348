/*
 * Lifts a composable upward when the on-screen keyboard would cover it. A window-insets listener
 * on the host view writes the keyboard height into finalOffset, and onGloballyPositioned stores
 * the latest layout coordinates. A derived state feeds both into ImeOffsetCalculator, and its
 * result becomes a negative translationY in the graphics layer. The navigation bar height is
 * worked out once and added to the shift.
 */
package com.next.feature.live.call.ui.view

import android.app.Activity
import android.os.Build
import android.provider.Settings
import android.view.View
import android.view.WindowInsets
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.IntOffset
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.next.base.corelib.log.logger
import com.next.base.ui.util.ScreenUtil

/**
 * 键盘遮挡内容时，将内容向上平移。
 */
fun Modifier.dynamicImePaddingIfCovered(): Modifier = composed {
    val view = LocalView.current
    val density = LocalDensity.current
    val context = LocalContext.current
    val screenHeight = remember { ScreenUtil.screenHeight }
    // Computed once per composition. A navigation_mode setting other than 2 counts as a visible
    // bar; if reading the setting throws, visibility comes from the decor view's root insets
    // instead.
    val navigationBarHeight = remember {
        var isNavVisible = false

        val activity = context as? Activity
        if (activity != null) {
            try {
                val mode: Int = Settings.Secure.getInt(
                    activity.contentResolver,
                    "navigation_mode"
                )
                logger().d("isNavigationBarVisible", mode.toString())
                isNavVisible = mode != 2
            } catch (_: Exception) {
                // 备用方法：通过窗口 insets 判断
                val decorView: View = activity.getWindow().getDecorView()
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    val insets: WindowInsets? = decorView.rootWindowInsets
                    isNavVisible =
                        insets != null && insets.isVisible(WindowInsets.Type.navigationBars())
                } else {
                    val insets: WindowInsetsCompat? = ViewCompat.getRootWindowInsets(decorView)
                    isNavVisible =
                        (insets?.getInsets(WindowInsetsCompat.Type.navigationBars())?.bottom ?: 0) > 0
                }
            }
        }

        // When visible, the result is ScreenUtil.navigationBarHeight; otherwise the bar adds
        // nothing to the shift.
        if (isNavVisible) {
            ScreenUtil.getFullScreenHeight().let { ScreenUtil.navigationBarHeight }
        } else {
            0
        }
    }
    val coordinates: MutableState<LayoutCoordinates?> = remember { mutableStateOf(null) }
    val bottomMargin: MutableIntState = remember { mutableIntStateOf(0) }
    val finalOffset: MutableIntState = remember { mutableIntStateOf(0) }
    val calculator = remember {
        // Recomputes whenever a state read inside the calculator changes: the coordinates,
        // finalOffset or bottomMargin.
        derivedStateOf {
            ImeOffsetCalculator(coordinates.value, screenHeight, navigationBarHeight, finalOffset, bottomMargin)
        }
    }
    // Replaces any insets listener already on the view. The keyboard's bottom inset, or 0 when
    // hidden, goes to finalOffset, and insets are returned unconsumed. Disposal clears the
    // listener.
    DisposableEffect(view) {
        // 根据键盘高度更新 finalOffset
        ViewCompat.setOnApplyWindowInsetsListener(view) { _, insets ->
            val imeHeight =
                if (insets.isVisible(WindowInsetsCompat.Type.ime())) insets.getInsets(WindowInsetsCompat.Type.ime()).bottom else 0
            finalOffset.intValue = imeHeight
            insets
        }
        onDispose {
            ViewCompat.setOnApplyWindowInsetsListener(view, null)
        }
    }
    val newModifier1 = offset {
        IntOffset(0, -bottomMargin.intValue)
    }
    val newModifier2 = newModifier1.onGloballyPositioned { coord: LayoutCoordinates ->
        coordinates.value = coord
    }
    // Because calculator is read inside the layer block, keyboard changes update the translation
    // without a new measure pass.
    newModifier2.graphicsLayer { translationY = -calculator.value.y.toFloat() }
}

private fun ImeOffsetCalculator(
    coords: LayoutCoordinates?,
    screenHeight: Int,
    navigationBarHeight: Int,
    finalOffset: MutableIntState,
    bottomMargin: MutableIntState
): IntOffset {
    // There is nothing to measure before the first placement or after detaching, so there is no
    // shift.
    if (coords == null || !coords.isAttached) return IntOffset(0, 0)
    val wl = coords.size.height
    val ime = finalOffset.intValue
    val y = coords.positionInWindow().y.toInt()
    // Gap between the element's bottom edge and the screen bottom.
    val h = (screenHeight - (y + wl))
    // Example: screenHeight 2400, y 1800, height 400 gives h 200. With ime 900, bottomMargin 0 and
    // nav 100, the shift is 900+100-200 = 800. If the element reaches the screen bottom (h≤0) or
    // the keyboard is hidden, the shift is 0.
    val offset = if (h <= 0) 0 else if (ime <= 0) 0 else (ime - bottomMargin.intValue + navigationBarHeight - h).coerceAtLeast(0)
    return IntOffset(0, offset)
}
