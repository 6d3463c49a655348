/*
 * Lays out the new-user task dialog inside an AnimatedVisibility scope, as a Box that stacks a
 * background-painted ConstraintLayout panel under a crown image. Every parameter is forwarded
 * untouched to TaskDialogBody, so the state flows and click callbacks are shared with it rather
 * than read here. Within this function, only the crown is tied to the enter and exit transition.
 */
package com.next.feature.assets.task.dialog

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import app.reward.RewardTaskInfo
import app.reward.RewardTaskTypeInfo
import com.next.base.ui.compose.enterExitModifier
import com.next.base.ui.compose.rememberResourcePainter
import com.next.lovey.R
import kotlinx.coroutines.flow.MutableStateFlow

// Composable function to show the content of the dialog
@Composable
internal fun AnimatedVisibilityScope.DialogContent(
    task: RewardTaskTypeInfo,
    onDismiss: () -> Unit,
    stepState: MutableStateFlow<Int>,
    dialog: NewUserTaskDialog,
    onTaskClick: (position: Int, RewardTaskInfo) -> Unit,
    tasksState: MutableStateFlow<List<RewardTaskTypeInfo>>,
    loadingState: MutableStateFlow<Boolean>,
    onRewardClick: () -> Unit,
    onStartClick: () -> Unit,
    onCloseClick: () -> Unit
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxWidth(0.95f)
    ) {
        // The 32dp top padding lowers the panel inside the Box, so the crown, aligned to the Box's
        // top end, sticks out above the panel's edge; the background drawable is scaled to the
        // panel's full width.
        ConstraintLayout (
            modifier = Modifier
                .padding(top = 32.dp)
                .fillMaxWidth()
                .paint(
                    painter = rememberResourcePainter(R.drawable.newbie_task_dialog_bg, true),
                    contentScale = ContentScale.FillWidth
                )
        ) {
            // Arguments are positional, so their order has to match TaskDialogBody's parameter
            // list.
            TaskDialogBody(
                task,
                onDismiss,
                stepState,
                dialog,
                onTaskClick,
                tasksState,
                loadingState,
                onRewardClick,
                onStartClick,
                onCloseClick
            )
        }

        // Declared after the panel, so it is drawn on top of it, and it passes this
        // AnimatedVisibilityScope to enterExitModifier.
        Image(
            painter = rememberResourcePainter(R.drawable.newbie_task_crown, true),
            contentDescription = "crown",
            modifier = Modifier
                .align(Alignment.TopEnd)
                .size(width = 230.dp, height = 250.dp)
                .then(enterExitModifier(this@DialogContent)),
        )

    }
}
