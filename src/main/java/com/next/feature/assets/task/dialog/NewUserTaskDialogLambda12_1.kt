/*
 * Composable that shows a reward task type's non-top tasks in a full-size scrolling column, with
 * one TaskItem per task and a faint indented divider between rows. Tapping a row passes the type's
 * taskType and that row's task to onClaim, and source goes to every TaskItem unchanged.
 */
package com.next.feature.assets.task.dialog

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.next.base.ui.compose.colorResource
import com.next.feature.assets.task.fragment.composable.TaskItem
import com.next.lovey.R
import app.reward.RewardTaskInfo
import app.reward.RewardTaskTypeInfo

internal class NewUserTaskDialogLambda12_1(
    private val taskState: RewardTaskTypeInfo,
    private val source: String,
    private val onClaim: (taskType: Int, RewardTaskInfo) -> Unit,
) {
    @Composable
    operator fun invoke(list: List<RewardTaskInfo>) {
        LazyColumn(modifier = Modifier.fillMaxSize()) {
            // Top tasks are left out of the list
            val tasks = taskState.items.filter { !it.isTopTask }
            // Indexes count the filtered list, so three non-top tasks get dividers after index 0
            // and 1 only, and no divider follows the last row.
            itemsIndexed(tasks) { index, item ->
                TaskItem(
                    source = source,
                    info = item,
                    onClicked = { onClaim(taskState.taskType, item) },
                )
                // The row count is taken from the filtered tasks.
                if (index < tasks.size - 1) {
                    // The vertical padding is applied before fillMaxWidth and the 60dp start
                    // padding after it, so the line is indented from the start edge.
                    HorizontalDivider(
                        modifier = Modifier
                            .padding(vertical = 20.dp)
                            .fillMaxWidth()
                            .padding(start = 60.dp),
                        thickness = 1.dp,
                        color = colorResource(id = R.color.color_white_100).copy(alpha = 0.15f),
                    )
                }
            }
        }
    }
}
