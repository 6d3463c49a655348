package com.next.app

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.unit.dp
import com.next.base.ui.compose.stringResource
import com.next.lovey.R
import state.rememberCollectedState

// 个人简介输入框组件
internal class AboutMeField(
    private val editableState: State<Boolean>,
    private val owner: EditProfileActivity
) {
    @Composable
    operator fun invoke() {
            // The text comes from aboutMeFlow, and each edit is dispatched as BioChanged.
            // editableState's value is passed as reviewing: a field under review is read-only.
            owner.TextItem(
                value = rememberCollectedState(owner.editUserViewModel.aboutMeFlow),
                placeholder = stringResource(R.string.user_profile_edit_about_us_hint),
                textStyle = null,
                height = 52.dp,
                readOnly = editableState.value,
                onValueChange = AboutMeInputChanged(owner),
            )
    }
}
