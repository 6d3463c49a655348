/*
 * Stops a CountDownTimerController when disposed by cancelling its job and then its coroutine
 * scope.
 */
package com.next.base.ui.compose.count_down;

import androidx.compose.runtime.DisposableEffectResult;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;

public final class CountDownDisposable implements DisposableEffectResult {
    public final CountDownTimerController controller;

    public CountDownDisposable(CountDownTimerController countDownTimerController) {
        this.controller = countDownTimerController;
    }

    @Override // androidx.compose.runtime.DisposableEffectResult
    public final void dispose() {
        // 取消计时任务并关闭协程作用域
        CountDownTimerController controller = this.controller;
        Job job = controller.job;
        // The job is cancelled only when it is set, but the scope is cancelled in every case, so
        // disposal also works before any job exists.
        if (job != null) {
            job.cancel(null);
        }
        CoroutineScopeKt.cancel(controller.scope, null);
    }
}
