/*
 * Supplies the calendar read permission name as a name-supplier function.
 */
package com.next.base.common.permission

import android.Manifest

internal class ReadCalendarPermission : () -> String {

  override fun invoke(): String {
    return Manifest.permission.READ_CALENDAR
  }
}
