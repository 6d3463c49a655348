package app.reward.event

import android.content.Context
import app.reward.Reward
import com.next.base.ui.framework.UiMarker

/**
 * 任务状态
 */
sealed class TaskState : UiMarker() {

    /**
     * 空表
     */
    class Empty : TaskState()

    /**
     * 领取任务奖励成功
     */
    data class ReceiveTaskAwardSuccess(val reward: Reward) : TaskState()

    /**
     * 请求错误
     */
    data class ErrorCatch(
        val throwable: (Context) -> Throwable
    ) : TaskState()
}
