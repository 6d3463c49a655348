/*
 * Wraps the state in ImeHeightUpdate and registers a keyboard-height listener on the view,
 * choosing the listener type by API level.
 */
package com.next.feature.live.call.ui.view

import android.os.Build
import android.view.View
import androidx.compose.runtime.MutableIntState
import androidx.core.view.bri
import com.next.base.common.utils.ObsImeHeightWholeVersionListener
import com.next.base.common.utils.WindowInsetsListener
import kotlin.jvm.internal.Ref

/**
 * 观察输入法高度变化的挂起函数。
 *
 * @param view 要监听的 View。
 * @param paddingState 接收输入法高度的状态对象。
 */
suspend fun observeImeHeight(view: View, paddingState: MutableIntState) {
  val imeHeightUpdate = ImeHeightUpdate(paddingState)

  val apiVersion = Build.VERSION.SDK_INT
  // The check is strictly greater than R, so R itself takes the compatibility branch.
  if (apiVersion > Build.VERSION_CODES.R) {
    // Android 12 及以上使用新版监听器
    bri.Tg(view, ObsImeHeightWholeVersionListener(view, imeHeightUpdate))
  } else {
    // Android 12 以下使用兼容监听器
    val viewPropertiesHolder = Ref.IntRef()
    val listener = WindowInsetsListener(imeHeightUpdate, viewPropertiesHolder)
    bri.sx.akX(view, listener)
  }
}
