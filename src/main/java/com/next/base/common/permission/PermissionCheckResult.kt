package com.next.base.common.permission

/**
 * Only this module can construct it; copy() stays internal as well.
 */
data class PermissionCheckResult internal constructor(
  val accessAll: Boolean,//判断是否全部同意
  val grantedList: List<PermissionCompat.PermissionRule>,//同意的权限
  val deniedList: List<PermissionCompat.PermissionRule>//拒绝的权限
) {
  /** Whether all the requested permissions were granted. */
  val granted: Boolean get() = accessAll
}
