/*
 * Decides whether to show the app-rating prompt and, when every condition holds, hands the rating
 * link to the located EventListener2. refreshUserRating loads the rating state into userRatings in
 * the background. tryShowRatingDialog consumes pendingTask and then requires isRwEnabled false,
 * initialized set, an account older than two full days, loaded and not-yet-rated ratings, and a
 * non-blank jump link. Callers check isRatingAllowedOnTopActivity first, as collectLastTopActivity
 * does.
 */
package com.next.feature.rate.util

import app.contract.EventListener2
import app.storage.impl.UserStore
import app.user.rating.UserRatings
import app.locator.ServiceLocator
import app.paging.Failure
import app.paging.Success

import com.next.base.common.activity.TopActivity
import com.next.base.corelib.log.getAppLog
import com.next.base.ui.framework.BaseActivity
import com.next.feature.design.utils.BusinessUtils
import com.next.repository.repo.RepoHiltAccessor
import com.next.repository.repo.config.AppConfigHelper

import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * 任务分发器，根据配置完成任务分发
 */
object RatingTaskDispatcher {

    /**
     * SupervisorJob keeps one failed launch from cancelling the scope, so later refreshUserRating
     * calls still run.
     */
    @JvmField val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())
    @JvmField var jobScope: Job? = null

    // 初始化状态标志
    @JvmField val initialized = AtomicBoolean(false)
    // 标记是否有待处理的任务
    @JvmField val pendingTask = AtomicBoolean(false)

    //注册时间 长于2天
    private fun isRegisterTimeLongerThan2Days(): Boolean {
        val cache = BusinessUtils.cache
        val nowTime = System.currentTimeMillis()
        val reader = UserStore.getReader()
        val registerTime = reader.getLong("first_register_time")
        val firstLoginTime = reader.getLong("first_login_time")
        // The registration time wins when it is positive; otherwise the first login time is used,
        // and if that is also 0 the user is never eligible.
        val firstTime = if (registerTime > 0) registerTime else firstLoginTime
        if (firstTime == 0L) {
            return false
        }
        // Integer division floors to whole days, and day must exceed 2: 60 hours gives 2 and
        // fails, while 72 hours gives 3 and passes.
        val day = (nowTime - firstTime) / (1000 * 60 * 60 * 24)
        return day > 2
    }

    /**
     * 检查当前Activity是否允许显示评价弹窗
     */
    fun isRatingAllowedOnTopActivity(): Boolean {
        // Anything that is not a BaseActivity, including no current activity, blocks the prompt.
        val currentActivity = TopActivity.currentActivity as? BaseActivity ?: return false
        if (!currentActivity.isAppActivity()) {
            return true // 非AppActivity认为可以
        }
        // App activities pass only when their page name is in excludedActivities.
        return excludedActivities.contains(currentActivity.getPageName())
    }

    /**
     * 尝试立即执行评价弹窗任务
     */
    fun tryShowRatingDialog() {
        // 检查是否有待处理的任务
        if (!pendingTask.getAndSet(false)) {
            getAppLog().info(tag, "No pending task")
            return
        }
        // pendingTask was already cleared above, so a rejection here or below drops the task until
        // pendingTask is set again.
        if (AppConfigHelper.isRwEnabled()) {
            getAppLog().info(tag, "Review version, skip rating")
            return
        }
        if (!initialized.get()) {
            getAppLog().info(tag, "Not initialized yet")
            return
        }
        if (!isRegisterTimeLongerThan2Days()) {
            getAppLog().info(tag, "User registered less than 2 days")
            return
        }
        // Stays null until a refreshUserRating call succeeds.
        if (userRatings == null) {
            getAppLog().info(tag, "UserRatings not loaded yet")
            return
        }
        if (userRatings!!.rated) {
            getAppLog().info(tag, "User has already rated")
            return
        }
        if (userRatings!!.jumpLink.isBlank()) {
            getAppLog().info(tag, "Rating jump link is blank")
            return
        }
        // 加入弹窗队列，会立即执行
        getAppLog().info(tag, "Add to the dialog queue and execute it immediately")
        // The first eventManager access resolves the implementation and throws
        // IllegalStateException if none is registered.
        eventManager.also {
            it.setTitle(userRatings?.jumpLink ?: "")
            it.onClose()
        }
    }

    /**
     * 刷新用户评价状态信息
     */
    fun refreshUserRating() {
        scope.launch {
            val result = feedbackRepo.getFeedbackTypes()
            if (result is Success) {
                getAppLog().info(tag, "LoadUserRatingInfo successfully ! ${result.value}")
                // A Failure or any other result leaves the previous userRatings untouched.
                userRatings = result.value
            }
            if (result is Failure) {
                // Cancelled loads are skipped silently; only other errors are logged.
                if (result.error !is CancellationException) {
                    getAppLog().error(tag, "LoadUserRatingInfo failure !")
                }
            }

        }
    }

    /**
     * 日志标签
     */
    private const val tag = "RatingTaskDispatcher"
    @JvmField var userRatings: UserRatings? = null

    private val feedbackRepo by lazy { RepoHiltAccessor.getInstance().feedbackRepo() }

    // 事件管理器
    private val eventManager: EventListener2 by lazy(LazyThreadSafetyMode.PUBLICATION) {
        // PUBLICATION mode lets concurrent first reads each call getInstance, keeping the first
        // value stored.
        ServiceLocator.getInstance(EventListener2::class.java)
            ?: throw IllegalStateException("Need impl ${EventListener2::class.java.simpleName} interface")
    }

    // 允许显示评价的Activity页面名称
    private val excludedActivities: Set<String> = setOf(
        "user_profile",
        "wallet"
    )
}
