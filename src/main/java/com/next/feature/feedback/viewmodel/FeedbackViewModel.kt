/*
 * Turns a feedback form into a server submission: the user adds or removes picture attachments,
 * and on submit each picture is shrunk to a WebP file, the files are zipped and uploaded, and the
 * feedback text is sent with the key the upload returns. handleIntent dispatches actions, and add
 * and remove replace the attachments list held in the state flow. Submission runs strictly in
 * order: convert, zip, upload, submit, each step feeding the next. Intermediate WebP files and the
 * zip are deleted once they have been consumed.
 */
package com.next.feature.feedback.viewmodel

import feedback.action.FeedbackAction
import feedback.action.FeedbackAction.AddImage
import feedback.action.FeedbackAction.OnSubmitAction
import feedback.action.FeedbackAction.RemoveImage
import feedback.action.FeedbackAction.ValueChange
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import androidx.lifecycle.viewModelScope
import appcontext.AppContextHolder
import com.next.base.common.file.data.PictureInfo
import com.next.base.common.file.data.ZipInfo
import com.next.base.common.file.data.ZipType
import com.next.base.corelib.log.getAppLog
import com.next.base.ui.framework.BaseViewModel
import com.next.base.ui.framework.UiMarker
import com.next.feature.design.feedback.FeedbackType
import com.next.lovey.R
import com.next.repository.repo.common.FileUploadRepo
import com.next.repository.repo.feedback.FeedbackRepository
import app.paging.onFailure
import app.paging.onSuccess
import app.result.notifyError
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.CancellationException
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FeedbackViewModel(
    private val feedbackRepo: FeedbackRepository,
    private val fileUploadRepo: FileUploadRepo
) : BaseViewModel<FeedbackAction, UiMarker>() {
    /**
     * Holds the flag from the most recent ValueChange action.
     */
    var submitting = false
    /**
     * Starts empty, and every update assigns a new list instead of mutating the old one, so
     * collectors see each change.
     */
    private val _attachments = MutableStateFlow<List<PictureInfo>>(ArrayList())
    val attachments = _attachments

    override fun handleIntent(intent: FeedbackAction) {
        when (intent) {

            is AddImage -> launchViewModel() {
                // List plus element appends, so adding the same picture twice gives two entries.
                _attachments.value = _attachments.value + intent.pictureInfo
            }
            is RemoveImage -> launchViewModel() {
                // List minus element removes only the first equal entry, and removing a picture
                // that is absent leaves the list unchanged.
                _attachments.value = _attachments.value - intent.pictureInfo

            }
            is OnSubmitAction -> loadingScope {

                try {
                    // With no attachments, conversion and upload are skipped and the feedback is
                    // submitted with a null key.
                    val zipFile = if (_attachments.value.isNotEmpty()) {
                        compressImagesToZipInternal()
                    } else null

                    // A null zip, from every conversion failing or a zip I/O error, also leaves
                    // the key null, so feedback is still sent without pictures.
                    val uploadKey = if (zipFile != null) uploadZipInternal(zipFile) else null

                    submitInternal(intent.type, intent.email, intent.feedbackDes, uploadKey)
                } catch (e: Exception) {
                    // The catch does not rethrow, so loadingScope still goes on to hide the
                    // loading state.
                    getAppLog().warn("FeedbackViewModel", "Error during feedback submission: ${e.message}")

                    postToast(e.message.toString())
                }
            }
            is ValueChange -> launchViewModel() {
                submitting = intent.changed
            }
            else -> {}

        }
    }

    // Shows the loading state while the block runs and hides it afterwards
    private fun loadingScope(block: suspend CoroutineScope.() -> Unit) {
        // Loading(false) is posted only if the block returns normally, which is why the submit
        // block catches its own exceptions.
        viewModelScope.launch {
            postState(FeedbackAction.Loading(true))
            block()
            postState(FeedbackAction.Loading(false))
        }
    }


    private suspend fun submitInternal(
        type:FeedbackType,
        email: String,
        feedbackDes: String,
        uploadKey: String?,
    ) {
        // A missing upload key is sent as an empty string.
        val result = feedbackRepo.submitFeedback(feedbackDes, email, type.code, uploadKey ?: "")


        // Success posts FeedbackDes, and a failure other than cancellation hides the loading state
        // at once.
        result.notifyError(::postToast, AppContextHolder.context.getString(R.string.common_network_error)).onSuccess {

            postState(FeedbackAction.FeedbackDes)

        }   .onFailure {
            if (it !is CancellationException) {
                postState(FeedbackAction.Loading(false))
            }
        }
    }

    private suspend fun uploadZipInternal(zipFile: File): String? {

        try {
            val zipUri = Uri.fromFile(zipFile)

            // The zip is wrapped with its file Uri and the ZIP type.
            val uploadTask = fileUploadRepo.uploadFileInfo(
                5, ZipInfo(zipUri, ZipType.getZIP())
            )
            uploadTask.notifyError(::postToast, AppContextHolder.context.getString(R.string.common_network_error))
                .onSuccess {

                    zipFile.delete()
                }.onFailure {
                    if (it !is CancellationException) {
                        postState(FeedbackAction.Loading(false))
                    }
                }
            // Yields the first component of the success value, or null when the upload failed.
            return uploadTask.getOrNull()?.first
        } finally {
            // Runs whether the upload succeeded, failed or threw, so the zip never outlives this
            // call.
            zipFile.delete()
        }
    }

    private suspend fun compressImagesToZipInternal(): File? = withContext(Dispatchers.IO) {

        // Conversions run in parallel on the IO dispatcher; the file name uses the attachment
        // index and picture id to keep each job's output apart.
        val jobs = attachments.value.mapIndexed { index, pictureInfo ->
            async {
                // The index keeps names apart even when segments repeat; for example, index 2 with
                // last segment "42" gives output_image_2_42.webp.
                val outputFile = File(
                    AppContextHolder.context.cacheDir,
                    "output_image_${index}_${pictureInfo.path.lastPathSegment}.webp"
                )
                // The exists check catches the case where saving failed and deleted the file while
                // conversion still reported true. A null is filtered out below, so one bad picture
                // does not block the rest.
                if (convertUriToWebP(pictureInfo.path, outputFile) && outputFile.exists()) outputFile else null
            }
        }
        val compressedImages = jobs.awaitAll().filterNotNull()
        if (compressedImages.isEmpty()) {
            getAppLog().debug("ImageCompression", "No images to compress.")
            return@withContext null
        }
        // The name is fixed, so any leftover archive from an earlier run is removed first.
        val zipFile = File(AppContextHolder.context.cacheDir, "compressed_images.zip")
        if (zipFile.exists()) zipFile.delete()

        try {
            ZipOutputStream(FileOutputStream(zipFile)).use { zipOut ->
                for (imageFile in compressedImages) {
                    // Entries take the WebP file names, which are unique per index.
                    zipOut.putNextEntry(ZipEntry(imageFile.getName()))
                    FileInputStream(imageFile).use { input -> input.copyTo(zipOut) }
                    zipOut.closeEntry()
                    // Each WebP file is deleted once its bytes are in the archive.
                    imageFile.delete()
                }
            }
            getAppLog().info("ImageCompression", "Zip file created successfully: ${zipFile.absolutePath}")
            zipFile
        } catch (e: IOException) {
            // On an I/O error the partial zip is deleted and null is returned, so submission
            // continues without a key.
            getAppLog().error("ImageCompression", "Error while compressing images", e)
            zipFile.delete()
            null
        }
    }

    private suspend fun convertUriToWebP(uri: Uri, outputFile: File): Boolean = withContext(Dispatchers.IO) {

        try {
            // use closes the input stream after decoding; any failure here is caught below and
            // reported as false.
            val bitmap =
                AppContextHolder.context.contentResolver.openInputStream(uri).use { BitmapFactory.decodeStream(it) }
            saveBitmapAsWebP(bitmap, outputFile)
            true
        } catch (e: Exception) {
            getAppLog().error("ImageConversion", "Error converting Uri to WebP", e)
            false
        }
    }

    private fun saveBitmapAsWebP(bitmap: Bitmap, file: File) {

        try {
            val maxWidth = 1080
            // Only images wider than 1080 are scaled, keeping the aspect ratio; for example,
            // 4000x3000 gives a ratio of 0.27 and a 1080x810 result.
            val scaleBitmap = if (bitmap.width > maxWidth) {
                val scaleRatio = maxWidth.toFloat() / bitmap.width
                Bitmap.createScaledBitmap(
                    bitmap,
                    maxWidth,
                    (bitmap.height * scaleRatio).toInt(),
                    true
                )
            } else {
                bitmap
            }
            val outputStream = FileOutputStream(file)
            // WEBP_LOSSY exists from API level R onward; older devices use the WEBP format, and
            // both use quality 70.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                scaleBitmap.compress(Bitmap.CompressFormat.WEBP_LOSSY, 70, outputStream)
            } else {
                scaleBitmap.compress(Bitmap.CompressFormat.WEBP, 70, outputStream)
            }
            outputStream.close()
            // Only the scaled copy made here is recycled, while the decoded bitmap passed in is
            // left alone.
            if (scaleBitmap != bitmap) scaleBitmap.recycle()
        } catch (e: Exception) {
            getAppLog().error("ImageConversion", "Error saving WebP image", e)
            // Removes any partial output so the caller's exists check rejects it.
            file.delete()
        }
    }
}
