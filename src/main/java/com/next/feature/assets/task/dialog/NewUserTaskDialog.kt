/*
 * A bottom-anchored dialog fragment that shows the new-user reward tasks, which it takes from
 * RewardMissionViewModel's mission list, and reloads that list each time it resumes.
 * onCreateContentView hosts the Compose UI: a header with a countdown and a segmented progress
 * bar, a horizontal row of task cards, and a close button. Clicks either go back to the view model
 * or launch the upgrade-plan screen. Results from the view model come back through onStateChanged
 * as a reward popup or an error toast.
 */
package com.next.feature.assets.task.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.next.app.UpgradePlanActivity
import com.next.base.common.extensions.FeatureCompatActivityResultLauncher
import com.next.base.ui.compose.UnifiedDensityComposeView
import com.next.base.ui.compose.throttleClick
import com.next.base.ui.compose.colorResource
import com.next.base.ui.compose.rememberVisibleState
import com.next.base.ui.compose.stringResource
import com.next.base.ui.compose.verticalSpacer
import com.next.base.ui.framework.UiMarker
import com.next.base.ui.framework.ViewModelProxy
import com.next.base.ui.framework.viewModels
import com.next.data.model.event.TaskStatus
import com.next.data.model.goods.VipGoodsInfo
import com.next.feature.assets.stat.TaskCenterStatReporter
import com.next.feature.assets.task.viewmodel.RewardMissionViewModel
import com.next.lovey.R
import app.resources.state.CommonUtils
import ext.toast
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import androidx.compose.runtime.collectAsState
import app.reward.RewardTaskInfo
import app.reward.RewardTaskTypeInfo
import app.reward.event.TaskState.ErrorCatch
import app.reward.event.TaskState.ReceiveTaskAwardSuccess
import app.reward.event.RewardMissionEvent.LoadRewardMissionList

class NewUserTaskDialog : TaskDialogFragmentBase() {
    @JvmField
    var fromSource: String = ""
    
    private val viewModelProxy = viewModels<RewardMissionViewModel>()
    internal val viewModel: RewardMissionViewModel
        get() = viewModelProxy.value
    
    /**
     * Created once as a field; both callback arguments passed to createLauncher are empty lambdas.
     */
    private val upgradePlan: FeatureCompatActivityResultLauncher<String?, VipGoodsInfo?> =
        UpgradePlanActivity.createLauncher(this, this, {}, {})
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Together with isCancelableOnOutside returning false, a tap outside the sheet does not
        // close it, so only the close button or the countdown can dismiss it.
        dialog?.setCanceledOnTouchOutside(false)
        TaskCenterStatReporter.statService
            .reportEventWithStringMap("task_center_new_user_task_show", mapOf("from" to fromSource), false)
    }
    
    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first, so coming back to the dialog from another
        // screen reloads the task statuses.
        viewModel.postIntent(LoadRewardMissionList(1))
    }
    
    override fun onViewCreated(view: View) {
        // Binding routes the view model's results to onStateChanged (reward popup or error toast).
        ViewModelProxy.bind(viewModel, this)
    }

    override fun getFromSource(): String = fromSource
    
    override fun getGravity(): Int = Gravity.BOTTOM
    
    override fun isCancelableOnOutside(): Boolean = false
    
    override fun getDialogName(): String = "new_user_task_dialog"
    
    override fun getWindowHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT
    
    override fun onCreateContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return UnifiedDensityComposeView(requireContext()).apply {
            setContent {
                val dialog = this@NewUserTaskDialog
                val vm = viewModel
                // The new-user tasks are the mission type 1 that onResume loads.
                val taskTypeInfo = vm.missionList.collectAsState().value.find { it.taskType == 1 }
                // isStart and receiveLoading are remembered flows created with true and false; in
                // this code they keep those values, so the countdown text shows and the receive
                // spinner stays off.
                NewUserTaskDialogContent(
                    isStart = remember { MutableStateFlow(true) },
                    rewardTaskTypeInfo = taskTypeInfo,
                    defaultLoading = vm.isLoading,
                    receiveLoading = remember { MutableStateFlow(false) },
                    onDismiss = { dialog.dismissAllowingStateLoss() },
                    onCloseClick = { dialog.dismiss() },
                    onStartClick = { dialog.viewModel.postIntent(LoadRewardMissionList(1)) },
                    onRewardClick = { dialog.upgradePlan.launch(dialog.fromSource) },
                    onTaskClick = GetViewClickLambda5(dialog),
                )
            }
        }
    }
    
    override fun onStateChanged(event: UiMarker) {
        when (event) {
            is ReceiveTaskAwardSuccess -> {
                // The popup is shown on the parent fragment manager under the tag "reward", so it
                // can outlive this dialog.
                RewardDialog(reward = event.reward).show(parentFragmentManager, "reward")
            }
            
            is ErrorCatch -> {
                context?.let(event.throwable)?.message?.takeIf(String::isNotEmpty)?.let(this::toast)
            }
            
            else -> {
            
            }
        }
    }
    
    @Composable
    fun NewUserTaskDialogContent(
        isStart: StateFlow<Boolean>,
        rewardTaskTypeInfo: RewardTaskTypeInfo?,
        defaultLoading: StateFlow<Boolean>,
        receiveLoading: StateFlow<Boolean>,
        onDismiss: () -> Unit,
        onCloseClick: () -> Unit,
        onStartClick: () -> Unit,
        onRewardClick: () -> Unit,
        onTaskClick: (Int, RewardTaskInfo) -> Unit
    ) {
        // Both transitions are None, so a visibility change takes effect at once without
        // animation.
        AnimatedVisibility(
            rememberVisibleState(),
            enter = EnterTransition.None,
            exit = ExitTransition.None
        ) {
            Column(modifier = Modifier.fillMaxWidth()) {
                // Fixed transparent gap above the white sheet; with bottom gravity and
                // wrap-content height, the sheet sits 368dp below the top of the dialog window.
                Spacer(modifier = Modifier.height(368.dp))
                rewardTaskTypeInfo?.let { taskTypeInfo ->
                    val started by isStart.collectAsState()
                    val loading by defaultLoading.collectAsState()
                    val receiving by receiveLoading.collectAsState()
                    var time by remember { mutableStateOf("") }
                    // 任务倒计时
                    LaunchedEffect(taskTypeInfo) {
                        while (true) {
                            // resetTimeSec is compared in whole seconds; if the deadline has
                            // already passed when the loop starts, it exits without dismissing and
                            // time stays at its last value.
                            if ((taskTypeInfo.resetTimeSec - System.currentTimeMillis() / 1_000) <= 0) {
                                break
                            }
                            // Seconds are converted to milliseconds for formatDuration; for
                            // example, 90 seconds left gives formatDuration(90000).
                            time = CommonUtils.formatDuration((taskTypeInfo.resetTimeSec - System.currentTimeMillis() / 1_000) * 1_000)
                            delay(1_000)
                            
                            // Checked after the one-second wait, so the dialog closes on the first
                            // tick after the deadline instead of showing a zero or negative time.
                            if ((taskTypeInfo.resetTimeSec - System.currentTimeMillis() / 1_000) < 1) {
                                onDismiss()
                                break
                            }
                        }
                    }
                    ConstraintLayout(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(
                                color = colorResource(R.color.color_white_100),
                                shape = RoundedCornerShape(
                                    topStart = 16.dp,
                                    topEnd = 16.dp,
                                    bottomEnd = 0.dp,
                                    bottomStart = 0.dp
                                )
                            )
                            .padding(
                                top = 30.dp, start = 24.dp, end = 24.dp,
                                bottom = 30.dp
                            )
                    ) {
                        // loadingRef is used only while the spinner is shown, and listRef only
                        // when there are tasks.
                        val (headerRef, listRef, closeRef, loadingRef) = createRefs()
                        Column(
                            modifier = Modifier
                                .constrainAs(headerRef) {
                                    top.linkTo(parent.top)
                                    start.linkTo(parent.start)
                                    end.linkTo(parent.end)
                                },
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            Text(
                                text = taskTypeInfo.taskTypeName.values.firstOrNull() ?: "",
                                color = colorResource(id = R.color.color_black_100),
                                fontWeight = FontWeight.Medium,
                                fontSize = 24.sp,
                                modifier = Modifier.throttleClick(onClick = onStartClick)
                            )
                            Text(
                                text = stringResource(
                                    R.string.reward_daily_task_desc2,
                                    taskTypeInfo.items.size
                                ),
                                color = colorResource(id = R.color.color_66666b),
                                fontSize = 14.sp,
                                modifier = Modifier.padding(top = 6.dp)
                            )
                            if (started) {
                                Text(
                                    text = time,
                                    color = colorResource(id = R.color.color_66666b),
                                    fontSize = 14.sp,
                                    modifier = Modifier.padding(top = 6.dp)
                                )
                            }
                            // Tapping the progress bar launches the upgrade-plan screen with
                            // fromSource.
                            TaskProgressIndicator(
                                modifier = Modifier
                                    .padding(top = 16.dp)
                                    .throttleClick(onClick = onRewardClick),
                                taskCount = taskTypeInfo.items.size,
                                finishCount = taskTypeInfo.items.count { it.status != TaskStatus.IN_PROGRESS }
                            )
                        }
                        // With an empty task list the row is not composed, and the close button
                        // sits right under the header.
                        taskTypeInfo.items.takeIf { it.isNotEmpty() }?.let { taskList ->
                            LazyRow(
                                modifier = Modifier.constrainAs(listRef) {
                                    linkTo(start = parent.start, end = parent.end, startMargin = 16.dp, endMargin = 16.dp)
                                    // The row fills the space between the header bottom (plus
                                    // 30dp) and the close button top, because both dimensions use
                                    // fillToConstraints.
                                    linkTo(top = headerRef.bottom, bottom = closeRef.top, topMargin = 30.dp)
                                    width = Dimension.fillToConstraints
                                    height = Dimension.fillToConstraints
                                },
                                horizontalArrangement = Arrangement.spacedBy(10.dp)
                            ) {
                                itemsIndexed(taskList) { _, task ->
                                    Image(
                                        painterResource(
                                            id = TaskItemBgResUtil.getBgRes3(
                                                taskTypeInfo.taskType,
                                                task.taskId
                                            )
                                        ),
                                        contentDescription = "",
                                        modifier = Modifier.size(248.dp, 102.dp)
                                            .throttleClick {
                                                // GetViewClickLambda5: a claimable task is claimed,
                                                // an in-progress one opens its link.
                                                onTaskClick(
                                                    taskTypeInfo.taskType,
                                                    task
                                                )
                                            }
                                    )
                                }
                            }
                        }
                        Image(
                            painter = painterResource(id = R.drawable.reward_daily_task_close_novip),
                            contentDescription = "Close",
                            modifier = Modifier
                                .constrainAs(closeRef) {
                                    bottom.linkTo(parent.bottom)
                                    start.linkTo(parent.start)
                                    end.linkTo(parent.end)
                                }
                                .padding(top = 8.dp)
                                .throttleClick(onClick = onCloseClick),
                        )
                        // One centred spinner covers both the list load and the award receive.
                        if (loading || receiving) {
                            CircularProgressIndicator(
                                modifier = Modifier.constrainAs(loadingRef) {
                                    centerTo(parent)
                                }
                            )
                        }
                    }
                }
            }
        }
    }
    
    @Composable
    fun TaskProgressIndicator(
        modifier: Modifier = Modifier,
        taskCount: Int,
        finishCount: Int,
        cornerRadius: Dp = 8.dp,
        gap: Dp = 2.dp
    ) {
        val trackColor = colorResource(R.color.color_5B4B68)
        val progressColor = colorResource(R.color.color_white_100)
        Column(modifier = modifier) {
            Canvas(modifier = Modifier.size(248.dp, 8.dp)) {
                // One segment per task, finished ones highlighted
                val gapPx = gap.toPx()
                // The gaps sit only between segments, so n segments share the width minus (n − 1)
                // gaps; for example, a width of 248 with 4 tasks and a gap of 2 gives (248 − 6) /
                // 4 = 60.5 per segment.
                val segmentWidth = (size.width - gapPx * (taskCount - 1)) / taskCount
                // With taskCount 0 the range is empty and nothing is drawn, even though
                // segmentWidth became a division by zero.
                for (index in 0 until taskCount) {
                    drawRoundRect(
                        color = if (index < finishCount) progressColor else trackColor,
                        topLeft = Offset(index * (segmentWidth + gapPx), 0f),
                        size = Size(segmentWidth, size.height),
                        cornerRadius = CornerRadius(cornerRadius.toPx())
                    )
                }
            }
            verticalSpacer(6)
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceAround
            ) {
                // Labels are numbered from 1 and spaced with SpaceAround, so they sit only roughly
                // under their segments, which are spread edge to edge.
                for (index in 0 until taskCount) {
                    Text(
                        text = stringResource(R.string.newbie_dialog_task, index + 1),
                        color = colorResource(R.color.color_756085),
                        fontSize = 10.sp,
                        fontWeight = FontWeight(300)
                    )
                }
            }
        }
    }
}
