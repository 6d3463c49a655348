/*
 * Hosts the greeting settings screen, a Compose page that lists greeting groups from
 * GreetingSettingsViewModel and lets the user add text or image greetings to a slot, delete them
 * and apply the result. User actions become intents posted to the view model (Refresh,
 * AddGreeting, DeleteGreetingById, Dismiss). greetingsFlow and loadingFlow are collected to draw
 * the list and to enable Apply. Outcomes come back through onStateChanged as toasts, a loading
 * dialog or logged errors. Adding an image goes through a pick dialog and then a crop launcher, so
 * the tapped slot is held in mutable fields between those steps.
 */
package com.next.app

import androidx.activity.viewModels
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement.spacedBy
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment.Companion.CenterHorizontally
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import com.next.base.common.file.data.CropCompatConfig
import com.next.base.common.file.data.PictureInfo
import com.next.base.corelib.log.appLog
import com.next.base.ui.compose.CustomColumn
import com.next.base.ui.compose.LocalAppColors
import com.next.base.ui.compose.LocalAppTypography
import com.next.base.ui.compose.StatusBarSpacer
import com.next.base.ui.compose.VerticalSpacer
import com.next.base.ui.compose.noRippleClickable
import com.next.base.ui.compose.painterRes
import com.next.base.ui.compose.stringRes
import com.next.base.ui.framework.UiMarker
import com.next.base.ui.framework.ViewModelProxy
import com.next.data.model.im.GreetingType
import com.next.feature.anchor.greeting.GreetingAction.AddGreeting
import com.next.feature.anchor.greeting.GreetingAction.DeleteGreetingById
import com.next.feature.anchor.greeting.GreetingAction.Dismiss
import com.next.feature.anchor.greeting.GreetingAction.Refresh
import com.next.feature.anchor.greeting.GreetingBaseActivity
import com.next.feature.anchor.greeting.ApplyOutcome.ApplyResult
import com.next.feature.anchor.greeting.ApplyOutcome.ApplySucceeded
import com.next.feature.anchor.greeting.ApplyOutcome.ErrorCatch
import com.next.feature.anchor.greeting.components.GreetingList
import com.next.feature.anchor.greeting.dialog.GreetingTextInputDialog
import com.next.feature.anchor.greeting.viewmodel.GreetingSettingsViewModel
import com.next.feature.design.compose.XTopAppBar
import com.next.feature.design.compose.pageBackground
import com.next.feature.design.dialog.BottomSheetDialog
import com.next.feature.design.dialog.BottomSheetSelection
import com.next.feature.design.dialog.CommonAlertDialog
import com.next.feature.design.dialog.ImagePickDialog
import com.next.feature.design.dialog.LoadingDialogManager
import com.next.feature.design.dialog.SelectionType
import com.next.feature.design.dialog.ToolLaunchers
import com.next.lovey.R
import resource.asString
import util.showToast
import app.im.message.Greeting

class GreetingSettingsActivity : GreetingBaseActivity() {

    // Slot the user tapped; the crop result is attached to it.
    var selectedContent = ""

    /**
     * Position of the tapped slot, 0 until the first tap; overwritten on every tap and read only
     * when the crop succeeds.
     */
    var selectedPosition = 0

    /**
     * Shown and dismissed from onStateChanged according to ApplySucceeded.succeeded.
     */
    private val loadingDialogManager = LoadingDialogManager()

    private val viewModel: GreetingSettingsViewModel by viewModels()

    /**
     * Binding comes before Refresh so the view model is attached to this activity by the time the
     * first intent is posted.
     */
    override fun initViews() {
        ViewModelProxy.bind(viewModel, this)
        viewModel.postIntent(Refresh)
    }

    /**
     * Created once, as a property, so its onSuccess callback cannot capture the slot of a
     * particular tap; it reads selectedContent and selectedPosition instead, and the crop result
     * supplies both the URI string and the full result object for AddGreeting.
     */
    private val photoCropLauncher =
        ToolLaunchers.createCropCompatLauncher(
            this,
            this,
            onSuccess = {
                viewModel.postIntent(AddGreeting(selectedContent, selectedPosition, GreetingType.IMAGE, it.uri.toString(), it))
            },
            onCancel = {},
        )

    /**
     * loadingFlow is the same flag that enables Apply. While it is true, back opens a confirmation
     * whose confirm calls finish() directly and whose cancel leaves the page open. Otherwise the
     * default back handling runs.
     */
    override fun onBackPressed() {
        if (viewModel.loadingFlow.value) {
            val commonAlertDialog =
                CommonAlertDialog(
                    content = buildAnnotatedString { append(R.string.me_profile_changes_on_exit_tips.asString()) },
                    title = buildAnnotatedString { append(R.string.common_warning_upper.asString()) },
                    confirmText = buildAnnotatedString { append(R.string.common_exit.asString()) },
                    cancelText = R.string.common_cancel.asString(),
                    onConfirm = { finish() },
                    onCancel = {},
                )
            commonAlertDialog.show(supportFragmentManager, "Exit Tips")
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Only these three markers are handled; any other UiMarker falls through the when and is
     * ignored.
     */
    override fun onStateChanged(state: UiMarker) {
        when (state) {
            is ApplyResult -> {
                // hasReviewFailed picks the review-tips text over the generic success text.
                val tips = if (state.hasReviewFailed) R.string.greeting_settings_review_tips else R.string.common_success
                showToast(tips, this)
            }

            is ApplySucceeded -> {
                // succeeded true shows the loading dialog and false dismisses it, so each true
                // should be followed by a false to clear it.
                if (state.succeeded) {
                    loadingDialogManager.show(supportFragmentManager)
                } else {
                    loadingDialogManager.dismiss()
                }
            }

            is ErrorCatch -> {
                // The throwable is resolved with this activity as its argument, then logged in
                // full.
                val error = state.throwable(this)
                appLog.e("GreetingSettingsActivity", error.toString())

                // A toast appears only when the message is non-null and non-empty; for example, an
                // error with a null message is logged but shows nothing.
                error.message?.let {
                    if (it.isNotEmpty()) {
                        showToast(this, it)
                    }
                }
            }
        }
    }

    /**
     * Fixed page identifier returned to the base activity.
     */
    override fun getPageName(): String = "greeting_settings"

    @Composable
    override fun Content() {
        val onBack = { onBackPressed() }
        val onDismiss: () -> Unit = { viewModel.postIntent(Dismiss) }
        // Stores the tapped slot first so the crop callback can find it later. It then offers a
        // sheet with ids "1" (text), "2" (image) and "6" (cancel); "6" and any other id reach the
        // empty else branch and only close the sheet.
        val onItemClick: (String, Int) -> Unit = { content, position ->
            selectedContent = content
            selectedPosition = position
            BottomSheetDialog(
                listOf(
                    BottomSheetSelection("1", R.string.common_text.asString()),
                    BottomSheetSelection("2", R.string.common_image.asString()),
                    BottomSheetSelection("6", R.string.common_cancel.asString(), type = SelectionType.CANCEL),
                ),
                onItemClick = { action ->
                    when (action) {
                        "1" -> {
                            // The text path posts AddGreeting from the lambda's own content and
                            // position, with null as the extra result, because no later callback
                            // is involved.
                            GreetingTextInputDialog()
                                .apply {
                                    onApply = { text ->
                                        viewModel.postIntent(
                                            AddGreeting(content, position, GreetingType.TEXT, text, null),
                                        )
                                    }
                                }.show(supportFragmentManager, "")
                        }

                        "2" -> {
                            // The picked picture is not added directly; its URI is sent to
                            // photoCropLauncher with fixed crop settings, and the greeting is
                            // added only if cropping succeeds.
                            ImagePickDialog()
                                .apply {
                                    onSuccess = { _: ImagePickDialog.PickType, pictureInfo: PictureInfo ->
                                        photoCropLauncher.launch(
                                            CropCompatConfig(
                                                pictureInfo.uri,
                                                1.0f,
                                                1.57f,
                                                560,
                                                880,
                                            ),
                                        )
                                    }
                                    // Cancelling the pick does nothing, so the stored slot stays
                                    // until the next tap overwrites it.
                                    onCancel = {}
                                }.show(supportFragmentManager, "")
                        }

                        else -> {
                        }
                    }
                },
            ).show(supportFragmentManager, "")
        }

        // The confirmation text depends on the type; any type other than IMAGE or TEXT leaves the
        // message empty, but the dialog still appears and still deletes on confirm.
        val onDeleteClick: (GreetingType, String, Int) -> Unit = { type, content, position ->
            val message =
                buildAnnotatedString {
                    when (type) {
                        GreetingType.IMAGE -> {
                            append(R.string.greeting_settings_delete_photo_tips.asString())
                        }

                        GreetingType.TEXT -> {
                            append(R.string.greeting_settings_delete_text_tips.asString())
                        }

                        else -> {}
                    }
                }
            CommonAlertDialog(
                content = message,
                title = buildAnnotatedString { append(R.string.common_warning_upper.asString()) },
                confirmText = buildAnnotatedString { append(R.string.common_delete.asString()) },
                cancelText = R.string.common_cancel.asString(),
                onConfirm = {
                    viewModel.postIntent(DeleteGreetingById(content, position))
                },
                onCancel = {},
            ).show(supportFragmentManager, "Delete Tips")
        }

        // collectAsState makes this screen recompose whenever either flow emits, and loadingFlow
        // is passed as hasChanges.
        GreetingSettingsContent(
            groups = viewModel.greetingsFlow.collectAsState().value,
            hasChanges = viewModel.loadingFlow.collectAsState().value,
            onBack = onBack,
            onApply = onDismiss,
            onItemClick = onItemClick,
            onDeleteClick = onDeleteClick,
        )
    }

    /**
     * Stateless layout that only renders its arguments and forwards callbacks. The defaults for
     * onItemClick and onDeleteClick are no-ops, which lets Preview call it without wiring actions.
     */
    @Composable
    fun GreetingSettingsContent(
        groups: Map<String, List<Greeting>>,
        hasChanges: Boolean,
        onBack: () -> Unit,
        onApply: () -> Unit,
        onItemClick: (String, Int) -> Unit = { _, _ -> },
        onDeleteClick: (GreetingType, String, Int) -> Unit = { _, _, _ -> },
    ) {
        Column(
            modifier = Modifier.fillMaxSize().pageBackground(),
        ) {
            StatusBarSpacer()
            // Apply, in the end slot, is greyed out and not clickable unless hasChanges is true.
            // remember(onApply) keeps the same click lambda across recompositions until onApply
            // changes.
            XTopAppBar.TopAppBarLayout(
                title = {
                    Text(text = stringRes(R.string.common_greeting))
                },
                start = {
                    XTopAppBar.OptIcon(
                        painterRes(R.drawable.ic_return_white, false, false, true),
                        DpSize(24.dp, 24.dp),
                        LocalAppColors.current.iconPrimary,
                        onBack,
                    )
                },
                end = {
                    val applyText = stringRes(R.string.common_apply)
                    val applyStyle = LocalAppTypography.current.button
                    val applyColor =
                        if (hasChanges) LocalAppColors.current.primary else LocalAppColors.current.textDisabled
                    Text(
                        text = applyText,
                        modifier = Modifier.noRippleClickable(enabled = hasChanges, onClick = remember(onApply) { { onApply() } }),
                        color = applyColor,
                        style = applyStyle,
                    )
                },
                paddingStart = 20.dp, paddingEnd = 20.dp,
            )
            // spacedBy adds 16dp between every child, so the 4dp spacer below adds to that gap
            // rather than replacing it.
            CustomColumn(
                modifier = Modifier.fillMaxSize().padding(horizontal = 20.dp),
                verticalArrangement = spacedBy(16.dp),
                horizontalAlignment = CenterHorizontally,
            ) {
                VerticalSpacer(4)
                Column(horizontalAlignment = CenterHorizontally) {
                    Image(
                        painter = painterRes(R.drawable.greeting_setting_card, true, false, false),
                        contentDescription = "card",
                        modifier = Modifier.fillMaxWidth().height(147.dp),
                    )
                    VerticalSpacer(12)
                    // Three stacked lines; only the last takes the primary color, and the other
                    // two use textSecondary from the Text below.
                    val tips =
                        buildAnnotatedString {
                            append(stringRes(R.string.greeting_settings_title_1))
                            append("\n")
                            append(stringRes(R.string.greeting_settings_title_2))
                            append("\n")
                            withStyle(SpanStyle(color = LocalAppColors.current.primary)) {
                                append(stringRes(R.string.greeting_settings_tips))
                            }
                        }
                    Text(
                        text = tips,
                        color = LocalAppColors.current.textSecondary,
                        style = LocalAppTypography.current.body.copy(fontWeight = FontWeight(300), textAlign = TextAlign.Center),
                    )
                }
                // The add-flow callback goes in as groupHeader and the delete-flow callback as
                // itemContent, so the keys of groups are the content strings passed back to both.
                GreetingList(
                    groups = groups,
                    groupHeader = onItemClick,
                    itemContent = onDeleteClick,
                )
                // Bottom space after the list.
                VerticalSpacer(50)
            }
        }
    }

    /**
     * Sample data with three groups whose greetings use types 0, 1 and 2. hasChanges is false, so
     * Apply renders disabled, and the omitted callbacks keep their no-op defaults.
     */
    @Composable
    private fun Preview() {
        GreetingSettingsContent(
            groups =
                mapOf(
                    "1" to listOf(Greeting(type = 0), Greeting(type = 0)),
                    "2" to listOf(Greeting(type = 0), Greeting(type = 1, content = "Hello, nice to meet you!")),
                    "3" to listOf(Greeting(type = 0), Greeting(type = 2)),
                ),
            hasChanges = false,
            onBack = {},
            onApply = {},
        )
    }
}
