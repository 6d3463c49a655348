/*
 * Shows a bottom-anchored dialog that asks for camera, microphone and notification permissions,
 * drawn with Compose inside a UnifiedDensityComposeView. Each onResume checks the three grants and
 * either dismisses straight away when all are held or writes a fresh list into permissionItems,
 * which the composed row reads to draw one tile per permission. The allow-all button runs the
 * runtime request only while the companion flag is false and opens the app's system settings page
 * after that. Every dismissal marks the in-app permission tips event as consumed.
 */
package com.next.feature.campaign

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import appcontext.AppContextHolder
import com.next.base.common.extensions.openAppDetailsSettings
import com.next.base.common.permission.PermissionCompat
import com.next.base.common.permission.PermissionRequests
import com.next.base.mediator.isp.EventType
import com.next.base.ui.compose.LocalAppColors
import com.next.base.ui.compose.LocalAppTypography
import com.next.base.ui.compose.UnifiedDensityComposeView
import com.next.base.ui.compose.imagePainterResource
import com.next.base.ui.compose.painterResource
import com.next.base.ui.compose.preventRapidClick
import com.next.base.ui.compose.stringResource
import com.next.base.ui.compose.verticalSpacer
import com.next.base.ui.dialog.BaseDialogFragment
import com.next.base.ui.framework.UiMarker
import com.next.feature.design.compose.PrimaryBrandButton
import com.next.lovey.R

/**
 * In-app permission tips dialog - 应用内权限提示弹窗
 */
class InAppPermissionTipsDialog : BaseDialogFragment() {
    
    /**
     * The flag lives in the companion object, so it is shared by every instance and lasts only as
     * long as the process. Once one dialog has asked, a later dialog's first tap on the button
     * goes straight to the settings page.
     */
    companion object {
        // 标记是否已经申请过权限（跨 Dialog 实例）
        var permissionRequested = false
    }
    
    // 需要请求的权限列表
    val permissions = listOf(
        PermissionCompat.camera,
        PermissionCompat.micro,
        PermissionCompat.postNotification
    )
    
    // 当前权限状态列表
    val permissionItems = mutableStateOf<List<PermissionItem>>(emptyList())
    
    override fun getWindowWidth(): Int = -1 // match_parent
    
    override fun getWindowHeight(): Int = -2 // wrap_content
    
    /**
     * Together with the width and height above, this makes a full-width sheet that sits on the
     * bottom edge of the screen and is only as tall as its content.
     */
    override fun getGravity(): Int = Gravity.BOTTOM
    
    override fun getFromSource(): String = "auto"
    
    override fun getDialogName(): String = "in_app_permission_tips"
    
    /**
     * With cancel turned off, back presses and taps outside do nothing. The close icon, a full
     * grant in the request callback and the early exit in onResume are the ways this class itself
     * closes the dialog.
     */
    override fun onStart() {
        super.onStart()
        isCancelable = false
        // 禁止取消（点击外部、返回键等）
        dialog?.setCancelable(isCancelable)
        dialog?.setCanceledOnTouchOutside(isCancelable)
    }
    
    /**
     * onResume runs on first show and again when the user comes back from the settings page, so
     * grants made outside the app are picked up here.
     */
    override fun onResume() {
        super.onResume()
        
        // 检查是否所有权限都已授予
        val allGranted = permissions.all { permission ->
            PermissionRequests.isPermissionGranted(
                AppContextHolder.context,
                permission.permissionName()
            )
        }
        
        // Returning early leaves permissionItems as it was, so nothing is recomposed for a dialog
        // that is already closing.
        if (allGranted) {
            // 所有权限都已授予，直接关闭
            dismiss()
            return
        }
        
        // 更新权限状态列表
        val items = listOf(
            PermissionItem(
                permissionIcon = R.drawable.icon_camera,
                permissionName = R.string.common_camera,
                isGranted = PermissionRequests.isPermissionGranted(
                    requireContext(),
                    PermissionCompat.camera.permissionName()
                )
            ),
            PermissionItem(
                permissionIcon = R.drawable.icon_mic_open,
                permissionName = R.string.common_microphone,
                isGranted = PermissionRequests.isPermissionGranted(
                    requireContext(),
                    PermissionCompat.micro.permissionName()
                )
            ),
            PermissionItem(
                permissionIcon = R.drawable.icon_new_msg,
                permissionName = R.string.common_notification,
                isGranted = PermissionRequests.isPermissionGranted(
                    requireContext(),
                    PermissionCompat.postNotification.permissionName()
                )
            )
        )
        
        // Assigning a new list to the state holder recomposes the row that reads
        // permissionItems.value.
        permissionItems.value = items
    }
    
    override fun onCreateContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // setContent is called once. Later updates reach the UI only through the permissionItems
        // state read during composition.
        val view = UnifiedDensityComposeView(requireContext()).apply {
            setContent {
                // Only the top corners are rounded, since the sheet sits on the bottom edge. The
                // background fades from the surface colour to the primary colour at 20% alpha.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(
                            RoundedCornerShape(
                                topStart = 24.dp,
                                topEnd = 24.dp
                            )
                        )
                        .background(
                            brush = Brush.verticalGradient(
                                listOf(
                                    LocalAppColors.current.surface,
                                    LocalAppColors.current.primary.copy(alpha = 0.2f)
                                )
                            )
                        )
                        .padding(
                            start = 16.dp,
                            end = 16.dp,
                            top = 16.dp,
                            bottom = 20.dp
                        ),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // 关闭按钮
                    Icon(
                        painter = painterResource(R.drawable.ic_close),
                        contentDescription = null,
                        modifier = Modifier
                            .align(Alignment.End)
                            .size(16.dp)
                            .preventRapidClick { dismiss() },
                        tint = LocalAppColors.current.textPrimary
                    )
                    
                    // Kotlin's uppercase() uses the invariant locale, not the device locale.
                    Text(
                        text = stringResource(R.string.common_permissions).uppercase(),
                        color = LocalAppColors.current.textPrimary,
                        style = LocalAppTypography.current.title
                    )
                    
                    verticalSpacer(7.dp)
                    
                    Text(
                        text = stringResource(R.string.permission_allow_access_all_permissions),
                        color = LocalAppColors.current.textSecondary,
                        textAlign = TextAlign.Center,
                        style = LocalAppTypography.current.body
                    )
                    
                    verticalSpacer(20.dp)
                    
                    // 权限列表
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.Top
                    ) {
                        // Before the first onResume the list is empty and the row shows nothing.
                        // Each tile gets weight 1f, so the three share the width equally after the
                        // 8dp gaps, and aspectRatio(1f) in PermissionItemUi makes them square.
                        permissionItems.value.forEach { item ->
                            PermissionItemUi(
                                item = item,
                                modifier = Modifier.weight(1f),
                            )
                        }
                    }
                    
                    verticalSpacer(20.dp)
                    
                    // Allow All 按钮
                    PrimaryBrandButton.LagerText(
                        text = stringResource(R.string.permission_allow_all),
                    ) {
                        // The first tap anywhere in the process sets the flag before the request
                        // is sent, so a second tap while the system prompt is still open goes to
                        // the settings branch.
                        if (!permissionRequested) {
                            // 第一次点击：申请权限
                            permissionRequested = true
                            // The callback closes the dialog only when every requested permission
                            // is granted. After a partial grant the dialog stays open, and the
                            // tiles reflect the new state on the next onResume.
                            PermissionRequests.requestPermissionsFromFragment(
                                this@InAppPermissionTipsDialog,
                                permissions
                            ) { result ->
                                if (result.accessAll) {
                                    dismiss()
                                }
                            }
                        } else {
                            // 第二次点击：跳转到应用详情页
                            openAppDetailsSettings(requireContext())
                        }
                    }
                }
            }
        }
        return view
    }
    
    override fun onStateChanged(marker: UiMarker) {
    }
    
    /**
     * This runs after every dismissal, including the early one in onResume. So the event is marked
     * consumed even when the dialog closed without the user acting on it.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // 标记事件已消费
        EventManager.instance.onEventConsumed(EventType.IN_APP_PERMISSION_TIPS)
    }
    
    /**
     * Draws one square tile: an icon and label centred in a rounded surface box, with a badge in
     * the corner when the permission is granted.
     */
    @Composable
    fun PermissionItemUi(
        item: PermissionItem,
        modifier: Modifier = Modifier
    ) {
        Box(
            modifier = modifier
                .aspectRatio(1f)
                .clip(RoundedCornerShape(8.dp))
                .background(LocalAppColors.current.surface)
        ) {
            Column(
                modifier = Modifier.align(Alignment.Center),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The icon and the label share this colour, so a granted tile shows both in the
                // accent colour and a missing grant shows both in the secondary text colour.
                val iconColor = if (item.isGranted) {
                    LocalAppColors.current.accent
                } else {
                    LocalAppColors.current.textSecondary
                }
                
                Icon(
                    painter = painterResource(item.permissionIcon),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    tint = iconColor
                )
                
                verticalSpacer(8.dp)
                
                Text(
                    text = stringResource(item.permissionName),
                    color = iconColor,
                    fontWeight = FontWeight(400),
                    style = LocalAppTypography.current.body
                )
            }
            
            // The badge is drawn after the column inside the Box, so it sits on top of the tile's
            // top-end corner.
            if (item.isGranted) {
                Image(
                    painter = imagePainterResource(R.drawable.ic_upload_badge_correct),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .size(20.dp)
                )
            }
        }
    }
    
    /**
     * Both ints are resource IDs, one for a drawable and one for a string, not permission names.
     * isGranted is the state as it was at the last onResume.
     */
    data class PermissionItem(
        val permissionIcon: Int,
        val permissionName: Int,
        val isGranted: Boolean
    )
}
