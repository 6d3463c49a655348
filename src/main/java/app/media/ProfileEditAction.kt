/*
 * Lists the profile-editing intents as a sealed hierarchy: each field edit carries its new value,
 * while Cancel, Save and Dismiss carry none. PictureSelected carries a PictureInfo and Init
 * carries an AlbumViewModel.
 */
package app.media

import com.next.base.common.file.data.PictureInfo
import com.next.base.ui.framework.Placeholder
import com.next.data.model.user.Gender
import com.next.data.model.user.HobbyTag
import com.next.feature.main.me.profile.viewmodel.AlbumViewModel

sealed class ProfileEditAction : Placeholder(){
    class NicknameChanged(val nickname: String) : ProfileEditAction()
    class BioChanged(val bio: String) : ProfileEditAction()
    class GenderChanged(val gender: Gender) : ProfileEditAction()
    class HobbyTagsChanged(val hobbyTags: List<HobbyTag>) : ProfileEditAction()
    class OccupationChanged(val occupation: String) : ProfileEditAction()
    object Cancel : ProfileEditAction()

    object Save  : ProfileEditAction()

    class PictureSelected(val picture: PictureInfo) : ProfileEditAction()

    object Dismiss : ProfileEditAction()

    /**
     * Init is a data class, so two Init values holding the same AlbumViewModel compare equal,
     * unlike the plain field-edit classes, which compare by identity.
     */
    data class Init(val viewModel : AlbumViewModel) : ProfileEditAction()

    data class UpdateGuildId(val id: String) : ProfileEditAction()
}
