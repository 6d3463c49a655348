/*
 * Forwards each edited nickname string unchanged to the edit view model as a NicknameChanged
 * action, once per call.
 */
package com.next.app

import kotlin.jvm.internal.Lambda
import app.media.ProfileEditAction

// 昵称输入变化回调
internal class NicknameInputChanged(private val owner: EditProfileActivity) : Lambda<Unit>(1), (String) -> Unit {
    override fun invoke(text: String) {
        owner.editUserViewModel.dispatch(ProfileEditAction.NicknameChanged(text))
    }
}
