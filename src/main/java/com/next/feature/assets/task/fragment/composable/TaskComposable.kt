/*
 * Renders a task center screen with Jetpack Compose: a row of tabs bound to a PagerState, and for
 * each task type a scrollable list of reward tasks with an action button. TaskCenterTab builds one
 * TaskTab per RewardTaskTypeInfo and scrolls the pager when a tab is tapped. TaskRewardList shows
 * an optional reset countdown, then the first top task through TopTaskRewardItem, then every other
 * task through TaskRewardItem. Both item kinds end with TaskGoBtn, which picks its look, label and
 * enabled state from the task's TaskStatus and isTopTask flag. Task clicks are passed up unchanged
 * to the caller's onTaskClick.
 */
package com.next.feature.assets.task.fragment.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.produceState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.next.base.ui.compose.bounceClick
import com.next.base.ui.compose.drawableBackground
import com.next.base.ui.compose.drawablePainter
import com.next.base.ui.compose.horizontalSpacer
import com.next.base.ui.compose.image.glide.GlideAsyncImage
import com.next.base.ui.compose.preventRapidClick
import com.next.base.ui.compose.verticalSpacer
import com.next.data.model.event.TaskStatus
import com.next.lovey.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.reward.RewardTaskInfo
import app.reward.RewardTaskTypeInfo

@Composable
fun TaskCenterTab(languageCode: String, pagerState: PagerState, tabs: List<RewardTaskTypeInfo>) {
    // The scope belongs to this composition, so a page animation still running is cancelled when
    // the tab row leaves the screen.
    val scope = rememberCoroutineScope()
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(63.dp)
    ) {
        // The tab index is also the pager page index, so tabs must be in the same order as the
        // pager's pages.
        tabs.forEachIndexed { index, item ->
            TaskTab(
                languageCode,
                index,
                pagerState.currentPage,
                tabs.size,
                item
            ) {
                // Tapping the tab that is already shown does nothing, so no scroll animation
                // starts for it.
                if (pagerState.currentPage != index) {
                    scope.launch {
                        pagerState.animateScrollToPage(index)
                    }
                }
            }
        }
    }
}

/**
 * Chooses one of four backgrounds, a label and a text colour from status and isTopTask, and adds a
 * period badge when the task repeats. A top task can be tapped only when its reward is available.
 * Any other task can be tapped unless its reward is already claimed.
 */
@Composable
fun TaskGoBtn(
    taskInfo: RewardTaskInfo,
    onClick: () -> Unit
) {
    val taskStatus = taskInfo.status
    val isTopTask = taskInfo.isTopTask
    val enabled = if (isTopTask) {
        taskInfo.status == TaskStatus.REWARD_AVAILABLE
    } else {
        taskInfo.status != TaskStatus.REWARD_CLAIMED
    }
    // The 44dp box is taller than the 32dp centred button, which leaves room at the top end for
    // the period badge to sit over the button's corner.
    Box(
        modifier = Modifier.height(44.dp)
    ) {
        // Click handling, shape, size and centring are set here once, and every background branch
        // below is chained onto this modifier, so each branch keeps them.
        val buttonModifier = Modifier
            .bounceClick(enabled = enabled, onClick = { onClick() })
            .clip(RoundedCornerShape(40.dp))
            .height(32.dp)
            .widthIn(min = 72.dp)
            .align(Alignment.Center)
        // In-progress tasks use the tab indicator drawable, or a translucent white fill for the
        // top task. Claimed tasks get a faint outline. Reward-available top tasks paint a cropped
        // image. All other cases use the purple vertical gradient.
        val backgroundModifier = if (taskInfo.status == TaskStatus.IN_PROGRESS) {
            if (!isTopTask) {
                buttonModifier.drawableBackground(R.drawable.design_icon_tab_indicator_32)
            } else {
                buttonModifier.background(colorResource(R.color.color_white_50), RoundedCornerShape(38.51725.dp))
            }
        } else if (taskInfo.status == TaskStatus.REWARD_CLAIMED) {
            buttonModifier
                .border(2.dp, colorResource(R.color.color_white_10), RoundedCornerShape(40.dp))
                .background(colorResource(R.color.color_white_5), RoundedCornerShape(40.dp))
        } else {
            if (taskInfo.status == TaskStatus.REWARD_AVAILABLE && isTopTask) {
                buttonModifier.paint(
                    drawablePainter(R.drawable.mission_center_top_task_btn_bg),
                    contentScale = ContentScale.Crop
                )
            } else {
                buttonModifier.background(
                    Brush.verticalGradient(
                        listOf(
                            colorResource(R.color.color_A171FF),
                            colorResource(R.color.color_602BF5)
                        )
                    ),
                    RoundedCornerShape(40.dp)
                )
            }
        }
        Box(modifier = backgroundModifier, contentAlignment = Alignment.Center) {
            // The when has no else branch, so a status value it does not name would not compile
            // here.
            val text = when (taskStatus) {
                // For the top task the label is live progress instead of "go". For example,
                // progress 3 with a target of 5 reads "3/5", and with no activeReward it reads
                // "3/0". This value is not capped at the target.
                TaskStatus.IN_PROGRESS -> if (isTopTask) {
                    val activeReward = taskInfo.activeReward
                    "${taskInfo.progress}/${activeReward?.targetNum ?: 0}"
                } else {
                    stringResource(R.string.common_go)
                }

                TaskStatus.REWARD_AVAILABLE -> stringResource(R.string.common_claim)

                TaskStatus.REWARD_CLAIMED -> stringResource(R.string.common_done)
            }
            // Black text is used only on the top task's reward-available image background. Claimed
            // tasks get dimmed white, and in-progress top tasks get 70% white.
            val textColor = when (taskInfo.status) {
                TaskStatus.IN_PROGRESS -> if (isTopTask) {
                    colorResource(R.color.color_white_70)
                } else {
                    colorResource(R.color.color_white_100)
                }

                TaskStatus.REWARD_AVAILABLE -> if (isTopTask) {
                    colorResource(R.color.color_black_100)
                } else {
                    colorResource(R.color.color_white_100)
                }

                TaskStatus.REWARD_CLAIMED -> colorResource(R.color.color_white_40)
            }
            Text(
                text,
                modifier = Modifier.padding(4.dp),
                maxLines = 1,
                style = TextStyle(
                    color = textColor,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                    lineHeight = 24.sp
                )
            )
        }
        // The badge appears only for tasks with more than one period. For example, progress 2 of
        // taskPeriodNumber 3 shows "2/3" at the top end.
        if (taskInfo.taskPeriodNumber > 1) {
            Text(
                "${taskInfo.progress}/${taskInfo.taskPeriodNumber}",
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .border(1.dp, colorResource(R.color.color_white_50), RoundedCornerShape(8.dp))
                    .background(colorResource(R.color.color_0D0525), RoundedCornerShape(8.dp))
                    .padding(horizontal = 6.dp, vertical = 1.dp),
                style = TextStyle(
                    color = colorResource(R.color.color_white_100),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Medium
                )
            )
        }
    }
}

/**
 * Each tab takes an equal share of the row through weight(1f). Only the selected tab fills its box
 * with the dark background. The tab just before it and the tab just after it each draw an edge
 * image on the side facing it.
 */
@Composable
fun RowScope.TaskTab(
    languageCode: String?,
    index: Int,
    currentPage: Int,
    pageSize: Int,
    tab: RewardTaskTypeInfo,
    onClick: () -> Unit
) {
    // The label uses the entry for languageCode, or the first value when languageCode is null or
    // has no entry. If the map is empty, first() throws, and the catch turns that into an empty
    // label.
    val selected = currentPage == index
    val text = try {
        languageCode?.let { tab.taskTypeName[it] } ?: tab.taskTypeName.values.first()
    } catch (e: Exception) {
        ""
    }
    Box(
        modifier = Modifier
            .weight(1f, true)
            .fillMaxHeight()
            .preventRapidClick(onClick = { onClick() })
    ) {
        // With currentPage 2, tab 3 draws the end image at its left edge and tab 1 draws the start
        // image at its right edge. This makes the selected tab look joined to its neighbours.
        if (index == currentPage + 1) {
            Image(
                painter = painterResource(id = R.drawable.task_tab_selected_end),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxHeight()
                    .align(Alignment.TopStart)
            )
        }
        // For example, with 4 tabs, selecting page 0 gives corners of 30/20dp and page 3 gives
        // 20/30dp. With a single tab both corners are 30dp.
        if (selected) {
            // rounded top corners are larger on the outermost tabs
            Spacer(
                modifier = Modifier
                    .background(
                        colorResource(R.color.color_0C0620),
                        RoundedCornerShape(
                            topStart = if (currentPage == 0) 30.dp else 20.dp,
                            topEnd = if (currentPage == pageSize - 1) 30.dp else 20.dp,
                            bottomEnd = 0.dp,
                            bottomStart = 0.dp
                        )
                    )
                    .fillMaxSize()
            )
        }
        // This image is fixed at 32dp wide and drawn after the selected background, so it sits on
        // top of that background within this tab's box.
        if (index == currentPage - 1) {
            Image(
                painter = painterResource(id = R.drawable.task_tab_selected_start),
                contentDescription = null,
                modifier = Modifier
                    .width(32.dp)
                    .fillMaxHeight()
                    .align(Alignment.TopEnd)
            )
        }
        Text(
            text,
            modifier = Modifier.align(Alignment.Center),
            style = TextStyle(
                color = colorResource(R.color.color_white_100),
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Center
            )
        )
    }
}

/**
 * Lays out a row of icon, then name and reward details, then the action button. The middle column
 * takes the remaining width through weight(1f).
 */
@Composable
fun TaskRewardItem(languageCode: String, tab: RewardTaskInfo, onClick: () -> Unit) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        GlideAsyncImage(
            tab.taskIcon,
            modifier = Modifier
                .size(46.dp)
                .clip(RoundedCornerShape(12.dp)),
            contentScale = ContentScale.Crop,
        )
        Column(
            modifier = Modifier.weight(1f, true),
            verticalArrangement = Arrangement.spacedBy(6.dp)
        ) {
            // With no activeReward, the name and the reward text both fall back to an empty string
            // rather than hiding their Text.
            Text(
                tab.activeReward?.getLocalizedName(languageCode) ?: "",
                modifier = Modifier.widthIn(max = 204.dp),
                style = TextStyle(
                    color = colorResource(R.color.color_white_100),
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Medium,
                    textAlign = TextAlign.Start
                )
            )
            Row(
                modifier = Modifier.widthIn(max = 204.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The progress chip and its spacer appear only for single-period tasks.
                // Multi-period tasks show their count in TaskGoBtn's badge instead.
                if (tab.taskPeriodNumber <= 1) {
                    // progress is capped at the reward's target
                    val progress = tab.activeReward?.let { minOf(tab.progress, it.targetNum) } ?: tab.progress
                    Text(
                        "$progress/${tab.activeReward?.targetNum ?: 0}",
                        modifier = Modifier
                            .background(colorResource(R.color.color_white_20), RoundedCornerShape(4.dp))
                            .padding(horizontal = 3.dp, vertical = 2.dp),
                        style = TextStyle(
                            color = colorResource(R.color.color_white_100),
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Medium,
                            textAlign = TextAlign.Center
                        )
                    )
                    horizontalSpacer(10.dp)
                }
                Image(
                    painter = painterResource(id = R.drawable.icon_gift_tint2),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    contentScale = ContentScale.Crop,
                )
                horizontalSpacer(2.dp)
                Text(
                    text = tab.activeReward?.getLocalizedRewardText(languageCode) ?: "",
                    style = TextStyle(
                        color = colorResource(R.color.color_B499FF),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium
                    )
                )
            }
        }
        TaskGoBtn(tab, onClick = { onClick() })
    }
}

/**
 * Draws a bordered card whose 64dp background image sets the card height, with the emblem, text
 * and button row centred over it by the Box's alignment.
 */
@Composable
fun TopTaskRewardItem(languageCode: String, tab: RewardTaskInfo, onClick: () -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .border(2.dp, colorResource(R.color.color_DABE8F), RoundedCornerShape(12.dp)),
        contentAlignment = Alignment.Center
    ) {
        Image(
            painter = drawablePainter(R.drawable.mission_center_top_task_bg),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .height(64.dp),
            contentScale = ContentScale.Crop
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 11.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = drawablePainter(R.drawable.icon_emblem_premium),
                contentDescription = null,
                modifier = Modifier
                    .padding(1.6.dp)
                    .size(32.dp),
                contentScale = ContentScale.Fit
            )
            horizontalSpacer(10.dp)
            // reward text first, name when the reward text is empty
            val text = tab.activeReward?.getLocalizedRewardText(languageCode)?.let {
                // For example, a reward text of "" falls back to the name, while a null reward
                // text or a null activeReward gives "".
                if (it.isEmpty()) tab.activeReward?.getLocalizedName(languageCode) else it
            } ?: ""
            Text(
                text = text,
                modifier = Modifier
                    .weight(1f, true)
                    .align(Alignment.CenterVertically),
                style = TextStyle(
                    color = colorResource(R.color.color_white_100),
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Start
                )
            )
            horizontalSpacer(8.dp)
            // The top task's TaskGoBtn is enabled only when its reward is available, so taps on an
            // in-progress top task are ignored.
            TaskGoBtn(tab, onClick = { onClick() })
        }
    }
}

/**
 * The column scrolls on its own and has no bottom padding, so the final spacer adds the 20dp gap
 * below the last item.
 */
@Composable
fun TaskRewardList(languageCode: String, taskType: RewardTaskTypeInfo, onTaskClick: (RewardTaskInfo) -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(start = 20.dp, top = 20.dp, end = 20.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(20.dp)
    ) {
        // The reset banner appears only when resetTimeSec is positive. The value is compared with
        // the current Unix time in seconds.
        if (taskType.resetTimeSec > 0L) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(31.dp)
                    .background(colorResource(R.color.color_DCD0FE_20), RoundedCornerShape(47.dp))
                    .clip(RoundedCornerShape(47.dp)),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Row(
                    modifier = Modifier
                        .height(31.dp)
                        .background(
                            Brush.verticalGradient(
                                listOf(
                                    colorResource(R.color.color_602BF5),
                                    colorResource(R.color.color_A171FF)
                                )
                            ),
                            RoundedCornerShape(47.dp)
                        )
                        .padding(horizontal = 16.dp),
                    horizontalArrangement = Arrangement.spacedBy(6.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        "\u231b",
                        style = TextStyle(
                            color = colorResource(R.color.color_white_100),
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Bold
                        )
                    )
                    // end time is in seconds; shown as hours:minutes
                    val nowSec = produceState(System.currentTimeMillis() / 1000L) {
                        // The loop runs until produceState's coroutine is cancelled when this
                        // banner leaves composition. Each tick sets a new value and recomposes the
                        // countdown once a second.
                        while (true) {
                            delay(1000L)
                            value = System.currentTimeMillis() / 1000L
                        }
                    }.value
                    // For example, with 7384 seconds left, hours are 7384/3600 = 2 and minutes are
                    // 7384%3600/60 = 3, so it shows "02:03". Past 99 hours the hour field grows
                    // beyond two digits.
                    val remaining = taskType.resetTimeSec - nowSec
                    val countdown = if (remaining <= 0L) {
                        "00:00"
                    } else {
                        val hours = (remaining / 3600).toInt()
                        val minutes = (remaining % 3600 / 60).toInt()
                        val seconds = remaining % 60
                        String.format("%02d:%02d", hours, minutes)
                    }
                    Text(
                        countdown,
                        style = TextStyle(
                            color = colorResource(R.color.color_white_100),
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Bold
                        )
                    )
                }
                Text(
                    stringResource(R.string.mission_center_clear_mission_progress_and_prizes),
                    modifier = Modifier
                        .padding(horizontal = 10.dp)
                        .fillMaxWidth(),
                    style = TextStyle(
                        color = colorResource(R.color.color_white_100),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Normal,
                        textAlign = TextAlign.Center
                    )
                )
            }
        }
        // Only the first top task is shown, even if several are marked. Tasks marked as top never
        // appear in the regular list below.
        taskType.items.firstOrNull { it.isTopTask }?.let { topTask ->
            TopTaskRewardItem(languageCode,topTask) { onTaskClick(topTask) }
        }
        val others = taskType.items.filter { !it.isTopTask }
        // With three regular tasks, dividers follow only the first two. The divider's 60dp start
        // inset leaves the area below the icon column clear.
        others.forEachIndexed { i, b ->
            TaskRewardItem(languageCode, b, onClick = { onTaskClick(b) })
            if (i < others.size - 1) { // divider only between items
                HorizontalDivider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 60.dp),
                    thickness = 1.dp,
                    color = colorResource(R.color.color_white_100).copy(alpha = 0.15f)
                )
            }
        }
        verticalSpacer(20.dp)
    }
}
