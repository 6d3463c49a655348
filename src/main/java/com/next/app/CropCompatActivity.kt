// Missing screen, written from its callers (ToolLaunchers.cropCompatLauncher with CropContract, CropActivityInjector,
// ViewModelRegistry's CropCompatViewModel): crops the picture of the CropCompatConfig, centred, to an aspect ratio
// (height / width) within its min and max, scaled to fit its target size, and finishes with the cropped PictureInfo,
// or with RESULT_CANCELED on any failure.
package com.next.app

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.lifecycleScope
import com.next.base.common.file.data.CropCompatConfig
import com.next.base.common.file.data.ImageType
import com.next.base.common.file.data.PictureInfo
import com.next.base.corelib.log.appLog
import com.next.feature.design.activity.album.AlbumPictureUtils
import com.next.feature.design.activity.crop.CropBaseActivity
import com.next.feature.design.activity.crop.CropCompatViewModel
import com.next.feature.design.placeholder.Placeholder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import uiext.toast

class CropCompatActivity : CropBaseActivity() {

    companion object {
        private const val CROP_COMPAT_CONFIG = "crop_compat_config"
        /**
         * Extra keys shared with CropContract, so both sides must use the same strings.
         */
        private const val CROP_COMPAT_RESULT_DATA_FLAG = "crop_compat_result_data_flag"
    }

    /**
     * Scoped to this activity, so the view model lives across configuration changes until the
     * screen finishes.
     */
    private val viewModel by viewModels<CropCompatViewModel>()

    override fun getPageName(): String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The placeholder shows while the crop runs in the coroutine below, and stays until the
        // activity finishes.
        setContent {
            // 加载占位图
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                Placeholder(size = 60)
            }
        }
        val config: CropCompatConfig? = intent.getParcelableExtra(CROP_COMPAT_CONFIG)
        if (config == null) {
            // Without a config there is nothing to crop, so the caller's contract receives null
            // straight away.
            finish(Activity.RESULT_CANCELED)
            return
        }
        lifecycleScope.launch {
            // mapCatching turns any exception thrown in the block, including the getOrThrow calls,
            // into a failure, so each step's error reaches onFailure.
            viewModel.parsePictureInfo(config.path).mapCatching { picture ->
                val target = viewModel.generateCropResultUri(config.path).getOrThrow()
                // Decoding, cropping and writing the bitmap are blocking, so they run on the IO
                // dispatcher off the main thread.
                withContext(Dispatchers.IO) { crop(picture, config, target) }
                // The written target is parsed again, so the result carries the cropped file's own
                // size and type.
                viewModel.parsePictureInfo(target).getOrThrow()
            }.onSuccess {
                finish(Activity.RESULT_OK) {
                    putExtra(CROP_COMPAT_RESULT_DATA_FLAG, it)
                }
            }.onFailure {
                // Every failure is shown to the user, logged, then reported as RESULT_CANCELED.
                toast(AlbumPictureUtils.describeError(this@CropCompatActivity, it))
                appLog.error("CropCompatActivity", it)
                finish(Activity.RESULT_CANCELED)
            }
        }
    }

    // Cuts the centred part whose height / width is the picture's own ratio held within the config's bounds, scales
    // it down to fit the target size (a 0 leaves that side free) and writes it to target in the picture's format.
    private fun crop(picture: PictureInfo, config: CropCompatConfig, target: Uri) {
        val source = contentResolver.openInputStream(config.path).use { BitmapFactory.decodeStream(it) }
            ?: throw IllegalStateException("Cannot decode ${config.path}")
        // The ratio is height over width in floats. Sorting the two bounds keeps coerceIn from
        // throwing if min is greater than max.
        val ratio = (source.height.toFloat() / source.width)
            .coerceIn(minOf(config.minAspectRatio, config.maxAspectRatio), maxOf(config.minAspectRatio, config.maxAspectRatio))
        var width = source.width
        var height = (width * ratio).toInt()
        // If the full width needs more height than the picture has, the height is capped instead.
        // For example, 1000x800 with bounds [1, 2]: the ratio 0.8 becomes 1.0, the height becomes
        // 1000, which exceeds 800, so the crop is 800x800.
        if (height > source.height) {
            height = source.height
            width = (height / ratio).toInt()
        }
        var scale = 1f
        // The scale only ever shrinks. With targetWidth 400 and targetHeight 0, an 800x800 crop
        // gets a scale of 0.5 and comes out 400x400.
        if (config.targetWidth > 0) scale = minOf(scale, config.targetWidth.toFloat() / width)
        if (config.targetHeight > 0) scale = minOf(scale, config.targetHeight.toFloat() / height)
        // The fit step keeps width and height within the source, so both centred offsets are
        // non-negative. In the 800x800 case the offsets are (100, 0).
        val cropped = Bitmap.createBitmap(source, (source.width - width) / 2, (source.height - height) / 2, width, height)
        val result = if (scale < 1f) {
            // Each side is kept at least 1 pixel, since createScaledBitmap rejects a size of 0.
            Bitmap.createScaledBitmap(cropped, maxOf(1, (width * scale).toInt()), maxOf(1, (height * scale).toInt()), true)
        } else cropped
        val format = when (picture.type) {
            ImageType.PNG, ImageType.APNG -> Bitmap.CompressFormat.PNG
            ImageType.WEBP, ImageType.WEBP_A -> Bitmap.CompressFormat.WEBP
            else -> Bitmap.CompressFormat.JPEG
        }
        // use closes the stream even when the write throws.
        contentResolver.openOutputStream(target).use { out ->
            if (out == null || !result.compress(format, 90, out)) {
                throw IllegalStateException("Cannot write $target")
            }
        }
    }

    // 设置结果并关闭页面
    private fun finish(resultCode: Int, data: (Intent.() -> Unit)? = null) {
        if (data != null) {
            // The result is set before finish, so the caller receives it when this screen closes.
            setResult(resultCode, Intent().apply(data))
        } else {
            setResult(resultCode)
        }
        finish()
    }

    class CropContract : ActivityResultContract<CropCompatConfig, PictureInfo?>() {
        override fun createIntent(context: Context, input: CropCompatConfig): Intent {
            return Intent(context, CropCompatActivity::class.java).apply {
                putExtra(CROP_COMPAT_CONFIG, input)
            }
        }

        override fun parseResult(resultCode: Int, intent: Intent?): PictureInfo? {
            // Cancel and every failure map to null.
            return if (resultCode == Activity.RESULT_OK) {
                // A missing intent or extra also gives null.
                intent?.getParcelableExtra<PictureInfo>(CROP_COMPAT_RESULT_DATA_FLAG)
            } else {
                null
            }
        }
    }
}
