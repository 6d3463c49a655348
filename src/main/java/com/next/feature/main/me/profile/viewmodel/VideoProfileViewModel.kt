/*
 * Uploads a profile video for the current user. The picked video is trimmed into the cache
 * directory, then transcoded, and a frame from it is saved as a WEBP cover. The cover and the
 * video are then uploaded, and both URLs are registered with the user profile. handleIntent routes
 * VideoAction.Add to uploadVideo, which reports progress through postState: RetryState at the
 * start, CancelState on success, ContextFailure on any error, and DismissState in every case.
 * readOnlyUserInfo follows the account's first video. The three temporary files are kept in fields
 * so onCleared can delete them.
 */
package com.next.feature.main.me.profile.viewmodel

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import appcontext.AppContextHolder
import com.next.base.common.file.data.ImageType
import com.next.base.common.file.data.PictureInfo
import com.next.base.common.file.data.VideoInfo
import com.next.base.common.video.VideoCompressUtil
import com.next.base.common.video.getVideoFrame
import com.next.base.common.video.trimVideo
import com.next.base.corelib.log.appLog
import com.next.base.ui.framework.BaseViewModel
import com.next.base.ui.framework.Placeholder
import com.next.data.model.user.MediaProfile
import com.next.data.model.user.UserInfo
import com.next.repository.repo.account.AccountCenterHolder
import com.next.repository.repo.common.FileUploadRepo
import com.next.repository.repo.common.ItemType
import com.next.repository.repo.common.SimpleFileInfoProvider
import com.next.repository.repo.user.UserInfoRepo
import flow.update as setFlowValue
import app.media.VideoAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import app.paging.Result2
import app.paging.Success
import app.error.FailureState
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

private const val TAG = "VideoProfileViewModel"

class VideoProfileViewModel(
    private val fileUploadRepo: FileUploadRepo,
    private val userInfoRepo: UserInfoRepo,
) : BaseViewModel<Placeholder, FailureState>() {

    /**
     * Latest account UserInfo, refreshed by onUserUpdate; its firstVideo id is sent when the
     * profile video is registered.
     */
    private val userInfoState: MutableState<UserInfo?>

    /**
     * Trim output in cacheDir, named after the picked video; deleted in onCleared.
     */
    private var trimmedVideoFile: File? = null

    /**
     * WEBP cover written from the extracted frame; deleted in onCleared.
     */
    private var previewImageFile: File? = null

    /**
     * File returned by the transcoder, which is what gets uploaded; deleted in onCleared.
     */
    private var transcodedVideoFile: File? = null

    /**
     * Holds the first video of the profile; it is replaced by account updates and by the
     * registration result.
     */
    private val userInfoFlow: MutableStateFlow<MediaProfile?>
    val readOnlyUserInfo: StateFlow<MediaProfile?>

    init {
        userInfoState = mutableStateOf(AccountCenterHolder.accountCenter.getUserInfo())
        userInfoFlow = MutableStateFlow(userInfoState.value?.firstVideo)
        readOnlyUserInfo = userInfoFlow.asStateFlow()

        // Keeps both holders in step with later account changes for as long as viewModelScope
        // lives.
        AccountCenterHolder.accountCenter.onUserUpdate(viewModelScope) { userInfo ->
            userInfoState.value = userInfo
            userInfoFlow.setFlowValue { userInfoState.value?.firstVideo }
        }
    }

    private suspend fun uploadVideo(videoInfo: VideoInfo) {
        postState(FailureState.RetryState.INSTANCE)
        try {
            // Trims first, so the frame and the transcode both read the trimmed copy rather than
            // the original URI.
            val video = processingVideos(videoInfo = videoInfo)

            // Transcodes the trimmed video.
            val compressedVideoFile = AppContextHolder.context.transcodeVideo(
                videoUri = video.fileUri,
                outputFile = File(AppContextHolder.context.cacheDir, "${video.name}.mp4")
            )
            // Recorded right away so onCleared can still delete the transcode if a later step
            // fails.
            this@VideoProfileViewModel.transcodedVideoFile = compressedVideoFile


            // Frame is scaled to a width of 320 and is taken from the trimmed file.
            val firstSecondFrame = getVideoFrame(
                context = AppContextHolder.context,
                videoUri = video.fileUri,
                desiredWidth = 320
            )

            // A null frame aborts the upload through the outer catch, which posts ContextFailure.
            firstSecondFrame ?: throw Throwable("Failed to obtain the first second frame of the video")

            // The name comes from the bitmap's hashCode, so each upload attempt writes a
            // separately named cache file.
            val previewImageFile = File(AppContextHolder.context.cacheDir, "${firstSecondFrame.hashCode()}")
            this@VideoProfileViewModel.previewImageFile = previewImageFile

            // An IOException while writing is printed and aborts the upload through the catch below.
            try {
                // Compresses the frame as WEBP at quality 75; use closes the stream even if
                // compress throws.
                FileOutputStream(previewImageFile).use { outputVideoStream ->
                    firstSecondFrame.compress(Bitmap.CompressFormat.WEBP, 75, outputVideoStream)
                    outputVideoStream.flush()
                }
            } catch (e: IOException) {
                e.printStackTrace()
                throw e
            }

            // Read after the stream is closed, so the size counts every flushed byte.
            val previewSize = previewImageFile.length()
            val imageInfo = PictureInfo(
                uri = Uri.fromFile(previewImageFile),
                name = previewImageFile.name,
                width = firstSecondFrame.width,
                height = firstSecondFrame.height,
                size = previewSize,
                type = ImageType.WEBP
            )

            // getOrThrow turns an upload failure into an exception, and the outer catch handles
            // it.
            val imageUri = fileUploadRepo.uploadPicture(imageInfo).getOrThrow()

            // Shadows the parameter: it keeps the trimmed name, type and capped duration but takes
            // its URI and size from the transcoded file.
            val videoInfo = VideoInfo(
                Uri.fromFile(compressedVideoFile),
                video.name,
                video.duration,
                compressedVideoFile.length(),
                video.videoType
            )

            val videoUri = fileUploadRepo.uploadVideoInIO(
                info = SimpleFileInfoProvider.info(videoInfo),
                itemType = ItemType.StickerItemType.INSTANCE,
                onProgress = null
            ).getOrThrow()


            // Duration is divided by 1000 to turn milliseconds into seconds; for example, the
            // 15000 cap becomes 15. Any result other than Success is rethrown as a failure.
            when (val result = userInfoRepo.uploadUserVideoMedia(
                mediaType = MediaProfile.MediaType.VIDEO,
                videoUrl = videoUri.first,
                coverUrl = imageUri.first,
                duration = videoInfo.duration / 1000,
                fileSize = userInfoState.value?.firstVideo?.id
            )) {
                is Success -> {
                    appLog.i(TAG, "uploadUserVideoMedia successfully !")
                    // The server's MediaProfile replaces the shown video without waiting for an
                    // account update.
                    userInfoFlow.setFlowValue { result.value }
                    postState(FailureState.CancelState.INSTANCE)
                }

                else -> throw Throwable("Failed to register the profile video")
            }
        } catch (e: Throwable) {
            appLog.e(TAG, "uploadVideo failed !", throwable = e)
            postState(FailureState.ContextFailure {
                e
            })
        } finally {
            // The finally block ensures DismissState follows both the success and the failure
            // path.
            postState(FailureState.DismissState.INSTANCE)
        }
    }

    override fun onCleared() {
        // A separate IO scope runs the deletions, so they are not tied to viewModelScope while the
        // ViewModel is being cleared.
        CoroutineScope(Dispatchers.IO).launch {
            val videoFile = trimmedVideoFile
            if (videoFile != null && videoFile.exists()) {
                videoFile.delete()
                trimmedVideoFile = null
                appLog.i(TAG, "Delete video file finished")
            }

            val previewFile = previewImageFile
            if (previewFile != null && previewFile.exists()) {
                previewFile.delete()
                previewImageFile = null
                appLog.i(TAG, "Delete preview file finished")
            }

            val transcodedFile = transcodedVideoFile
            if (transcodedFile != null && transcodedFile.exists()) {
                transcodedFile.delete()
                transcodedVideoFile = null
                appLog.i(TAG, "Delete transcoded file finished")
            }
        }
    }

    /**
     * Wraps a block in RetryState and DismissState; DismissState is posted only if the block
     * returns normally.
     */
    private fun loadingScope(
        block: suspend CoroutineScope.() -> Unit
    ) {
        launchViewModel {
            postState(FailureState.RetryState.INSTANCE)
            block()
            postState(FailureState.DismissState.INSTANCE)
        }
    }

    private suspend fun processingVideos(videoInfo: VideoInfo): VideoInfo {
        // The file is named after the picked video, so a repeated pick of the same name reuses the
        // same cache path.
        val videoFile = File(AppContextHolder.context.cacheDir, videoInfo.name)
        // Assigned before trimming, so a partly written file can still be removed in onCleared.
        this@VideoProfileViewModel.trimmedVideoFile = videoFile

        trimVideo(
            context = AppContextHolder.context,
            videoUri = videoInfo.fileUri,
            outputFile = videoFile
        )

        appLog.i(TAG, "Video trim finished")

        // Duration is capped at 15000 ms: 20000 becomes 15000, and 8000 is kept as it is. The !!
        // relies on the field assigned above.
        return VideoInfo(
            Uri.fromFile(trimmedVideoFile),
            videoInfo.name,
            videoInfo.duration.coerceAtMost(15000L),
            trimmedVideoFile!!.length(),
            videoInfo.videoType
        )
    }

    /**
     * Turns the callback-based compressor into a suspend call. It resumes with the file at the
     * path the callback reports, which may differ from outputFile, or it throws the reported error
     * message.
     */
    private suspend fun Context.transcodeVideo(videoUri: Uri, outputFile: File): File {
        return suspendCancellableCoroutine { continuation ->
            val listener = object : VideoCompressUtil.VideoCompressionCallback {
                override fun onSuccess(path: String) {
                    continuation.resume(File(path))
                }

                override fun onError(error: String) {
                    continuation.resumeWithException(Exception(error))
                }
            }

            VideoCompressUtil.compressVideo(
                context = this@transcodeVideo,
                videoUri = videoUri,
                outputFile = outputFile,
                callback = listener
            )
        }
    }

    override fun handleIntent(action: Placeholder) {
        // The cast means any action that is not a VideoAction throws. Only Add starts an upload,
        // and other VideoAction cases are ignored.
        when (val videoAction = action as VideoAction) {
            is VideoAction.Add -> launchViewModel {
                uploadVideo(videoInfo = videoAction.info)
            }

            else -> {

            }
        }
    }
}
