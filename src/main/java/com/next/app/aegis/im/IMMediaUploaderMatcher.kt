/*
 * Uploads media picked in chat and reports the outcome through callbacks. Three MediaPickCallback
 * objects share one lazily built upload repository and one IO coroutine scope. Each pickMedia call
 * launches a coroutine and returns at once. The upload's progress is mapped to a percentage,
 * success yields the first string of the returned pair, and a failure is forwarded unless it is a
 * cancellation. Callbacks run on the IO dispatcher, not on the caller's thread.
 */
package com.next.app.aegis.im

import android.net.Uri
import app.data.pair.StringPair
import app.im.callback.MediaPickCallback
import app.paging.Result2
import app.paging.Success
import app.paging.Failure
import com.next.repository.repo.RepoHiltAccessor
import com.next.repository.repo.common.FileUploadRepo
import com.next.repository.repo.common.ItemType
import com.next.repository.repo.common.SimpleFileInfoProvider
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object IMMediaUploaderMatcher {
    /**
     * Resolved on first upload, not when the object loads, so the repository accessor must be
     * ready by the time pickMedia is first called.
     */
    private val fileUploadRepo: FileUploadRepo by lazy { RepoHiltAccessor.getInstance().fileUploadRepo() }
    /**
     * One scope shared by all three uploaders; it is never cancelled here, so launched uploads
     * outlive any screen that started them.
     */
    private val fileUploadScope by lazy { CoroutineScope(Dispatchers.IO) }

    val imageUploader = object : MediaPickCallback {
        override fun pickMedia(
            uri: Uri,
            filename: String?,
            onProgress: (Int) -> Unit,
            onSuccess: (String) -> Unit,
            onError: (Throwable) -> Unit
        ) {
            // Fire-and-forget: the caller gets no Job, so it cannot cancel or await this upload.
            fileUploadScope.launch {
                // Progress multiplies before dividing so integer math keeps precision, e.g. 512 of
                // 2048 bytes gives 51200 / 2048 = 25; dividing first would give 0 until the upload
                // finished.
                val result: Result2<StringPair> = fileUploadRepo.uploadImageInIO(
                    info = SimpleFileInfoProvider.image(uri, filename.orEmpty()),
                    itemType = ItemType.AudioItemType.INSTANCE,
                    onProgress = { bytesSend, totalSize ->
                        val progress = bytesSend * 100 / totalSize
                        onProgress(progress.toInt())
                    }
                )
                // Success hands back only the pair's first value; the second is dropped.
                if (result is Success)
                    onSuccess(result.value.first)
                // A cancelled upload calls neither onSuccess nor onError, so the caller hears
                // nothing further after the progress updates.
                if (result is Failure && result.error !is CancellationException)
                    onError(result.error)
            }
        }
    }
    /**
     * Same flow as the image uploader, but built from a video file info.
     */
    val videoUploader = object : MediaPickCallback {
        override fun pickMedia(
            uri: Uri,
            filename: String?,
            onProgress: (Int) -> Unit,
            onSuccess: (String) -> Unit,
            onError: (Throwable) -> Unit
        ) {
            fileUploadScope.launch {
                val result: Result2<StringPair> = fileUploadRepo.uploadVideoInIO(
                    info = SimpleFileInfoProvider.video(uri, filename.orEmpty()),
                    itemType = ItemType.AudioItemType.INSTANCE,
                    onProgress = { bytesSend, totalSize ->
                        val progress = bytesSend * 100 / totalSize
                        onProgress(progress.toInt())
                    }
                )
                if (result is Success)
                    onSuccess(result.value.first)
                if (result is Failure && result.error !is CancellationException)
                    onError(result.error)
            }
        }
    }
    /**
     * Same launch, progress and result handling as the uploaders above, but built from an audio
     * file info.
     */
    val voiceUploader = object : MediaPickCallback {
        override fun pickMedia(
            uri: Uri,
            filename: String?,
            onProgress: (Int) -> Unit,
            onSuccess: (String) -> Unit,
            onError: (Throwable) -> Unit
        ) {
            fileUploadScope.launch {
                val result: Result2<StringPair> = fileUploadRepo.uploadVideoInIO(
                    info = SimpleFileInfoProvider.audio(uri, filename.orEmpty()),
                    itemType = ItemType.ImageItemType.INSTANCE,
                    onProgress = { bytesSend, totalSize ->
                        val progress = bytesSend * 100 / totalSize
                        onProgress(progress.toInt())
                    }
                )
                if (result is Success)
                    onSuccess(result.value.first)
                if (result is Failure && result.error !is CancellationException)
                    onError(result.error)
            }
        }
    }
}
