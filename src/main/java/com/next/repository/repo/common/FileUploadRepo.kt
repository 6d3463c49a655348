/*
 * Uploads a local content URI to a server and returns the resulting download URL and file name.
 * Each public method moves onto Dispatchers.IO, calls uploadFile, and turns its Kotlin Result into
 * a Result2 Success or Failure, logging any error. uploadFile works in two steps: it first asks
 * uploadApi for upload info for the scene and MIME type, then PUTs the file bytes, read through
 * the content resolver, to the returned URL with the shared OkHttp upload client. Every uploadFile
 * attempt sends one file_upload_result statistics event, whether it succeeds or fails.
 */
package com.next.repository.repo.common

import android.content.Context
import android.net.Uri
import app.api.UploadApi
import app.data.pair.StringPair
import app.error.toReason
import app.resource.LinkSource as FileSource
import app.resource.TextSource as FileType
import app.locator.ServiceRegistry
import app.paging.Failure
import app.paging.Result2
import app.paging.Success
import com.next.app.common.host.StatisticsProvider2
import com.next.base.common.file.data.AudioInfo
import com.next.base.common.file.data.AudioType
import com.next.base.common.file.data.ImageType
import com.next.base.common.file.data.PictureInfo
import com.next.base.common.file.data.VideoInfo
import com.next.base.common.file.data.VideoType
import com.next.base.common.file.data.ZipInfo
import com.next.base.common.file.data.ZipType
import com.next.base.common.file.upload.FileUploadBody
import com.next.base.common.file.upload.OkHttpClientProvider
import com.next.base.corelib.log.appLog
import com.next.repository.repo.common.ItemType.CustomItemType
import com.next.repository.repo.common.ItemType.FileItemType
import com.next.repository.repo.common.ItemType.ImageItemType
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Request

/**
 * The context is used only for its contentResolver, which FileUploadBody reads the file through.
 */
class FileUploadRepo(
    private val uploadApi: UploadApi,
    private val context: Context
) {

    /**
     * Only image, video, audio and zip types reach the network. Any other type, or any thrown
     * error, ends up as a failed Result rather than an exception, and onProgress goes straight to
     * the request body.
     */
    private suspend fun uploadFile(
        uri: Uri,
        type: FileType,
        scene: Int,
        onProgress: ((uploadedSize: Long, totalSize: Long) -> Unit)?
    ): Result<StringPair> {
        //1、read upload file info
        return runCatching {
            appLog.debug("FileUploadRepo","uploadFile $uri $type $scene")
            // The same text is sent as the MIME type in both the info request and the upload body.
            val mimeType = type.text
            when (type) {
                is ImageType, is VideoType, is AudioType, is ZipType -> {
                    val rsp = uploadApi.getUploadFileInfo(type = scene, mimeType = mimeType)
                    // Both a successful status and non-null data are required. Otherwise an
                    // IOException carrying the server's status and message fails the whole upload
                    // before any bytes are sent.
                    if (rsp.isSuccessful() && rsp.getData() != null) {
                        //read upload param success
                        //2、read file data
                        val uploadInfo = rsp.getData()!!
                        val requestBody = FileUploadBody.create(
                            mimeType = mimeType,
                            contentResolver = context.contentResolver,
                            uri = uri,
                            onProgress = onProgress
                        )
                        // The bytes go to uploadUrl, but the caller gets downloadUrl and fileName,
                        // so uploadUrl never leaves this method.
                        val request = Request.Builder()
                            .url(uploadInfo.uploadUrl)
                            .put(requestBody)
                            .build()
                        //3、upload file
                        OkHttpClientProvider.FILE_UPLOAD.newCall(request).execute().use { response ->
                        if (response.isSuccessful) {
                            //upload success
                            StringPair(
                                uploadInfo.downloadUrl,
                                uploadInfo.fileName,
                            )
                        } else throw IOException("Upload Failure: Response code=${response.code}, message=${response.message}")
                        }
                    } else throw IOException("Upload Failure: Response code=${rsp.getStatus()}, message=${rsp.getMsg()}")
                }
                else -> throw IllegalArgumentException("Unsupported file type $mimeType")
            }
        }.onSuccess {
            // The success event records result "1" along with the type text and scene.
            appLog.debug("FileUploadRepo","upload success  $it")
            ServiceRegistry.get(StatisticsProvider2::class.java).getStatistics("file_upload_result")
                .put("result", "1")
                .put("type", type.text)
                .put("scene", scene.toString())
                .put("service", "FileService")
                .send()
        }.onFailure {
            // The failure event records result "2" and also adds a reason derived from the
            // throwable.
            ServiceRegistry.get(StatisticsProvider2::class.java).getStatistics("file_upload_result")
                .put("result", "2")
                .put("type", type.text)
                .put("scene", scene.toString())
                .put("reason", it.toReason())
                .put("service", "FileService")
                .send()
        }
    }

    /**
     * The info is converted before switching threads. The scene is taken from
     * ImageItemType.INSTANCE.code, and no progress callback is passed.
     */
    suspend fun uploadAudioInIO(info1: AudioInfo): Result2<StringPair> {
        val info = SimpleFileInfoProvider.info(info1)
        // uploadFile calls OkHttp's blocking execute, so the work runs on the IO dispatcher rather
        // than the caller's.
        return withContext(Dispatchers.IO) {
            runCatching {
                // getOrThrow rethrows a failed Result into this runCatching, so every failure
                // takes one path: it is logged in onFailure, then wrapped as Failure.
                uploadFile(
                    info.headUri,
                    info.resourceConfig, ImageItemType.INSTANCE.code, null
                ).getOrThrow()
            }.map { Success<StringPair>(it) }.onFailure {
                appLog.error("FileUploadRepo","uploadAudioInIO", it)
            }.getOrElse {
                Failure<StringPair>(it)
            }
        }
    }

    /**
     * The code of itemType becomes the scene sent to getUploadFileInfo.
     */
    suspend fun uploadVideoInIO(
        info: ImageSource,
        itemType: ItemType,
        onProgress: ((uploadedSize: Long, totalSize: Long) -> Unit)?
    ): Result2<StringPair> {
        // It uses the same IO, unwrap, log and wrap pattern as uploadAudioInIO, so callers never
        // see a thrown upload error.
        return withContext(Dispatchers.IO) {
            runCatching {
                uploadFile(
                    info.headUri,
                    info.resourceConfig, itemType.code, onProgress
                ).getOrThrow()
            }.map { Success<StringPair>(it) }.onFailure {
                appLog.error("FileUploadRepo","uploadVideoInIO", it)
            }.getOrElse {
                Failure<StringPair>(it)
            }
        }
    }

    /**
     * This has the same pipeline as uploadVideoInIO and differs only in its log tag.
     */
    suspend fun uploadImageInIO(
        info: ImageSource,
        itemType: ItemType,
        onProgress: ((uploadedSize: Long, totalSize: Long) -> Unit)?
    ): Result2<StringPair> {
        return withContext(Dispatchers.IO) {
            runCatching {
                uploadFile(
                    info.headUri,
                    info.resourceConfig, itemType.code, onProgress
                ).getOrThrow()
            }.map { Success<StringPair>(it) }.onFailure {
                appLog.error("FileUploadRepo","uploadImageInIO", it)
            }.getOrElse {
                Failure<StringPair>(it)
            }
        }
    }

    /**
     * It dispatches on the concrete FileSource type, and code becomes the scene. Pictures and
     * videos are wrapped in CustomItemType(code), while zips skip conversion and upload their own
     * URI and zipType directly.
     */
    suspend fun uploadFileInfo(code: Int, fi1: FileSource): Result2<StringPair> {
        return when (fi1) {
            is PictureInfo -> {
                uploadImageInIO(SimpleFileInfoProvider.info(fi1), CustomItemType(code), null)
            }

            is VideoInfo -> {
                uploadVideoInIO(SimpleFileInfoProvider.info(fi1), CustomItemType(code), null)
            }

            is ZipInfo -> {
                // A zip is not routed through a public helper, so it repeats the IO, log and wrap
                // steps inline.
                withContext(Dispatchers.IO) {
                    runCatching {
                        uploadFile(fi1.uri, fi1.zipType, code, null).getOrThrow()
                    }.map { Success<StringPair>(it) }.onFailure {
                        appLog.error("FileUploadRepo","uploadZip",it)
                    }.getOrElse {
                        Failure<StringPair>(it)
                    }
                }
            }

            else -> Failure(IllegalArgumentException("Unsupported file type"))
        }
    }

    /**
     * The scene comes from FileItemType.INSTANCE, and no progress is reported.
     */
    suspend fun uploadPicture(info1: PictureInfo): Result2<StringPair> {
        return uploadImageInIO(SimpleFileInfoProvider.info(info1), FileItemType.INSTANCE, null)
    }
}
