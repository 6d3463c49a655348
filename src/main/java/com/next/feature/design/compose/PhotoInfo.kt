/*
 * Pairs an optional online Photo with an optional local PictureInfo.
 */
package com.next.feature.design.compose

import com.next.base.common.file.data.PictureInfo
import com.next.data.model.user.Photo

data class PhotoInfo(val onlineInfo: Photo? = null, val localInfo: PictureInfo? = null)
