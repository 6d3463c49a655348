/*
 * Shows a non-cancelable daily check-in dialog with the week's rewards and lets the user claim
 * today's reward. The passed-in infos are stored in the fragment arguments, copied into a state
 * flow in onCreate, and rendered by a Compose view that recomposes whenever that flow changes.
 * Pressing claim sends a CheckIn intent to the view model, and results come back through
 * onStateChanged. On success the state advances one day and is written back to the arguments; on
 * failure a toast is shown and the dialog closes. Tearing down the view reports the CHECK_IN event
 * as consumed to EventManager.
 */
package com.next.feature.campaign

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.viewModels
import app.event.CheckInEvent
import app.state.CheckInState
import com.next.base.mediator.isp.EventType
import com.next.base.ui.compose.LocalUnifiedColors
import com.next.base.ui.compose.LocalUnifiedTypography
import com.next.base.ui.compose.UnifiedDensityComposeView
import com.next.base.ui.compose.VerticalSpacer
import com.next.base.ui.compose.drawableBackground
import com.next.base.ui.compose.resColor
import com.next.base.ui.compose.stringRes
import resource.resString
import com.next.base.ui.framework.UiMarker
import com.next.base.ui.framework.ViewModelProxy
import com.next.data.model.event.CheckInInfo
import com.next.data.model.event.CheckInInfos
import com.next.feature.campaign.stat.EventStatReporter
import com.next.feature.campaign.viewmodel.CheckInViewModel
import com.next.feature.design.compose.CheckInContent
import com.next.feature.design.compose.CheckInItemStyle
import com.next.feature.design.compose.PrimaryBrandButton
import com.next.lovey.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import uiext.toast

/**
 * feature: check-in
 */
class CheckInDialog() : CheckInDialogBase() {

    /**
     * Read lazily from the arguments on first access. requireArguments throws when no arguments
     * were set, and the cast fails when the key is absent, so the dialog must be created with the
     * infos constructor.
     */
    private val initialInfos: CheckInInfos by lazy {
        requireArguments().getSerializable("arg_check_in_infos") as CheckInInfos
    }

    /**
     * Holds what the dialog draws. The empty default is replaced in onCreate before the content is
     * composed, and onStateChanged changes it after a successful claim.
     */
    private val checkInState = MutableStateFlow(CheckInInfos())

    /**
     * Only the infos constructor sets this, to an empty lambda. A dialog rebuilt through the
     * no-argument constructor keeps it null, so the close path skips it.
     */
    private var dismissCallback: (() -> Unit)? = null

    private val viewModel: CheckInViewModel by viewModels()

    /**
     * Putting the infos into the arguments, rather than a field, lets them survive fragment
     * recreation and lets onStateChanged overwrite them later.
     */
    constructor(checkInInfos: CheckInInfos) : this() {
        dismissCallback = {}
        arguments = Bundle().apply {
            putSerializable("arg_check_in_infos", checkInInfos)
        }
    }

    override fun getDialogName(): String {
        return "check_in"
    }

    override fun isShowDirect(): Boolean {
        return false
    }

    override fun isCancelableOnOutside(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Cancelling is turned off on the fragment and on the dialog window, back press and
        // outside touches alike; the null-checked calls skip the window when no dialog exists yet.
        isCancelable = false
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setCancelable(false)
        // The state is always seeded from the arguments, which a successful check-in keeps up to
        // date, so a recreated dialog shows the latest progress.
        checkInState.update { initialInfos }
        // An empty item list leaves nothing to claim or show, so the dialog closes straight away.
        if (checkInState.value.items.isEmpty()){
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs whenever the view is torn down, whichever path closed the dialog, so the CHECK_IN
        // event is always marked consumed.
        EventManager.instance.onEventConsumed(EventType.CHECK_IN)
    }

    override fun onBeforeDismiss() {
    }

    override fun onViewCreated(view: View) {
        // Binding routes the view model's results to onStateChanged (check-in success or failure).
        ViewModelProxy.bind(viewModel, this)
    }

    override fun onCreateContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        bundle: Bundle?
    ): View {
        return UnifiedDensityComposeView(requireContext()).apply {
            setContent {
                // Collecting the flow as state makes the content recompose after each update, so
                // the claimed mark, day count and button label refresh without rebuilding the
                // view.
                val state by checkInState.collectAsState()
                AlertDialogContent(checkInInfos = state,
                    onClose = {
                        dismissCallback?.invoke()
                        dismiss()
                    },
                    onClaim = { checkInInfo ->
                        EventStatReporter.statReporter.reportEventFlag("check_in_click", false)
                        viewModel.handleIntent(CheckInEvent.CheckIn(checkInInfo))
                    }
                )
            }
        }
    }

    @Composable
    fun AlertDialogContent(
        checkInInfos: CheckInInfos,
        onClose : () -> Unit = {},
        onClaim: (CheckInInfo) -> Unit = {},
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp)
        ) {

            // An active week card switches three things together: the background here, the title
            // text and the title colour below.
            val bgRes = if (checkInInfos.isWeekCardActive()) {
                R.drawable.bg_check_in_vip
            } else {
                R.drawable.bg_check_in_daily
            }
            Column(modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .drawableBackground(bgRes)
                .padding(start = 20.dp, top = 18.dp, end = 20.dp)
            ) {
                val title = if (checkInInfos.isWeekCardActive()) {
                    resString(R.string.check_in_title_vip)
                } else {
                    resString(R.string.check_in_title_daily)
                }

                val titleTextColor = if (checkInInfos.isWeekCardActive()) {
                    R.color.color_FFE083.resColor()
                } else {
                    LocalUnifiedColors.current.textColorDefault
                }

                Text(
                    title, style = LocalUnifiedTypography.current.titleText.copy(
                        color = titleTextColor,
                        fontWeight = FontWeight(500)
                    )
                )

                6.VerticalSpacer()
                // The day number is formatted into the text and then found again so that it alone
                // can be styled. For example, with day 3 and a text of "Checked in for 3 days",
                // indexOf gives 15. The result is "Checked in for ", then a larger gold "3", then
                // " days". The first occurrence is styled, and the formatted text must contain
                // dayNum exactly as written.
                val dayNum = checkInInfos.day.toString()
                val checkInForXDays = stringRes(R.string.check_in_for_x_days, dayNum)
                run {
                    val startIndex = checkInForXDays.indexOf(dayNum)
                    buildAnnotatedString {
                        append(checkInForXDays.substring(0, startIndex))
                        withStyle(
                            style = SpanStyle(
                                color = R.color.color_F6CA5B.resColor(),
                                fontSize = 20.sp,
                            )
                        ) {
                            append(dayNum)
                        }
                        append(
                            checkInForXDays.substring(startIndex + dayNum.length)
                        )
                    }
                }.let { checkinDayText ->
                    Text(
                        checkinDayText, style = LocalUnifiedTypography.current.bodyText.copy(
                            color = R.color.color_white_60.resColor(),
                            fontWeight = FontWeight(500)
                        )
                    )
                }

                10.VerticalSpacer()

                // The whole infos object goes to CheckInContent, which draws the per-day items
                // using this fixed purple-and-white style.
                CheckInContent(
                    modifier = Modifier.fillMaxWidth(),
                    items = checkInInfos,
                    style = CheckInItemStyle(
                        backgroundBrush = SolidColor(R.color.color_A281FF_24.resColor()),
                        bgSize = DpSize(24.dp, 24.dp),
                        textColor = R.color.color_834800.resColor(),
                        currentDayForegroundColor = R.color.color_DCD0FE_50.resColor(),
                        textFontWeight = FontWeight(400),
                        textFontSize = 12.sp,
                        currentDayBackgroundColor = R.color.color_white_100.resColor(),
                        dayTextColor = R.color.color_DCD0FE_50.resColor(),
                        dayFontWeight = FontWeight(500),
                        dayFontSize = 14.sp,
                    )
                )
                122.VerticalSpacer()
            }

            Box(modifier = Modifier.align(Alignment.CenterHorizontally).padding(top = 30.dp)) {
                // The button's meaning follows todayChecked. Once a successful claim rebuilds the
                // state with true, the same button becomes a close button.
                val buttonTextId = if (checkInInfos.todayChecked) {
                    R.string.common_clsoe
                } else {
                    R.string.common_claim
                }
                PrimaryBrandButton.LagerText(
                    text = resString(buttonTextId),
                    maxWidth = Dp.Unspecified.value,
                    padding = PaddingValues(horizontal = 30.dp),
                    onClick = {
                        if (!checkInInfos.todayChecked) {
                            // Claims the first UNCLAIMED item in list order. If no item is
                            // unclaimed, the click does nothing and the dialog stays open.
                            checkInInfos.items.firstOrNull { it.checkState == CheckInInfo.CheckState.UNCLAIMED }?.let {
                                onClaim.invoke(it)
                            }
                        } else {
                            onClose()
                        }
                    }
                )
            }

        }
    }

    /**
     * Renders the content with the fixed sample infos below.
     */
    @Composable
    fun Preview() {
        AlertDialogContent(previewInfos)
    }

    /**
     * Only the two check-in results are handled; any other state is ignored.
     */
    override fun onStateChanged(state: UiMarker) {
        when(state) {
            is CheckInState.CheckInFailed -> {
                val checkInInfo = state.checkInInfo
                EventStatReporter.reportCheckIn(
                    checkInId = checkInInfo.rewardType,
                    rewardNum = checkInInfo.rewardNum,
                    isSuccess = false,
                    errMsg = state.message
                )
                // A null message shows an empty toast. Posting the dismiss defers it to the view's
                // message queue, and if the view is already gone nothing is posted, so the dialog
                // stays.
                toast(state.message ?: "")
                view?.post { dismiss() }
            }
            is CheckInState.CheckInSuccess -> {
                val checkInInfo = state.checkInInfo
                EventStatReporter.reportCheckIn(
                    checkInId = checkInInfo.rewardType,
                    rewardNum = checkInInfo.rewardNum,
                    isSuccess = true,
                    errMsg = null
                )
                // Advance to the next day (at most 7) and mark the current day's reward as claimed
                checkInState.update { infos ->
                    val nextDay = (infos.day + 1).coerceAtMost(7)
                    // Only the item whose day equals the current day is replaced by its claimed
                    // copy. For example, day 3 marks item 3 and moves the counter to 4, while day
                    // 7 marks item 7 and stays at 7 because of the cap. The infos are then rebuilt
                    // with true, the next day, the unchanged week-card status and the new items.
                    val nextItems = infos.items.map { checkInInfo ->
                        if (checkInInfo.day != infos.day) {
                            checkInInfo
                        } else {
                            CheckInInfo.copyAsClaimed(checkInInfo)
                        }
                    }
                    CheckInInfos(true, nextDay, infos.weekCardStatus, nextItems)
                }
                // This must run after the update so the stored copy is the advanced one; a
                // recreated dialog then reads it back through initialInfos.
                arguments?.putSerializable("arg_check_in_infos", checkInState.value)
            }
            else -> {}
        }
    }

    /**
     * Sample data for Preview: a week of seven items with the counter at day 1, today not checked
     * and week-card status 0.
     */
    val previewInfos = CheckInInfos(
        false,
        1,
        0,
        listOf(
            CheckInInfo(2, 2, 1000, 1),
            CheckInInfo(1, 2, 1000, 2),
            CheckInInfo(1, 2, 1000, 3),
            CheckInInfo(1, 2, 1000, 4),
            CheckInInfo(1, 2, 1000, 5),
            CheckInInfo(1, 2, 1000, 6),
            CheckInInfo(1, 13, 1000, 7)
        )
    )

    /**
     * The window height wraps the composed content instead of using a fixed size.
     */
    override fun getWindowHeight(): Int =
        ViewGroup.LayoutParams.WRAP_CONTENT

}
