// Written from its callers: the Fragment form of the permission request that screens call.
package com.next.base.common.permission

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/** Requests [permissions] from this fragment's activity and hands the result to [callback]. */
fun Fragment.checkPermissions(
  permissions: List<PermissionCompat.PermissionRule>,
  callback: (PermissionCheckResult) -> Unit,
) = PermissionRequests.requestPermissionsFromFragment(this, permissions) { callback(it) }

/** The same from [activity], or from the activity on top when it is null; nothing is asked when there is none. */
fun checkPermissionsFromActivity(
  activity: FragmentActivity?,
  permissions: List<PermissionCompat.PermissionRule>,
  callback: (PermissionCheckResult) -> Unit,
) {
  val host = activity ?: com.next.base.common.activity.TopActivity.currentActivity as? FragmentActivity ?: return
  PermissionRequests.requestPermissionsFromActivity(host, permissions) { callback(it) }
}
