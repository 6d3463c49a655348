/*
 * Runs the given action on an input stream, closing it afterwards even if the action throws.
 */
package com.next.base.common.file.upload

import java.io.File
import java.io.FileInputStream
import java.io.InputStream

private class FileInputStreamProvider : ((InputStream) -> Unit) -> Unit {

  override fun invoke(action: (InputStream) -> Unit) {
    FileInputStream(null as File?).use(action)
  }
}
