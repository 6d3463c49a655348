/*
 * Drives the anchor registration wizard: it loads the user's profile and album, works out which
 * steps the user still has to complete, and runs each step's network work when the screen sends an
 * intent. Intents come in through flowOfIntent. Plain edits only update a state flow, while
 * submits run in loadingScope and call a commit method. Each commit talks to the repositories and,
 * on success, emits on eventChannel so the screen moves to the next step. Errors become toasts
 * through notifyError or a RegisterResult.Failure state. New photos stay in pendingUploads until
 * SubmitPhotos uploads them.
 */
package com.next.feature.anchor.register

import androidx.lifecycle.viewModelScope
import com.next.app.nettier.okhttp.NetException
import com.next.base.common.file.data.PictureInfo
import com.next.base.common.file.data.VideoInfo
import com.next.base.corelib.log.logger
import com.next.base.ui.framework.BaseViewModel
import com.next.base.ui.framework.Placeholder
import com.next.base.ui.framework.UiMarker

import com.next.data.model.login.PrimaryLoginType
import com.next.data.model.user.Gender
import com.next.data.model.user.MediaProfile
import com.next.data.model.user.Photo
import com.next.data.model.user.Role
import com.next.data.model.user.UserInfo
import com.next.feature.account.UserStateManager
import com.next.feature.design.compose.PhotoInfo
import com.next.lovey.R
import com.next.repository.repo.account.AccountCenterHolder
import com.next.repository.repo.common.FileUploadRepo
import com.next.repository.repo.common.ItemType
import com.next.repository.repo.common.SimpleFileInfoProvider
import com.next.repository.repo.user.AlbumRepo
import com.next.repository.repo.user.AnchorRepo
import com.next.repository.repo.user.NewUserInfoRepo
import com.next.repository.repo.user.UserInfoRepo
import device.ClientInfo
import net.notifyError
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.LinkedHashMap
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import resource.resString
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.paging.Failure as ApiFailure
import app.paging.Success as ApiSuccess

class AnchorRegisterViewModel(
    private val userInfoRepo: UserInfoRepo,
    private val albumRepo: AlbumRepo,
    private val fileUploadRepo: FileUploadRepo,
    private val newUserInfoRepo: NewUserInfoRepo,
    private val anchorRepo: AnchorRepo,
) : BaseViewModel<Placeholder, UiMarker>() {

    /**
     * Holds the step list. init sets it up, and commitBaseInformation and commitRole change it
     * later, so the screen should read steps from here rather than keep its own copy.
     */
    val stepProvider = AnchorRegisterStepProvider()

    /**
     * Always false here, so in faceSexVerification a false verification result is never
     * overridden.
     */
    private val debugEnv = lazy { false }

    /**
     * Stays an empty UserInfo until the init load succeeds. Until then, reads of media or
     * guildInfo see its defaults.
     */
    private val userInfoFlow = MutableStateFlow(UserInfo())
    val userInfoState = userInfoFlow.asStateFlow()

    private val inviteCodeFlow = MutableStateFlow("")
    val inviteCodeState = inviteCodeFlow.asStateFlow()

    private val nicknameFlow = MutableStateFlow("")
    val nicknameState = nicknameFlow.asStateFlow()

    private val ageFlow = MutableStateFlow("")
    val ageState = ageFlow.asStateFlow()

    private val genderFlow = MutableStateFlow(Gender.Female)
    val genderState = genderFlow.asStateFlow()

    private val avatarFlow = MutableStateFlow<PictureInfo?>(null)
    val avatarState = avatarFlow.asStateFlow()

    /**
     * Carries the "step done, go next" signal. It has no replay or buffer, so emit waits for
     * active collectors, and the signal is lost if nothing is collecting when a commit succeeds.
     */
    private val eventChannel = MutableSharedFlow<Unit>()
    val eventFlow = eventChannel.asSharedFlow()

    private val photosFlow = MutableStateFlow<List<PhotoInfo>>(emptyList())
    val photosState = photosFlow.asStateFlow()

    /** Photos by type (0 normal, 1 private); the album keeps no private flag, so all are type 0. */
    val photoMap: Map<Int, List<PhotoInfo>> get() = mapOf(0 to photosFlow.value)

    /**
     * Maps each local photo not yet uploaded to its secret type. The LinkedHashMap keeps insertion
     * order, so commitPhotos uploads photos in the order they were added. Lookups go by PhotoInfo
     * equality, so a photo copied with onlineInfo set no longer matches its key.
     */
    private val pendingUploads = LinkedHashMap<PhotoInfo, Any>()

    /**
     * Starts as Anchor, so commitRole sends a guild invitation unless UpdateRole changes it first.
     */
    private val roleFlow = MutableStateFlow(Role.Anchor)
    val roleState = roleFlow.asStateFlow()

    private val pendingEventFlow = MutableStateFlow<RegisterIntent?>(null)

    private val loadingFlow = MutableStateFlow(false)
    val loadingState = loadingFlow.asStateFlow()

    init {
        // Loads the profile, then the album. If either call fails, it toasts and stops, and every
        // flow keeps its default. Flows are filled only after both calls succeed.
        launchViewModel {
            val response = newUserInfoRepo.getInitInfo()
            response.notifyError({ postToast(it) }, resString(R.string.common_network_error))
            val resp = response.getOrNull() ?: return@launchViewModel
            val photosResponse = albumRepo.getPhotos(resp.uid)
            photosResponse.notifyError({ postToast(it) }, resString(R.string.common_network_error))
            val photoList = photosResponse.getOrNull() ?: return@launchViewModel
            // Only realImages become PhotoInfo items. They carry no localInfo and never enter
            // pendingUploads.
            val photos = photoList.realImages.map { PhotoInfo(it) }
            photosFlow.update { photos }
            userInfoFlow.update { resp }
            genderFlow.update { resp.gender }
            inviteCodeFlow.update { resp.guildInfo?.guildId ?: "" }
            // Saves the freshly loaded profile before the step list is chosen.
            AccountCenterHolder.accountCenter.saveUser(userInfoFlow.value)
            with(AccountCenterHolder.accountCenter) {
                if (needRegisterUserInfo) {
                    stepProvider.stepsState.value = stepProvider.basicSteps
                    viewModelScope.launch {
                        // 重放挂起的意图
                        pendingEventFlow.collectLatest { event -> event?.let { flowOfIntent(it) } }
                    }
                    // Sets the basic steps again once login completes.
                    onLoginCompleted(viewModelScope, true) {
                        stepProvider.stepsState.value = stepProvider.basicSteps
                    }
                } else {
                    val info = userInfoFlow.value
                    val photosCount = photosFlow.value.size
                    // Step list for a user whose info is already registered. Example: a female
                    // with no guild, an avatar string containing "def", 2 photos and no
                    // real-person check gets BasicInfo, BindAgency, UploadAvatar, UploadPhoto and
                    // RealPersonVideoAuth. A male gets BasicInfo and GuildApplication. Any other
                    // gender gets only BasicInfo.
                    stepProvider.agencyOnly = true
                    stepProvider.stepsState.value = buildList {
                        add(AnchorRegisterStepProvider.StepId.BasicInfo)
                        if (info.gender == Gender.Male) {
                            add(AnchorRegisterStepProvider.StepId.GuildApplication)
                        }
                        if (info.gender == Gender.Female) {
                            if (info.guildInfo == null) {
                                add(AnchorRegisterStepProvider.StepId.BindAgency)
                            }
                            if (info.avatar.contains("def")) {
                                add(AnchorRegisterStepProvider.StepId.UploadAvatar)
                            }
                            // Fewer than three album photos means the photo step is still needed.
                            // That matches the three-photo minimum in commitPhotos.
                            if (3 > photosCount) {
                                add(AnchorRegisterStepProvider.StepId.UploadPhoto)
                            }
                            if (!info.isRealPersonVerified) {
                                add(AnchorRegisterStepProvider.StepId.RealPersonVideoAuth)
                            }
                        }
                    }
                    viewModelScope.launch {
                        // 重放挂起的意图
                        pendingEventFlow.collectLatest { event -> event?.let { flowOfIntent(it) } }
                    }
                }
            }
        }
    }

    // 执行期间显示加载状态
    private fun loadingScope(
        context: CoroutineContext = EmptyCoroutineContext,
        block: suspend CoroutineScope.() -> Unit,
    ) {
        // With the default EmptyCoroutineContext, the block runs on viewModelScope's own
        // dispatcher.
        viewModelScope.launch(context) {
            // Idle shows the loading dialog; the finally block closes it (Loading) on success, on
            // exception and on cancellation alike.
            postState(RegisterResult.Idle.INSTANCE)
            try {
                block()
            } finally {
                postState(RegisterResult.Loading.INSTANCE)
            }
        }
    }

    private suspend fun commitGuildApplication(
        name: String,
        membersCount: Int,
        media: String?,
        profile: Int,
    ) {
        // The group name and member count come from the intent. media and profile are the loaded
        // user's media and the current role's value.
        val response = anchorRepo.guildInvitation(
            name, membersCount, ClientInfo.deviceId(), media, profile
        )
        // The step event is emitted before the response goes to notifyError, so the screen can
        // advance before any toast.
        if (response is ApiSuccess) {
            eventChannel.emit(Unit)
        }
        response.notifyError({ postToast(it) }, resString(R.string.common_network_error))
    }

    private suspend fun commitAvatar() {
        // With no avatar chosen, nothing is sent and no step event is emitted. loadingScope still
        // closes the dialog.
        val avatar = avatarFlow.value ?: return
        val upload = fileUploadRepo.uploadImageInIO(SimpleFileInfoProvider.info(avatar), ItemType.VideoItemType.INSTANCE, null)
        if (upload is ApiSuccess) {
            logger.i("AnchorRegisterViewModel", "Upload Avatar To FileSystem >> Success !")
            // The first value of the upload result is what gets stored as the new avatar.
            val response = userInfoRepo.updateAvatar(upload.value.first)
            if (response is ApiSuccess) {
                logger.i("AnchorRegisterViewModel", "Update Avatar  >> Success !")
                eventChannel.emit(Unit)
            }
            if (response is ApiFailure) {
                val error = response.error
                // Cancellations are not logged, but the response still reaches notifyError below.
                if (error !is CancellationException) {
                    logger.e("AnchorRegisterViewModel", "Update Avatar  >> Failed , Reason: ${error.message}")
                }
            }
            response.notifyError({ postToast(it) }, resString(R.string.common_network_error))
        }
        if (upload is ApiFailure) {
            val error = upload.error
            if (error !is CancellationException) {
                logger.e("AnchorRegisterViewModel", "Upload Avatar To FileSystem >> Failed , Reason: ${error.message}")
            }
        }
        upload.notifyError({ postToast(it) }, resString(R.string.common_network_error))
    }

    private suspend fun deletePhoto(item: PhotoInfo) {
        val onlineInfo = item.onlineInfo
        // A photo that was never uploaded is dropped from the list and from pendingUploads, with
        // no server call.
        if (onlineInfo == null) {
            photosFlow.value = photosFlow.value.minus(item)
            removePendingPhoto(item)
            return
        }
        // A selected online photo is not deleted. Only a toast explains why.
        if (onlineInfo.isSelected()) {
            postToastResId(R.string.me_profile_album_delete_photo_selected)
            return
        }
        // The server deletes by slot index. The list drops the item only after that succeeds, so a
        // failed delete leaves the photo shown.
        val response = albumRepo.deletePhoto(onlineInfo.slotIdx)
        if (response is ApiSuccess) {
            photosFlow.value = photosFlow.value.toMutableList().apply {
                remove(item)
            }
        }
        response.notifyError({ postToast(it) }, resString(R.string.common_network_error))
    }

    private suspend fun removePendingPhoto(item: PhotoInfo) {
        // Switches to the main thread to change pendingUploads, the same thread that AddPhoto and
        // commitPhotos use through viewModelScope.
        withContext(Dispatchers.Main) {
            pendingUploads.remove(item)
        }
    }

    /**
     * 提交邀请码(加入工会)
     */
    private suspend fun commitInvitationCode() {
        // Looks up the guild for the entered code. The join goes ahead only if the guild's id
        // equals the current input. A null guild never matches, so it takes the Failure branch.
        val code = inviteCodeFlow.value
        val info = userInfoRepo.getGuildInfo(code)
        if (info is ApiSuccess) {
            val guild = info.value
            if (inviteCodeState.value != guild?.guildId) {
                postState(RegisterResult.Failure { Throwable("生成的邀请码与输入的邀请码不一致.") })
            } else {
                // Joining is done by writing the guild id into the user's profile.
                val response = userInfoRepo.updateUserInfo(guildNo = guild?.guildId)
                if (response is ApiSuccess) {
                    logger.i("AnchorRegisterViewModel", "Join Guild  >>  Success !")
                    eventChannel.emit(Unit)
                }
                response.notifyError({ postToast(it) }, resString(R.string.common_network_error))
            }
        }
        if (info is ApiFailure) {
            val error = info.error
            if (error !is CancellationException) {
                logger.e("AnchorRegisterViewModel", "Commit Invitation Code  >>  Failed, Reason: ${error.message}")
            }
        }
        info.notifyError({ postToast(it) }, resString(R.string.common_network_error))
    }

    private suspend fun faceSexVerification(avatar: PictureInfo, video: VideoInfo) {
        // Uploads the avatar as proof, then asks the server whether it passes the female check,
        // which returns a Boolean.
        val upload = fileUploadRepo.uploadImageInIO(SimpleFileInfoProvider.info(avatar), ItemType.LinkItemType.INSTANCE, null)
        if (upload is ApiSuccess) {
            val response = userInfoRepo.verifyGenderWomen(upload.value.first)
            if (response is ApiSuccess) {
                val verified = response.value
                // The temporary picture is deleted on the IO dispatcher, and only after the check
                // returns. An upload or check failure leaves it on disk.
                withContext(Dispatchers.IO) {
                    deleteTempPicture(avatar)
                }
                if (!debugEnv.value && !verified) {
                    postToastResId(R.string.sex_verification_failed)
                } else {
                    postToastResId(R.string.sex_verification_success)
                    // 性别验证通过后继续上传验证视频
                    uploadVerificationVideo(video)
                }
            }
            if (response is ApiFailure) {
                val error = response.error
                // A NetException shows its own message as a toast, falling back to the
                // network-error text. Any non-cancellation error also posts a Failure state.
                if (error is NetException) {
                    postToast(error.message ?: resString(R.string.common_network_error))
                }
                if (error !is CancellationException) {
                    postState(RegisterResult.Failure { error })
                }
            }
        }
        // An upload failure posts only a Failure state, with no toast.
        if (upload is ApiFailure) {
            val error = upload.error
            if (error !is CancellationException) {
                postState(RegisterResult.Failure { error })
            }
        }
    }

    private suspend fun commitRole() {
        when (roleFlow.value) {
            // Choosing Agency sends no request. The steps are rebuilt for the current gender, and
            // the wizard advances at once.
            Role.Agency -> {
                genderFlow.value.apply {
                    stepProvider.updateSteps(this, Role.Agency)
                }
                eventChannel.emit(Unit)
                return
            }
            Role.Anchor -> {}
            else -> return
        }
        // The Anchor path sends an invitation with no group name or member count, using the role's
        // numeric value as the profile.
        val response = anchorRepo.guildInvitation(
            null, null, ClientInfo.deviceId(), userInfoFlow.value.media, roleFlow.value.value
        )
        if (response is ApiSuccess) {
            eventChannel.emit(Unit)
        }
        if (response is ApiFailure) {
            val error = response.error
            if (error !is CancellationException) {
                postState(RegisterResult.Failure { error })
            }
        }
        response.notifyError({ postToast(it) }, resString(R.string.common_network_error))
    }

    /**
     * Uploads every pending photo (its secret type as the album index). Only when all photos are
     * online and there are at least three does the step advance; otherwise the uploaded ones
     * leave the pending set and the rest wait for the next try.
     */
    private suspend fun commitPhotos() {
        // Iterates over a copy, so AddPhoto or DeletePhoto changing pendingUploads while an upload
        // suspends cannot break the loop. The cast throws ClassCastException if a stored secret is
        // not an Int.
        for ((photo, secret) in pendingUploads.entries.toList()) {
            uploadSinglePhoto(photo, secret as Int)
        }
        val currentPhotos = photosFlow.value
        // Example: two album photos already online plus one new upload that succeeds gives three
        // online photos, so the pending map is cleared and the step advances. An empty list never
        // passes.
        if (currentPhotos.all { it.onlineInfo != null } && currentPhotos.size >= 3) {
            pendingUploads.clear()
            eventChannel.emit(Unit)
        } else {
            // Example: two photos are pending, and one upload succeeds while the other fails. The
            // list is still under three, so only the succeeded photo leaves pendingUploads, and
            // the failed one is retried on the next SubmitPhotos.
            pendingUploads.keys.removeAll { key -> currentPhotos.any { it.localInfo == key.localInfo && it.onlineInfo != null } }
        }
    }

    private suspend fun uploadSinglePhoto(photosInfo: PhotoInfo, position: Int) {
        // A photo with no local file is skipped.
        val uploadPhoto = photosInfo.localInfo ?: return
        val response = fileUploadRepo.uploadPicture(uploadPhoto)
        if (response is ApiSuccess) {
            // The album slot is the given position, and it is also recorded as the slotIdx of the
            // photo's new online info.
            val addResponse = albumRepo.addPhoto(position, null, response.value.first)
            if (addResponse is ApiSuccess) {
                val list = ArrayList(photosFlow.value)
                val index = list.indexOf(photosInfo)
                // If the photo left the list during the upload, the list stays as it is even
                // though the server call succeeded.
                if (index >= 0) {
                    list[index] = photosInfo.copy(onlineInfo = Photo(slotIdx = position, url = response.value.first))
                    photosFlow.value = list
                }
            }
            addResponse.notifyError({ postToast(it) }, resString(R.string.common_network_error))
        }
        response.notifyError({ postToast(it) }, resString(R.string.common_network_error))
    }

    private suspend fun commitBaseInformation() {
        val nickname = nicknameState.value
        val ageValue = ageState.value
        val calendar = Calendar.getInstance()
        // Birthday is January 1 of the current year minus the age. For example, age "30" gives the
        // first day of the year thirty years back, formatted yyyy-MM-dd. An ageValue that is not a
        // whole number posts a Failure state and nothing is sent.
        val age = ageValue.toIntOrNull()
        if (age == null) {
            postState(RegisterResult.Failure { NumberFormatException("Invalid age: \"$ageValue\"") })
            return
        }
        // Only year, month and day are set. The time of day from getInstance stays but is not
        // formatted. A negative age gives a future year.
        calendar.set(calendar.get(Calendar.YEAR) - age, Calendar.JANUARY, 1)
        val targetDate = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            .format(calendar.time)
        val response = userInfoRepo.updateUserInfo(nickName = nickname, birthday = targetDate, gender = genderState.value.value)
        if (response is ApiSuccess) {
            logger.i("AnchorRegisterViewModel", "Update Base Information  >>  Success !")
            // Steps are rebuilt from the chosen gender with no role yet.
            stepProvider.updateSteps(genderState.value, Role.NotSet)
            // A user already in a guild skips BindAgency. The step is dropped from the provider's
            // current steps.
            if (!userInfoFlow.value.guildInfo?.guildId.isNullOrBlank()) {
                stepProvider.stepsState.value = stepProvider.steps.value.filter { it !in listOf(AnchorRegisterStepProvider.StepId.BindAgency) }
            }
            eventChannel.emit(Unit)
        }
        if (response is ApiFailure) {
            val error = response.error
            if (error !is CancellationException) {
                logger.e("AnchorRegisterViewModel", "Update Base Information  >>  Failed, Reason: ${error.message}")
            }
        }
        response.notifyError({ postToast(it) }, resString(R.string.common_network_error))
    }

    /**
     * Public, so it can run on its own or as the last stage of faceSexVerification. It opens and
     * closes the loading dialog itself rather than relying on loadingScope.
     */
    suspend fun uploadVerificationVideo(video: VideoInfo) {
        // Every path that finishes posts LoadingFinished. On failure it comes after Failure, and
        // on success it comes before the step event.
        // Idle shows the loading dialog and Loading closes it (AnchorRegisterActivity.onStateChanged).
        postState(RegisterResult.Idle.INSTANCE)
        val response = fileUploadRepo.uploadVideoInIO(SimpleFileInfoProvider.info(video), ItemType.VideoItemType.INSTANCE, null)
        if (response is ApiSuccess) {
            logger.d("AnchorRegisterViewModel", "upload video to file system successfully !")
            // The video's duration is sent together with the uploaded file's key.
            val responseVideo = userInfoRepo.uploadFemaleVerificationVideo(
                MediaProfile.MediaType.FEMALE_ANCHOR_VERIFY_VIDEO, response.value.first, video.duration, null
            )
            if (responseVideo is ApiSuccess) {
                logger.d("AnchorRegisterViewModel", "upload video to backend successfully !")
                postState(RegisterResult.Loading.INSTANCE)
                eventChannel.emit(Unit)
            }
            if (responseVideo is ApiFailure) {
                val error = responseVideo.error
                logger.e("AnchorRegisterViewModel", "upload video to backend failed !")
                postState(RegisterResult.Failure { error })
                postState(RegisterResult.Loading.INSTANCE)
            }
            // Both responses reach notifyError even after a Failure state was posted, so a failure
            // can show both a toast and the Failure result.
            responseVideo.notifyError(::postToast, resString(R.string.common_network_error))
        }
        if (response is ApiFailure) {
            val error = response.error
            logger.e("AnchorRegisterViewModel", "upload video to file system failed !")
            postState(RegisterResult.Failure { error })
            postState(RegisterResult.Loading.INSTANCE)
        }
        response.notifyError(::postToast, resString(R.string.common_network_error))
    }

    override fun flowOfIntent(intent: Placeholder) {
        // Any Placeholder that is not a RegisterIntent throws ClassCastException here.
        val registerIntent = intent as RegisterIntent
        when (registerIntent) {
            is RegisterIntent.SexVerification -> launchViewModel {
                faceSexVerification(registerIntent.pictureInfo, registerIntent.videoInfo)
            }
            is RegisterIntent.UpdateNickname -> launchViewModel {
                nicknameFlow.value = registerIntent.nickname
            }
            is RegisterIntent.UpdateAge -> launchViewModel {
                ageFlow.value = registerIntent.age
            }
            is RegisterIntent.AddPhoto -> launchViewModel {
                // The cropped photo is shown at once and kept pending, under its secret type, until
                // SubmitPhotos uploads it.
                val photo = PhotoInfo(localInfo = registerIntent.info)
                photosFlow.value = photosFlow.value.plus(photo)
                pendingUploads[photo] = registerIntent.secret
            }
            // Submits and deletes run in loadingScope, so the dialog covers the network calls.
            // Field updates use launchViewModel and show no dialog.
            RegisterIntent.SubmitPhotos -> loadingScope {
                commitPhotos()
            }
            is RegisterIntent.UpdateGender -> launchViewModel {
                genderFlow.value = registerIntent.gender
            }
            is RegisterIntent.UpdateInviteCode -> launchViewModel {
                inviteCodeFlow.value = registerIntent.code
            }
            is RegisterIntent.DeletePhoto -> loadingScope {
                deletePhoto(registerIntent.photo)
            }
            RegisterIntent.CommitBaseInformation -> loadingScope {
                commitBaseInformation()
            }
            RegisterIntent.CommitInvitationCode -> loadingScope {
                commitInvitationCode()
            }
            RegisterIntent.CommitRole -> loadingScope {
                commitRole()
            }
            RegisterIntent.CommitAvatar -> loadingScope {
                commitAvatar()
            }
            is RegisterIntent.CommitGuildApplication -> loadingScope {
                // Media and role are read when the intent arrives, not when it is sent.
                commitGuildApplication(registerIntent.name, registerIntent.membersNum, userInfoFlow.value.media, roleFlow.value.value)
            }
            is RegisterIntent.UpdateAvatar -> loadingScope {
                avatarFlow.value = registerIntent.avatar
            }
            is RegisterIntent.UpdateRole -> launchViewModel {
                roleFlow.value = registerIntent.role
            }
            // Advances with no work, for steps that need no server call.
            RegisterIntent.Next -> launchViewModel {
                eventChannel.emit(Unit)
            }
            // After the last step: the finished profile signs the user in, then the success page shows.
            RegisterIntent.Back -> loadingScope {
                // Marks the user as logged in by phone first. loadingFlow turns true only after
                // that call returns.
                UserStateManager.setupLoginUser(PrimaryLoginType.Phone, null)
                loadingFlow.value = true
            }
            else -> Unit
        }
    }
}
