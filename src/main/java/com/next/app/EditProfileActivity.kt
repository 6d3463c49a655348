/*
 * Hosts the profile editor: a Compose screen inside an activity that feeds picked and cropped
 * media and text edits into three view models for the user, album and video profile. Launchers for
 * crop and video pick are fields, and their result callbacks pass each result to the matching view
 * model. Two of those callbacks read photoSection, photoIndex and replacingImage when the result
 * arrives, so those fields must hold the right target before the matching launcher is started.
 * initViews loads the album, follows user updates and links the album model into the user model.
 * onStateChanged turns view-model states into loading dialogs, toasts and navigation, and
 * onBackPressed blocks or confirms leaving based on the user model's flags.
 */
package com.next.app

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.DefaultShadowColor
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.next.base.common.extensions.FeatureCompatActivityResultLauncher
import com.next.base.common.extensions.showSuccessToast
import com.next.base.common.extensions.showToast
import com.next.base.common.extensions.stringRes
import com.next.base.common.file.data.CropCompatConfig
import com.next.base.common.file.data.PictureInfo
import com.next.base.common.file.data.VideoInfo
import com.next.base.common.file.data.VideoPickConfig
import com.next.base.ui.compose.CustomColumn
import com.next.base.ui.compose.HeightSpacer
import com.next.base.ui.compose.LocalAppColors
import com.next.base.ui.compose.LocalAppTypography
import com.next.base.ui.compose.StatusBarSpacer
import com.next.base.ui.compose.WeightSpacer
import com.next.base.ui.compose.WidthSpacer
import com.next.base.ui.compose.drawablePainter
import app.error.ErrorState
import app.error.FailureState
import app.error.NavEvent
import com.next.base.ui.framework.viewModels
import com.next.base.common.extensions.coroutine.collectLastWithScope
import com.next.data.event.publish.EventFlows
import com.next.data.model.user.HobbyTag
import com.next.data.model.user.MediaProfile
import com.next.data.model.user.Photo
import com.next.data.model.user.ReviewStatus
import com.next.feature.design.compose.PhotoInfo
import com.next.feature.design.compose.UserOutfit
import com.next.feature.design.compose.XTopAppBar
import com.next.feature.design.compose.clearFocusOnClick
import com.next.feature.design.compose.keyboardPadding
import com.next.feature.design.dialog.CommonAlertDialog
import com.next.feature.design.dialog.LoadingDialogManager
import com.next.feature.design.dialog.ToolLaunchers
import com.next.feature.design.utils.BusinessUtils
import com.next.feature.main.me.profile.ProfileBaseActivityB
import com.next.feature.main.me.profile.dialog.InterestsDialog
import com.next.feature.main.me.profile.viewmodel.AlbumViewModel
import com.next.feature.main.me.profile.viewmodel.EditUserViewModel
import com.next.feature.main.me.profile.viewmodel.VideoProfileViewModel
import com.next.lovey.R
import com.next.repository.repo.account.AccountCenterHolder
import app.media.MediaEvent
import app.media.ProfileEditAction
import app.media.VideoAction
import com.next.base.ui.framework.UiMarker
import androidx.lifecycle.lifecycleScope

class EditProfileActivity : ProfileBaseActivityB() {

    /**
     * Read by photoCropLauncher's callback when the crop returns, not when it is launched, so the
     * caller must set it before launching.
     */
    var photoSection: Int = 0
    /**
     * Used by both photo crop callbacks as the slot a new or replacing picture goes to; like
     * photoSection, it is read when the result comes back.
     */
    var photoIndex: Int = 0

    /**
     * LazyThreadSafetyMode.NONE skips locking, so the first access must not race across threads;
     * here it is only touched from onStateChanged.
     */
    private val loadingDialog by lazy(LazyThreadSafetyMode.NONE) { LoadingDialogManager() }

    /**
     * Created as a field initializer, before the view-model delegates below are set up. The
     * lambdas only run once a crop returns, so referencing those delegates here is fine. The
     * failure callback is empty, so a cancelled or failed crop changes nothing.
     */
    val avatarCropLauncher: FeatureCompatActivityResultLauncher<CropCompatConfig, PictureInfo> =
        ToolLaunchers.registerCropLauncher(this, this, { info: PictureInfo ->
            editUserViewModel.handleIntent(ProfileEditAction.PictureSelected(info))
            // The avatar result also reloads the album, using albumViewModel.albumId rather than
            // the user id from initViews.
            albumViewModel.loadingScope { albumViewModel.loadAlbum(albumViewModel.albumId) }
        }, { })

    /**
     * Adds the cropped picture at the photoIndex and photoSection current when the result arrives.
     */
    val photoCropLauncher: FeatureCompatActivityResultLauncher<CropCompatConfig, PictureInfo> =
        ToolLaunchers.registerCropLauncher(this, this, { info: PictureInfo ->
            albumViewModel.handleIntent(MediaEvent.PictureSelected(info, photoIndex, photoSection))
        }, { })

    /**
     * Swaps replacingImage for the new picture; replacingImage must be set before launch or the
     * default empty PhotoInfo is sent.
     */
    val photoCropReplaceLauncher: FeatureCompatActivityResultLauncher<CropCompatConfig, PictureInfo> =
        ToolLaunchers.registerCropLauncher(this, this, { info: PictureInfo ->
            albumViewModel.handleIntent(MediaEvent.PictureReplaced(replacingImage, info, photoIndex))
        }, { })

    /**
     * A picked video is added to the video profile; a cancelled pick does nothing.
     */
    val videoPickLauncher: FeatureCompatActivityResultLauncher<VideoPickConfig, VideoInfo> =
        ToolLaunchers.registerVideoPickLauncher(this, this, { info: VideoInfo ->
            videoProfileViewModel.handleIntent(VideoAction.Add(info))
        }, { })

    val editUserViewModel: EditUserViewModel by viewModels()
    val albumViewModel: AlbumViewModel by viewModels()
    internal val videoProfileViewModel: VideoProfileViewModel by viewModels()

    /**
     * Starts as an empty PhotoInfo and is only meaningful after a caller sets it ahead of
     * photoCropReplaceLauncher.
     */
    var replacingImage: PhotoInfo = PhotoInfo()

    override fun getPageName(): String = "user_profile_edit"

    /**
     * Order matters: the album load and the user-update subscription start first, then Init hands
     * albumViewModel to editUserViewModel so later profile actions can reach it.
     */
    override fun initViews() {
        // With no user id, nothing is loaded here; the album then fills only through later
        // reloads.
        AccountCenterHolder.accountCenter.getUserId()?.let { userId ->
            albumViewModel.loadingScope { albumViewModel.loadAlbum(userId) }
        }

        // A finished AI image reloads the album.
        EventFlows.User.userUpdate.collectLastWithScope(lifecycleScope) { collectOnSetupData(it, this) }

        // Bind the album view model once
        run {
            editUserViewModel.handleIntent(ProfileEditAction.Init(albumViewModel))
        }
    }

    @Composable
    override fun ScreenContent() {
        // Read straight from the account center on each composition, not collected as state.
        val userInfo = AccountCenterHolder.accountCenter.getUserInfo()
        // The same apply flag decides in onBackPressed whether leaving needs confirmation.
        val hasChanges by editUserViewModel.apply.collectAsState()

        Column(
            modifier = Modifier
                .background(LocalAppColors.current.background)
                .clearFocusOnClick()
                .keyboardPadding()
        ) {
            StatusBarSpacer()
            // The back icon calls onBackPressed, so the toolbar arrow and the system back go
            // through the same exit checks.
            XTopAppBar.TopAppBarLayout(
                title = {
                    Text(text = stringResource(id = R.string.user_profile_edit))
                },
                start = {
                    XTopAppBar.OptIcon(
                        drawablePainter(R.drawable.ic_return_white, isAutoMirrored = true),
                        androidx.compose.ui.unit.DpSize(24.dp, 24.dp),
                        LocalAppColors.current.iconTint,
                        { onBackPressed() }
                    )
                },
                end = {
                    TextButton(
                        // Dismiss sends nickname, about-me, hobbies and guild id; Save is the profile filter's (gender).
                        onClick = { editUserViewModel.handleIntent(ProfileEditAction.Dismiss) },
                        enabled = hasChanges,
                    ) {
                        Text(text = stringResource(id = R.string.user_profile_edit_save))
                    }
                },
                paddingEnd = 20.dp,
            )
            // Sections are spaced 24dp apart; each one is wrapped in CategoryItem, which draws its
            // title row above the content.
            CustomColumn(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.spacedBy(24.dp),
            ) {
                // The avatar: a tap picks a photo, crops it square and uploads it as the new avatar. UserInfo has no
                // avatar review status, so the in-review flag stays false.
                val avatarInReview = remember { mutableStateOf(false) }
                // UserOutfit is drawn at size 80f; the click handler gets the in-review state and
                // this activity.
                UserOutfit(userInfo, 80f, Modifier.padding(horizontal = 20.dp).clickable(onClick = UploadPhotoAction(avatarInReview, this@EditProfileActivity)))
                // Voice: the record prompt opens the voice profile page; a recorded voice shows its player.
                val voiceProfile: MediaProfile? = userInfo?.voiceProfile
                CategoryItem(title = AnnotatedString(stringResource(id = R.string.user_profile_edit_categoty_voice))) {
                    RecordAnimatedContent(voiceProfile, this@EditProfileActivity)()
                }
                // Photos: the title counts them against 6, and the album shows its review while any is in review.
                val photosInReview = albumViewModel.allSecret.collectAsState()
                // A null photo list counts as 0, so the title receives 0 and 6 as its format
                // arguments.
                val photos = albumViewModel.photos.collectAsState().value
                CategoryItem(
                    title = requiredLabel(stringResource(id = R.string.user_profile_edit_categoty_photo, photos?.size ?: 0, 6)),
                    reviewText = if (photosInReview.value) stringResource(id = R.string.common_in_review) else null,
                    reviewStatus = if (photosInReview.value) ReviewStatus.REVIEWING else null,
                    tips = stringResource(id = R.string.user_profile_edit_photo_tips, 3),
                ) {
                    UserAlbumContent(photosInReview, this@EditProfileActivity)()
                }
                // Personal video
                if (BusinessUtils.isVideoProfileEnabled()) {
                    val videoProfileState = videoProfileViewModel.readOnlyUserInfo.collectAsState()
                    CategoryItem(
                        title = requiredLabel(stringResource(id = R.string.user_profile_edit_personal_video)),
                        reviewStatus = videoProfileState.value?.getReviewStatus(),
                        tips = stringResource(id = R.string.user_profile_edit_personal_video_tips),
                    ) {
                        MediaItemContent(videoProfileState, this@EditProfileActivity)()
                    }
                }
                // Name and about me: UserInfo has no review status of either, so neither is in review.
                val notInReview = remember { mutableStateOf(false) }
                CategoryItem(title = requiredLabel(stringResource(id = R.string.common_my_name))) {
                    NicknameField(notInReview, this@EditProfileActivity)()
                }
                CategoryItem(title = AnnotatedString(stringResource(id = R.string.common_about_me))) {
                    AboutMeField(notInReview, this@EditProfileActivity)()
                }
                // Keyed on userInfo, so a different UserInfo instance reseeds the field. Typing
                // updates the local state and sends each value to the view model.
                val occupation = remember(userInfo) { mutableStateOf(userInfo?.occupation.orEmpty()) }
                CategoryItem(title = requiredLabel(stringResource(id = R.string.me_profile_occupation))) {
                    TextItem(
                        value = occupation,
                        placeholder = stringResource(id = R.string.me_profile_occupation),
                        textStyle = null,
                        height = 48.dp,
                        onValueChange = {
                            occupation.value = it
                            editUserViewModel.handleIntent(ProfileEditAction.OccupationChanged(it))
                        },
                    )
                }
                // The chosen hobbies as chips, then the add/edit chip; each opens the interests dialog.
                CategoryItem(title = requiredLabel(stringResource(id = R.string.user_profile_interests))) {
                    HobbiesContent(this@EditProfileActivity)()
                }
            }
        }
    }

    // Title with a leading red asterisk marking a required field
    @Composable
    fun requiredLabel(text: String): AnnotatedString = buildAnnotatedString {
        withStyle(SpanStyle(color = Color.Red, fontSize = 12.sp, fontWeight = FontWeight.Normal)) {
            append("* ")
        }
        append(text)
    }

    @Composable
    fun TextItem(
        value: MutableState<String>,
        placeholder: String,
        textStyle: TextStyle?,
        height: Dp,
        singleLine: Boolean = true,
        readOnly: Boolean = false,
        onValueChange: (String) -> Unit,
    ) {
        // Height comes from the caller. The 4dp shadow with 20% alpha ambient and spot colours
        // gives the field its outline.
        val fieldModifier = Modifier
            .height(height)
            .fillMaxWidth()
            .shadow(
                elevation = 4.dp,
                shape = RoundedCornerShape(8.dp),
                ambientColor = DefaultShadowColor.copy(alpha = 0.2f),
                spotColor = DefaultShadowColor.copy(alpha = 0.2f),
            )
        // Every border colour is transparent, so only the shadow and the surface container mark
        // the field's edge.
        val colors = OutlinedTextFieldDefaults.colors(
            focusedTextColor = MaterialTheme.colorScheme.onSurface,
            unfocusedTextColor = MaterialTheme.colorScheme.onSurface,
            disabledTextColor = MaterialTheme.colorScheme.onSurface,
            focusedContainerColor = MaterialTheme.colorScheme.surface,
            unfocusedContainerColor = MaterialTheme.colorScheme.surface,
            disabledContainerColor = MaterialTheme.colorScheme.surface,
            cursorColor = MaterialTheme.colorScheme.onSurface,
            focusedBorderColor = Color.Transparent,
            unfocusedBorderColor = Color.Transparent,
            disabledBorderColor = Color.Transparent,
            errorBorderColor = Color.Transparent,
        )
        // A caller's style is kept apart from dropping the font padding. With null, the text is
        // bodyLarge, medium weight, centred and in onSurface colour.
        val style = textStyle?.copy(platformStyle = PlatformTextStyle(includeFontPadding = false))
            ?: MaterialTheme.typography.bodyLarge.copy(
                color = MaterialTheme.colorScheme.onSurface,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center,
                platformStyle = PlatformTextStyle(includeFontPadding = false),
            )
        // The field is controlled: it shows value.value and reports edits through onValueChange.
        // Typing changes nothing unless the callback writes back into value.
        OutlinedTextField(
            value = value.value,
            onValueChange = onValueChange,
            modifier = fieldModifier,
            readOnly = readOnly,
            textStyle = style,
            placeholder = {
                Text(text = placeholder, style = textStyle ?: LocalTextStyle.current)
            },
            singleLine = singleLine,
            shape = RoundedCornerShape(8.dp),
            colors = colors,
        )
    }

    /**
     * The title row shows at most one extra: ReviewTips when both reviewText and reviewStatus are
     * set, otherwise the tips chip when tips is non-null. The content follows after an 8dp gap.
     */
    @Composable
    fun CategoryItem(
        title: AnnotatedString,
        reviewText: String? = null,
        reviewStatus: ReviewStatus? = null,
        tips: String? = null,
        content: @Composable () -> Unit,
    ) {
        Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp)) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = title,
                    color = LocalAppColors.current.titleText,
                    style = LocalAppTypography.current.body,
                )
                if (reviewText != null && reviewStatus != null) {
                    WidthSpacer(4.dp)
                    ReviewTips(text = reviewText, status = reviewStatus)
                } else if (tips != null) {
                    // The weight spacer pushes the tips chip to the row's end, while review tips
                    // sit 4dp after the title.
                    WeightSpacer(1f)
                    TipsChip(text = tips)
                }
            }
            HeightSpacer(8.dp)
            content()
        }
    }

    @Composable
    fun ReviewTips(
        modifier: Modifier = Modifier,
        text: String,
        status: ReviewStatus,
    ) {
        // Colour follows the declaration order of ReviewStatus
        val textColor = when (status.ordinal) {
            0 -> LocalAppColors.current.warningText
            1 -> LocalAppColors.current.successText
            2 -> LocalAppColors.current.errorText
            else -> throw NoWhenBranchMatchedException()
        }
        Text(
            text = buildAnnotatedString { append("($text)") },
            color = textColor,
            fontSize = 12.sp,
            fontWeight = FontWeight(400),
        )
    }

    @Composable
    fun TipsChip(
        modifier: Modifier = Modifier,
        text: String?,
    ) {
        // A null or blank text draws nothing, so callers may pass optional tips straight through.
        if (text.isNullOrBlank()) return
        Text(
            text = text,
            modifier = modifier
                .background(LocalAppColors.current.chipBackground, RoundedCornerShape(16.dp))
                .padding(horizontal = 10.dp, vertical = 2.dp)
                .wrapContentSize(),
            color = LocalAppColors.current.chipText,
            style = LocalAppTypography.current.body,
        )
    }

    fun showUploadPhotoDialog() = UploadPhotoDialogOpener(this).invoke()

    /**
     * Preselects the hobbies stored in the account's UserInfo, which may differ from selections
     * sent to the view model but not yet saved. With no user info, an empty array is passed.
     */
    internal fun showInterestsDialog() {
        val hobbies = AccountCenterHolder.accountCenter.getUserInfo()?.hobbies.orEmpty()
        val dialog = InterestsDialog()
        val bundle = Bundle()
        @Suppress("UNCHECKED_CAST")
        bundle.putParcelableArray("arg_hobbies", hobbies.toTypedArray() as Array<Parcelable>)
        dialog.arguments = bundle
        // Only a confirmed selection reaches the view model; dismissing the dialog sends nothing.
        dialog.onSuccess = { selected: List<HobbyTag> ->
            editUserViewModel.handleIntent(ProfileEditAction.HobbyTagsChanged(selected))
        }
        dialog.show(supportFragmentManager, "InterestsDialog")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 102 is handled; any other code just goes to the superclass.
        when (requestCode) {
            102 -> {
                if (resultCode == Activity.RESULT_OK) {
                    // A missing extra, or a result other than RESULT_OK, is ignored; otherwise the
                    // returned Photo is added to the album.
                    data?.getParcelableExtra<Photo>("ai_character_create")
                        ?.let {
                            albumViewModel.handleIntent(MediaEvent.PhotoSelected(it))
                        }
                }
            }
        }
    }

    override fun onBackPressed() {
        // There are three outcomes. If canExit is false, a toast is shown and the screen stays. If
        // there are unsaved changes, a confirm dialog opens whose exit button calls finish() and
        // whose cancel does nothing. Otherwise the default back runs.
        if (editUserViewModel.canExit.value) {
            if (editUserViewModel.apply.value) {
                val title = buildAnnotatedString { append(stringRes(R.string.common_warning_upper)) }
                val message = buildAnnotatedString { append(stringRes(R.string.me_profile_changes_on_exit_tips)) }
                val exitText = buildAnnotatedString { append(stringRes(R.string.common_exit)) }
                val cancelText = stringRes(R.string.common_cancel)
                CommonAlertDialog(message, title, exitText, cancelText, { finish() }, { })
                    .show(supportFragmentManager, "Exit Tips")
            } else {
                super.onBackPressed()
            }
        } else {
            showToast(R.string.user_profile_required_tips)
        }
    }

    override fun onStateChanged(state: UiMarker) {
        when (state) {
            is NavEvent.UriEvent -> {
                // A null uri is ignored; otherwise the picture goes to the avatar crop with a 1:1
                // ratio, so the avatar comes out square.
                state.uri?.let { uri ->
                    avatarCropLauncher.launch(CropCompatConfig(uri, 1.0f, 1.0f))
                }
            }

            is ErrorState.EmptyState, is FailureState.RetryState -> {
                // Both Empty and Retry states mean work is running and show the loading dialog.
                loadingDialog.show(supportFragmentManager)
            }

            is ErrorState.SuccessState -> {
                loadingDialog.dismiss()
                showSuccessToast(R.string.me_profile_album_setup_saved_suc)
            }

            is ErrorState.IdleState, is FailureState.DismissState -> {
                loadingDialog.dismiss()
            }

            is ErrorState.ContextError -> {
                loadingDialog.dismiss()
                // The handler builds the error from this activity; a null or empty message closes
                // the dialog without a toast.
                state.handler.invoke(this).message?.takeIf { it.isNotEmpty() }?.let {
                    showToast(it)
                }
            }

            is FailureState.ContextFailure -> {
                // Unlike ContextError, this branch leaves the loading dialog as it is and only
                // shows the message.
                state.handler.invoke(this).message?.takeIf { it.isNotEmpty() }?.let {
                    showToast(it)
                }
            }

            is NavEvent.BackEvent -> {
                // Only shows a toast; this branch neither finishes nor navigates.
                showSuccessToast(R.string.report_done)
            }

            is NavEvent.HomeEvent -> {
                // Clears the account's profile-required flag. States not listed here fall through
                // with no effect.
                AccountCenterHolder.accountCenterRef.setProfileRequired(false)
            }
        }
    }
}
