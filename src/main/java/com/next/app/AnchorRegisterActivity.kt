/*
 * Hosts a multi-step registration flow in Compose: it turns view-model state flows into pages of a
 * horizontal pager and sends every user action back as a RegisterIntent. The view model supplies
 * the step list. Each item of its eventFlow moves the pager one page forward, and an event on the
 * last page posts RegisterIntent.Back instead. When loadingState turns true, the pager is replaced
 * by a success page that hands off to UserStateManager. Photo picks go through a pick dialog and a
 * crop launcher, and selectedImageType must be set before a photo crop returns because the
 * launcher reads it at that moment.
 */
package com.next.app

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.buildAnnotatedString
import com.next.base.common.extensions.FeatureCompatActivityResultLauncher
import com.next.base.common.file.data.CropCompatConfig
import com.next.base.common.file.data.PictureInfo
import com.next.base.common.video.Quality
import com.next.base.common.video.RecorderConfig
import com.next.base.ui.compose.LocalAppColors
import com.next.base.ui.compose.StatusBarSpacer
import com.next.base.ui.framework.UiMarker
import com.next.base.ui.framework.ViewModelProxy
import com.next.feature.account.UserStateManager
import com.next.feature.anchor.register.AnchorRegisterScreen
import com.next.feature.anchor.register.AnchorRegisterStepProvider
import com.next.feature.anchor.register.AnchorRegisterViewModel
import com.next.feature.anchor.register.RegisterBaseActivity
import com.next.feature.anchor.register.RegisterIntent
import com.next.feature.anchor.register.RegisterResult
import com.next.feature.design.compose.SimpleLoadingIndicator
import com.next.feature.design.compose.XTopAppBar
import com.next.feature.design.dialog.BottomSheetDialog
import com.next.feature.design.dialog.BottomSheetSelection
import com.next.feature.design.dialog.ImagePickDialog
import com.next.feature.design.dialog.LoadingDialogManager
import com.next.feature.design.dialog.SelectionType
import com.next.feature.design.dialog.ToolLaunchers
import com.next.feature.design.dialog.record.RecordVideoDialog
import com.next.lovey.R
import kotlinx.coroutines.delay
import toast.showToast
import toast.showToastRes
import kotlin.LazyThreadSafetyMode
import kotlin.math.min
import resource.resString

class AnchorRegisterActivity : RegisterBaseActivity() {

    /**
     * Resolves the view model lazily from this activity's own store, factory and creation extras.
     * The viewModel getter below reads the proxy's value on every access rather than keeping its
     * own reference.
     */
    private val viewModelProxy = ViewModelProxy.BindingViewModelLazy(
        { this },
        AnchorRegisterViewModel::class,
        { viewModelStore },
        { defaultViewModelProviderFactory },
        { defaultViewModelCreationExtras },
    )
    private val viewModel: AnchorRegisterViewModel
        get() = viewModelProxy.value
    /**
     * Read only when a photo crop succeeds, so showImageSelectDialog must assign it before opening
     * the picker. It keeps its last value between picks.
     */
    private var selectedImageType = 0 // 0=普通照片, 1=私密照片
    /**
     * Created on first use without synchronization, so it should only be reached from one thread.
     */
    private val loadingDialogManager by lazy(LazyThreadSafetyMode.NONE) { LoadingDialogManager() }

    /**
     * A cropped avatar goes straight to the view model as UpdateAvatar. A cancelled crop leaves
     * the current avatar as it was.
     */
    private val avatarCropLauncher = ToolLaunchers.createCropCompatLauncher(
        owner = this,
        lifecycleOwner = this,
        onSuccess = { result -> viewModel.postIntent(RegisterIntent.UpdateAvatar(result)) },
        onCancel = {},
    )

    /**
     * Each photo result carries the selectedImageType value current when the crop finishes, for
     * example 1 after the private option was chosen in the bottom sheet.
     */
    private val photoCropLauncher = ToolLaunchers.createCropCompatLauncher(
        owner = this,
        lifecycleOwner = this,
        onSuccess = { result ->
            viewModelProxy.value.postIntent(RegisterIntent.AddPhoto(result, selectedImageType))
        },
        onCancel = {}
    )

    @Composable
    override fun Content() {
        // Taken from loadingState. When it becomes true, AnimatedContent below swaps the whole
        // step UI for the success page.
        val isRegisterSuccess by viewModel.loadingState.collectAsState()
        val nickname by viewModel.nicknameState.collectAsState()
        val age by viewModel.ageState.collectAsState()
        val gender by viewModel.genderState.collectAsState()
        val inviteCode by viewModel.inviteCodeState.collectAsState()
        val avatar by viewModel.avatarState.collectAsState()
        val photos by viewModel.photosState.collectAsState()
        val role by viewModel.roleState.collectAsState()
        // The step list comes from the view model's step provider and may start empty, in which
        // case a spinner shows instead of the pager.
        val steps by viewModel.stepProvider.steps.collectAsState()
         viewModel.userInfoState.collectAsState()
        AnimatedContent(
            targetState = isRegisterSuccess,
            label = "Page Content Anim"
        ) {
            if (it) {
                AnchorRegisterScreen.RegisterSuccessPageUi({
                    UserStateManager.navigate(this@AnchorRegisterActivity, null)
                })
            } else {
                // The page count is a lambda over steps, so the pager follows the current size of
                // the step list rather than its size at first composition.
                val pageState = rememberPagerState { steps.size }

                // 每次收到事件后翻到下一页，最后一页时交给 ViewModel 处理
                LaunchedEffect(Unit) {
                    // Collection lasts as long as this else branch stays composed, and the 100 ms
                    // delay runs before each page check. With 4 steps, an event on page 1 scrolls
                    // to page 2, while an event on page 3 (the last) posts Back instead of
                    // scrolling.
                    viewModel.eventFlow.collect { event ->
                        delay(100)
                        if (pageState.currentPage == pageState.pageCount - 1) {
                            viewModel.postIntent(RegisterIntent.Back)
                        } else {
                            // min keeps the target at or below the last page index, and the
                            // inequality check skips a scroll that would not move.
                            val nextPage = min(pageState.currentPage + 1, pageState.pageCount - 1)
                            if (nextPage != pageState.currentPage) {
                                pageState.animateScrollToPage(nextPage)
                            }
                        }
                    }
                }

                Column(modifier = Modifier
                    .fillMaxSize()
                    .background(LocalAppColors.current.background)) {
                    StatusBarSpacer()
                    XTopAppBar.TopAppBarLayout(
                        title = {
                            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                                XTopAppBar.CenterTitle(
                                    buildAnnotatedString {
                                        // The title shows the current step plus its position: page
                                        // index 1 of 5 steps gives "(2/5)". If there is no step at
                                        // that index, it falls back to the onboarding text
                                        // followed by an ellipsis.
                                        steps.getOrNull(pageState.currentPage)?.let {
                                            append(
                                                when (it) {
                                                    AnchorRegisterStepProvider.StepId.BasicInfo -> resString(R.string.anchor_register_basic_information)
                                                    AnchorRegisterStepProvider.StepId.BindAgency -> resString(R.string.anchor_register_bind_agency)
                                                    AnchorRegisterStepProvider.StepId.UploadAvatar -> resString(R.string.anchor_register_upload_avatar)
                                                    AnchorRegisterStepProvider.StepId.UploadPhoto -> resString(R.string.anchor_register_upload_photo)
                                                    AnchorRegisterStepProvider.StepId.RealPersonVideoAuth -> resString(R.string.anchor_register_record_video)
                                                    AnchorRegisterStepProvider.StepId.RoleSelection -> resString(R.string.anchor_register_role_selection)
                                                    AnchorRegisterStepProvider.StepId.GuildApplication -> resString(R.string.anchor_register_guild_application)
                                                } + " (${pageState.currentPage + 1}/${pageState.pageCount})"
                                            )
                                        } ?: append(resString(R.string.common_onboarding) + "...")
                                    },
                                    textColor = LocalAppColors.current.textPrimary,
                                )
                            }
                        },
                        start = {},
                        end = {},
                    )

                    if (steps.isNotEmpty()) {
                        // Swiping is disabled, so pages change only through the eventFlow handler
                        // above and a step cannot be skipped by dragging.
                        HorizontalPager(
                            state = pageState,
                            modifier = Modifier.Companion.fillMaxSize(),
                            userScrollEnabled = false,
                        ) { index ->
                            when (steps[index]) {
                                // Arguments are positional. The boolean enables the commit action,
                                // and the callbacks run in order: nickname, age, gender, commit,
                                // then role. For the flag, nickname "Amy" with age "25" gives
                                // true. Age "17" gives false, and so does "abc", because
                                // toIntOrNull returns null and fails the == true check. Any
                                // character in the given range also makes it false.
                                AnchorRegisterStepProvider.StepId.BasicInfo -> AnchorRegisterScreen.BaseInformationStep(
                                    nickname,
                                    age,
                                    role,
                                    gender,
                                    // 昵称非空且不含中文，年龄在 18~60 之间
                                    nickname.isNotBlank() &&
                                        !Regex("[\u4e00-\u9fa5]").containsMatchIn(nickname) &&
                                        age.toIntOrNull()?.let { age -> age in 18..60 } == true,
                                    { viewModel.postIntent(RegisterIntent.UpdateNickname(it)) },
                                    { viewModel.postIntent(RegisterIntent.UpdateAge(it)) },
                                    { viewModel.postIntent(RegisterIntent.UpdateGender(it)) },
                                    { viewModel.postIntent(RegisterIntent.CommitBaseInformation) },
                                    { viewModel.postIntent(RegisterIntent.UpdateRole(it)) },
                                )

                                // Commit is enabled once the invite code has any non-blank text.
                                AnchorRegisterStepProvider.StepId.BindAgency -> AnchorRegisterScreen.BindAgencyStep(
                                    inviteCode,
                                    inviteCode.isNotBlank(),
                                    { viewModel.postIntent(RegisterIntent.UpdateInviteCode(it)) },
                                    { viewModel.postIntent(RegisterIntent.CommitInvitationCode) },
                                )

                                AnchorRegisterStepProvider.StepId.UploadAvatar -> AnchorRegisterScreen.UploadAvatarStep(
                                    avatar,
                                    avatar != null,
                                    {
                                        // Picking an image does not set the avatar directly. The
                                        // picked uri is cropped first, and only the crop result
                                        // reaches the view model, through avatarCropLauncher.
                                        ImagePickDialog().apply {
                                            onSuccess = { _, info ->
                                                avatarCropLauncher.launch(
                                                    CropCompatConfig(info.uri, 1.0f, 1.0f, 500, 500)
                                                )
                                            }
                                        }.show(supportFragmentManager, "ImagePickDialog")
                                    },
                                    { viewModel.postIntent(RegisterIntent.UpdateAvatar(null)) },
                                    { viewModel.postIntent(RegisterIntent.CommitAvatar) },
                                )

                                // Submit is enabled only with three or more photos. Adding a photo
                                // goes through the private/normal choice sheet and then
                                // photoCropLauncher.
                                AnchorRegisterStepProvider.StepId.UploadPhoto -> AnchorRegisterScreen.UploadPhotoStep(
                                    photos,
                                    photos.size >= 3,
                                    { showImageSelectDialog(photoCropLauncher) },
                                    { viewModel.postIntent(RegisterIntent.DeletePhoto(it)) },
                                    { viewModel.postIntent(RegisterIntent.SubmitPhotos) },
                                )

                                AnchorRegisterStepProvider.StepId.RealPersonVideoAuth -> AnchorRegisterScreen.RealPersonVideoAuthStep({
                                    // A recording without a cover counts as failed and only shows
                                    // a toast. With a cover, both cover and video are sent as
                                    // SexVerification.
                                    RecordVideoDialog(
                                        resString(R.string.record_video_title),
                                        RecorderConfig(Quality.SD_480P, 1048576, 5, 5, 270, 28),
                                        {},
                                        { video, cover ->
                                            if (cover != null) {
                                                viewModel.postIntent(RegisterIntent.SexVerification(cover, video))
                                            } else {
                                                showToastRes(R.string.sex_verification_failed, this@AnchorRegisterActivity)
                                            }
                                        },
                                    ).show(supportFragmentManager, "RecordVideoDialog")
                                })

                                AnchorRegisterStepProvider.StepId.RoleSelection -> AnchorRegisterScreen.RoleSelectionStep(
                                    role,
                                    { viewModel.postIntent(RegisterIntent.UpdateRole(it)) },
                                    { viewModel.postIntent(RegisterIntent.CommitRole) },
                                )

                                AnchorRegisterStepProvider.StepId.GuildApplication -> AnchorRegisterScreen.GuildApplicationStep({ content, type ->
                                    viewModel.postIntent(RegisterIntent.CommitGuildApplication(content, type))
                                })
                            }
                        }
                    } else {
                        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                            SimpleLoadingIndicator(40f)
                        }
                    }


                }
            }
        }

    }

    /**
     * Offers private or normal photo upload, then opens a picker whose chosen image is cropped
     * with a fixed config and passed to launcher. The photo list is read once when the sheet is
     * built, so the option checks use that snapshot rather than the list at the moment of the tap.
     */
    private fun showImageSelectDialog(launcher: FeatureCompatActivityResultLauncher<CropCompatConfig, PictureInfo>) {
        val photos = viewModel.photosState.value
        val show = {
            ImagePickDialog().apply {
                onSuccess = { _, info ->
                    launcher.launch(CropCompatConfig(info.uri, 1.0f, 1.57f, 560, 880))
                }
                onCancel = {}
            }.show(supportFragmentManager, "")
        }
        BottomSheetDialog(
            listOf(
                BottomSheetSelection(
                    "1",
                    resString(R.string.upload_photo_secret),
                    tips = resString(R.string.upload_photo_secret_desc),
                ),
                BottomSheetSelection("2", resString(R.string.upload_photo_normal)),
                BottomSheetSelection("6", resString(R.string.common_cancel), SelectionType.CANCEL),
            )
        ) { id ->
            when (id) {
                // 私密照片需要已有普通照片
                "1" -> {
                    // Both checks must pass: the photo list is non-empty and photoMap entry 0, the
                    // type value used for normal photos, is non-empty. Either failure shows the
                    // same toast.
                    if (!photos.isNullOrEmpty()) {
                        if (!viewModel.photoMap[0].isNullOrEmpty()) {
                            selectedImageType = 1
                            show()
                        } else {
                            showToastRes(R.string.upload_photo_secret_cannot, this)
                        }
                    } else {
                        showToastRes(R.string.upload_photo_secret_cannot, this)
                    }
                }

                "2" -> {
                    // Normal upload is refused once photos exist and photoMap entry 0 is
                    // non-empty, so it only proceeds while no normal photo is recorded. The type
                    // is set to 0 before the picker opens so the crop result is tagged correctly.
                    if (!photos.isNullOrEmpty() && !viewModel.photoMap[0].isNullOrEmpty()) {
                        showToastRes(R.string.upload_photo_normal_cannot, this)
                    } else {
                        selectedImageType = 0
                        show()
                    }
                }

                "6" -> {}
            }
        }.show(supportFragmentManager, "")
    }

    /**
     * Nothing to set up here, because all UI is built in Content.
     */
    override fun initViews() {
    }

    /**
     * Fixed identifier this screen reports through the base activity.
     */
    override fun getPageName(): String = "anchor_register"

    /**
     * Failure hides the loading dialog and shows the mapped message as a toast, unless that
     * message is null or empty. Idle shows the dialog and Loading hides it. Any other UiMarker is
     * ignored.
     */
    override fun onStateChanged(newState: UiMarker) {
        when (newState) {
            is RegisterResult.Failure -> {
                loadingDialogManager.dismiss()
                val error = newState.mapper(this).message
                if (!error.isNullOrEmpty()) showToast(error)
            }

            is RegisterResult.Idle -> {
                loadingDialogManager.show(supportFragmentManager)
            }

            is RegisterResult.Loading -> {
                loadingDialogManager.dismiss()
            }
        }

    }

    /**
     * Without a super call the default back handling, including finishing the activity, does not
     * run, so the system back action does nothing on this screen.
     */
    override fun onBackPressed() {

    }

}
