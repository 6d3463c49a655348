/*
 * Supplies the external storage read permission name as a name-supplier function.
 */
package com.next.base.common.permission

import android.Manifest

internal class ReadExternalPermission : () -> String {

  override fun invoke(): String {
    return Manifest.permission.READ_EXTERNAL_STORAGE
  }
}
