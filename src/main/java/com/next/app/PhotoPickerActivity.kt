/*
 * Runs one system media-picker round trip and returns the parsed media to the caller. One of the
 * three nested contracts starts the activity with a MediaSelectorConfig under EXTRA_PICK_DATA.
 * onCreate stores that config, shows a placeholder and launches singlePicker, whose request type
 * follows mediaConfig.type. The view model parses the picked URI in a lifecycle coroutine, and the
 * info is returned with RESULT_OK under ALBUM_COMPAT_RESULT_DATA_FLAG, where the contract's
 * parseResult reads it. Cancellation and parse failures finish with result code 0, so parseResult
 * yields null.
 */
package com.next.app

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.lifecycle.coroutineScope
import locator.ServiceRegistry
import com.next.app.common.host.StatisticsProvider2
import com.next.base.common.file.data.BothPickConfig
import com.next.base.common.file.data.GpPickMediaFileInfo
import com.next.base.common.file.data.ImagePickConfig
import com.next.base.common.file.data.MediaSelectorConfig
import com.next.base.common.file.data.PickMediaType
import com.next.base.common.file.data.PictureInfo
import com.next.base.common.file.data.VideoInfo
import com.next.base.common.file.data.VideoPickConfig
import com.next.base.corelib.log.getAppLog
import com.next.feature.design.activity.album.AlbumBaseActivity
import com.next.feature.design.activity.album.AlbumCompatViewModel
import com.next.feature.design.activity.album.AlbumMediaPicker
import com.next.feature.design.activity.album.AlbumPictureUtils
import com.next.feature.design.placeholder.Placeholder
import kotlinx.coroutines.launch
import app.error.toReason
import utils.showToast

class PhotoPickerActivity : AlbumBaseActivity() {
    private val viewModel by viewModels<AlbumCompatViewModel>()
    /**
     * This default is used until onCreate reads the caller's config, and it stays in place when
     * the extra is missing.
     */
    private var mediaConfig = MediaSelectorConfig(PickMediaType.IMAGE, null, null, 6)

    /**
     * Built lazily by the launch() call at the end of onCreate. createRequest is a lambda, so the
     * media type is read from mediaConfig when the request is made.
     */
    private val singlePicker by  lazy {
        AlbumMediaPicker.createSinglePicker(
            activity = this@PhotoPickerActivity,
            lifecycleOwner = this@PhotoPickerActivity,
            createRequest = {
                PickVisualMediaRequest(
                    when (mediaConfig.type) {
                        PickMediaType.IMAGE -> PickVisualMedia.ImageOnly
                        PickMediaType.VIDEO -> PickVisualMedia.VideoOnly
                        PickMediaType.BOTH -> PickVisualMedia.ImageAndVideo
                    }
                )
            },
            onCanceled = {
                setResult(RESULT_CODE_DEFAULT)
                finish()

            },
            onPicked = { uri ->
                lifecycle.coroutineScope.launch {
                    // Each branch returns a Result. For BOTH, the view model receives both the
                    // image and the video settings.
                    val result = when (mediaConfig.type) {
                        PickMediaType.IMAGE -> {
                            viewModel.parsePhotoInfo(uri, mediaConfig.image)
                        }

                        PickMediaType.VIDEO -> {
                            viewModel.parseVideoInfo(uri, mediaConfig.video)
                        }

                        PickMediaType.BOTH -> {
                            viewModel.autoParseFileInfo(
                                uri,
                                mediaConfig.image,
                                mediaConfig.video
                            )
                        }
                    }
                    if (result.isSuccess) {
                        // Building and delivering the result happen inside the try, so an
                        // exception here goes to reportPickFailure instead of escaping the
                        // coroutine.
                        try {
                            val info = result.getOrThrow()
                            val resultData = Intent()
                            resultData.putExtra(ALBUM_COMPAT_RESULT_DATA_FLAG, info)

                            val file = info.uri
                            // The read grant to the app's own package and the persistable grant
                            // are attempted separately. A failure in either is only logged, and
                            // the result is still returned.
                            kotlin.runCatching {
                                grantUriPermission(
                                    this@PhotoPickerActivity.packageName,
                                    file,
                                    Intent.FLAG_GRANT_READ_URI_PERMISSION,
                                )
                            }.onFailure { e ->
                                getAppLog().error("AlbumCompatActivity", e)
                            }

                            kotlin.runCatching {
                                // takePersistableUriPermission throws a SecurityException when the
                                // provider offers no persistable grant for the URI, hence the
                                // runCatching.
                                contentResolver.takePersistableUriPermission(
                                    file,
                                    Intent.FLAG_GRANT_READ_URI_PERMISSION,
                                )
                            }.onFailure { e ->
                                getAppLog().error("AlbumCompatActivity", e)
                            }
                            setResult(Activity.RESULT_OK, resultData)
                            finish()
                        } catch (e: Exception) {
                            reportPickFailure(e)
                        }
                    }
                    // A Result is either a success or a failure, so this runs only when parsing
                    // failed, never after the success branch above.
                    if (result.exceptionOrNull() != null) {
                        reportPickFailure(result.exceptionOrNull()!!)
                    }
                }

            }
        )
    }

    /**
     * Ends the screen after a failed pick. The toast text is derived from the exception, the error
     * is logged, and a photo_picker_fail event carrying the reason and from=album is sent. The
     * toast and the code-0 result come after that.
     */
    private fun reportPickFailure(e: Throwable) {
        val s = AlbumPictureUtils.describeError(this, e)
        getAppLog().error("AlbumCompatActivity", e)
        // Without a registered StatisticsProvider2 this throws, and then the toast, setResult and
        // finish below are not reached.
        val statistics = ServiceRegistry.getInstance(StatisticsProvider2::class.java)
            ?: throw IllegalStateException("Need impl ${StatisticsProvider2::class.java.name} interface")
        val event = statistics.getStatistics("photo_picker_fail")
        event.put("reason", e.toReason())
        event.put("from", "album")
        event.send()
        showToast(this, s)

        setResult(RESULT_CODE_DEFAULT)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The config arrives as a Parcelable extra written by one of the nested contracts'
        // createIntent.
        val config = intent.getParcelableExtra<MediaSelectorConfig>(EXTRA_PICK_DATA)
        if (config == null) {
            setResult(RESULT_CODE_DEFAULT)
            finish()
        } else {
            this.mediaConfig = config
        }
        // A loading placeholder fills the page while the system picker opens.
        setContent {
            Box(modifier = Modifier.fillMaxSize()) {
                Placeholder(size = 60)
            }
        }
        // Opens the system picker at once. The outcome arrives through onCanceled or onPicked.
        singlePicker.launch()
    }

    override fun getPageName(): String? {
        return null
    }

    /**
     * Starts this activity for images or videos with both configs and reads back a
     * GpPickMediaFileInfo. Any other result code, or a missing intent, gives null.
     */
    class BothPickContract : ActivityResultContract<BothPickConfig, GpPickMediaFileInfo?>() {

        override fun createIntent(context: Context, input: BothPickConfig): Intent {
            return Intent(context, PhotoPickerActivity::class.java).apply {
                putExtra(
                    EXTRA_PICK_DATA,
                    MediaSelectorConfig(
                        PickMediaType.BOTH,
                        input.image,
                        input.video
                    )
                )
            }
        }

        override fun parseResult(resultCode: Int, intent: Intent?): GpPickMediaFileInfo? {
            return if (resultCode == RESULT_OK && intent != null) {
                intent.getParcelableExtra<GpPickMediaFileInfo>(ALBUM_COMPAT_RESULT_DATA_FLAG)
            } else {
                null
            }
        }

    }

    /**
     * Image-only variant: the input fills the image slot and the video slot stays null.
     */
    class ImagePickContract : ActivityResultContract<ImagePickConfig, PictureInfo?>() {

        override fun createIntent(context: Context, input: ImagePickConfig): Intent {
            return Intent(context, PhotoPickerActivity::class.java).apply {
                putExtra(
                    EXTRA_PICK_DATA,
                    MediaSelectorConfig(
                        PickMediaType.IMAGE,
                        input, null, 4
                    )
                )
            }
        }

        override fun parseResult(resultCode: Int, intent: Intent?): PictureInfo? {
            return if (resultCode == RESULT_OK && intent != null) {
                intent.getParcelableExtra<PictureInfo>(ALBUM_COMPAT_RESULT_DATA_FLAG)
            } else {
                null
            }
        }

    }

    /**
     * Video-only variant: the input fills the video slot, the image slot stays null, and
     * parseResult reads a VideoInfo.
     */
    class VideoPickContract : ActivityResultContract<VideoPickConfig, VideoInfo?>() {

        override fun createIntent(context: Context, input: VideoPickConfig): Intent {
            return Intent(context, PhotoPickerActivity::class.java).apply {
                putExtra(
                    EXTRA_PICK_DATA,
                    MediaSelectorConfig(
                        PickMediaType.VIDEO,
                        null, input, 2
                    )
                )
            }
        }

        override fun parseResult(resultCode: Int, intent: Intent?): VideoInfo? {
            return if (resultCode == RESULT_OK && intent != null) {
                intent.getParcelableExtra<VideoInfo>(ALBUM_COMPAT_RESULT_DATA_FLAG)
            } else {
                null
            }
        }

    }

    /**
     * These keys link the two sides. The contracts write the request and read the result, and the
     * activity reads the request and writes the result.
     */
    companion object {
        private const val RESULT_CODE_DEFAULT = 0
        private const val EXTRA_PICK_DATA = "EXTRA_PICK_DATA"
        private const val ALBUM_COMPAT_RESULT_DATA_FLAG = "album_compat_result_data_flag"
    }
}
