/*
 * Runs the tap action for the float icon: it marks the window pending, clears the first-enter
 * flag, then re-queries the status and branches on it. Depending on the status, it either opens
 * the greeting settings page or calls sayHi. On a successful sayHi it starts the same countdown
 * callbacks LoadSayHiStatus uses and shows a success toast. All state it touches lives on the
 * window (pending, sayHiStatus, repo) or in the shared first-enter state.
 */
package com.next.feature.anchor.greeting.floatwindow

import androidx.compose.runtime.MutableState
import com.next.base.ui.compose.count_down.CountDownTimerController
import com.next.data.model.im.SayHiStatusInfo
import com.next.feature.design.route.Router
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.paging.Failure
import app.paging.Success
import app.storage.impl.DeviceStore
import java.util.concurrent.CancellationException

/**
 * sayHi 全流程：
 * - 状态序号 0：跳转问候语设置页
 * - 状态序号 2：调用 sayHi；成功后切到倒计时并 Toast，失败弹错误 Toast
 * - 状态查询失败：仅恢复 pending
 *
 * 跳转及非取消类失败时都会先把 pending 翻回 false。
 */
internal class SayHiFlow(
    private val window: GreetingFloatWindow,
    private val firstEnterGreeting: MutableState<Boolean>,
) {
    suspend operator fun invoke() {
        // Set before any network call, so the icon shows loading for the whole flow.
        window.pending.value = true
        // 清除"首次进入"标记（内存 + 持久化）
        firstEnterGreeting.value = false
        DeviceStore.getWriter().putBoolean("first_enter_greeting", false)
        val repo = window.repo
        // Status is fetched fresh rather than read from sayHiStatus.
        when (val statusResult = repo.getSayHiStatus()) {
            is Success<SayHiStatusInfo> -> when (statusResult.value.status.ordinal) {
                // Branches on the enum ordinal, so reordering SayHiStatusInfo.Status changes
                // behaviour. Any other ordinal only lowers pending.
                0 -> {
                    window.pending.value = false
                    val request = Router.navigator().build(window.context, "greeting_settings", null)
                    request.putString("from", "float")
                    request.navigate()
                }

                2 -> {
                    when (val result = repo.sayHi()) {
                        is Success<SayHiStatusInfo> -> {
                            val info = result.value
                            window.pending.value = false
                            // The status integer is set to 1 together with the returned remaining
                            // seconds, before the first tick arrives.
                            window.sayHiStatus.value = SayHiStatusInfo(
                                info.remainingTime,
                                1,
                            )
                            // A remainingTime of 60 gives a 60000 ms countdown whose ticks
                            // overwrite sayHiStatus.
                            CountDownTimerController(
                                totalMillis = info.remainingTime * 1000,
                                onTick = SayHiCountdownTick(window),
                                onFinish = SayHiCountdownFinish(window),
                            ).start()
                            // Toasts are switched to Dispatchers.Main whatever dispatcher
                            // window.scope runs on.
                            withContext(Dispatchers.Main) {
                                SendSuccessToast().invoke()
                            }
                        }

                        is Failure<SayHiStatusInfo> -> {
                            // On cancellation, pending is not lowered and no toast is shown.
                            if (result.error !is CancellationException) {
                                window.pending.value = false
                                withContext(Dispatchers.Main) {
                                    ErrorToast(result.error).invoke()
                                }
                            }
                        }
                    }
                }

                else -> window.pending.value = false
            }

            is Failure<SayHiStatusInfo> -> {
                if (statusResult.error !is CancellationException) {
                    window.pending.value = false
                }
            }
        }
    }
}
