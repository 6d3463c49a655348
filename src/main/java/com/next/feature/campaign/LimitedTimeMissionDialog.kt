/*
 * Shows a limited-time mission reward dialog in Compose. It renders a row of reward steps from a
 * VideoCardInfos and lets the user claim the first unclaimed step. A claim goes to
 * LimitedTimeMissionViewModel as an intent, and the states it reports come back through
 * onStateChanged. A success flips a Compose state that swaps the claim screen for a completion
 * screen, then passes the claimed card to the caller's onRewardClick. Loading states show or hide
 * a separate loading dialog.
 */
package com.next.feature.campaign

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ColorMatrix
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.next.base.ui.compose.UnifiedDensityComposeView
import com.next.base.ui.compose.horizontalSpacer
import com.next.base.ui.compose.image.glide.GlideAsyncImage
import com.next.base.ui.compose.painterResource
import com.next.base.ui.compose.stringResource
import com.next.base.ui.compose.vectorResource
import com.next.base.ui.compose.colorResource
import com.next.base.ui.compose.formattedStringResource
import com.next.base.ui.compose.verticalSpacer
import com.next.base.ui.framework.UiMarker
import com.next.base.ui.framework.ViewModelProxy
import com.next.base.ui.framework.viewModels
import com.next.feature.campaign.viewmodel.LimitedTimeMissionViewModel
import com.next.feature.design.compose.PrimaryButton
import com.next.feature.design.compose.PrimaryGradientButton
import com.next.feature.design.compose.dialogBackground
import com.next.feature.design.dialog.LoadingDialogManager
import com.next.lovey.R
import app.reward.VideoCardInfos
import app.reward.OLVideoCardInfo
import app.event.OLVideoCardEvent
import app.state.OLVideoCardState
import kotlin.LazyThreadSafetyMode

/**
 * Non-cancelable dialog fragment. It is built with the mission data to show and an optional
 * callback that receives the claimed card after the view model reports success.
 */
class LimitedTimeMissionDialog(
    private val missionData: VideoCardInfos = VideoCardInfos(),
    private val onRewardClick: ((item: OLVideoCardInfo) -> Unit)? = null,
) : LimitedTimeMissionDialogBase() {

    /**
     * Nothing in this class assigns it, so it stays null, and the completion screen's OK button
     * only dismisses the dialog.
     */
    private val onCompleted: (() -> Unit)? = null
    private val viewModel by viewModels<LimitedTimeMissionViewModel>()

    /**
     * Created on the first loading state. LazyThreadSafetyMode.NONE does no synchronization, so
     * the manager must only be reached from one thread.
     */
    private val loadingDialog: LoadingDialogManager by lazy(LazyThreadSafetyMode.NONE) {
        LoadingDialogManager()
    }
    /**
     * Despite the name, true means a claim succeeded, and it selects the completion screen. It is
     * Compose state, so writing it from onStateChanged recomposes the content.
     */
    private val loadingState: MutableState<Boolean> = mutableStateOf(false)

    override fun isShowDirect() = true

    override fun getWindowHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun isCancelableOnOutside(): Boolean = false

    override fun onBeforeDismiss() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A dialog that the system restores has lost its mission and callback, so it closes.
        if (savedInstanceState != null) dismissAllowingStateLoss()
        // Both the fragment and its dialog are made non-cancelable, so back presses and outside
        // touches never dismiss it. Of the user's actions, only the close icon and the OK button
        // do.
        isCancelable = false
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setCancelable(false)
    }

    /**
     * Binds viewModel to this dialog once its view exists.
     */
    override fun onViewCreated(view: View) = ViewModelProxy.bind(viewModel, this)

    override fun onCreateContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The Init intent is posted each time the content view is created, and it carries the same
        // missionData the composables below render.
        viewModel.postIntent(OLVideoCardEvent.Init(missionData))
        return UnifiedDensityComposeView(requireContext()).apply {
            setContent {
                // Reading value inside setContent subscribes this block, so a change to
                // loadingState swaps between the two screens.
                val loadingCompleted = loadingState.value
                if (loadingCompleted) {
                    GetRewardCompletedContent(missionData, onCompleted, {
                        dismissAllowingStateLoss()
                    })
                } else {
                    // The claim button does not call onRewardClick directly. It posts a receive
                    // intent, and the callback only runs when the view model reports success.
                    GetRewardContent(missionData, { data ->
                        viewModel.postIntent(OLVideoCardEvent.ReceiveOLVideoCard(data))
                    }, {
                        dismissAllowingStateLoss()
                    })
                }
            }
        }
    }

    /**
     * Only three kinds of state are acted on. Any other UiMarker falls through the when and is
     * ignored.
     */
    override fun onStateChanged(state: UiMarker) {
        when (state) {
            is OLVideoCardState.ReceiveOLVideoCardSuccess -> {
                // Set before the callback runs, so the completion screen is requested even if the
                // callback throws.
                loadingState.value = true
                // The callback gets the card carried by the success state, not the item that was
                // tapped.
                onRewardClick?.invoke(state.olVideoCardInfo)
            }

            is OLVideoCardState.ReceiveOLVideoCardFailure -> {
                // On failure the claim screen stays. The button's enabled check depends only on
                // missionData, which is unchanged, so the user can tap again.
                loadingState.value = false
            }

            is OLVideoCardState.LoadingState -> {
                if (state.loading) {
                    // Shown on the parent's fragment manager as its own dialog, on top of this
                    // one.
                    loadingDialog.show(parentFragmentManager)
                } else {
                    loadingDialog.dismiss()
                }
            }
        }
    }

    @Composable
    private fun GetRewardCompletedContent(
        missionData: VideoCardInfos,
        onCompleted: (() -> Unit)? = null,
        onRewardClick: () -> Unit,
    ) {
        // The modifiers apply in order. The 37dp horizontal padding sits outside the dialog
        // background, and the 20dp and 30dp padding sit inside it.
        Column(
            modifier = Modifier
                .padding(horizontal = 37.dp)
                .dialogBackground()
                .fillMaxWidth()
                .padding(horizontal = 20.dp)
                .padding(vertical = 30.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Image(
                painter = painterResource(R.drawable.mission_limited_time_dialog_completed_icon),
                contentDescription = null,
                modifier = Modifier.fillMaxWidth(),
                contentScale = ContentScale.FillWidth,
            )
            Text(
                text = stringResource(R.string.mission_limited_time_congratulations).uppercase(),
                modifier = Modifier.align(Alignment.CenterHorizontally),
                style = TextStyle(
                    color = colorResource(R.color.color_white_100),
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                ),
            )
            verticalSpacer(18f)
            LimitedTimeContent(missionData)
            verticalSpacer(18f)
            PrimaryButton.LagerText(
                text = stringResource(R.string.common_ok),
            ) {
                // Here onCompleted is always null, and the onRewardClick parameter is the
                // dismissal lambda passed from onCreateContentView. Tapping OK therefore just
                // closes the dialog.
                onCompleted?.invoke()
                onRewardClick()
            }
        }
    }

    @Composable
    private fun GetRewardContent(
        missionData: VideoCardInfos,
        onRewardClick: ((item: OLVideoCardInfo) -> Unit)? = null,
        onCompleted: () -> Unit,
    ) {
        // The entry to claim is the first one in order that is not yet received. It is null when
        // progress is null or every entry is received, and then the button is disabled.
        val item = missionData.progress?.firstOrNull { !it.received }
        val context = LocalContext.current
        // Two columns overlap in one Box. The first draws the close icon and a fixed-height
        // background panel, and the second is aligned to the bottom and draws the content over
        // that panel.
        Box(
            modifier = Modifier
                .padding(horizontal = 37.dp)
                .padding(bottom = 50.dp),
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.TopCenter)
            ) {
                Image(
                    imageVector = vectorResource(R.drawable.ic_close_round),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(10.dp)
                        .size(28.dp)
                        .align(Alignment.End)
                        .clickable {
                            onCompleted()
                        }
                )
                // The panel has a fixed 412dp height, so longer content in the second column can
                // extend past it.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(412.dp)
                        .dialogBackground()
                )
            }
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp)
                    .padding(bottom = 30.dp)
                    .align(Alignment.BottomCenter)
            ) {
                // The 48dp y offset moves the image down without changing its measured height, so
                // it overlaps the title below it.
                GlideAsyncImage(
                    model = R.drawable.mission_limited_time_dialog_icon,
                    modifier = Modifier
                        .width(288.dp)
                        .height(252.dp)
                        .offset(y = 48.dp),
                )
                Text(
                    text = stringResource(R.string.mission_limited_time_activated_tips).uppercase(),
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    style = TextStyle(
                        color = colorResource(R.color.color_white_100),
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center,
                    ),
                )
                verticalSpacer(18f)
                Text(
                    text = stringResource(R.string.mission_limited_time_readme),
                    style = TextStyle(
                        color = colorResource(R.color.color_white_100),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Medium,
                        textAlign = TextAlign.Start,
                    ),
                )
                verticalSpacer(18f)
                LimitedTimeContent(missionData)
                verticalSpacer(18f)
                PrimaryGradientButton.LagerText(
                    text = stringResource(R.string.common_get_reward),
                    enabled = item?.isTargetReached(missionData.accMinutes) == true
                ) {
                    // The null check repeats the enabled rule. A click with no unclaimed entry
                    // does nothing.
                    item?.let {
                        onRewardClick?.invoke(it)
                    }
                }
            }
        }
    }

    @Composable
    fun LimitedTimeItem(
        isFirst: Boolean,
        isLast: Boolean,
        index: Int,
        missionData: VideoCardInfos,
    ) {
        // The index must be valid in a non-null progress list. LimitedTimeContent meets this by
        // calling only from inside its forEachIndexed.
        val item = missionData.progress?.get(index)!!
        // An entry is selected when its target is reached and either it is first or the entry
        // before it was received. With accMinutes 30, targets 10, 20 and 40, and only the first
        // received: entry 0 is selected, entry 1 is selected because entry 0 was received, and
        // entry 2 is not selected because 40 exceeds 30.
        val isSelected = if (isFirst) {
            item.isTargetReached(missionData.accMinutes)
        } else {
            if (item.isTargetReached(missionData.accMinutes)) {
                val preItem = missionData.progress?.get(index - 1)
                preItem?.received == true
            } else {
                false
            }
        }
        val isReceived = item.received
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The left dot is the reward image only for a non-first entry that is received or
                // selected. Otherwise it is a plain 8dp circle of the same size.
                if (!isFirst && (isReceived || isSelected)) {
                    Image(
                        imageVector = vectorResource(R.drawable.mission_reward_round),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(1.dp)
                            .width(8.dp)
                            .height(8.dp)
                    )
                } else {
                    // The first entry still gets a transparent circle so every entry keeps the
                    // same width and the icons stay aligned with the connectors.
                    Box(
                        modifier = Modifier
                            .padding(1.dp)
                            .width(8.dp)
                            .height(8.dp)
                            .background(
                                if (isFirst) colorResource(R.color.transparent) else colorResource(R.color.color_DCD0FE_30),
                                CircleShape
                            )
                    )
                }
                horizontalSpacer(6f)
                // Not yet reachable missions are shown in grayscale
                Image(
                    painter = painterResource(R.drawable.mission_limited_time_complied_icon),
                    contentDescription = null,
                    modifier = Modifier
                        .width(24.dp)
                        .height(30.dp),
                    contentScale = ContentScale.Crop,
                    colorFilter = ColorFilter.colorMatrix(ColorMatrix().apply {
                        // A ColorMatrix is identity by default, so selected entries keep their
                        // colors. Every unselected entry is drawn gray, including a received one.
                        if (!isSelected) {
                            setToSaturation(0f)
                        }
                    }),
                )
                horizontalSpacer(6f)
                // The right dot mirrors the left one, with the last entry getting a transparent
                // circle.
                if (!isLast && (isReceived || isSelected)) {
                    Image(
                        imageVector = vectorResource(R.drawable.mission_reward_round),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(1.dp)
                            .width(8.dp)
                            .height(8.dp)
                    )
                } else {
                    Box(
                        modifier = Modifier
                            .padding(1.dp)
                            .width(8.dp)
                            .height(8.dp)
                            .background(
                                if (isLast) colorResource(R.color.transparent) else colorResource(R.color.color_DCD0FE_30),
                                CircleShape
                            )
                    )
                }
            }
            verticalSpacer(10f)
            // The label checks received first. A received entry reads as claimed even if it is
            // also selected, and an unreached entry shows its target minutes.
            val labelText = when {
                isReceived -> {
                    stringResource(R.string.common_claimed)
                }

                isSelected -> {
                    stringResource(R.string.common_get_now)
                }

                else -> {
                    formattedStringResource(R.string.common_minute, item.targetMinutes)
                }
            }
            // Only an entry that can be claimed now is drawn in white. Claimed and unreached
            // entries use the dimmer color.
            val textColorId = if (isSelected && !isReceived) {
                R.color.color_white_100 // 高亮的白色
            } else {
                R.color.color_DCD0FE_70
            }
            Text(
                text = labelText,
                style = TextStyle(
                    color = colorResource(textColorId),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Medium,
                    textAlign = TextAlign.Center,
                    lineHeight = 20.sp,
                ),
            )
        }
    }

    @Composable
    fun LimitedTimeContent(missionData: VideoCardInfos) {
        // Entries are drawn left to right with a connector bar between neighbors. Nothing is drawn
        // when progress is null or empty.
        Row(
            modifier = Modifier
                .fillMaxWidth(),
        ) {
            missionData.progress?.forEachIndexed { index, item ->
                val isFirst = index == 0
                // lastIndex is read from the same list being iterated, so exactly one entry, the
                // final one, gets isLast.
                val isLast = index == missionData.progress?.lastIndex
                LimitedTimeItem(isFirst, isLast, index, missionData)
                // With n entries there are n - 1 connectors. Each takes weight 1, so they share
                // equally the width left after the fixed-width entries.
                if (!isLast) {
                    // This index is safe because the last entry never reaches here.
                    val nextItem = missionData.progress?.get(index + 1)
                    Box(
                        modifier = Modifier.Companion
                            .weight(1f)
                            .padding(horizontal = 4.dp, vertical = 14.dp)
                            .height(2.dp)
                            .let {
                                // Highlight the link between a claimed mission and a reachable next one
                                if (item.received && nextItem?.isTargetReached(missionData.accMinutes) == true) {
                                    it.background(
                                        Brush.horizontalGradient(
                                            listOf(Color(0xFFF6E9D7), Color(0xFF8E61F7))
                                        ),
                                        RoundedCornerShape(2.dp)
                                    )
                                } else {
                                    it.background(colorResource(R.color.color_DCD0FE_10), RoundedCornerShape(2.dp))
                                }
                            },
                    )
                }
            }
        }
    }
}
