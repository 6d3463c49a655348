/*
 * A Compose activity where the user picks a photo, crops it, chooses a style from a pager and
 * starts AI character creation; the view model's UiMarker values come back through onStateChanged.
 * A picked image flows from ImagePickDialog into the crop launcher, and only the cropped
 * PictureInfo reaches the view model, as PhotoPicked. Generated events decide the outcome: success
 * returns the photo as the activity result and finishes, and the failure branches show pay or
 * upgrade dialogs or dispatch a free cost. The upgrade-plan launcher's callbacks go through two
 * mutable lambdas, which must be reassigned before the upgrade dialog is shown.
 */
package com.next.app

import android.content.Intent
import android.net.Uri
import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.next.base.common.extensions.FeatureCompatActivityResultLauncher
import com.next.base.common.file.data.CropCompatConfig
import com.next.base.common.file.data.PictureInfo
import com.next.base.corelib.log.appLog
import com.next.base.ui.compose.StatusBarSpacer
import com.next.base.ui.compose.colorRes
import com.next.base.ui.compose.noRippleClickable
import com.next.base.ui.framework.UiEffect
import com.next.base.ui.framework.UiMarker
import com.next.base.ui.framework.viewModels
import com.next.data.model.goods.VipGoodsInfo
import com.next.feature.account.aicharacter.AiCharacterActivityBase
import com.next.feature.account.aicharacter.AiCharacterState
import com.next.feature.account.aicharacter.AiCharacterEvent
import com.next.feature.account.aicharacter.AiCharacterCreateViewModel
import com.next.feature.account.aicharacter.AiCharacterDialog
import com.next.feature.account.stat.CreateProfileStatReporter
import com.next.feature.design.compose.pageBackground
import com.next.feature.design.dialog.CommonAlertDialog
import com.next.feature.design.dialog.ImagePickDialog
import com.next.feature.design.dialog.LoadingDialogManager
import com.next.feature.design.dialog.ToolLaunchers
import com.next.lovey.R
import com.next.repository.repo.account.AccountCenterHolder.accountCenter
import com.next.repository.repo.user.CostType
import kotlinx.coroutines.launch
import app.data.response.AiImageStyle as PickerPhoto
import text.annotatedStringOf
import resource.formatResString as formatStringOf
import resource.resString as stringOf
import util.showToast

/**
 * Overrides the AiCharacterActivityBase hooks for the page name, view setup, Compose content and
 * UiMarker handling.
 */
class AiCharacterCreateActivity : AiCharacterActivityBase() {

    /**
     * A fixed page name returned to the base class.
     */
    override fun getPageName(): String {
        return "user_ai_image_create"
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }
    /**
     * One manager is shared by the whole screen: Toggled events show and hide it, and a cancelled
     * upgrade-plan flow also dismisses it.
     */
    private val loadingDialogManager = LoadingDialogManager()
    /**
     * Starts the view model's own setup; nothing else in this class calls init.
     */
    override fun initViews() {
        viewModel.init()
    }

    val viewModel: AiCharacterCreateViewModel by viewModels()

    /**
     * Built in a property initializer, so it exists as soon as the activity object is constructed.
     * A cropped PictureInfo is forwarded as PhotoPicked, and the empty failure lambda means a
     * failed or cancelled crop does nothing here.
     */
    private val cropLauncher: FeatureCompatActivityResultLauncher<CropCompatConfig, PictureInfo> =
        ToolLaunchers.cropLauncher(this, this, { pictureInfo: PictureInfo ->
            viewModel.dispatch(AiCharacterState.PhotoPicked(pictureInfo))
        }, {})

    /**
     * The dialog's success callback does not send the picture straight to the view model; it first
     * opens the crop launcher with a CropCompatConfig for that picture.
     */
    private val showImagePickDialog: () -> Unit = {
        val dialog = ImagePickDialog()
        dialog.onSuccess = { _, pictureInfo: PictureInfo ->
            cropLauncher.launch(CropCompatConfig(pictureInfo))
        }
        dialog.show(supportFragmentManager, "ImagePickDialog")
    }
    /**
     * The launcher below reads these two vars only when it reports back, so whichever lambdas are
     * assigned at that moment run. Both stay no-ops until the Generated branch with saved false
     * and count 0 or less replaces them.
     */
    private var upgradePlanOnSuccess: ((VipGoodsInfo) -> Unit) = {}
    private var upgradePlanOnCancel: () -> Unit = {}

    /**
     * The launch input is a nullable source tag, for example "ai_character_create_no_adtime". A
     * result goes to upgradePlanOnSuccess and a failure goes to upgradePlanOnCancel.
     */
    private val upgradePlanLauncher: FeatureCompatActivityResultLauncher<String?, VipGoodsInfo?> =
        UpgradePlanActivity.createLauncher(
            this, this,
            success = { upgradePlanOnSuccess(it) },
            fail = { upgradePlanOnCancel() },
        )

    /**
     * Every marker is logged first. The when has no else branch, so marker types not listed below
     * are ignored.
     */
    override fun onStateChanged(effect: UiMarker) {
        Log.i("refreshUI", effect.toString())
        when (effect) {
            is AiCharacterEvent.ErrorWithHandler -> {
                // The error is built with this activity as its argument. It is logged, toasted
                // only when its message is neither null nor empty, and then reported as a
                // create-profile event with needTime true for non-VIP accounts and inSale false.
                val throwable = effect.errorFactory(this)
                appLog.e("AiCharacterCreateActivity", throwable.message, throwable)
                throwable.message.let {
                    if (!it.isNullOrEmpty()) {
                        showToast(this, it)
                    }
                }
                CreateProfileStatReporter.reportCreateProfile(needTime = !accountCenter.isVip, inSale = false)
            }
            is AiCharacterEvent.Toggled -> {
                // enabled true shows the shared loading dialog and false dismisses it.
                if (effect.enabled) {
                    loadingDialogManager.show(supportFragmentManager)
                } else {
                    loadingDialogManager.dismiss()
                }
            }
            is AiCharacterEvent.Failure -> {
                // Unlike ErrorWithHandler, this reports a failed result carrying the message,
                // which may be null, before any toast; an empty or null message is reported but
                // not shown.
                val throwable = effect.errorFactory(this)
                appLog.e("AiCharacterCreateActivity", throwable.message, throwable)
                throwable.message.let {
                    CreateProfileStatReporter.reportResult(it, false)
                    if (!it.isNullOrEmpty()) {
                        showToast(this, it)
                    }
                }
            }
            is AiCharacterEvent.EmptyEvent -> {
                // An EmptyEvent is reported as a successful result with no message.
                CreateProfileStatReporter.reportResult(null, true)
            }
            is AiCharacterEvent.Generated -> {
                // On success the stat uses the photo's type as goodId, or 0 when the photo is
                // null. The pending flag is then cleared and the photo is returned under the
                // "ai_character_create" extra with RESULT_OK before the activity finishes.
                if (effect.success) {
                    CreateProfileStatReporter.reportCreateProfile(
                        needTime = !accountCenter.isVip,
                        goodId = effect.photo?.type ?: 0,
                        inSale = true,
                    )
                    accountCenter.setAiCharacterPending(false)
                    val data = Intent().apply {
                        putExtra("ai_character_create", effect.photo)
                    }
                    setResult(RESULT_OK, data)
                    finish()
                } else {
                    // Failure cases are checked in order: saved first, then count above zero, then
                    // the rest. For example, saved false with count 2 takes the free path, and
                    // saved false with count 0 shows the upgrade dialog.
                    if (effect.saved) {
                        val title = annotatedStringOf(R.string.account_not_premium_dialog_title, AnnotatedString.Builder())
                        val content = annotatedStringOf(R.string.account_not_premium_dialog_content, AnnotatedString.Builder())
                        val confirmButton = buildAnnotatedString {
                            // Both buttons use the same price resource: the confirm label is
                            // formatted with effect.slot and the dismiss label with effect.index.
                            append(formatStringOf(R.string.account_price_time, effect.slot))
                        }
                        val dismissButton = buildAnnotatedString {
                            append(formatStringOf(R.string.account_price_time, effect.index))
                        }
                        // Here the fourth text slot holds the annotated dismiss label and the
                        // fifth is null, with no secondary click handler; the primary click is
                        // handled by RefreshUiCoinsCheck built from this event and activity.
                        AiCharacterDialog(
                            title,
                            content,
                            confirmButton,
                            dismissButton,
                            null,
                            onPrimaryClick = RefreshUiCoinsCheck(effect, this),
                            onSecondaryClick = null,
                        ).show(supportFragmentManager, "Vip pay coin Tips")

                    } else if (effect.count > 0) {
                        // With free uses left no dialog is shown; the click flag is reported and a
                        // FREE cost of 0 is dispatched straight away.
                        CreateProfileStatReporter.reporter.reportEventFlag("creat_profile_free_click", false)
                        viewModel.dispatch(AiCharacterState.CostedState(CostType.FREE, 0))

                    } else {
                        val title = annotatedStringOf(R.string.account_not_premium_dialog_title, AnnotatedString.Builder())
                        val content = annotatedStringOf(R.string.account_not_premium_dialog_content, AnnotatedString.Builder())
                        val confirmButton = buildAnnotatedString {
                            append(formatStringOf(R.string.account_price_time, effect.slot))
                        }
                        // A plain String from resources, passed in the fifth slot with the fourth
                        // left null, which is the reverse of the saved-case dialog.
                        val dismissButton = stringOf(R.string.account_not_premium_dialog_dismiss_text)
                        val dialog = AiCharacterDialog(
                            title,
                            content,
                            confirmButton,
                            null,
                            dismissButton,
                            onPrimaryClick = RefreshUiAiTipsCoinsCheck(effect, this),
                            onSecondaryClick = {
                                upgradePlanLauncher.launch("ai_character_create_no_adtime")
                            })
                        // Assigned before the dialog is shown, so a failed upgrade flow started
                        // from its secondary button dismisses the loading dialog.
                        upgradePlanOnCancel = {
                            loadingDialogManager.dismiss()
                        }
                        // After a successful upgrade this closes the tips dialog and dispatches a
                        // CostedState with its default arguments.
                        upgradePlanOnSuccess = {
                            dialog.dismiss()
                            viewModel.dispatch(AiCharacterState.CostedState())
                        }
                        dialog.show(supportFragmentManager, "Pay for coins Tips")

                    }
                }
            }
            is AiCharacterEvent.Dismissed -> {
                // Builds a tips dialog that cannot be cancelled by touch or back; the only way out
                // is confirm, which closes the dialog and finishes the activity.
                val title = annotatedStringOf(R.string.common_tips_upper, AnnotatedString.Builder())
                val content = annotatedStringOf(R.string.login_ai_character_is_generating_tips, AnnotatedString.Builder())
                val confirmButton = annotatedStringOf(R.string.common_ok, AnnotatedString.Builder())
                CommonAlertDialog(
                    content,
                    title,
                    confirmButton,
                    onConfirm = {
                        finish()
                    },
                    cancelTouchOutside = false,
                    closeDialogWhenConfirm = true,
                    dialogCancelable = false,
                ).show(
                    supportFragmentManager,
                    "Generating AiImage Tips",
                )
            }
        }
    }


    @Composable
    override fun ScreenContent() {
        // The picker gets its lists and flags from the view model's state values, and the photo
        // Uri is parsed from imagePath. onNext reports a create-profile stat with createProfile
        // true, clears the pending flag and finishes without setting a result. onStyleSelected
        // dispatches GenerationFailed with the chosen style, then a default CostedState.
        Column(modifier = Modifier.fillMaxSize().pageBackground()) {
            StatusBarSpacer()
            // onStyleSelected sends SelectPhoto before Create, so the create request is issued after
            // the style shown when the create button is pressed has been selected.
            com.next.feature.account.aicharacter.CreateAiImagePicker(
                styles = viewModel.templateList.value,
                isRefused = viewModel.hasPhoto.value,
                showStyles = viewModel.uploaded.value,
                photo = Uri.parse(viewModel.imagePath.value),
                onBack = {
                    finish()
                },
                onNext = {
                    CreateProfileStatReporter.reportCreateProfile(
                        needTime = false,
                        createProfile = true,
                        goodId = 0,
                        inSale = false,
                    )
                    accountCenter.setAiCharacterPending(false)
                    finish()
                },
                onPhotoClick = {
                    showImagePickDialog()
                },
                onNextClick = {
                    if (accountCenter.isVip) {
                        // VIP and non-VIP presses dispatch the same Cancelled instance.
                        viewModel.dispatch(AiCharacterState.Cancelled.INSTANCE)
                    } else {
                        viewModel.dispatch(AiCharacterState.Cancelled.INSTANCE)
                    }
                },
                onStyleSelected = {
                    viewModel.dispatch(AiCharacterState.GenerationFailed(it))
                    viewModel.dispatch(AiCharacterState.CostedState())
                },
            )
        }
    }

    /**
     * Lays out a 44dp back target at top-start, the pager area below it and a 240 by 48dp action
     * target 34dp above the bottom. When isInit is false, the pager area is replaced by a 220dp
     * box that calls pickImageClick.
     */
    @Composable
    fun CreateAiImagePicker(
        isVip: Boolean = accountCenter.isVip,
        photos: List<PickerPhoto>,
        isInit: Boolean = false,
        isLoading: Boolean = false,
        resultUri: Any?,
        backClick: () -> Unit = {},
        createProfileClick: () -> Unit = {},
        pickImageClick: () -> Unit,
        startClick: () -> Unit,
        photoSelected: (PickerPhoto) -> Unit,
    ) {
        // Starts on the first available photo, or on an empty placeholder
        val selectedPhoto = remember {
            // remember has no keys, so this is computed once: later changes to photos do not reset
            // it, and an empty list starts it on a default PickerPhoto.
            mutableStateOf(if (photos.isNotEmpty()) photos.first() else PickerPhoto())
        }
        ConstraintLayout(
            modifier = Modifier.fillMaxSize(),
        ) {
            // One reference per constrained child; each child's constrainAs block links it only to
            // the parent or to an earlier reference.
            val (backBtn, pager, actionButton) = createRefs()
            Box(
                modifier = Modifier
                    .constrainAs(backBtn) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                    }
                    .size(44.dp)
                    .clickable(onClick = backClick),
            )
            Box(
                modifier = Modifier.constrainAs(pager) {
                    top.linkTo(backBtn.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
            ) {
                // Each page change updates the local selection and then forwards the same photo to
                // photoSelected.
                if (isInit) {
                    PagerWithEffect(
                        photos = photos,
                        onPageChanged = {
                            selectedPhoto.value = it
                            photoSelected(it)
                        },
                    )
                } else {
                    Box(
                        modifier = Modifier
                            .size(220.dp)
                            .clickable(onClick = pickImageClick),
                    )
                }
            }
            // While isLoading is true, the click runs createProfileClick; otherwise it runs
            // startClick.
            Box(
                modifier = Modifier
                    .constrainAs(actionButton) {
                        bottom.linkTo(parent.bottom, margin = 34.dp)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }
                    .size(width = 240.dp, height = 48.dp)
                    .clickable(onClick = if (isLoading) createProfileClick else startClick),
            )
        }
    }

    @Composable
    fun PagerWithEffect(
        photos: List<PickerPhoto>,
        onPageChanged: (PickerPhoto) -> Unit = {},
    ) {
        // pageCount is a lambda, so the pager's page count follows the current size of photos.
        val pagerState = rememberPagerState(pageCount = { photos.size })
        val scope = rememberCoroutineScope()
        // The effect below is keyed only on pagerState and so is not restarted when photos
        // changes; this holder lets the running collector read the newest list.
        val currentPhotos = rememberUpdatedState(photos)
        LaunchedEffect(pagerState) {
            // snapshotFlow emits the current page first and then each change. getOrNull skips a
            // page index outside the list, for example page 4 after the list shrinks to 3 items.
            snapshotFlow { pagerState.currentPage }
                .collect { page ->
                    currentPhotos.value.getOrNull(page)?.let(onPageChanged)
                }
        }
        Column {
            // The 56dp horizontal padding leaves room for neighbouring pages beside the current
            // one; those pages are drawn at half alpha.
            HorizontalPager(
                state = pagerState,
                contentPadding = PaddingValues(horizontal = 56.dp),
            ) { page ->
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .alpha(if (pagerState.currentPage == page) 1f else 0.5f),
                )
            }
            Row(
                modifier = Modifier
                    .padding(top = 34.dp)
                    .align(Alignment.CenterHorizontally),
            ) {
                // One indicator per page. For 3 pages with page 1 current, the widths are 12, 36
                // and 12dp. A tap animates to that page in the remembered scope, because a click
                // handler cannot call the suspend scroll directly.
                repeat(pagerState.pageCount) { index ->
                    val indicatorModifier = Modifier
                        .padding(horizontal = 4.dp)
                        .noRippleClickable {
                            scope.launch { pagerState.animateScrollToPage(index) }
                        }
                    Box(
                        modifier = if (pagerState.currentPage == index) {
                            // The current indicator is a 36dp bar with 2 percent rounded corners
                            // in the accent colour.
                            indicatorModifier
                                .width(36.dp)
                                .height(4.dp)
                                .background(colorRes(R.color.color_916AFF), RoundedCornerShape(2))
                        } else {
                            // Other indicators are 12dp white bars at 0.3 alpha.
                            indicatorModifier
                                .alpha(0.3f)
                                .width(12.dp)
                                .height(4.dp)
                                .background(colorRes(R.color.color_white_100), RoundedCornerShape(2))
                        },
                    )
                }
            }
        }
    }
}
