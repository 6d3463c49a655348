/*
 * Runs a camera video recording dialog by turning UI intents into VideoRecorder calls and posting
 * results. A Recording intent builds the recorder and starts preview. Stopped and Completed
 * intents both start a fresh take through startRecording, Cancelled stops the take once enough
 * seconds have passed, and Idle posts the face picture and video. During a take, the
 * RecorderCallback updates recordState and elapsedSeconds, samples frames on the IO dispatcher
 * until one contains a face, and on completion builds videoInfo and a preview bitmap. Until a
 * Recording intent creates the recorder, every recorder call is skipped through the null-safe
 * operator.
 */
package com.next.feature.design.dialog.record

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.net.Uri
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import appcontext.AppContextHolder
import com.next.base.common.file.data.ImageType
import com.next.base.common.file.data.PictureInfo
import com.next.base.common.file.data.VideoInfo
import com.next.base.common.file.data.VideoType
import com.next.base.common.video.RecorderCallback
import com.next.base.common.video.RecorderConfig
import com.next.base.common.video.VideoEditUtil
import com.next.base.common.video.VideoRecorder
import com.next.base.corelib.log.getAppLog
import com.next.base.ui.framework.BaseViewModel
import com.next.lovey.R
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import app.glide.transcode.AssetFontLoader

class RecordVideoViewModel : BaseViewModel<RecordUiState, RecordResult>() {


    /**
     * Reset for each take; once true, later progress ticks stop capturing frames.
     */
    private var hasFace = false
    /**
     * Stays null until onComplete runs, so an Idle intent before then posts Failed.
     */
    private var videoInfo: VideoInfo? = null
    private var videoRecorder: VideoRecorder? = null
    /**
     * Stays null when no frame with a face was found, and Saved carries it anyway.
     */
    private var facePicture: PictureInfo? = null
    /**
     * Replaced by the Recording intent's config; Cancelled reads its minDurationSec.
     */
    var recorderConfig = RecorderConfig()

    /**
     * Compose state, so the UI redraws when a preview is loaded or cleared.
     */
    var previewBitmap: Bitmap? by mutableStateOf(null)
        private set


    val recordState: MutableStateFlow<RecordState> = MutableStateFlow(RecordState.IDLE)
    val recordStateFlow: StateFlow<RecordState>
        get() = recordState


    /**
     * Holds the last onProgress value plus one, not the raw callback value.
     */
    private val elapsedSeconds: MutableStateFlow<Int> = MutableStateFlow(0)
    val elapsedSecondsFlow: StateFlow<Int>
        get() = elapsedSeconds

    /**
     * Returns early without a finished video, so it must run after onComplete has set videoInfo.
     */
    private suspend fun getVideoPreviewBitmap() {
        val info = videoInfo ?: return
        previewBitmap = VideoEditUtil.getVideoFrame(AppContextHolder.context, info.fileUri, 1000000L, MediaMetadataRetriever.OPTION_CLOSEST_SYNC, null)
    }


    /**
     * Stops recording before releasing the camera, then drops the reference so later intents skip
     * the recorder.
     */
    override fun onCleared() {
        videoRecorder?.stopRecording()
        videoRecorder?.releaseCamera()
        videoRecorder = null
        previewBitmap = null
    }

    override fun handleIntent(intent: RecordUiState) {
        when (intent) {
            is RecordUiState.Recording -> {
                launchViewModel {
                    val context = intent.context
                    val textureView = intent.textureView
                    val config = intent.config
                    val acrossAppRecord = intent.enableAudio
                    recorderConfig = config
                    videoRecorder = VideoRecorder(context, textureView, config)
                    videoRecorder?.startPreview()
                    getAppLog().debug("RecordVideoViewModel", "videoRecorder start preview !")
                }
            }

            is RecordUiState.Stopped -> {
                launchViewModel { startRecording() }
            }

            is RecordUiState.Cancelled -> {
                launchViewModel {
                    // Subtracts one to undo the offset added in onProgress. With minDurationSec 5
                    // and a stored value of 5, 4 < 5 rejects the stop, while a stored value of 6
                    // lets it through.
                    if ((elapsedSeconds.value - 1) < recorderConfig.minDurationSec) {
                        postState(RecordResult.Failed { Throwable("You must record a ${recorderConfig.minDurationSec}-second video") })
                        return@launchViewModel
                    }
                    getAppLog().debug("RecordVideoViewModel", "stopRecording")
                    videoRecorder?.stopRecording()
                }
            }

            is RecordUiState.Completed
            -> {
                // A retry resets the same per-take state as Stopped.
                launchViewModel { getAppLog().debug("RecordVideoViewModel", "retryRecording"); startRecording() }
            }

            is RecordUiState.Idle
            -> {
                launchViewModel {
                    // A local copy lets the null check smart-cast for the Saved result.
                    val vInfo = videoInfo
                    if (vInfo == null) {
                        postState(RecordResult.Failed { Throwable("Failed to obtain video info") })
                        return@launchViewModel
                    }
                    postState(RecordResult.Saved(facePicture, vInfo))
                }
            }
        }
    }


    /**
     * Clears all per-take results first, so a Saved result never mixes files from an earlier take.
     */
    private fun startRecording() {
        hasFace = false
        videoInfo = null
        facePicture = null
        previewBitmap = null
        elapsedSeconds.update { 0 }
        recordState.update { RecordState.RECORDING }
        videoRecorder?.startRecording(object : RecorderCallback {
            override fun onCancel() {
                getAppLog().debug("RecordVideoViewModel", "onRecordStarted")
            }

            // Returns the screen to IDLE and zeroes the timer, so the next take starts from a
            // clean display.
            override fun onError(error: Int, message: String) {
                getAppLog().error("RecordVideoViewModel", "onError: $error $message")
                previewBitmap = null
                elapsedSeconds.update { 0 }
                recordState.update {RecordState.IDLE }
                postState(RecordResult.Failed { Throwable(message) })
            }

            override fun onProgress(elapsedSeconds: Int) {
                getAppLog().debug("RecordVideoViewModel", "onProgress: $elapsedSeconds")
                // For example, onProgress(0) stores 1 and onProgress(4) stores 5.
                this@RecordVideoViewModel.elapsedSeconds.update { elapsedSeconds + 1 }
                // Each tick launches its own coroutine, and hasFace is checked before requesting a
                // frame.
                launchViewModel(Dispatchers.IO) {
                    if (!hasFace) {
                        videoRecorder?.captureFaceFrame {
                            val detector = SimpleFaceDetector()
                            hasFace = detector.hasFace(it)
                            getAppLog().info("RecordVideoViewModel", "captureFaceFrame: hasFace: $hasFace")

                            if (hasFace) {
                                val cacheDir = AppContextHolder.context.filesDir
                                // The file name is the bitmap's hashCode, or "0" when no bitmap
                                // arrived, and the file goes into filesDir.
                                val fileName = "${it?.hashCode() ?: 0}"
                                val pictureFile = File(cacheDir, fileName)
                                val format = Bitmap.CompressFormat.WEBP
                                val quality = 75
                                // An IOException is only printed, and the PictureInfo below is
                                // still built with whatever length the file has.
                                try {
                                    FileOutputStream(pictureFile).use { fos ->
                                        it?.compress(
                                            format, quality, fos
                                        )
                                        fos.flush()
                                    }
                                } catch (e: IOException) {
                                    e.printStackTrace()
                                }

                                // Width and height fall back to 0 when the frame bitmap is null.
                                facePicture = PictureInfo(uri = Uri.fromFile(pictureFile), name = pictureFile.name, width = it?.width?:0, height = it?.height?:0, size = pictureFile.length(), type = ImageType.WEBP)
                            }
                        }
                    }
                }
            }

            override fun onComplete(fileUri: File) {
                getAppLog().debug("RecordVideoViewModel", "onRecordFinished: $fileUri")
                recordState.update { RecordState.RECORDING_COMPLETED }
                AssetFontLoader.showToast(R.string.record_video_record_completed,AppContextHolder.context)
                // The duration is the stored elapsed count at completion, which is one above the
                // last onProgress value.
                videoInfo = VideoInfo(
                    Uri.fromFile(fileUri), fileUri.name, elapsedSeconds.value.toLong(), fileUri.length(), VideoType.getMP4()
                )
                // Loaded after videoInfo is assigned, because getVideoPreviewBitmap returns
                // without a result when it is null.
                launchViewModel { getVideoPreviewBitmap() }
            }
        })
    }
}
