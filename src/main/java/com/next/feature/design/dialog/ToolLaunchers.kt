@file:JvmName("ToolLaunchers")

package com.next.feature.design.dialog

import androidx.activity.result.ActivityResultCaller as fi
import androidx.fragment.app.FragmentActivity as awx_2
import androidx.lifecycle.LifecycleOwner
import com.next.app.CameraCompatActivity
import com.next.app.CropCompatActivity
import com.next.app.PhotoPickerActivity
import com.next.base.common.extensions.FeatureCompatActivityResultLauncher
import com.next.base.common.file.data.GpPickMediaFileInfo
import com.next.base.common.file.data.PictureInfo
import com.next.base.common.file.data.VideoInfo
import com.next.base.common.permission.PermissionCompat
import com.next.base.common.permission.PermissionRequests

/**
 * Registers against this owner with no cancel handler, so a denied permission or an empty result
 * does nothing.
 */
fun LifecycleOwner.registerCameraCompat(
    registry: fi,
    requestFragmentProvider: () -> awx_2,
    onImageSelected: (PictureInfo) -> Unit
) {
    registry.cameraCompatLauncher(this, requestFragmentProvider, onImageSelected = onImageSelected)
}

/**
 * 启动前申请相机与存储权限；权限被拒或无结果时回调 [onCancel]。
 */
fun fi.cameraCompatLauncher(
    owner: LifecycleOwner,
    requestFragmentProvider: () -> awx_2,
    onCancel: () -> Unit = {},
    onImageSelected: (PictureInfo) -> Unit
): FeatureCompatActivityResultLauncher<*, *> {
    // Both permissions must be granted: the check below uses accessAll, so a single denial blocks
    // the camera.
    val permissions = listOf(
        PermissionCompat.camera,
        PermissionCompat.writeExternal
    )
    // beforeLaunch runs before the camera opens. The activity starts only if launch() is called
    // from the permission callback.
    return FeatureCompatActivityResultLauncher(
        this,
        owner,
        contract = CameraCompatActivity.CameraCompatContract(),
        onResult = { result ->
            if (result != null)
                onImageSelected.invoke(result)
            else
                onCancel.invoke()
        },
        launchInterceptor = { launch ->
            PermissionRequests.requestPermissionsFromActivity(
                requestFragmentProvider.invoke(),
                permissions
            ) {
                //permission block
                if (it.accessAll)
                    // A refused permission goes to onCancel, the same callback as a camera result
                    // of null. Callers cannot tell the two apart.
                    launch()
                else
                    onCancel()
            }
        }
    )
}

/**
 * A null crop result is reported through onCancel rather than dropped.
 */
fun LifecycleOwner.cropCompatLauncher(
    registry: fi,
    onCropped: (PictureInfo) -> Unit,
    onCancel: () -> Unit = {},
): FeatureCompatActivityResultLauncher<*, *> = FeatureCompatActivityResultLauncher(
        registry,
        this,
        contract = CropCompatActivity.CropContract(),
        onResult = { result ->
            if (result != null)
                onCropped.invoke(result)
            else
                onCancel.invoke()
        }
    )

/**
 * A null result is ignored without any callback, unlike the image and video pickers, which report
 * it through onPickCancel.
 */
fun LifecycleOwner.singleMediaPickLauncher(
    registry: fi,
    onMediaSelected: (GpPickMediaFileInfo) -> Unit
): FeatureCompatActivityResultLauncher<*, *> =
    FeatureCompatActivityResultLauncher(
        registry,
        this,
        contract = PhotoPickerActivity.BothPickContract(),
        onResult = { result ->
            result?.let(onMediaSelected)
        }
    )

fun LifecycleOwner.singleImagePickLauncher(
    registry: fi,
    onImageSelected: (PictureInfo) -> Unit,
    // 取消或无结果
    onPickCancel: () -> Unit = {}
): FeatureCompatActivityResultLauncher<*, *> =
    FeatureCompatActivityResultLauncher(
        registry,
        this,
        contract = PhotoPickerActivity.ImagePickContract(),
        onResult = { result ->
            if (result != null)
                onImageSelected.invoke(result)
            else
                onPickCancel.invoke()
        }
    )

fun LifecycleOwner.singleVideoPickLauncher(
    registry: fi,
    onVideoSelected: (VideoInfo) -> Unit,
    onPickCancel: () -> Unit = {}
): FeatureCompatActivityResultLauncher<*, *> =
    FeatureCompatActivityResultLauncher(
        registry,
        this,
        contract = PhotoPickerActivity.VideoPickContract(),
        onResult = { result ->
            if (result != null)
                onVideoSelected.invoke(result)
            else
                onPickCancel.invoke()
        }
    )
