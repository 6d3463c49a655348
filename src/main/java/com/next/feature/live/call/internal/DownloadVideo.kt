package com.next.feature.live.call.internal

import com.next.base.ui.util.GlideDownloadUtil
import app.beauty.AppUtils
import java.io.File

internal suspend fun downloadVideo(url: String): File? {
  val downloadUrl = AppUtils.getCryptoService().decrypt(url)
    ?: return null
  return GlideDownloadUtil.download(downloadUrl, GlideDownloadUtil.DownloadType.TYPE_VIDEO)
}
