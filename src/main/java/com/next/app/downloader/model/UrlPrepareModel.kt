/*
 * Decides how a DownloadUrl can be downloaded before the download starts. http and https URLs are
 * probed by opening an HttpDownloadSource with an 8 second limit. Magnet links and every other
 * scheme go to BtModuleHelper.notInstalledTask(). After the probe, torrent responses also go there
 * and a failed open gives a "check fail" CheckResult. Otherwise the response is recorded through
 * DownloadInfo, and a file name and MIME type are derived for an "OK" result.
 */
package com.next.app.downloader.model

import com.next.app.common.utils.AppUtils
import com.next.app.common.utils.decodeQuotedPrintable
import com.next.app.downloader.bt.BtModuleHelper
import app.download.config.CheckResult
import app.download.config.DownloadUrl
import app.download.DownloadSource
import app.download.HttpDownloadSource
import hashing.UrlHasher
import hostutil.HexUtil
import java.io.IOException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import kotlinx.coroutines.withTimeout

object UrlPrepareModel {
    suspend fun prepare(url: DownloadUrl): CheckResult {
        if (url.url.startsWith("https://") || url.url.startsWith("http://")) {
            //内置协议
            return prepareHttp(url)
        }
        if (url.url.startsWith("magnet:?xt=")) {
            return BtModuleHelper.notInstalledTask()
        }
        return BtModuleHelper.notInstalledTask()
    }

    suspend fun prepareHttp(url: DownloadUrl): CheckResult {
        val urlHash = UrlHasher.getHashKey(url)
        val downloadSource = HttpDownloadSource(
            "",  //文件名
            url.url,
            0,  //startOffset
            -1,  //requestLength
            url.requestHeader
        )
        //如果是torrent文件，直接移交给bt
        val result: DownloadSource.OpenResult? = try {
            // withTimeout cancels the open after 8000 ms; that timeout and any other exception
            // become a null result, handled below as a failed check.
            withTimeout(8000L) {
                downloadSource.open()
            }
        } catch (e: Exception) {
            null
        }

        val contentType = result?.contentType
        val fileName = result?.ext?.decodeQuotedPrintable()
        // Any one of three signals marks a torrent: the content type, a decoded name containing
        // .torrent, or a request URL ending in .torrent. The last works even when the open failed.
        if (contentType == "application/x-bittorrent" ||
            (fileName?.contains(".torrent") == true) ||
            url.url.endsWith(".torrent")
        ) {
            try {
                downloadSource.close()
            } catch (e: IOException) {
            }
            return BtModuleHelper.notInstalledTask()
        }

        // Errors while closing are ignored because the response data is already in result.
        try {
            downloadSource.close()
        } catch (e: IOException) {
        }
        // A failed probe reports -1 for contentLength and connectTimeout, with empty name and MIME
        // type.
        if (result == null) {
            return CheckResult(
                check = "check fail", urlHash = urlHash,
                contentLength = -1L,
                mimeType = "", fileName = "",
                connectTimeout = -1
            )
        }
        DownloadInfo.updateResponseInfo(url, result)
        val resolveName = result.ext?.decodeQuotedPrintable()
        var realName = AppUtils.guessFileName(
            result.actualUrl, resolveName, result.contentType
        )
        // With no guessable name, the hex form of the MD5 digest of the final URL becomes the
        // name; if MD5 is unavailable the digest is empty.
        if (realName == null) {
            //用url做文件名把
            val urlBytes = result.actualUrl.toByteArray()
            val digest = try {
                MessageDigest.getInstance("MD5").digest(urlBytes)
            } catch (e: NoSuchAlgorithmException) {
                e.printStackTrace()
                ByteArray(0)
            }
            realName = HexUtil.toHex(digest)
        }
        // The generic octet-stream type is replaced by a guess from the chosen file name; any
        // other served type is kept.
        val mimeType = if (result.contentType == "application/octet-stream") {
            AppUtils.guessMimeType(realName)
        } else {
            result.contentType
        }
        return CheckResult(
            check = "OK", urlHash = urlHash,
            contentLength = result.contentLength,
            mimeType = mimeType, fileName = realName,
            connectTimeout = 10000
        )
    }
}
