package com.next.base.common.permission

/**
 * Acts only when accessAll is true and ignores every other result.
 */
internal class RequirePermissionsCallback : (PermissionCheckResult) -> Unit {

  override fun invoke(it: PermissionCheckResult) {
    if (it.accessAll) {
      throw NullPointerException()
    }
  }
}
