/*
 * Turns Downloader progress into FaceBeautyLoadStatus updates for the caller and installs the
 * bundle once the download finishes. Progress below 1 reports LOADING. Exactly 1 reports INSTALL
 * and then, on an IO coroutine, unzips the downloaded file into
 * FaceBeautySourceManager.resourceDir, records the version and restarts the renderer through
 * initRenderer. An extraction error reports FAIL instead, and cacheDir is deleted in both cases.
 */
package com.next.feature.facebeauty

import com.next.base.common.download.DownloadCallback
import com.next.base.common.download.DownloadState2
import com.next.base.corelib.log.getAppLog
import app.storage.impl.DeviceStore
import java.io.ByteArrayInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LoadResourcesCallback(private val callback: (Float, FaceBeautyLoadStatus)->Unit) : DownloadCallback {
    override fun onStateChanged(downloadState: DownloadState2) {
        val progress = downloadState.progress
        // Only exactly 1f triggers the install; every other value is passed through as LOADING.
        if(progress == 1f){
            callback(progress,FaceBeautyLoadStatus.INSTALL)
            getAppLog().logInfo("FaceBeautySourceManager", "installing")
            // INSTALL is sent from the calling thread first, and FAIL or COMPLETE later come from
            // the IO coroutine.
            CoroutineScope(Dispatchers.IO).launch {
                installResources(downloadState,callback)
            }
        } else {
            getAppLog().logInfo("FaceBeautySourceManager", "progress：$progress")
            callback(progress,FaceBeautyLoadStatus.LOADING)
        }
    }

    override fun onFailure() {
        callback(0f, FaceBeautyLoadStatus.FAIL)
        getAppLog().logInfo("FaceBeautySourceManager", "download fail")
    }

    private fun installResources(downloadState: DownloadState2, callback: (Float, FaceBeautyLoadStatus)->Unit) {
        val downloadFile: File? = downloadState.downloadFile

        var result = false

        val resourcesDir = FaceBeautySourceManager.resourceDir
        var buffer = ByteArray(1024)

        if(downloadFile != null){
            resourcesDir.mkdirs()
            try {
                // The whole zip is read into memory, then its entries are streamed from that copy.
                ByteArrayInputStream(downloadFile.readBytes()).use { zipInput ->
                    ZipInputStream(zipInput).use { zis ->
                        var zipEntry: ZipEntry? = zis.getNextEntry()
                        while (zipEntry != null) {
                            val childFile = File(resourcesDir, zipEntry.name)
                            val basePath = resourcesDir.canonicalPath
                            val childPath = childFile.canonicalPath
                            // This rejects entries that resolve outside resourcesDir: with base
                            // /x/face_beauty, "../a" becomes /x/a and throws, which the catch
                            // turns into FAIL. Appending the separator stops a sibling such as
                            // /x/face_beauty2 from passing the prefix test. Entries written before
                            // the rejected one stay on disk.
                            if (childPath != basePath && !childPath.startsWith(basePath + File.separator)) {
                                throw IOException("Entry is outside of the target dir: ${zipEntry.name}")
                            }
                            childFile.parentFile?.mkdirs()
                            if (!zipEntry.isDirectory) {
                                if (childFile.exists()){
                                    childFile.delete()
                                }
                                FileOutputStream(childFile).use { fos ->
                                    var length: Int
                                    // read returns -1 at the end of the current entry, which ends
                                    // the copy.
                                    while (zis.read(buffer).also { length = it } > 0) {
                                        fos.write(buffer, 0, length)
                                    }
                                }
                            } else {
                                if(!childFile.exists()){
                                    childFile.mkdirs()
                                }
                            }
                            zipEntry = zis.getNextEntry()
                        }
                    }
                }
                // result is set only after every entry has been written without an exception.
                result = true
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        if(result) {
            // Records the version with the "face_beauty_version" key that getResourcesStatus
            // reads; the !! relies on loadResources having checked remoteVersion before it started
            // the download.
            DeviceStore.getEditor().putInt(FaceBeautySourceManager.remoteVersion!!.version,"face_beauty_version")
            // COMPLETE reaches the caller only if initFaceUnity invokes this callback.
            FaceBeautySourceManager.initRenderer { _, _ ->
                callback(1f,FaceBeautyLoadStatus.COMPLETE)
                getAppLog().logInfo("FaceBeautySourceManager", "completed")
            }
        } else {
            callback(0f,FaceBeautyLoadStatus.FAIL)
            getAppLog().logInfo("FaceBeautySourceManager", "unzip fail")
        }
        // This runs after both success and failure and removes the downloaded zip.
        FaceBeautySourceManager.cacheDir.deleteRecursively()
    }

}
