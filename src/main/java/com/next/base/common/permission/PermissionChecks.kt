// Written from its callers: the Fragment form of the permission request that screens call.
package com.next.base.common.permission

import androidx.fragment.app.Fragment

/** Requests [permissions] from this fragment's activity and hands the result to [callback]. */
fun Fragment.checkPermissions(
  permissions: List<PermissionCompat.PermissionRule>,
  callback: (PermissionCheckResult) -> Unit,
) = PermissionRequests.requestPermissionsFromFragment(this, permissions) { callback(it) }
