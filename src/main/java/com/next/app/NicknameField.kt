package com.next.app

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.unit.dp
import com.next.base.ui.compose.appColors
import com.next.base.ui.compose.appTypography
import com.next.base.ui.compose.stringResource
import com.next.lovey.R
import kotlin.jvm.internal.Lambda
import state.rememberCollectedState

// 昵称输入框组件
internal class NicknameField(private val editableState: State<Boolean>, private val owner: EditProfileActivity) :
    Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Redrawn unless inputs are stable and the composer is skipping.
        if ((changed and 0b1011) != 0b0010 || !composer.skipping) {
            // The text comes from nicknameFlow, and each edit is dispatched as NicknameChanged.
            // editableState's value is passed as reviewing.
            owner.TextItem(
                text = rememberCollectedState(owner.editUserViewModel.nicknameFlow),
                hint = stringResource(R.string.common_please_enter),
                hintTextStyle = appTypography.body.copy(color = appColors.hint),
                height = 52.dp,
                reviewing = editableState.value,
                action = NicknameInputChanged(owner),
                composer = composer,
                int = 16
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
