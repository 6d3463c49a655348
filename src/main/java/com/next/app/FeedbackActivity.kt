/*
 * Runs a feedback form screen where the user picks a problem category, attaches up to six
 * pictures, and enters a description and an email address before submitting. Compose state inside
 * OnFeedBackContent holds the selected category and both text fields. The attachment list lives in
 * FeedbackViewModel and reaches the UI as a StateFlow. Each user action becomes a FeedbackAction
 * sent through viewModel.postIntent. The view model's replies arrive in onStateChanged, which
 * drives the loading dialog and closes the screen on success. Back navigation asks for
 * confirmation while a submission runs or pictures are attached.
 */
package com.next.app

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import com.next.base.common.file.data.ImagePickConfig
import com.next.base.common.file.data.PictureInfo
import com.next.base.ui.compose.CustomColumn
import com.next.base.ui.compose.HorizontalSpacer
import com.next.base.ui.compose.LocalXColor
import com.next.base.ui.compose.LocalXFontFamily
import com.next.base.ui.compose.StatusBarSpacer
import com.next.base.ui.compose.VerticalSpacer
import com.next.base.ui.compose.conditional
import com.next.base.ui.compose.preventRapidClick as fastXClickable
import com.next.base.ui.compose.image.glide.GlideAsyncImageWithResources
import com.next.base.ui.compose.appClickable as xClickable
import com.next.base.ui.compose.painterRes as xPainterResource
import com.next.base.ui.compose.stringRes as xStringResource
import com.next.base.ui.compose.vectorRes as xVectorResource
import com.next.base.ui.framework.UiMarker
import com.next.base.ui.framework.viewModels
import com.next.feature.design.compose.CommonTextField
import com.next.feature.design.compose.XTopAppBar
import com.next.feature.design.compose.clearFocusOnTap
import com.next.feature.design.compose.imeAwarePadding
import com.next.feature.design.dialog.CommonAlertDialog
import com.next.feature.design.dialog.LoadingDialogManager
import com.next.feature.design.dialog.ToolLaunchers
import com.next.feature.design.feedback.FeedbackType
import com.next.feature.design.utils.BusinessUtils
import com.next.feature.feedback.viewmodel.FeedbackViewModel
import com.next.lovey.R
import feedback.action.FeedbackAction
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import app.host.task.TaskBaseActivity
import util.showToast
import com.next.feature.design.route.Router

class FeedbackActivity : TaskBaseActivity() {

    @JvmField
    var feedbackTypeCode: Int = 0

    @Composable
    override fun ScreenContent() {
        // Linear search over all enum constants by code. It yields null when nothing matches, and
        // the elvis operator below turns that into OTHER.
        val feedbackType = FeedbackType.values().find { it.code == feedbackTypeCode }
        // Wires the form to the view model: submit, picture removal and text-validity changes each
        // become a FeedbackAction. The attachment StateFlow is passed in directly, so the grid
        // recomposes whenever the view model changes the list. The position index supplied by the
        // grid is dropped because RemoveImage receives the picture itself.
        OnFeedBackContent(
            type = feedbackType ?: FeedbackType.OTHER,
            photos = viewModel.attachments,
            onBack = { onBackPressed() },
            onSubmit = { content, email, ft -> viewModel.postIntent(FeedbackAction.OnSubmitAction(this@FeedbackActivity, ft, content, email)) },
            onPhotoAdd = { photoSelectLauncher.launch(ImagePickConfig(0)) },
            onPhotoClick = { photo, _ -> viewModel.postIntent(FeedbackAction.RemoveImage(photo)) },
            onValidity = { viewModel.postIntent(FeedbackAction.ValueChange(it)) })
    }

    /**
     * Picker callback that compares the chosen picture's path with the paths in the attachment
     * list as it stands when the callback runs. On a match it shows a toast; otherwise it posts
     * AddImage. The trailing empty lambda makes the second picker callback do nothing.
     */
    val photoSelectLauncher = ToolLaunchers.albumPicker(this, this, { info: PictureInfo ->
        // The same picture may be attached only once
        val isDuplicate = viewModel.attachments.value.any { photo -> info.path == photo.path }
        // Example: with pictures at paths /a and /b attached, picking /b again shows the tip and
        // the list stays at two entries.
        if (isDuplicate) {
            showToast(this@FeedbackActivity, getString(R.string.feedback_picture_select_tip))
        } else {
            viewModel.postIntent(FeedbackAction.AddImage(info))
        }
    }, {})

    /**
     * Created on first use. LazyThreadSafetyMode.NONE skips synchronization, so it must only be
     * touched from one thread; its only uses are in onStateChanged.
     */
    val loadingDialog by lazy(LazyThreadSafetyMode.NONE) { LoadingDialogManager() }

    /**
     * Confirmation is needed while viewModel.submitting is true or at least one picture is
     * attached. Text typed into the description or email alone does not trigger it. Confirming
     * runs the superclass back handling, and dismissing leaves the screen open.
     */
    override fun onBackPressed() {
        if (viewModel.submitting || viewModel.attachments.value.isNotEmpty()) {
            CommonAlertDialog(
                content = buildAnnotatedString {
                    append(getString(R.string.me_profile_changes_on_exit_tips))
                },
                title = buildAnnotatedString {
                    append(getString(R.string.common_warning_upper))
                },
                confirmText = buildAnnotatedString {
                    append(getString(R.string.common_exit))
                },
                cancelText = getString(R.string.common_cancel),
                onConfirm = { super.onBackPressed() },
                onDismiss = {}
            ).show(supportFragmentManager, "Exit Tips")
        } else {
            // Nothing to confirm, so the activity leaves at once.
            super.onBackPressed()
        }
    }

    override fun getPageName() = "feedback"

    /**
     * Handles UiMarker states from the view model. Loading shows or dismisses the shared
     * loadingDialog. FeedbackDes reports success and closes the activity. Any other marker is
     * ignored because this when has no else branch.
     */
    override fun onStateChanged(loadState: UiMarker) {
        when (loadState) {
            is FeedbackAction.Loading -> when (loadState.loading) {
                true -> loadingDialog.show(supportFragmentManager)
                else -> loadingDialog.dismiss()
            }

            is FeedbackAction.FeedbackDes -> {
                showToast(R.string.common_success, this)
                // finish closes the screen directly, so the onBackPressed confirmation is not
                // shown, even though pictures are still attached.
                finish()
            }
        }
    }

    override fun initViews() {}

    /**
     * Obtained through the framework's viewModels delegate. It is read by ScreenContent, the
     * picker callback and onBackPressed, all of which run after construction.
     */
    val viewModel: FeedbackViewModel by viewModels()

    /**
     * Renders the whole form. Every parameter has a default, either a no-op callback or an empty
     * flow, so the function can be called without arguments. The category, description, email and
     * error flag are held in remember so they survive recomposition, while the picture list is
     * collected from the flow passed in.
     */
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    fun OnFeedBackContent(
        type: FeedbackType = FeedbackType.OTHER,
        photos: StateFlow<List<PictureInfo>> = MutableStateFlow(listOf()),
        onBack: () -> Unit = {},
        onSubmit: (String, String, FeedbackType) -> Unit = { _, _, _ -> },
        onPhotoAdd: () -> Unit = {},
        onPhotoClick: (PictureInfo, Int) -> Unit = { _, _ -> },
        onValidity: (Boolean) -> Unit = {}
    ) {
        // remember has no key, so only the first type argument is used. Later changes to type do
        // not reset the user's selection.
        var feedbackType by remember { mutableStateOf(type) }
        val photoList by photos.collectAsState()
        // Kept as MutableState holders rather than delegated values because CommonTextField takes
        // the holder itself as its text argument.
        val desc = remember { mutableStateOf("") }
        val email = remember { mutableStateOf("") }
        // Cleared on every email edit and passed to the email field as isError.
        var emailError by remember { mutableStateOf(false) }
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(LocalXColor.current.background)
                .clearFocusOnTap()
                .imeAwarePadding()
        ) {
            StatusBarSpacer()
            XTopAppBar.ActionBar(
                {},
                {},
                backgroundColor = LocalXColor.current.foreground,
                actionText = xStringResource(R.string.common_submit),
                actionTextColor = if (!Regex("^[a-zA-Z0-9_+&*-]+(?:\\.[a-zA-Z0-9_+&*-]+)*@(?:[a-zA-Z0-9-]+\\.)+[a-zA-Z]{2,}$").matches(email.value)
                    && desc.value.isEmpty()
                    && photoList.isEmpty()
                ) LocalXColor.current.textTertiary else LocalXColor.current.accent,
                onBack = { onBack() },
                onAction = { onSubmit(desc.value, email.value, feedbackType) },
                startText = { xStringResource(R.string.common_feedback) }
            )
            CustomColumn(
                modifier = Modifier
                    .padding(horizontal = 20.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                VerticalSpacer(30.dp)
                Text(
                    text = xStringResource(R.string.feedback_problem_type),
                    modifier = Modifier.align(Alignment.Start),
                    color = LocalXColor.current.textPrimary,
                    style = LocalXFontFamily.current.body
                )
                VerticalSpacer(16.dp)
                // Category chips wrap onto new lines with 10dp gaps. Each chip's onSelect only
                // writes feedbackType, and all chips recolour on the next recomposition.
                FlowRow(
                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                    verticalArrangement = Arrangement.spacedBy(10.dp),
                    modifier = Modifier.align(Alignment.Start)
                ) {
                    FeedbackOptions(
                        text = xStringResource(R.string.common_exchange),
                        type = FeedbackType.EXCHANGE,
                        curFbType = feedbackType
                    ) {
                        feedbackType = FeedbackType.EXCHANGE
                    }
                    // The WD chip appears only when BusinessUtils.isWdEnabled() returns true. Its
                    // label is looked up under the key "common_wd" in BusinessUtils.stringIds, and
                    // a missing key gives an empty label.
                    if (BusinessUtils.isWdEnabled()) {
                        val wdText = BusinessUtils.stringIds["common_wd"]?.let { xStringResource(it) } ?: ""
                        FeedbackOptions(
                            text = wdText,
                            type = FeedbackType.WD,
                            curFbType = feedbackType
                        ) {
                            feedbackType = FeedbackType.WD
                        }
                    }
                    FeedbackOptions(
                        text = xStringResource(R.string.wallet_top_up),
                        type = FeedbackType.TOP_UP,
                        curFbType = feedbackType
                    ) {
                        feedbackType = FeedbackType.TOP_UP
                    }
                    FeedbackOptions(
                        text = xStringResource(R.string.feedback_type_other),
                        type = FeedbackType.OTHER,
                        curFbType = feedbackType
                    ) {
                        feedbackType = FeedbackType.OTHER
                    }
                }
                VerticalSpacer(30.dp)
                Row(
                    modifier = Modifier.align(Alignment.Start),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = xStringResource(R.string.feedback_problem_picture),
                        color = LocalXColor.current.textPrimary,
                        style = LocalXFontFamily.current.body
                    )
                    HorizontalSpacer(16.dp)
                    // Shows the count against the limit, e.g. "2/6". The 6 here and the limit
                    // checked in FeedbackPhotos must stay equal.
                    Text(
                        text = "${photoList.size}/6",
                        color = LocalXColor.current.textTertiary,
                        fontWeight = FontWeight(300),
                        style = LocalXFontFamily.current.caption
                    )
                }
                VerticalSpacer(16.dp)
                // onDelete forwards the tapped picture and its position unchanged to onPhotoClick.
                FeedbackPhotos(
                    photos = photoList,
                    onDelete = { photo, index -> onPhotoClick(photo, index) },
                    onAdd = { onPhotoAdd() }
                )
                VerticalSpacer(30.dp)
                Text(
                    text = xStringResource(R.string.feedback_problem_description),
                    modifier = Modifier.align(Alignment.Start),
                    color = LocalXColor.current.textPrimary,
                    style = LocalXFontFamily.current.body
                )
                VerticalSpacer(16.dp)
                // The description field grows between 140dp and 353dp tall. onTextChanged reports
                // validity as a non-empty email or a non-empty description. Attached pictures and
                // the email format are not part of this check.
                CommonTextField(
                    modifier = Modifier,
                    onTextChanged = { onValidity(email.value.isNotEmpty() || desc.value.isNotEmpty()) },
                    cornerRadius = 12,
                    singleLine = false,
                    textFieldModifier = Modifier.heightIn(min = 140.dp, max = 353.dp),
                    hint = xStringResource(R.string.feedback_problem_description_hint),
                    text = desc,
                    textStyle = LocalXFontFamily.current.body.copy(
                        color = LocalXColor.current.foreground,
                        fontWeight = FontWeight.Normal,
                        textAlign = TextAlign.Start
                    ),
                    onValueChange = { desc.value = it }
                )
                VerticalSpacer(30.dp)
                Text(
                    text = xStringResource(R.string.common_email),
                    modifier = Modifier.align(Alignment.Start),
                    color = LocalXColor.current.textPrimary,
                    style = LocalXFontFamily.current.body
                )
                VerticalSpacer(16.dp)
                // Single-line email field. Any edit clears emailError and then reports validity by
                // the same rule as the description field.
                CommonTextField(
                    modifier = Modifier,
                    onTextChanged = {
                        emailError = false
                        onValidity(email.value.isNotEmpty() || desc.value.isNotEmpty())
                    },
                    placeholder = "example@mail.com",
                    isError = emailError,
                    cornerRadius = 12,
                    singleLine = true,
                    textFieldModifier = Modifier.height(56.dp),
                    hint = "example@mail.com",
                    text = email,
                    textStyle = LocalXFontFamily.current.body.copy(
                        color = LocalXColor.current.foreground,
                        fontWeight = FontWeight.Normal,
                        textAlign = TextAlign.Start
                    ),
                    onValueChange = { email.value = it }
                )
                VerticalSpacer(16.dp)
            }
        }
    }

    /**
     * Draws one category chip, selected when curFbType equals type. A selected chip has
     * textSelected text inside a 1dp white circular border; an unselected one has textPrimary text
     * on an 8% white circular fill. The click modifier comes before the padding, so the whole
     * padded pill responds to taps. maxLines = 1 keeps every chip one line tall inside the
     * FlowRow.
     */
    @Composable
    private fun FeedbackOptions(
        text: String,
        type: FeedbackType,
        curFbType: FeedbackType,
        onSelect: () -> Unit
    ) {
        val baseStyle = LocalXFontFamily.current.body
        val textSty = baseStyle.copy(
            color = if (curFbType == type) LocalXColor.current.textSelected else LocalXColor.current.textPrimary,
            fontWeight = FontWeight.SemiBold
        )
        Text(
            text = text, modifier = Modifier
                .xClickable(onClick = {
                    onSelect()
                })
                .conditional(
                    curFbType == type,
                    { border(1.dp, Color.White, CircleShape) },
                    { background(Color.White.copy(alpha = 0.08f), CircleShape) }
                )
                .padding(horizontal = 16.dp, vertical = 10.dp),
            maxLines = 1,
            style = textSty
        )
    }

    /**
     * Shows a thumbnail of one attachment. The path's string form serves as both the Glide model
     * and the URL passed to Router.openImagePreview when the tile is tapped. The same placeholder
     * drawable is shown while loading and on failure. fillMaxSize takes its size from the
     * enclosing GridItem, and the 8dp rounded clip shapes the cropped image.
     */
    @Composable
    private fun PhotoItem(photo: PictureInfo) {
        val context: Context = LocalContext.current
        Box(
            modifier = Modifier.clip(RoundedCornerShape(8.dp)),
            contentAlignment = Alignment.Center
        ) {
            val url = photo.path.toString()
            GlideAsyncImageWithResources(
                model = url,
                modifier = Modifier.fillMaxSize().fastXClickable {
                    Router.openImagePreview(context, url, null)
                },
                contentScale = ContentScale.Crop,
                loadingResId = R.drawable.placeholder_img_loading,
                failureResId = R.drawable.placeholder_img_loading
            )
        }
    }

    /**
     * Draws the add tile at the size the caller gives. It is clipped and filled with the same 8dp
     * rounded shape as the photo tiles. Taps go through the rapid-click guard imported as
     * fastXClickable.
     */
    @Composable
    private fun AddBtn(
        size: DpSize,
        onClick: () -> Unit
    ) {
        Box(
            modifier = Modifier
                .size(size)
                .clip(RoundedCornerShape(8.dp))
                .background(LocalXColor.current.bgWithBg4, RoundedCornerShape(8.dp))
                .fastXClickable(onClick),
            contentAlignment = Alignment.Center
        ) {
            Icon(
                imageVector = xVectorResource(R.drawable.icon_feedback_album),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = LocalXColor.current.textTertiary
            )
        }
    }

    /**
     * Draws a 20dp delete icon. The 6dp padding insets it from the corner where FeedbackPhotos
     * places it. A tap calls onDelete.
     */
    @Composable
    fun DeleteBtn(
        onDelete: () -> Unit
    ) {
        Image(
            painter = xPainterResource(R.drawable.design_ic_delete),
            contentDescription = null,
            modifier = Modifier
                .padding(6.dp)
                .size(20.dp)
                .xClickable(onClick = { onDelete() })
                .clip(CircleShape)
        )
    }

    /**
     * Wraps content in a fixed 110dp square. FeedbackPhotos' itemSize does not change this box; it
     * only sizes AddBtn.
     */
    @Composable
    fun GridItem(
        content: @Composable BoxScope.() -> Unit
    ) {
        Box(
            modifier = Modifier
                .width(110.dp)
                .height(110.dp)
        ) {
            content()
        }
    }

    /**
     * Lays out tiles with at most three per row: one tile per attached picture, then the add tile
     * while fewer than six are attached. Example: four pictures give a row of three, then a row
     * holding the fourth picture and the add tile. Six pictures fill two rows and hide the add
     * tile.
     */
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    private fun FeedbackPhotos(
        photos: List<PictureInfo>,
        itemSize: DpSize = DpSize(110.dp, 110.dp),
        horizontalArrangement: Arrangement.Horizontal = Arrangement.spacedBy(11.dp),
        verticalArrangement: Arrangement.Vertical = Arrangement.spacedBy(11.dp),
        onDelete: ((PictureInfo, Int) -> Unit)? = null,
        onAdd: (() -> Unit)? = null
    ) {
        FlowRow(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = horizontalArrangement,
            verticalArrangement = verticalArrangement,
            maxItemsInEachRow = 3
        ) {
            photos.forEachIndexed { index, item ->
                Box(contentAlignment = Alignment.TopEnd) {
                    GridItem {
                        PhotoItem(photo = item)
                    }
                    DeleteBtn {
                        // When onDelete is null, tapping the delete button does nothing.
                        onDelete?.invoke(item, index)
                    }
                }
            }
            // At most six pictures can be attached
            if (photos.size < 6) {
                GridItem {
                    AddBtn(size = itemSize, onClick = { onAdd?.invoke() })
                }
            }
        }
    }
}
