package com.next.base.common.file

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.contract.ActivityResultContract
import androidx.lifecycle.LifecycleOwner
import com.next.base.common.extensions.SystemCompatActivityResultLauncher

object SystemCameraPicker {

    /**
     * 系统照相组件
     */
    fun systemCameraLauncher(
        activity: ActivityResultCaller,
        lifecycleOwner: LifecycleOwner,
        generateCameraFile: suspend () -> Uri?,
        onCanceled: () -> Unit = {},
        onPictureTaken: (Uri) -> Unit,
        front: Boolean = false,
    ) = run {
        // The contract takes the output URI as input and yields whether the capture succeeded.
        val contract = object: ActivityResultContract<Uri, Boolean>() {
            override fun createIntent(context: Context, input: Uri): Intent {
                // The input is the location from createCameraUri, or Uri.EMPTY when that
                // returns null.
                val outputUri = input

                val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    .putExtra(MediaStore.EXTRA_OUTPUT, outputUri)

                if (front) {
                    // The front camera is requested under three keys; they are only extras, so the
                    // camera app may ignore them.
                    intent.putExtra("android.intent.extras.CAMERA_FACING", android.hardware.Camera.CameraInfo.CAMERA_FACING_FRONT)
                    intent.putExtra("android.intent.extra.USE_FRONT_CAMERA", true)
                    intent.putExtra("camerasensortype", 2)
                }

                // These grants let the camera app read and write outputUri.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)

                return intent
            }

            // As the system's TakePicture contract: the picture is taken when the camera app answers OK.
            override fun parseResult(resultCode: Int, intent: Intent?): Boolean =
                resultCode == Activity.RESULT_OK
        }

        val callbacks = CameraUriProvider(generateCameraFile)

        SystemCompatActivityResultLauncher(
            activity, lifecycleOwner,
            contract,
            { createCameraUri(callbacks) ?: Uri.EMPTY },
            { success: Boolean? ->
                val uri = callbacks.uri
                // A null result counts as failure, and a non-null uri is also required.
                if ((success ?: false) && uri != null) {
                    onPictureTaken(uri)
                } else {
                    onCanceled()
                }
            }
        )
    }
}
