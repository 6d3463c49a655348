package com.next.base.common.permission

/**
 *
 * 通用弹窗信息，包括 标题，内容，权限 三部分
 *
 * @param permission 权限
 * @param title 标题
 * @param content 内容
 */
data class NormalPermissionDialogInfo internal constructor(
  val permission: PermissionCompat.PermissionRule,
  val title: Int?,
  val content: Int,
)
