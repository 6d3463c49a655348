/*
 * Builds a ZipType, passing the mime type's text before the first slash as both its second and
 * third arguments.
 */
package com.next.repository.repo.common

import com.next.base.common.file.data.ZipType

private class ZipTypeFactory : () -> ZipType {
    override fun invoke(): ZipType {
        val mimeType: String? = null
        val subType = mimeType!!.split("/").firstOrNull() ?: ""
        return ZipType(mimeType, subType, subType)
    }
}
