/*
 * Calls onGranted only when every requested permission was granted; any denial does nothing.
 */
package com.next.base.common.permission

internal class RequirePermissionsCallback(private val onGranted: () -> Unit) : (PermissionCheckResult) -> Unit {

  override fun invoke(it: PermissionCheckResult) {
    if (it.accessAll) {
      onGranted()
    }
  }
}
