/*
 * Shows a bottom-anchored dialog, drawn with Compose, that offers two ways to get a picture:
 * camera capture or album pick. Tapping an item starts one of two result launchers, which are
 * built when the fragment is constructed. The camera launcher first runs a permission interceptor
 * for camera and external-write permissions. Each launcher reports through mOnSuccess or
 * mOnCancel, which call the caller-assigned onSuccess or onCancel and then dismiss the dialog. The
 * hasLaunched flag lets only the first tap start a launcher.
 */
package com.next.feature.design.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.next.app.CameraCompatActivity as CameraContracts
import com.next.app.PhotoPickerActivity as ImagePickContracts
import com.next.base.common.extensions.FeatureCompatActivityResultLauncher
import com.next.base.common.file.data.CameraCompatConfig
import com.next.base.common.file.data.ImagePickConfig
import com.next.base.common.file.data.PictureInfo
import com.next.base.common.permission.PermissionCompat
import com.next.base.ui.compose.UnifiedDensityComposeView
import com.next.base.ui.compose.colorResource
import com.next.base.ui.compose.painterResource
import com.next.base.ui.compose.preventRapidClick
import com.next.base.ui.compose.stringResource
import com.next.base.ui.compose.verticalSpacer
import com.next.base.ui.dialog.BaseDialogFragment
import com.next.base.ui.framework.UiMarker
import com.next.lovey.R
import dimens.unifiedSp

/**
 * 图片选择Dialog
 */
class ImagePickDialog : BaseDialogFragment() {

    /**
     * Tells the onSuccess callback which source produced the picture: the camera launcher reports
     * Camera and the album launcher reports Album.
     */
    enum class PickType {
        Camera,
        Album
    }

    /**
     * Caller hook for a picked picture. mOnSuccess reads it when a result arrives, not at
     * construction, so it can be assigned any time before the user finishes. The default does
     * nothing.
     */
    var onSuccess: (PickType, PictureInfo) -> Unit = { _, _ -> }
    /**
     * Set on the first tap of either item and never cleared here, so one dialog instance starts at
     * most one launcher, even if both items are tapped.
     */
    private var hasLaunched: Boolean = false

    /**
     * Calls the caller's onCancel first and dismisses after it. Both launchers and the camera
     * permission interceptor share this lambda, so every cancel path closes the dialog the same
     * way.
     */
    private val mOnCancel: () -> Unit = {
        onCancel()
        dismiss()
    }
    /**
     * Same order as mOnCancel: it forwards the type and picture to onSuccess, then closes the
     * dialog.
     */
    private val mOnSuccess: (PickType, PictureInfo) -> Unit = { type, info ->
        onSuccess(type, info)
        dismiss()
    }

    /**
     * Built as a property initializer, so it exists from fragment construction. Its interceptor
     * gets requireActivity as a function reference, so the activity is resolved only when the
     * interceptor uses it. Its onCancel is mOnCancel, which ends the dialog like a cancelled
     * capture.
     */
    private val cameraPick = FeatureCompatActivityResultLauncher(
        caller = this,
        lifecycleOwner = this,
        contract = CameraContracts.CameraCompatContract(),
        onResult = ToolLaunchers.cameraCompatCallback(mOnCancel) { picInfo ->
            mOnSuccess(PickType.Camera, picInfo)
        },
        launchInterceptor = ToolLaunchers.cameraCompatPermissions(
            activity = ::requireActivity,
            permissions = listOf(PermissionCompat.camera, PermissionCompat.writeExternal),
            onCancel = mOnCancel
        )
    )

    /**
     * Unlike the camera launcher, this one is given no launch interceptor. Its results are tagged
     * PickType.Album.
     */
    private val albumPick = FeatureCompatActivityResultLauncher(
        caller = this,
        lifecycleOwner = this,
        contract = ImagePickContracts.ImagePickContract(),
        onResult = ToolLaunchers.singleImagePickCallback(mOnCancel) { picInfo ->
            mOnSuccess(PickType.Album, picInfo)
        }
    )

    var onCancel: () -> Unit = {}

    private val onClick: (PickType) -> Unit = {}

    /**
     * Wrap-content height together with bottom gravity makes the dialog sit at the bottom of the
     * screen and be only as tall as the Compose content.
     */
    override fun getWindowHeight(): Int =
        ViewGroup.LayoutParams.WRAP_CONTENT

    override fun getGravity(): Int =
        Gravity.BOTTOM

    override fun onCreateContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // requireContext throws if the fragment is not attached, so this view can only be built
        // while the fragment is attached.
        return UnifiedDensityComposeView(requireContext()).apply {
            setContent {
                // Each click handler checks hasLaunched and then sets it before calling launch, so
                // a second tap returns early.
                ImagePicker(
                    cameraText = R.drawable.ic_obtain_pic_camera,
                    albumText = R.drawable.ic_obtain_pic_album,
                    onCameraClick = {
                        if (hasLaunched) return@ImagePicker
                        hasLaunched = true
                        onClick(PickType.Camera)
                        cameraPick.launch(CameraCompatConfig())
                    },
                    onAlbumClick = {
                        if (hasLaunched) return@ImagePicker
                        hasLaunched = true
                        onClick(PickType.Album)
                        albumPick.launch(ImagePickConfig(0))
                    }
                )
            }
        }
    }

    override fun onStateChanged(state: UiMarker?) {
    }

    @Composable
    fun ImagePicker(
        cameraText: Int,
        albumText: Int,
        onCameraClick: () -> Unit,
        onAlbumClick: () -> Unit,
    ) {
        // The clip comes before the background, so the white fill gets the 24dp top corners. The
        // padding comes after it, so the 26dp side margins stay inside the white area. The handle
        // below is 39 by 24dp: 10dp above and below a 4dp bar, with grey drawn only on the bar.
        Column(
            modifier = Modifier
                .clip(RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp))
                .background(color = colorResource(id = R.color.color_white_100))
                .padding(horizontal = 26.dp)
                .fillMaxWidth(),
        ) {
            // Drag handle
            Box(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(vertical = 10.dp)
                    .width(39.dp)
                    .height(4.dp)
                    .background(
                        color = colorResource(id = R.color.color_66979797),
                        shape = RoundedCornerShape(2.dp)
                    )
            )
            verticalSpacer(40)
            // SpaceEvenly puts equal gaps before, between and after the two items.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceEvenly,
            ) {
                PickerItem(
                    text = cameraText,
                    title = R.string.common_camera,
                    onClick = onCameraClick
                )
                PickerItem(
                    text = albumText,
                    title = R.string.common_album,
                    onClick = onAlbumClick
                )
            }
            verticalSpacer(20)
        }
    }

    @Composable
    fun PickerItem(
        @DrawableRes text: Int,
        @StringRes title: Int,
        onClick: () -> Unit,
    ) {
        // The whole column, icon and label together, is the tap target, and its clicks go through
        // preventRapidClick.
        Column(
            modifier = Modifier.preventRapidClick(onClick),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // With a null description, the icon carries no accessibility label, and the title text
            // below names the choice.
            Image(
                painter = painterResource(id = text),
                contentDescription = null,
            )
            verticalSpacer(9)
            Text(
                text = stringResource(id = title),
                color = colorResource(id = R.color.color_939292),
                fontSize = 16.unifiedSp,
                fontWeight = FontWeight.Normal,
            )
        }
    }

    /**
     * Renders a single camera item with a no-op click for design-time preview.
     */
    @Preview
    @Composable
    private fun PickerItemPreview() {
        PickerItem(
            text = R.drawable.ic_obtain_pic_camera,
            title = R.string.common_camera,
            onClick = {}
        )
    }

    /**
     * Renders the full sheet with no-op handlers, so no launcher or hasLaunched state is touched.
     */
    @Preview
    @Composable
    private fun PickerPreview() {
        ImagePicker(
            cameraText = R.drawable.ic_obtain_pic_camera,
            albumText = R.drawable.ic_obtain_pic_album,
            onCameraClick = {},
            onAlbumClick = {}
        )
    }
}
