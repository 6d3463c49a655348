/*
 * Supplies function values for permission handling: onMatchToast, onMatchDialog and onMatchAction
 * map a PermissionRule to a toast message, dialog info or confirm action, and onHandleToast and
 * onHandleDialog display those results over a FragmentActivity. Displayed strings are resolved
 * through AppContextHolder.context, not the activity passed in. Rules without a match get null
 * from the two matchers.
 */
package com.next.app.aegis

import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.FragmentActivity
import appcontext.AppContextHolder
import com.next.base.common.extensions.openPermissionSettings
import com.next.base.common.permission.NormalDialogAction
import com.next.base.common.permission.NormalPermissionDialogInfo
import com.next.base.common.permission.PermissionCompat
import com.next.base.common.permission.PermissionCompat.PermissionRule
import com.next.feature.design.dialog.CommonAlertDialog
import com.next.lovey.R
import toast.ToastHelper

/**
 * Shows the message as a toast on the given activity; the with and let wrappers do not change
 * behavior.
 */
val onHandleToast: (fragment: FragmentActivity, message: String) -> Unit = { fragment, message ->
    with(fragment){
        message.let {
            ToastHelper.showToast(
                fragment,
                it
            )
        }
    }
}

val onHandleDialog: (fragment: FragmentActivity, dialogInfo: NormalPermissionDialogInfo, action: NormalDialogAction) -> Unit =
    { fragment: FragmentActivity, dialogInfo, action ->
        val title = dialogInfo.title?.let { titleString ->
            AnnotatedString.Builder().apply {
                // When dialogInfo.title is null the dialog gets no title; otherwise the title and
                // content resources are each formatted with the app name as their argument.
                append(AppContextHolder.context.getString(titleString, AppContextHolder.context.getString(R.string.app_name)))
            }.toAnnotatedString()
        }
        val contentText = AnnotatedString.Builder().apply {
            append(AppContextHolder.context.getString(dialogInfo.content, AppContextHolder.context.getString(R.string.app_name)))
        }.toAnnotatedString()
        val alertDialog = CommonAlertDialog(
            content = contentText,
            title = title,
            confirmText = with(AnnotatedString.Builder()) {
                // Confirm text comes from action.text unformatted; confirming runs action.block,
                // and the dialog is shown under the tag PermissionAlertDialog.
                append(AppContextHolder.context.getString(action.text))
                toAnnotatedString()
            },
            onConfirm = action.block,
            cancelText = AppContextHolder.context.getString(R.string.common_cancel)

        )
        alertDialog.show(fragment.supportFragmentManager, "PermissionAlertDialog")
    }

val onMatchToast: (FragmentActivity, PermissionRule) -> String? = { _, permissionRule ->
    with(permissionRule) {
        when (this) {
            // Only Micro yields a message; every other rule returns null.
            PermissionCompat.Micro -> {
                AppContextHolder.context.getString(R.string.common_no_mic_permission)
            }

            else -> null
        }
    }
}

val onMatchDialog: (FragmentActivity, PermissionRule) -> NormalPermissionDialogInfo? = { _, permissionRule ->
    with(permissionRule) {
        when (this) {
            PermissionCompat.Camera -> {
                // Camera gets both title and content; the unnamed third argument is the content
                // resource, which Music names explicitly.
                NormalPermissionDialogInfo(
                    permission = this,
                    title = R.string.permissions_camera_title,
                    R.string.permissions_camera
                )
            }

            PermissionCompat.Music -> {
                NormalPermissionDialogInfo(
                    permission = this,
                    title = null,
                    content = R.string.permissions_music
                )
            }

            else -> null
        }
    }
}

/**
 * Ignores the rule, so every match returns an action that opens the permission settings for the
 * activity passed in.
 */
val onMatchAction: (FragmentActivity, PermissionRule) -> NormalDialogAction =
    { fragment: FragmentActivity, _ ->
        NormalDialogAction {
            fragment.openPermissionSettings()
        }
    }
