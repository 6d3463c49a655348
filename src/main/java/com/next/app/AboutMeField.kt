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

// 个人简介输入框组件
internal class AboutMeField(
    private val editableState: State<Boolean>,
    private val owner: EditProfileActivity
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Redrawn unless inputs are stable and the composer is skipping.
        if ((changed and 0b1011) != 0b0010 || !composer.skipping) {
            // The text comes from aboutMeFlow, and each edit is dispatched as BioChanged.
            // editableState's value is passed as reviewing.
            owner.TextItem(
                text = rememberCollectedState(owner.editUserViewModel.aboutMeFlow),
                hint = stringResource(R.string.user_profile_edit_about_us_hint),
                hintTextStyle = appTypography.body.copy(color = appColors.hint),
                height = 52.dp,
                reviewing = editableState.value,
                action = AboutMeInputChanged(owner),
                composer = composer,
                int = 16
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
