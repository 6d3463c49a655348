package com.next.app

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.unit.dp
import com.next.base.ui.compose.stringResource
import com.next.lovey.R
import state.rememberCollectedState

// 昵称输入框组件
internal class NicknameField(private val editableState: State<Boolean>, private val owner: EditProfileActivity) {
    @Composable
    operator fun invoke() {
            // The text comes from nicknameFlow, and each edit is dispatched as NicknameChanged.
            // editableState's value is passed as reviewing: a field under review is read-only.
            owner.TextItem(
                value = rememberCollectedState(owner.editUserViewModel.nicknameFlow),
                placeholder = stringResource(R.string.common_please_enter),
                textStyle = null,
                height = 52.dp,
                readOnly = editableState.value,
                onValueChange = NicknameInputChanged(owner),
            )
    }
}
