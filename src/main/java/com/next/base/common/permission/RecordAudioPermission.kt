/*
 * Supplies the audio recording permission name as a name-supplier function.
 */
package com.next.base.common.permission

import android.Manifest

internal class RecordAudioPermission : () -> String {

  override fun invoke(): String {
    return Manifest.permission.RECORD_AUDIO
  }
}
