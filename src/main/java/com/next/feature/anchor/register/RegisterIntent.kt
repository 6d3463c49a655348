/*
 * The actions the registration flow can send, as a sealed hierarchy so a `when` over them can
 * cover every case. Actions without input are singleton objects, and actions that carry form input
 * or media are data classes, which compare by value.
 */
package com.next.feature.anchor.register

import com.next.base.common.file.data.PictureInfo
import com.next.base.common.file.data.VideoInfo
import com.next.base.ui.framework.Placeholder
import com.next.data.model.user.Gender
import com.next.data.model.user.Role
import com.next.feature.design.compose.PhotoInfo

sealed class RegisterIntent : Placeholder() {
    object Back : RegisterIntent()

    object Skip : RegisterIntent()

    object Next : RegisterIntent()

    data class SexVerification(
        val pictureInfo: PictureInfo,
        val videoInfo: VideoInfo
    ) : RegisterIntent()

    /**
     * A null avatar is allowed.
     */
    data class UpdateAvatar(val avatar: PictureInfo?) : RegisterIntent()
    data class UpdateName(val name: String) : RegisterIntent()
    /**
     * The age arrives as a String, so whatever handles this intent must convert it to a number
     * itself.
     */
    data class UpdateAge(val age: String) : RegisterIntent()
    data class UpdateGender(val gender: Gender) : RegisterIntent()
    data class UpdateInvitationCode(val code: String) : RegisterIntent()
    data class UpdateRole(val role: Role) : RegisterIntent()

    /**
     * Carries the picture together with an Int `secret` value.
     */
    data class AddPhoto(val info: PictureInfo, val secret: Int) : RegisterIntent()
    data class DeletePhoto(val photo: PhotoInfo) : RegisterIntent()

    object Submit : RegisterIntent()
    object Refresh : RegisterIntent()

    /**
     * `videoInfo` defaults to null, so this intent can be sent without a video.
     */
    data class UploadVerificationVideo(
        val videoInfo: VideoInfo? = null
    ) : RegisterIntent()

    data class CommitGuildApplication(val name: String, val membersNum: Int) : RegisterIntent()

    object Cancel : RegisterIntent()

    data class UpdateNickname(val nickname: String) : RegisterIntent()
    data class UpdateInviteCode(val code: String) : RegisterIntent()

    object CommitBaseInformation : RegisterIntent()
    object CommitInvitationCode : RegisterIntent()
    object CommitAvatar : RegisterIntent()
    object CommitRole : RegisterIntent()

    /** The album step's Next: commits the uploaded photos. */
    object SubmitPhotos : RegisterIntent()
}
