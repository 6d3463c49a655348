// Stand-in: the card background of a task in the new-user task dialog (one shared card image).
package com.next.feature.assets.task.dialog

import com.next.lovey.R

object TaskItemBgResUtil {

    /** Background of the card for task [taskId] of task type [taskType]. */
    fun getBgRes3(taskType: Int, taskId: Long): Int = R.drawable.newbie_task_dialog_content_bg
}
