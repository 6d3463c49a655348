/*
 * Wraps the camera, crop and picker activities as launchers for activity results. Each one is a
 * FeatureCompatActivityResultLauncher built from a caller, a lifecycle owner, a contract and an
 * onResult handler. Most handlers send a null result to a cancel callback; the single-media picker
 * drops a null result. Only the camera launcher adds a launchInterceptor, which runs the
 * permission request and calls the real launch only when the request grants access. ToolLaunchers
 * gives the same launchers in the call form the screens use, and casts each one to concrete config
 * and result types.
 */
package com.next.feature.design.dialog

import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultCaller
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import com.next.app.CameraCompatActivity
import com.next.app.CropCompatActivity
import com.next.app.PhotoPickerActivity
import com.next.base.common.extensions.FeatureCompatActivityResultLauncher
import com.next.base.common.file.data.CropCompatConfig
import com.next.base.common.file.data.GpPickMediaFileInfo
import com.next.base.common.file.data.PictureInfo
import com.next.base.common.file.data.VideoInfo
import com.next.base.common.file.data.VideoPickConfig
import com.next.base.common.file.data.ImagePickConfig
import com.next.base.common.file.data.BothPickConfig
import com.next.base.common.permission.PermissionCompat
import com.next.base.common.permission.PermissionRequests

/**
 * Leaves onCancel at its empty default, so a refused permission or an empty camera result does
 * nothing here.
 */
fun LifecycleOwner.registerCameraCompat(
    registry: ActivityResultCaller,
    requestFragmentProvider: () -> FragmentActivity,
    onImageSelected: (PictureInfo) -> Unit
): FeatureCompatActivityResultLauncher<*, *> =
    registry.cameraCompatLauncher(this, requestFragmentProvider, onImageSelected = onImageSelected)

/**
 * 启动前申请相机与存储权限；权限被拒或无结果时回调 [onCancel]。
 */
fun ActivityResultCaller.cameraCompatLauncher(
    owner: LifecycleOwner,
    requestFragmentProvider: () -> FragmentActivity,
    onCancel: () -> Unit = {},
    onImageSelected: (PictureInfo) -> Unit
): FeatureCompatActivityResultLauncher<*, *> {
    // Both rules go into one request, so the launch needs access to the camera and to writing
    // storage together.
    val permissions = listOf(
        PermissionCompat.camera,
        PermissionCompat.writeExternal
    )
    // The interceptor receives the real launch as a lambda. It calls requestFragmentProvider on
    // each launch, not at registration, so the activity used for the request is the one current at
    // launch time.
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
                    // The launch runs only when accessAll is true. If any permission in the list
                    // is refused, onCancel runs instead.
                    launch()
                else
                    onCancel()
            }
        }
    )
}

/**
 * Takes onCropped before onCancel, and ToolLaunchers passes its arguments in that order.
 */
fun LifecycleOwner.cropCompatLauncher(
    registry: ActivityResultCaller,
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
 * Has no cancel callback: a null result is dropped, so the caller hears nothing when the user
 * backs out.
 */
fun LifecycleOwner.singleMediaPickLauncher(
    registry: ActivityResultCaller,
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

/**
 * A null result, such as the user leaving the picker, goes to onPickCancel.
 */
fun LifecycleOwner.singleImagePickLauncher(
    registry: ActivityResultCaller,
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

/**
 * Same shape as the image picker, but with the video contract and VideoInfo results.
 */
fun LifecycleOwner.singleVideoPickLauncher(
    registry: ActivityResultCaller,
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

/** The launchers above in the forms the screens call them: ToolLaunchers.x(caller, owner, ...). */
@Suppress("UNCHECKED_CAST")
object ToolLaunchers {
    // The unchecked cast fixes the launcher's input and output types. Generic arguments are
    // erased, so nothing checks them at runtime, and they must match what CropContract takes and
    // returns.
    fun createCropCompatLauncher(
        owner: ActivityResultCaller,
        lifecycleOwner: LifecycleOwner,
        onSuccess: (PictureInfo) -> Unit,
        onCancel: () -> Unit = {},
    ) = lifecycleOwner.cropCompatLauncher(owner, onSuccess, onCancel) as FeatureCompatActivityResultLauncher<CropCompatConfig, PictureInfo>

    // A ComponentActivity is also a LifecycleOwner. Passing an activity picks this more specific
    // overload, and it does the same work.
    fun createCropCompatLauncher(
        owner: ActivityResultCaller,
        activity: ComponentActivity,
        onSuccess: (PictureInfo) -> Unit,
        onCancel: () -> Unit = {},
    ) = activity.cropCompatLauncher(owner, onSuccess, onCancel) as FeatureCompatActivityResultLauncher<CropCompatConfig, PictureInfo>

    // The owner is typed as LifecycleOwner, so this and cropLauncher call the first overload. Here
    // onCancel has no default.
    fun registerCropLauncher(caller: ActivityResultCaller, owner: LifecycleOwner, onCropped: (PictureInfo) -> Unit, onCancel: () -> Unit) =
        createCropCompatLauncher(caller, owner, onCropped, onCancel)

    fun cropLauncher(caller: ActivityResultCaller, owner: LifecycleOwner, onCropped: (PictureInfo) -> Unit, onCancel: () -> Unit) =
        createCropCompatLauncher(caller, owner, onCropped, onCancel)

    // Cast to VideoPickConfig in and VideoInfo out, to match VideoPickContract.
    fun registerVideoPickLauncher(caller: ActivityResultCaller, owner: LifecycleOwner, onVideoSelected: (VideoInfo) -> Unit, onPickCancel: () -> Unit) =
        owner.singleVideoPickLauncher(caller, onVideoSelected, onPickCancel) as FeatureCompatActivityResultLauncher<VideoPickConfig, VideoInfo>

    fun albumPicker(caller: ActivityResultCaller, owner: LifecycleOwner, onImageSelected: (PictureInfo) -> Unit, onPickCancel: () -> Unit) =
        owner.singleImagePickLauncher(caller, onImageSelected, onPickCancel) as FeatureCompatActivityResultLauncher<ImagePickConfig, PictureInfo>

    // Keeps the single-media launcher's behaviour, so a null result reaches no callback.
    fun registerBothMediaPicker(caller: ActivityResultCaller, owner: LifecycleOwner, onMediaSelected: (GpPickMediaFileInfo) -> Unit) =
        owner.singleMediaPickLauncher(caller, onMediaSelected) as FeatureCompatActivityResultLauncher<BothPickConfig, GpPickMediaFileInfo>

    // Returns the launcher with its type arguments left as star projections, with no cast.
    // onCancel stays empty.
    fun registerCameraPicker(
        caller: ActivityResultCaller,
        owner: LifecycleOwner,
        requestFragmentProvider: () -> FragmentActivity,
        onImageSelected: (PictureInfo) -> Unit,
    ) = caller.cameraCompatLauncher(owner, requestFragmentProvider, onImageSelected = onImageSelected)

    /** A camera result: the picture, or onCancel when there is none. */
    fun cameraCompatCallback(onCancel: () -> Unit, onImageSelected: (PictureInfo) -> Unit): (PictureInfo?) -> Unit =
        { result -> if (result != null) onImageSelected(result) else onCancel() }

    // Same logic as cameraCompatCallback: a null result calls onCancel.
    fun singleImagePickCallback(onCancel: () -> Unit, onImageSelected: (PictureInfo) -> Unit): (PictureInfo?) -> Unit =
        cameraCompatCallback(onCancel, onImageSelected)

    /** Asks for all the permissions before the launch; a refusal goes to onCancel. */
    fun cameraCompatPermissions(
        activity: () -> FragmentActivity,
        permissions: List<PermissionCompat.PermissionRule>,
        onCancel: () -> Unit,
    ): (() -> Unit) -> Unit = { launch ->
        PermissionRequests.requestPermissionsFromActivity(activity(), permissions) {
            // activity() is read when the permission request runs. A partial grant counts as a
            // refusal.
            if (it.accessAll) launch() else onCancel()
        }
    }
}
