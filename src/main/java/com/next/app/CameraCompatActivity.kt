/*
 * Takes one photo through a camera launcher and returns its parsed picture info to the caller. A
 * caller starts the page through CameraCompatContract with a CameraCompatConfig. onCreate reads
 * that config, registers a launcher that asks the view model for a target file, and launches it at
 * once. Cancelling, or failing to create the file or parse the picture, ends the page with
 * RESULT_CANCELED. Success ends it with RESULT_OK and a PictureInfo extra, which parseResult reads
 * back.
 */
package com.next.app

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.viewModels
import androidx.lifecycle.coroutineScope
import com.next.base.common.file.SystemCameraPicker
import com.next.base.common.file.data.CameraCompatConfig
import com.next.base.common.file.data.PictureInfo
import com.next.base.corelib.log.appLog
import com.next.feature.design.activity.album.AlbumPictureUtils
import com.next.feature.design.activity.camera.CameraBaseActivity
import com.next.feature.design.activity.camera.CameraCompatViewModel
import com.next.feature.design.activity.camera.cameraCompatLambda
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ui.showError

class CameraCompatActivity : CameraBaseActivity() {

    companion object {
        /**
         * Every failure path finishes with this code, so the contract's parseResult returns null
         * for it.
         */
        private const val DEFAULT_RESULT_CODE = Activity.RESULT_CANCELED
        private const val CAMERA_COMPAT_CONFIG = "camera_compat_config"
        private const val CAMERA_COMPAT_RESULT_DATA_FLAG = "camera_compat_result_data_flag"
    }

    lateinit var config: CameraCompatConfig
    private val viewModel by viewModels<CameraCompatViewModel>()

    override fun getPageName(): String? =
        null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            cameraCompatLambda()
        }
        // With no extra a default config is used; it must be set before the launcher call below
        // reads isFront.
        this.config =
            intent.getParcelableExtra(CAMERA_COMPAT_CONFIG) ?: CameraCompatConfig()
        SystemCameraPicker.systemCameraLauncher(
            activity = this,
            lifecycleOwner = this,
            generateCameraFile = {
                viewModel.generateCameraFile().onFailure {
                    // On failure the message is shown and the page finishes; getOrNull then hands
                    // the launcher null instead of a file.
                    val message = AlbumPictureUtils.describeError(
                        this@CameraCompatActivity,
                        it
                    )
                    // runOnUiThread posts the error to the main thread when this lambda is not
                    // already running on it.
                    runOnUiThread {
                        showError(message)
                    }
                    appLog.error("CameraCompatActivity", it)
                    finish(DEFAULT_RESULT_CODE)
                }.getOrNull()
            },
            onCanceled = {
                finish(Activity.RESULT_CANCELED)
            },
            onPictureTaken = { uri ->
                lifecycle.coroutineScope.launch {
                    // 读取图片前稍作等待
                    delay(100)
                    // A parsed PictureInfo is returned with RESULT_OK; a parse failure shows the
                    // error and cancels instead.
                    viewModel.parsePictureInfo(uri).onSuccess {
                        finish(Activity.RESULT_OK) {
                            putExtra(CAMERA_COMPAT_RESULT_DATA_FLAG, it)
                        }
                    }.onFailure {
                        showError(AlbumPictureUtils.describeError(this@CameraCompatActivity, it))
                        appLog.error("CameraCompatActivity", it)
                        finish(DEFAULT_RESULT_CODE)
                    }
                }
            },
            front = this.config.isFront
        ).apply {
            // The camera opens as soon as the page is created.
            launch()
        }
    }

    // 设置结果并关闭页面
    private fun finish(resultCode: Int, data: (Intent.() -> Unit)? = null) {
        // With a builder, a new Intent is configured and attached; otherwise the result carries no
        // data.
        if (data != null) {
            setResult(resultCode, Intent().apply(data))
        } else {
            setResult(resultCode)
        }
        finish()
    }

    class CameraCompatContract : ActivityResultContract<CameraCompatConfig, PictureInfo?>() {
        override fun createIntent(context: Context, input: CameraCompatConfig): Intent {
            return Intent(context, CameraCompatActivity::class.java).apply {
                putExtra(CAMERA_COMPAT_CONFIG, input)
            }
        }

        /**
         * Only RESULT_OK yields a PictureInfo; any other code, or an absent intent or extra, gives
         * null.
         */
        override fun parseResult(resultCode: Int, intent: Intent?): PictureInfo? {
            return if (resultCode == Activity.RESULT_OK) {
                return intent?.getParcelableExtra<PictureInfo>(CAMERA_COMPAT_RESULT_DATA_FLAG)
            } else {
                null
            }
        }
    }
}
