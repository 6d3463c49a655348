/*
 * Builds the body of a new-user task dialog inside a given ConstraintLayout scope: a header with a
 * countdown badge and title, a progress bar drawn by the parent dialog, a claim button, a task
 * list that fills the leftover height, and a bottom row of two links. The item whose isTopTask is
 * set drives the claim button. Every other item feeds the title count, the progress bar and the
 * list. A coroutine keyed on taskProgress updates the countdown text once a second and calls
 * onCloseClick when the finish time passes. Counts and styles are read straight from taskProgress
 * and the StateFlows on each composition.
 */
package com.next.feature.assets.task.dialog

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import com.next.base.ui.compose.HeightSpacer
import com.next.base.ui.compose.WidthSpacer
import com.next.base.ui.compose.appClickable
import com.next.base.ui.compose.colorResource
import com.next.base.ui.compose.imageVectorResource
import com.next.base.ui.compose.painterResource
import com.next.base.ui.compose.stringResource
import com.next.data.model.event.TaskStatus
import com.next.feature.design.compose.ContentWithLoadingState
import com.next.lovey.R
import com.next.repository.repo.RepoHiltAccessor
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.StateFlow
import app.reward.RewardTaskInfo
import app.reward.RewardTaskTypeInfo

/**
 * All refs come from constraintLayoutScope, so an instance must be invoked inside the
 * ConstraintLayout content whose scope it was built with.
 */
class ConstraintLayoutContent(
    private val constraintLayoutScope: ConstraintLayoutScope,
    private val onDismiss: () -> Unit,
    private val taskProgress: RewardTaskTypeInfo,
    private val onCloseClick: () -> Unit,
    private val changedFlags: Int,
    private val countFlow: StateFlow<Int>,
    private val parentDialog: NewUserTaskDialog,
    private val onClaim: (RewardTaskTypeInfo, RewardTaskInfo) -> Unit,
    private val loadingStateFlow: StateFlow<Boolean>,
    private val contentStateFlow: StateFlow<Boolean>,
    private val onRetry: () -> Unit,
    private val onPremiumBenefitsClick: () -> Unit,
    private val onMoreRewardsClick: () -> Unit
) {
    @Composable
    operator fun invoke() {
        with(constraintLayoutScope) {
            // Named refs exist only for the elements that other elements link to. The close icon
            // and the task list use createRef() inline because nothing links to them.
            val (headerRef, progressRef, buttonsRef, claimRef) = createRefs()
            // Kept with remember so the countdown text survives recompositions. It shows zero time
            // until the effect computes a real value.
            val finishedCountTxt = remember { mutableStateOf("00:00:00") }
            // Counts down the remaining time and closes the dialog once it runs out
            LaunchedEffect(taskProgress) {
                // A localStartTime of 0 means no countdown is running, so the badge stays at zero
                // and the loop below is skipped.
                if (taskProgress.localStartTime == 0L) {
                    finishedCountTxt.value = "00:00:00"
                }
                // localStartTime is re-read on every pass. Example: if the finish time is 2500 ms
                // away, the first pass shows it and waits 1000 ms. The next pass sees 1500 and
                // waits 1000, then sees 500 and waits only 500. The pass after that finds nothing
                // left and closes.
                while (taskProgress.localStartTime != 0L) {
                    val remains = taskProgress.localFinishTime - System.currentTimeMillis()
                    if (remains > 0) {
                        finishedCountTxt.value = getTimeHHmm(remains)
                        // Sleeping only for the leftover part under one second makes the last pass
                        // land on the finish time instead of up to a second after it.
                        if (remains < 1000) {
                            delay(remains)
                        } else {
                            delay(1000)
                        }
                    } else {
                        // The reset text, the close callback and the break run once. Without the
                        // break, onCloseClick would fire on every pass while the effect stays
                        // active.
                        finishedCountTxt.value = "00:00:00"
                        onCloseClick()
                        break
                    }
                }
            }
            // The close icon is pinned to the top-end corner and shares onCloseClick with the
            // expiry path above.
            Image(imageVector = imageVectorResource(R.drawable.ic_close_round),
                contentDescription = "close button",
                modifier = Modifier.appClickable(onClick = onCloseClick)
                    .constrainAs(createRef()) {
                        top.linkTo(parent.top)
                        end.linkTo(parent.end)
                    })
            // The header sits at the top-start, and the progress bar links to its bottom through
            // headerRef.
            Column(modifier = Modifier.constrainAs(headerRef) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
            }) {
                Row(modifier = Modifier
                    .background(brush = Brush.horizontalGradient(
                        listOf(
                            colorResource(id = R.color.color_602BF5),
                            colorResource(id = R.color.color_A171FF)
                        )
                    ), shape = RoundedCornerShape(6.dp))
                    .padding(horizontal = 8.dp, vertical = 4.dp),
                    verticalAlignment = Alignment.CenterVertically) {
                    Image(painter = painterResource(R.drawable.newbie_task_hourglass),
                        contentDescription = "",
                        modifier = Modifier.size(14.dp))
                    WidthSpacer(6.dp)
                    // Reading finishedCountTxt.value here makes this Text recompose on each
                    // countdown tick.
                    Text(text = finishedCountTxt.value,
                        color = colorResource(id = R.color.color_white_100),
                        fontSize = 12.sp,
                        fontWeight = FontWeight(500))
                }
                HeightSpacer(6.dp)
                Text(text = stringResource(R.string.common_premium),
                    style = TextStyle(brush =
                    Brush.linearGradient(
                        listOf(
                            Color(0xFFFDF192),
                            Color(0xFFFFFEF5),
                            Color(0xFFFCF7C2),
                            Color(0xFFFDF6A5),
                            Color(0xFFFDF389)
                        )
                    ),
                        fontSize = 32.sp,
                        fontWeight = FontWeight(600),
                        letterSpacing = 0.96.sp
                    ))
                HeightSpacer(8.dp)
                val mContext = LocalContext.current
                // The title resource is split on "%s". The first piece goes before the highlighted
                // task count and the second piece after it, then a line break and the highlighted
                // hours follow. With "A %s B %s C" the result is "A " + count + " B " + newline +
                // hours + " C". The string must hold at least one "%s" so that titleSplit[1]
                // exists.
                val titleText = buildAnnotatedString {
                    val newUserTask = stringResource(R.string.newbie_dialog_title)
                    val titleSplit = newUserTask.split("%s")
                    append(titleSplit[0])
                    withStyle(SpanStyle(color = colorResource(id = R.color.color_F6CA5B),
                        fontWeight = FontWeight(500))) {
                        // The highlighted count covers only items that are not the top task,
                        // matching the progress bar total and the list.
                        append(taskProgress.items.filter { !it.isTopTask }.size.toString())
                    }
                    append(titleSplit[1])
                    append("\n")
                    withStyle(SpanStyle(color = colorResource(id = R.color.color_F6CA5B),
                        fontWeight = FontWeight(500))) {
                        // The plural form is chosen from allTime as an integer, with 0 when
                        // allTime is null. For example, allTime 24 gives quantity 24 and the
                        // argument "24".
                        append(mContext.resources.getQuantityString(R.plurals.common_hours,
                            taskProgress.allTime?.toInt() ?: 0,
                            taskProgress.allTime?.toString()))
                    }
                    // The trailing piece is added only when the resource has a second placeholder.
                    if (titleSplit.size > 2) {
                        append(titleSplit[2])
                    }
                }
                Text(text = titleText,
                    color = colorResource(id = R.color.color_B2FEFEF5),
                    fontSize = 12.sp,
                    fontWeight = FontWeight(300))
            }
            // The total is the number of items that are not the top task. The current value comes
            // from countFlow through collectAsState, so the bar recomposes whenever the flow
            // emits.
            parentDialog.TaskProgressBar(Modifier.constrainAs(progressRef) {
                top.linkTo(headerRef.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            },
                taskProgress.items.filter { !it.isTopTask }.size,
                countFlow.collectAsState().value)
            // The claim button only acts on the top task. It is clickable and gets the bright
            // gradient only when that task's status is REWARD_AVAILABLE. When there is no top
            // task, or its status differs, it is disabled and grey.
            Text(text = stringResource(R.string.common_claim_lowercase),
                modifier = Modifier
                    .constrainAs(claimRef) {
                        top.linkTo(progressRef.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }
                    .appClickable(enabled
                    = taskProgress.items.firstOrNull { it.isTopTask }?.taskStatus == TaskStatus.REWARD_AVAILABLE,
                    onClick = {
                        taskProgress.items.firstOrNull { it.isTopTask }?.let { onClaim(taskProgress, it) }
                    })
                    .background(brush = Brush.linearGradient(
                        if (taskProgress.items.firstOrNull { it.isTopTask }?.taskStatus == TaskStatus.REWARD_AVAILABLE) {
                            // This is the gradient for the available state. The grey gradient
                            // below uses the same three-stop layout so the button keeps its shape
                            // either way.
                            listOf(
                                Color(0xFFFDFECC),
                                Color(0xFFF8FCFF),
                                Color(0xFFE9A9FE)
                            )
                        } else {
                            listOf(
                                Color(0xFF9E9694),
                                Color(0xFF9A96AC),
                                Color(0xFF9676AD)
                            )
                        }, tileMode = TileMode.Clamp), shape = RoundedCornerShape(68.dp))
                    .wrapContentSize(),
                color = colorResource(R.color.color_black_100),
                fontSize = 16.sp,
                fontWeight = FontWeight(500),
                textAlign = TextAlign.Center)
            // task list
            Column(modifier = Modifier
                .constrainAs(createRef()) {
                    // The list is placed below the claim button and above the button row.
                    top.linkTo(claimRef.bottom)
                    bottom.linkTo(buttonsRef.top)
                    // The task list stretches between the claim button and the button row. The
                    // buttons are pinned to the parent bottom, so the list takes whatever height
                    // is left between them.
                    height = Dimension.fillToConstraints
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .paint(
                    painterResource(R.drawable.newbie_task_dialog_content_bg),
                    contentScale = ContentScale.FillBounds
                )
                .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 24.dp)) {
                // The country is read once and kept across recompositions, then passed to the item
                // rows.
                val country = remember { RepoHiltAccessor.get().languageHelper().country }
                Text(text = stringResource(R.string.newbie_dialog_rookie_task),
                    color = colorResource(R.color.color_white_100),
                    fontSize = 16.sp,
                    fontWeight = FontWeight(500))
                HeightSpacer(16.dp)
                // The item list is the content slot of ContentWithLoadingState, which receives
                // both StateFlows and onRetry.
                ContentWithLoadingState(loadingStateFlow = loadingStateFlow,
                    contentStateFlow = contentStateFlow,
                    onRetry = onRetry) {
                    // A claim on a row passes the whole progress object and the tapped item to the
                    // same onClaim used by the top claim button.
                    NewUserNoviceTaskItem(taskProgress.items.filter { !it.isTopTask }, country) {
                        onClaim(taskProgress, it)
                    }
                }
            }
            // buttons
            Row(modifier = Modifier.constrainAs(buttonsRef) {
                // The row is pinned to the parent bottom, and its top is the lower limit the task
                // list stretches to.
                bottom.linkTo(parent.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            },
                horizontalArrangement = Arrangement.spacedBy(40.dp),
                verticalAlignment = Alignment.CenterVertically) {
                // The two links are spaced 40 dp apart and only forward taps to
                // onPremiumBenefitsClick and onMoreRewardsClick.
                Text(text = stringResource(R.string.newbie_dialog_premium_benefits),
                    modifier = Modifier.appClickable(onClick = onPremiumBenefitsClick),
                    color = colorResource(id = R.color.color_E9E1FE),
                    fontSize = 13.sp,
                    fontWeight = FontWeight(300))
                Text(text = stringResource(R.string.newbie_dialog_more_rewards),
                    modifier = Modifier.appClickable(onClick = onMoreRewardsClick),
                    color = colorResource(id = R.color.color_E9E1FE),
                    fontSize = 13.sp,
                    fontWeight = FontWeight(300))
            }
        }
    }
}
