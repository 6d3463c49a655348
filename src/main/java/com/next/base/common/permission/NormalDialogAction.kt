package com.next.base.common.permission

import androidx.annotation.StringRes
import com.next.lovey.R

/**
 * 弹窗按钮
 * @param text 文案
 */
data class NormalDialogAction internal constructor(
  @StringRes val text: Int = R.string.common_setting,
  val block: () -> Unit
)
