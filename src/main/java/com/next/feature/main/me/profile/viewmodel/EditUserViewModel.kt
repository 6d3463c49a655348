/*
 * Holds the state of a profile editor, where nickname, about-me text, hobbies, guild ID and
 * interested gender start from the account's stored user info and change only through actions
 * handled in flowOfIntent. Derived flows compare these edits with the stored info to enable
 * applying, and a debounced chain looks up the guild name for the typed ID. Save submits only the
 * gender, Dismiss checks and submits nickname, intro, hobbies and guild ID, and PictureSelected
 * uploads an image before setting it as the avatar. Results reach the screen as ErrorState values
 * posted around each call.
 */
package com.next.feature.main.me.profile.viewmodel

import androidx.lifecycle.viewModelScope
import com.next.base.common.file.data.PictureInfo
import com.next.base.corelib.log.getAppLog
import com.next.base.ui.framework.BaseViewModel
import com.next.base.ui.framework.Placeholder
import com.next.data.model.user.Gender
import com.next.data.model.user.HobbyTag
import com.next.feature.design.utils.BusinessUtils
import com.next.repository.repo.account.AccountCenter
import com.next.repository.repo.account.AccountCenterHolder
import com.next.repository.repo.common.FileUploadRepo
import com.next.repository.repo.common.ItemType
import com.next.repository.repo.common.SimpleFileInfoProvider
import com.next.repository.repo.user.UserInfoRepo
import app.error.ErrorState
import app.error.GuildState
import kotlin.coroutines.cancellation.CancellationException
import kotlin.text.Regex
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.media.ProfileEditAction
import app.paging.Result2
import app.paging.Success
import app.paging.Failure
import app.paging.onSuccess
import com.next.feature.design.compose.PhotoInfo
import resource.asString
import kotlinx.coroutines.flow.update
import net.notifyError

/**
 * Uploads go through fileUploadRepo, and every profile write and guild lookup goes through
 * userInfoRepo.
 */
class EditUserViewModel(
    private val fileUploadRepo: FileUploadRepo,
    private val userInfoRepo: UserInfoRepo,
) : BaseViewModel<Placeholder, ErrorState>() {

    /**
     * Assigned only when an Init action arrives, and read only inside that same action.
     */
    private lateinit var albumViewModel: AlbumViewModel

    private val accountCenter: AccountCenter = AccountCenterHolder.accountCenter

    // 基础数据源
    private val userInfoState = MutableStateFlow(accountCenter.getUserInfo())
    /**
     * Every change check compares the edits against this value, which is replaced on each
     * account-center user update.
     */
    private val userInfoFlow = userInfoState.asStateFlow()

    /**
     * Starts empty when there is no stored user info or nickname.
     */
    private val nickNameState = MutableStateFlow(userInfoFlow.value?.nickname?.nickname ?: "")
    private val nickNameFlow = nickNameState.asStateFlow()

    private val introState = MutableStateFlow(userInfoFlow.value?.intro ?: "")
    /**
     * This is the mutable state itself, but it is exposed publicly only as a StateFlow through
     * aboutMeFlow.
     */
    private val introFlow = introState

    /** The nickname and the about-me text as the editor's fields show them. */
    val nicknameFlow: StateFlow<String> get() = nickNameFlow
    val aboutMeFlow: StateFlow<String> get() = introFlow

    /**
     * Copies the stored hobbies into a list, or starts with an empty list when there are none.
     */
    private val hobbiesState = MutableStateFlow(userInfoFlow.value?.hobbies?.toList() ?: emptyList())

    private val occupationState = MutableStateFlow(userInfoFlow.value?.occupation.orEmpty())
    private val hobbiesFlow = hobbiesState

    /** The hobbies as the editor's interests item shows them. */
    val hobbyTags: StateFlow<List<HobbyTag>> get() = hobbiesFlow

    /**
     * Falls back to Gender.Female when the stored info has no interested gender.
     */
    private val genderState = MutableStateFlow(userInfoFlow.value?.interestedGender ?: Gender.Female)
    val genderFlow = genderState

    /** The profile filter can apply only a gender that differs from the stored one. */
    val canSaveFlow = combine(userInfoFlow, genderFlow) { info, gender -> info?.interestedGender != gender }
        .shareInLifecycle(false)

    // 已选兴趣（来自 AlbumViewModel）
    private val selectedHobbies = MutableStateFlow<List<PhotoInfo>?>(emptyList())
    /**
     * Filled from AlbumViewModel photos after Init, and used here only as a trigger for canExit.
     */
    private val selectedHobbiesFlow = selectedHobbies.asStateFlow()

    /**
     * Holds the guild field's isQuerying flag and queryTips text.
     */
    private val guildNameResultState = MutableStateFlow(GuildState())
    private val guildNameResultFlow = guildNameResultState.asStateFlow()

    /**
     * Holds the guild ID, not a name, and starts from the stored guildId.
     */
    private val guildNameState = MutableStateFlow(userInfoFlow.value?.guildInfo?.guildId)
    private val guildNameFlow = guildNameState.asStateFlow()

    /**
     * Holds the stored guild name, which is the fallback result for empty IDs and the initial
     * shared value.
     */
    private val guildNameErrorState = MutableStateFlow(userInfoFlow.value?.guildInfo?.name)
    /**
     * Each ID must stay unchanged for 500 ms before it goes through. The chain then marks the
     * field as querying and resolves a display name from the stored name and the ID.
     */
    val guildName = guildNameState.debounce(500)
        .onEach {
            updateFlow(guildNameResultState) {
                copy(isQuerying = true)
            }
        }
        .combine(guildNameErrorState) { guildName, currentName ->
            // 公会 ID 不足 7 位时延迟提示
            if (guildName != null && guildName.isNotBlank() && guildName.length in 1..6) {
                delay(500)
                updateFlow(guildNameResultState) {
                    copy(
                        queryTips = com.next.lovey.R.string.user_profile_edit_guild_check_tips.asString(),
                    )
                }
                return@combine ""
            }
            // Only null or blank IDs get here, because short non-blank ones returned above. The
            // tip is cleared and the stored name is shown.
            if (guildName == null || guildName.isBlank() || guildName.length < 7) {
                updateFlow(guildNameResultState) {
                    copy(queryTips = null)
                }
                return@combine currentName
            }
            // IDs of 7 or more characters are looked up. A blank result means the lookup failed or
            // found nothing, so the tip is shown.
            val guildInfo = getGuildNameById()
            updateFlow(guildNameResultState) {
                copy(
                    queryTips = if (guildInfo.isBlank()) com.next.lovey.R.string.user_profile_edit_guild_check_tips.asString() else null,
                )
            }
            guildInfo
        }.onEach {
            // Clears the querying flag after every resolved value, whichever branch produced it.
            updateFlow(guildNameResultState) {
                copy(isQuerying = false)
            }
        }.shareInLifecycle(guildNameErrorState.value)

    /**
     * Emits true for every change of the three sources, so its value is always true.
     */
    val canExit = combine(userInfoFlow, selectedHobbiesFlow, nickNameFlow) { _, _, _ -> true }
        .shareInLifecycle(true)

    /**
     * Enables applying the edits: at least one field must differ from the stored info, and the
     * nickname and intro must pass the checks below.
     */
    val apply = combine(
        userInfoFlow,
        nickNameFlow,
        guildNameFlow,
        hobbiesFlow,
        introFlow,
    ) { info, nickName, guildId, hobbies, intro ->
        val nameChange = info?.nickname?.nickname != nickName
        // A guild change counts only when BusinessUtils.isFirstOrFourthType() is true.
        val guildInfoChange =
            BusinessUtils.isFirstOrFourthType() && info?.guildInfo?.guildId != guildId
        val orgSet = info?.hobbies?.toSet()
        val newSet =
            hobbies.map { HobbyTag.withSelected(it, false) }
        val hobbiesChange = orgSet != newSet.toSet()
        // A stored null intro never counts as changed, whatever the field holds.
        val introChange = info?.intro != null && info.intro != intro
        getAppLog().logDebug(
            TAG,
            "nameChange: $nameChange\nguildInfoChange: $guildInfoChange\nhobbiesChange: $hobbiesChange\nintroChange: $introChange\n"
        )
        if (!nameChange && !guildInfoChange && !hobbiesChange && !introChange) {
            return@combine false
        }
        // Reads the state directly, which gives the same value as the combined nickName parameter.
        val new = nickNameState.value
        if (new.isEmpty() || new.contains(Regex("[\u4e00-\u9fa5]"))) {
            return@combine false
        }
        // A nickname of 21 or more characters, or an intro over 256 characters, disables applying.
        if (new.length > 20 || introFlow.value.length > 256) {
            return@combine false
        }
        true
    }.shareInLifecycle(false)

    init {
        // Keeps the stored info current, so apply and canSaveFlow re-run against the latest
        // profile.
        accountCenter.onUserUpdate(viewModelScope) {
            // 刷新用户信息流
            userInfoState.value = it
        }
    }

    /**
     * Sends only the interested gender. Success posts SuccessState, and failures become a toast
     * with the network error text.
     */
    private suspend fun applyChangesWithFilter() {
        val gender = genderFlow.value
        userInfoRepo.updateInterestedGender(gender).onSuccess {
            postState(ErrorState.SuccessState.INSTANCE)
        }.notifyError(::postToast, com.next.lovey.R.string.common_network_error.asString())
    }

    private suspend fun applyChanges() {
        var canExit = true
        val username = nickNameFlow.value
        if (username.isEmpty()) {
            postState(state = ErrorState.ContextError {
                IllegalArgumentException(com.next.lovey.R.string.login_profile_illegal_username.asString())
            })
            canExit = false
        } else if (BusinessUtils.isFirstOrFourthType() && guildNameFlow.value != null) {
            if (guildName.value.isNullOrBlank()) {
                postState(state = ErrorState.ContextError {
                    IllegalArgumentException(com.next.lovey.R.string.user_profile_edit_guild_check_tips.asString())
                })
                canExit = false
            }
        }
        if (!canExit) {
            return
        }

        val intro = introFlow.value
        // Only tag IDs are sent, not the full HobbyTag values.
        val hobbies = hobbiesFlow.value.map { it.tagId }
        val guildId = guildNameFlow.value
        userInfoRepo.updateUserInfo(username, intro, hobbies, guildNo = guildId).onSuccess {
            postState(ErrorState.SuccessState.INSTANCE)
        }.notifyError(::postToast, com.next.lovey.R.string.common_network_error.asString())
    }

    private suspend fun updateAvatar(avatar: PictureInfo) {
        // EmptyState marks the upload as in progress.
        postState(ErrorState.EmptyState.INSTANCE)
        val uploadAvatar =
            fileUploadRepo.uploadImageInIO(SimpleFileInfoProvider.info(avatar), ItemType.VideoItemType.INSTANCE, null)
        if (uploadAvatar is Success) {
            // The first element of the upload result is used as the avatar URL.
            val avatarUrl = uploadAvatar.value.first
            val result = userInfoRepo.updateAvatar(avatarUrl)
            result.onSuccess {
                // SuccessState is followed at once by IdleState, which ends the loading state.
                postState(ErrorState.SuccessState.INSTANCE)
                postState(ErrorState.IdleState.INSTANCE)
            }.notifyError(::postToast, com.next.lovey.R.string.common_network_error.asString())
            // A failed avatar update also posts ContextError, on top of the toast, unless the
            // failure was a cancellation.
            if (result is Failure) {
                val error = result.error
                if (error !is CancellationException) {
                    postState(ErrorState.ContextError { error })
                }
            }
        } else if (uploadAvatar is Failure) {
            // A cancelled upload posts no state, while any other failure returns the screen to
            // IdleState.
            if (uploadAvatar.error is CancellationException) {
                //取消
            } else {
                postState(ErrorState.IdleState.INSTANCE)
            }
        }
        uploadAvatar.notifyError(::postToast, com.next.lovey.R.string.common_network_error.asString())
    }

    /**
     * Returns an empty string when no ID is set or when the lookup fails. A toast is shown only
     * for failures that are not cancellations.
     */
    private suspend fun getGuildNameById(): String {
        return guildNameState.value?.let {
            val result = userInfoRepo.getGuildInfo(it)
            if (result is Success) {
                result.value?.name.orEmpty()
            } else {
                if (result is Failure && result.error !is CancellationException) {
                    result.notifyError(::postToast, com.next.lovey.R.string.common_network_error.asString())
                }
                ""
            }
        } ?: ""
    }

    override fun flowOfIntent(action: Placeholder) {
        when (action) {
            is ProfileEditAction.Init -> launchViewModel {
                albumViewModel = action.viewModel
                // 订阅已选兴趣变化
                albumViewModel.photosFlow.collect {
                    selectedHobbies.value = it
                }
            }

            is ProfileEditAction.PictureSelected -> launchViewModel {
                updateAvatar(action.picture)
            }

            is ProfileEditAction.NicknameChanged -> launchViewModel {
                // For example, a 25-character input is cut to its first 20 characters, so nickname
                // input from this path never exceeds 20.
                nickNameState.value = action.nickname.take(20)
            }

            is ProfileEditAction.BioChanged -> launchViewModel {
                // The bio is cut to 80 characters, for example 100 characters become the first 80.
                val bio = action.bio.take(80)
                introState.value = bio
            }

            is ProfileEditAction.HobbyTagsChanged -> launchViewModel {
                hobbiesState.value = action.hobbyTags
            }

            is ProfileEditAction.OccupationChanged -> launchViewModel {
                occupationState.value = action.occupation
            }

            is ProfileEditAction.GenderChanged -> launchViewModel {
                genderState.value = action.gender
            }

            is ProfileEditAction.Save -> {
                // Save goes through the gender-only path, while Dismiss goes through the full
                // profile update.
                loadingScope {
                    applyChangesWithFilter()
                }
            }

            is ProfileEditAction.Dismiss -> loadingScope {
                applyChanges()
            }

            is ProfileEditAction.UpdateGuildId -> launchViewModel {
                guildNameState.value = action.id
            }

            // Runs a lookup whose result is discarded, so only a failure toast can come of it.
            ProfileEditAction.Cancel -> launchViewModel {
                getGuildNameById()
            }

            else -> {

            }
        }
    }

    /**
     * Posts EmptyState before the block and IdleState after it returns.
     */
    private fun loadingScope(block: suspend CoroutineScope.() -> Unit) {
        viewModelScope.launch {
            postState(ErrorState.EmptyState.INSTANCE)
            block()
            postState(ErrorState.IdleState.INSTANCE)
        }
    }

    companion object {
        private const val TAG = "EditUserViewModel"
    }
}

/** Replaces the flow's value by block applied to it. */
private inline fun <T> updateFlow(flow: MutableStateFlow<T>, block: T.() -> T) = flow.update { it.block() }
