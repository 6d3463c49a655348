package com.next.app.aegis

import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.awx_2
import com.next.base.common.extensions.openPermissionSettings
import com.next.base.common.permission.NormalDialogAction
import com.next.base.common.permission.NormalPermissionDialogInfo
import com.next.base.common.permission.PermissionCompat
import com.next.base.common.permission.PermissionCompat.PermissionRule
import com.next.feature.design.dialog.CommonAlertDialog
import com.next.lovey.R
import kotlin.jvm.internal.a2O
import kotlin.jvm.internal.aXg
import toast.ToastHelper

/**
 * The message is non-null, so the toast is always shown for the given fragment.
 */
val onHandleToast: (fragment: awx_2, message: String) -> Unit = { fragment, message ->
    with(fragment){
        message.let {
            ToastHelper.showToast(
                fragment,
                it
            )
        }
    }
}

val onHandleDialog: (fragment: awx_2, dialogInfo: NormalPermissionDialogInfo, action: NormalDialogAction) -> Unit =
    { fragment: awx_2, dialogInfo, action ->
        val title = dialogInfo.title?.let { titleString ->
            AnnotatedString.Builder().apply {
                // Reached only when the rule supplies a title; the music rule passes null, so its
                // dialog has no title.
                append(titleString.a2O(R.string.app_name.aXg()))
            }.toAnnotatedString()
        }
        val contentText = AnnotatedString.Builder().apply {
            append(dialogInfo.content.a2O(R.string.app_name.aXg()))
        }.toAnnotatedString()
        val alertDialog = CommonAlertDialog(
            content = contentText,
            title = title,
            yesButtonText = with(AnnotatedString.Builder()) {
                // The confirm button shows the action's text and runs its block; the cancel button
                // gets no callback here.
                append(action.text)
                toAnnotatedString()
            },
            yesButtonCallback = action.block,
            noButtonText = R.string.common_cancel.aXg()

        )
        alertDialog.show(fragment.WX(), "PermissionAlertDialog")
    }

val onMatchToast: (awx_2, PermissionRule) -> String? = { _, permissionRule ->
    with(permissionRule) {
        when (this) {
            // Only the microphone rule yields a toast message; every other rule returns null.
            PermissionCompat.micro -> {
                R.string.common_no_mic_permission.aXg()
            }

            else -> null
        }
    }
}

val onMatchDialog: (awx_2, PermissionRule) -> NormalPermissionDialogInfo? = { _, permissionRule ->
    with(permissionRule) {
        when (this) {
            // Camera passes its content positionally as the third argument; rules other than
            // camera and music return null.
            PermissionCompat.camera -> {
                NormalPermissionDialogInfo(
                    id = this,
                    title = R.string.permissions_camera_title,
                    R.string.permissions_camera
                )
            }

            PermissionCompat.music -> {
                NormalPermissionDialogInfo(
                    id = this,
                    title = null,
                    content = R.string.permissions_music
                )
            }

            else -> null
        }
    }
}

/**
 * Every rule gets the same action, opening permission settings for the fragment whatever the rule.
 */
val onMatchAction: (awx_2, PermissionRule) -> NormalDialogAction =
    { fragment: awx_2, _ ->
        NormalDialogAction {
            fragment.openPermissionSettings()
        }
    }
