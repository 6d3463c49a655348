/*
 * Supplies the calendar write permission name as a name-supplier function.
 */
package com.next.base.common.permission

import android.Manifest

internal class WriteCalendarPermission : () -> String {

  override fun invoke(): String {
    return Manifest.permission.WRITE_CALENDAR
  }
}
