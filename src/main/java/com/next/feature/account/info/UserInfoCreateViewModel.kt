/*
 * Runs the new-user profile form. Compose state holders keep the name, birthday, gender,
 * interested gender, country, avatar and video-verification flag, and flowOfIntent turns each
 * InfoEvent into a state change or a coroutine. init fills the form from cached new-user data
 * first, then server data, then fixed defaults. Avatar, face-check and video uploads go through
 * FileUploadRepo, and the returned remote reference is then sent to UserInfoRepo. Account creation
 * validates the fields before registering and saving the returned user, and progress and errors
 * reach the screen as InfoState values.
 */
package com.next.feature.account.info

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.next.app.nettier.okhttp.NetException
import com.next.base.common.file.data.PictureInfo
import com.next.base.common.file.data.VideoInfo
import com.next.base.corelib.log.getAppLog
import com.next.base.ui.framework.BaseViewModel
import com.next.base.ui.framework.Placeholder
import com.next.base.ui.framework.UiMarker
import com.next.data.model.user.Country
import com.next.data.model.user.Gender
import com.next.data.model.user.MediaProfile
import com.next.data.model.user.UserInfo
import com.next.feature.design.utils.BusinessUtils
import com.next.lovey.R
import com.next.repository.repo.account.AccountCenterHolder
import com.next.repository.repo.common.FileUploadRepo
import com.next.repository.repo.common.ItemType
import com.next.repository.repo.common.SimpleFileInfoProvider
import com.next.repository.repo.user.NewUserInfoRepo
import com.next.repository.repo.user.UserInfoRepo
import contract.EnvService
import androidx.core.net.toFile
import app.data.response.NewUser
import app.paging.Failure
import app.paging.Success
import app.result.notifyError as handleError
import service.ServiceRegistry
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.LinkedHashSet
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import resource.resString

/**
 * Uses postState, postToast and postIntent from BaseViewModel to report to the screen; the three
 * repositories are its only data sources.
 */
class UserInfoCreateViewModel(
    val userInfoRepo: UserInfoRepo,
    val newUserInfoRepo: NewUserInfoRepo,
    val fileUploadRepo: FileUploadRepo
) : BaseViewModel<Placeholder, UiMarker>() {

    /**
     * Null until init gets a Success from getInitInfo. While null, the guild check in changeGender
     * lets every gender change through.
     */
    var userInfo: UserInfo? = null

    // Always false; the environment lookup result is not used.
    val debugEnv: Boolean by lazy {
        ServiceRegistry.get(EnvService::class.java)?.isDebug()
        false
    }

    /**
     * The first slot is a preset avatar and the second is an uploaded one. Registration prefers
     * the uploaded one and falls back to the preset.
     */
    private val _avatarState = mutableStateOf(NewUserAvatars(null, null))
    val avatarState: State<NewUserAvatars> = _avatarState
    private val _usernameState = mutableStateOf("")
    val usernameState: State<String> = _usernameState
    /**
     * init falls back to the same "2005-01-01" when neither cache nor server supplies a birthday.
     */
    private val _birthdayState = mutableStateOf("2005-01-01")
    val birthdayState: State<String> = _birthdayState
    /**
     * Starting gender before init runs. It is Female when BusinessUtils.isFirstOrFourthType()
     * returns true, otherwise Male.
     */
    private val _genderState = mutableStateOf(if (BusinessUtils.isFirstOrFourthType()) {
        Gender.Female
    } else {
        Gender.Male
    })
    val genderState: State<Gender> = _genderState
    /**
     * Interested gender. changeGender resets it to the opposite of the chosen gender, and
     * GenderChanged sets it directly.
     */
    private val _registerGenderState = mutableStateOf(Gender.Female)
    val registerGenderState: State<Gender> = _registerGenderState
    private val _countryState = mutableStateOf<Country?>(null)
    val countryState: State<Country?> = _countryState

    /**
     * Only SubmitRequested sets this to true. Nothing in this class sets it back to false.
     */
    private val _videoVerifiedState = mutableStateOf(false)
    val videoVerifiedState: State<Boolean> = _videoVerifiedState
    private val randomUsernameLoadingFlow = MutableStateFlow(false)
    val randomUsernameLoadingState: StateFlow<Boolean> = randomUsernameLoadingFlow.asStateFlow()

    // Keys of actions that are currently running; a key is not started again until it finishes.
    private val runningActions = LinkedHashSet<String>()

    /**
     * The loading indicator wraps the whole block. InfoToggled(false) is posted only after the
     * block returns normally.
     */
    private fun loadingScope(
        context: CoroutineContext = EmptyCoroutineContext,
        block: suspend CoroutineScope.() -> Unit
    ): Job {
        return viewModelScope.launch(context) {
            postState(InfoState.InfoToggled(true))
            block()
            postState(InfoState.InfoToggled(false))
        }
    }

    private fun interceptScope(key: String, context: CoroutineContext, block: suspend CoroutineScope.() -> Unit) {
        // add returns false when the key is already present, so a second call with the same key is
        // dropped without launching. The key is released only after the block returns.
        if (synchronized(runningActions) { runningActions.add(key) }) {
            launchViewModel(context) {
                block()
                synchronized(runningActions) { runningActions.remove(key) }
            }
        }
    }

    private suspend fun getRandomUsername(): String? {
        // Asks for a name that matches the currently selected gender, not the interested gender.
        val result = newUserInfoRepo.randomUsername(genderState.value)
        if (result !is Success) {
            result.handleError(::postToast, resString(R.string.common_network_error))
            return null
        }
        val username = result.value
        // Keeps the caller's loading flag true for 500 ms beyond the network time.
        delay(500)
        return username
    }

    private fun randomUsername() {
        interceptScope("UsernameRandomAction", EmptyCoroutineContext) {
            // A call that finds the flag already set returns at once. It leaves the username
            // unchanged.
            if (randomUsernameLoadingFlow.value) {
                return@interceptScope
            }
            randomUsernameLoadingFlow.value = true
            val username = getRandomUsername()
            randomUsernameLoadingFlow.value = false
            // A null (failed) or empty result leaves whatever the user already typed.
            if (!username.isNullOrEmpty()) {
                _usernameState.value = username
            }
        }
    }

    private fun checkUserInfoOrPostError(): Boolean {
        // Checks run in order and only the first failure is posted. For example, a 25-character
        // name with an age of 17 reports only "too long".
        if (usernameState.value.isEmpty()) {
            postState(InfoState.InfoError { IllegalArgumentException(resString(R.string.login_profile_illegal_username)) })
            return false
        }
        if (usernameState.value.length > 20) {
            postState(InfoState.InfoError { IllegalArgumentException(resString(R.string.login_profile_illegal_username_too_long)) })
            return false
        }
        // The birthday string is turned into an age by UserInfo.parseAge, and anything under 18 is
        // rejected.
        if (UserInfo.parseAge(birthdayState.value) < 18) {
            postState(InfoState.InfoError { IllegalArgumentException(resString(R.string.login_profile_illegal_age)) })
            return false
        }
        // Female users have to upload a verification video before the account can be created.
        if (!debugEnv && genderState.value == Gender.Female && !videoVerifiedState.value) {
            // An unverified female profile posts InfoLoading instead of an error and stops.
            // Registration then waits for SubmitRequested, which the video upload sends on
            // success.
            postState(InfoState.InfoLoading.INSTANCE)
            return false
        }
        return true
    }

    private fun checkUserInfoToCreate() {
        if (!checkUserInfoOrPostError()) {
            return
        }
        loadingScope {
            val avatars = avatarState.value
            // A successful uploadAvatar fills the uploaded slot, so a chosen picture overrides the
            // preset.
            val avatar = avatars.uploaded ?: avatars.preset
            val newUser = NewUser(
                nickname = usernameState.value,
                avatar = avatar,
                gender = genderState.value,
                interestedGender = registerGenderState.value,
                country = countryState.value,
                birthday = birthdayState.value,
            )
            // The country may still be null here, because CountryChanged is the only place it is
            // set.
            val result = userInfoRepo.registerUser(newUser)
            if (result is Success) {
                postState(InfoState.InfoIdle.INSTANCE)
                // The account is saved only when the Success carries a non-null user. InfoIdle is
                // posted either way.
                result.value?.let { AccountCenterHolder.accountCenter.saveUser(it) }
            }
            if (result is Failure) {
                val error = result.error
                // Cancellation is silent. Any other failure shows its message, or the generic
                // network error if the message is null.
                if (error !is CancellationException) {
                    postToast(error.message ?: resString(R.string.common_network_error))
                }
            }
        }
    }


    fun setGenderValue(gender: Gender) {
        _registerGenderState.value = gender
    }

    fun init() {
        interceptScope("Init", Dispatchers.IO) {
            // Locally cached new-user data is read first, so that its values take priority over
            // the server's below.
            val cachedNew = newUserInfoRepo.getNewUserInfo()
            val cachedName = cachedNew?.nickname
            // Waits for the single getInitInfo request, which runs on Dispatchers.IO. userInfo is
            // assigned before the Main block reads it.
            awaitAll(
                async {
                    val result = newUserInfoRepo.getInitInfo()
                    if (result is Success) {
                        userInfo = result.value
                    }
                    result
                }
            )
            // State holders are written on the main thread after the IO work.
            withContext(Dispatchers.Main) {
                val username = cachedName ?: userInfo?.nickName?.nickname ?: ""
                _usernameState.value = username
                _birthdayState.value = cachedNew?.birthday ?: userInfo?.birthday ?: "2005-01-01"
                // changeGender runs after userInfo is loaded, so a user with a guild name keeps
                // the starting gender and gets a toast.
                changeGender(cachedNew?.gender ?: userInfo?.gender ?: Gender.Male)
                // Runs after changeGender and overrides the opposite gender it just set. For
                // example, cached gender Male with cached interest Male ends as Male/Male.
                setGenderValue(cachedNew?.interestedGender ?: userInfo?.interestedGender ?: Gender.Female)
            }
        }
    }

    fun changeGender(gender: Gender) {
        // Unset is ignored, so neither gender nor interested gender changes.
        if (gender == Gender.Unset) return
        // A non-empty guild name locks the gender.
        if (userInfo?.guildInfo?.name.isNullOrEmpty().not()) {
            postToastResId(R.string.anchor_toast_gender_change_not_allowed)
            return
        }
        _genderState.value = gender
        // Female maps to Male, and every other gender maps to Female.
        setGenderValue(if (gender == Gender.Female) Gender.Male else Gender.Female)
    }


    override fun flowOfIntent(intent: Placeholder) {
        // Intents are cast to InfoEvent, so any other Placeholder subtype throws
        // ClassCastException here.
        when (val event = intent as InfoEvent) {
            is InfoEvent.BackRequested -> {
                randomUsername()
            }

            is InfoEvent.CountryChanged -> {
                _countryState.value = event.country
            }

            is InfoEvent.PictureCropRequested -> {
                // The face check runs inside loadingScope, so the loading indicator stays on while
                // the image is uploaded and checked.
                loadingScope {
                    faceSexVerification(event.picture, event.callback)
                }
            }

            is InfoEvent.GenderChanged -> {
                setGenderValue(event.gender)
            }

            is InfoEvent.GenderSelected -> {
                changeGender(event.gender)
            }

            is InfoEvent.PictureChosen -> {
                uploadAvatar(event.picture)
            }

            is InfoEvent.VideoChosen -> {
                // Unlike the avatar path, this does not use loadingScope. uploadVerificationVideo
                // toggles the indicator itself.
                viewModelLaunch {
                    uploadVerificationVideo(event.video)
                }
            }

            is InfoEvent.NameChanged -> {
                _usernameState.value = event.name
            }

            is InfoEvent.BioChanged -> {
                _birthdayState.value = event.bio
            }

            is InfoEvent.SkipRequested -> {
                checkUserInfoToCreate()
            }

            is InfoEvent.SubmitRequested -> {
                // Marks the video as verified before validation, so the female check in
                // checkUserInfoOrPostError passes on this path.
                _videoVerifiedState.value = true
                checkUserInfoToCreate()
            }
        }
    }

    private fun uploadAvatar(picture: PictureInfo) {
        loadingScope {
            val result = fileUploadRepo
                .uploadImageInIO(SimpleFileInfoProvider.info(picture), ItemType.ImageItemType.INSTANCE, null)
            if (result is Success) {
                // Keeps the current preset and stores the first element of the upload result as
                // the uploaded avatar.
                _avatarState.value = NewUserAvatars(_avatarState.value.preset, result.value.first)
            }
            if (result is Failure) {
                val error = result.error
                if (error !is CancellationException) {
                    postState(InfoState.InfoError { error })
                }
            }
        }
    }

    private suspend fun uploadVerificationVideo(video: VideoInfo) {
        // Every branch that posts InfoToggled(false) or an error needs the toggle posted here
        // first.
        postState(InfoState.InfoToggled(true))
        val uploadResult = fileUploadRepo
            .uploadVideoInIO(SimpleFileInfoProvider.info(video), ItemType.VideoItemType.INSTANCE, null)
        if (uploadResult is Success) {
            getAppLog().i("UserInfoCreateViewModel", "upload video to file system successfully !")
            // The file is first uploaded to storage, then its returned reference is registered
            // with the backend along with the video's size.
            val result = userInfoRepo.uploadFemaleVerificationVideo(
                MediaProfile.MediaType.FEMALE_ANCHOR_VERIFY_VIDEO,
                uploadResult.value.first,
                video.size,
                null
            )
            if (result is Success) {
                getAppLog().i("UserInfoCreateViewModel", "upload video to backend successfully !")
                postState(InfoState.InfoToggled(false))
                // Sends the submit intent back through flowOfIntent, which sets the verified flag
                // and starts account creation.
                postIntent(InfoEvent.SubmitRequested.INSTANCE)
            }
            if (result is Failure) {
                val error = result.error
                getAppLog().e("UserInfoCreateViewModel", "upload video to backend failed !")
                postState(InfoState.InfoError { error })
                postState(InfoState.InfoToggled(false))
            }
            result.handleError(::postToast, resString(R.string.common_network_error))
        }
        if (uploadResult is Failure) {
            val error = uploadResult.error
            getAppLog().e("UserInfoCreateViewModel", "upload video to file system failed !")
            postState(InfoState.InfoError { error })
            postState(InfoState.InfoToggled(false))
        }
        uploadResult.handleError(::postToast, resString(R.string.common_network_error))
    }

    private suspend fun faceSexVerification(picture: PictureInfo, callback: (Boolean) -> Unit) {
        val uploadResult = fileUploadRepo
            .uploadImageInIO(SimpleFileInfoProvider.info(picture), ItemType.ImageItemType.INSTANCE, null)
        if (uploadResult is Success) {
            // The uploaded image reference is sent to the backend, which answers with a Boolean
            // that is passed to the callback.
            val result = userInfoRepo.verifyGenderWomen(uploadResult.value.first)
            if (result is Success) {
                val isWomen = result.value
                // The local picture is no longer needed once it has been checked.
                withContext(Dispatchers.IO) {
                    val file = picture.path.toFile()
                    if (file.exists()) {
                        file.delete()
                    }
                }
                // The callback runs only on a successful check, after the local file has been
                // deleted.
                callback(isWomen)
            }
            if (result is Failure) {
                val error = result.error
                // A NetException gets a toast here. If it is not a cancellation, it also gets the
                // InfoError posted just below.
                if (error is NetException) {
                    postToast(error.message ?: resString(R.string.common_network_error))
                }
            }
            if (result is Failure) {
                val error = result.error
                if (error !is CancellationException) {
                    postState(InfoState.InfoError { error })
                }
            }
        }
        // If the image upload itself fails, the backend check is never called and the callback is
        // never invoked.
        if (uploadResult is Failure) {
            val error = uploadResult.error
            if (error !is CancellationException) {
                postState(InfoState.InfoError { error })
            }
        }
    }


}
