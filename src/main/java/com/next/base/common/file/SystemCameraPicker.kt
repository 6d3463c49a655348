package com.next.base.common.file

import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.activity.ComponentActivity
import androidx.activity.result.fi
import androidx.lifecycle.LifecycleOwner
import com.next.base.common.extensions.SystemCompatActivityResultLauncher
import contract.RongCloudConnection

object SystemCameraPicker {

    /**
     * 系统照相组件
     */
    fun systemCameraLauncher(
        owner: LifecycleOwner,
        registry: fi,
        onResult: (Uri) -> Unit,
        onCancel: () -> Unit = {},
        onError: (Any) -> Unit,
        enableFrontCamera: Boolean = false,
    ) = run {
        val contract = object: RongCloudConnection() {
            override fun createIntent(ctx: ComponentActivity, input: Any): Intent {
                // The input is the location from callbacks.create(), or Uri.EMPTY when that
                // returns null.
                val outputUri = input as Uri

                val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    .putExtra(MediaStore.EXTRA_OUTPUT, outputUri)

                // Several alternative extras ask for the front camera; a camera app ignores extras
                // it does not read.
                if (enableFrontCamera) {
                    intent.putExtra("android.intent.extras.CAMERA_FACING", android.hardware.Camera.CameraInfo.CAMERA_FACING_FRONT)
                    intent.putExtra("android.intent.extra.USE_FRONT_CAMERA", true)
                    intent.putExtra("camerasensortype", 2)
                }

                // The camera app needs both grants to write the picture into outputUri.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)

                return intent
            }
        }

        val callbacks = CameraUriProvider(onCancel, onResult, onError)

        SystemCompatActivityResultLauncher(
            registry, owner,
            contract,
            { callbacks.create() ?: Uri.EMPTY },
            { success: Boolean? ->
                val uri = callbacks.uri
                // A null success counts as failure, and a stored uri is required, so either gap
                // reports a cancel.
                if ((success ?: false) && uri != null) {
                    callbacks.onResult(uri)
                } else {
                    callbacks.onCancel()
                }
            }
        )
    }
}
