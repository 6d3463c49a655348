/*
 * Click callback that copies the user's shown UID to the clipboard and then confirms the copy with
 * a toast.
 */
package com.next.app

import android.content.Context
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.buildAnnotatedString
import com.next.data.model.user.UserInfo
import com.next.lovey.R
import util.ToastUtil

internal class CopyUidAction(
    private val clipboard: ClipboardManager,
    private val context: Context,
    private val info: UserInfo,
) : () -> Unit {
    override fun invoke() {
        // Compose's ClipboardManager takes an AnnotatedString, so the plain UID is wrapped in one.
        clipboard.setText(buildAnnotatedString { append(info.showUid) })
        val msg = context.getString(R.string.common_copied)
        ToastUtil.show(context, msg)
    }
}
