/*
 * Forwards each edited bio string unchanged to the edit view model as a BioChanged action, once
 * per call.
 */
package com.next.app

import kotlin.jvm.internal.Lambda
import app.media.ProfileEditAction

// 个人简介输入变化回调
internal class AboutMeInputChanged(private val owner: EditProfileActivity) : Lambda<Unit>(1), (String) -> Unit {
    override fun invoke(text: String) {
        owner.editUserViewModel.dispatch(ProfileEditAction.BioChanged(text))
    }
}
