/*
 * Builds a modifier that offsets the component when the keyboard would cover it. The full screen
 * height and the navigation bar height are computed once. Three states are then filled by
 * callbacks: observeImeHeight writes the keyboard height, PaddingUpdate writes a size component,
 * and WindowRectUpdate writes the rectangle. ImeOffsetCalculator combines them in a derived state,
 * which ImeOffsetUpdate applies through graphicsLayer.
 */
package com.next.feature.live.call.ui.view

import android.app.Activity
import android.os.Build
import android.provider.Settings
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.bm5
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.core.view.bri
import b8D.o5
import com.next.base.corelib.log.getAppLog
import com.next.base.ui.util.ScreenUtil
import insets.NavigationBarUtil
import app.insets.WindowInsetsUtil
import kotlin.jvm.internal.acZ

/**
 * 为组件添加输入法（IME）遮挡处理的 Modifier。
 *
 */
internal val ImePaddingModifier: @Composable Modifier.() -> Modifier = {
      val view = LocalView.current
      val density = LocalDensity.current
      val context = LocalContext.current

      // 获取全屏高度。
      val fullScreenHeight = remember { ScreenUtil.getFullScreenHeight() }

      // 获取底部导航栏的高度，不可见时为 0。
      val navigationBarHeight = remember {
        // If the context is not an Activity, the result is false, so the navigation bar height is
        // 0.
        val activity = context as? Activity
        val isNavigationBarVisible = activity?.let {
          try {
            val navigationMode = Settings.Secure.getInt(it.contentResolver, "navigation_mode")
            getAppLog().log("isNavigationBarVisible", navigationMode.toString())
            // Only the setting value 2 counts as no visible bar, and any other value counts as
            // visible.
            navigationMode != 2
          } catch (e: Exception) {
            // 如果无法获取导航模式，回退到使用 Insets 检测
            val decorView = it.window.decorView
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
              // On R and later, missing root insets count as a hidden bar.
              decorView.rootWindowInsets?.let { insets ->
                WindowInsetsUtil.isNavigationBarVisible(insets)
              } ?: false
            } else {
              // Below R, the bar counts as visible only when the inset's sx is above 0, and null
              // insets give 0.
              val windowInsets = bri.o5.d(decorView)
              val insetsCompat = windowInsets?.d(2)
              (insetsCompat?.sx ?: 0) > 0
            }
          }
        } ?: false
        if (isNavigationBarVisible) {
          NavigationBarUtil.getHeight(context.resources)
        } else {
          0
        }
      }

      // 用于存储组件矩形区域的状态。
        val windowRectState = remember { mutableStateOf<o5?>(null) }

        // 记录组件尺寸分量的状态。
        val paddingOffsetState = remember { mutableIntStateOf(0) }

        // 输入法高度值。
        val imeOffsetState = remember { mutableIntStateOf(0) }

        // 计算 IME 偏移值
        val imeOffset = remember {
            // The derived state recomputes only when a state that ImeOffsetCalculator reads
            // changes, and remember keeps one instance across recompositions.
            derivedStateOf(
                ImeOffsetCalculator(
                    windowRectState,
                    fullScreenHeight,
                    navigationBarHeight,
                    imeOffsetState,
                    paddingOffsetState
                )
            )
        }


    // 观察输入法高度的变化，并更新输入法高度状态。
    LaunchedEffect(Unit) {
      // The Unit key starts the observer once for as long as this composition stays active.
      observeImeHeight(view, imeOffsetState)
    }

    // 返回配置过的 Modifier，包括尺寸监听、位置监听和图层偏移。
        val sizeObserved = acZ.aOO(this, remember(paddingOffsetState) { PaddingUpdate(paddingOffsetState) })
        val positionObserved = bm5.d(sizeObserved, remember(windowRectState) { WindowRectUpdate(windowRectState) })
        positionObserved.graphicsLayer(remember(imeOffset) { ImeOffsetUpdate(imeOffset) })
}
