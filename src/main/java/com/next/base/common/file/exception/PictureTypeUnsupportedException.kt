// Written from its callers: thrown when a picture's type is none of the supported image types.
package com.next.base.common.file.exception

import android.net.Uri
import com.next.base.common.file.data.ImageType

class PictureTypeUnsupportedException(
    val imagePath: Uri,
    val imageMimeType: String?,
    val supportTypes: Array<ImageType>,
) : IllegalStateException(
    "Unsupported picture type $imageMimeType of $imagePath, supported: ${supportTypes.joinToString { it.mimeType }}"
)
