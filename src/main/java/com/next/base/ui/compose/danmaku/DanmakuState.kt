/*
 * Schedules scrolling text items onto a fixed set of horizontal tracks and drives each item's
 * progress from 0 to 1. addDanmaku parses and measures the text in a coroutine on scope and drops
 * items with no width. It puts the rest on pendingQueue and starts the queue loop. The loop moves
 * the queue head into danmakuList once some track has room, records it as that track's latest item
 * and launches its linear animation. That animation removes the item when it ends. pause sets
 * pausedState before cancelling every job, so cancelled animations keep their items and their
 * progress, and startProcessingPendingQueue later replays only the remaining time.
 */
package com.next.base.ui.compose.danmaku

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextOverflow

import com.next.base.corelib.log.getAppLog
import com.next.base.ui.util.richtext.RichTextParser

import appcontext.AppContextHolder

import java.util.Collections
import java.util.concurrent.CancellationException

import kotlin.math.roundToLong
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * trackCount fixes the number of tracks for the life of this state. Every coroutine here is a
 * child of scope, so cancelling scope stops the queue loop and all animations.
 */
class DanmakuState(
    trackCount: Int,
    private val scope: CoroutineScope,
    private val textMeasurer: TextMeasurer,
    private val layoutConstraints: Density,
    private val fontFamilyResolver: FontFamily.Resolver,
) {
    /**
     * Items currently shown. They are added only on Dispatchers.Main and removed on
     * Dispatchers.Main.immediate when their animation ends, fails, or is cancelled while not
     * paused.
     */
    val danmakuList = mutableStateListOf<DanmakuData>()
    /**
     * Measured items waiting for a track, in arrival order. addDanmaku only offers items with
     * measuredWidth > 0, and only the queue loop removes them.
     */
    val pendingQueue = java.util.concurrent.ConcurrentLinkedQueue<DanmakuData>()
    private var job: Job? = null
    /**
     * Extra gap, as a fraction of the previous item's width, that must open on a track before the
     * next item may start there.
     */
    val safetyMargin = 0.1f
    /**
     * Each TrackInfo holds the id of the latest item started on it. The queue loop reads and
     * writes these ids only inside synchronized(tracks).
     */
    val tracks: List<TrackInfo> = Collections.synchronizedList(List(trackCount) { TrackInfo(it) })
    val pausedState = mutableStateOf(false)
    /**
     * Used by the queue loop as a distance. The loop assigns nothing while it is 0, and the
     * spacing check treats progress.value plus an item's width as the whole way that item travels.
     */
    val progress = mutableStateOf(0f)
    fun isPaused():Boolean{
        return pausedState.value
    }
    /**
     * Returns at once while a loop is already active or the state is paused, so repeated calls
     * start at most one loop.
     */
    fun startProcessingPendingQueue() {
        // 仅在不暂停且没有运行时启动
        if (job?.isActive == true || isPaused()) return
        // Items whose animationJob was cleared by pause restart from their current progress before
        // the loop begins.
        danmakuList.toList().forEach { if (it.animationJob == null) launchAnimation(it, resume = true) }
        getAppLog().logInfo("DanmakuState", "Starting pending queue processing job.")
        job = scope.launch {
            while (isActive && !isPaused()) {
                val danmakuToAssign = pendingQueue.peek() // 只查看队头，不取出
                var delayTime = 200L // 默认空闲等待时间

                // Only the head is examined, so an item that finds no free track holds back
                // everything behind it. The loop idles at 200 ms while progress is 0 or the queue
                // is empty.
                if (progress.value > 0f && danmakuToAssign?.measuredWidth != null && danmakuToAssign.measuredWidth!! > 0f) {
                    // 1. 定位空闲的轨道 (线程安全)
                    var freeTrackIndex = -1
                    // 2. 创建当前弹幕列表的快照，用于安全地遍历
                    val currentActiveDanmaku = danmakuList.toList()

                    // Tracks are tried in index order and the first acceptable one wins: an empty
                    // track, a track whose latest item has left danmakuList (its id is cleared),
                    // or a track whose latest item has moved far enough.
                    synchronized(tracks) {
                        for (track in tracks) {
                            val lastDanmu = track.currentDanmakuId
                            if (lastDanmu == null) {
                                getAppLog().logInfo("DanmakuState", "Track ${track.index} is empty, assigning.")
                                freeTrackIndex = track.index
                                break
                            }
                            val lastDanmuItem = currentActiveDanmaku.find { it.id == lastDanmu }

                            if(lastDanmuItem == null) {
                                getAppLog().logInfo("DanmakuState", "Track ${track.index} points to inactive danmaku (${lastDanmu}), assigning.")
                                track.currentDanmakuId = null
                                freeTrackIndex = track.index
                                break
                            }

                            val lastDanmuProgress = lastDanmuItem.progress.value
                            val lastDanmuWidth = lastDanmuItem.measuredWidth
                            // Worked check: with progress.value 1000 and a previous item 200 wide,
                            // that item has moved 1200 × p. At p = 0.2 that is 240 ≥ 220 (200 plus
                            // 10%), so the track is free; at p = 0.18 it is 216 and the loop
                            // waits. With linear easing, p is also the elapsed share of the
                            // duration.
                            if (lastDanmuWidth != null && lastDanmuWidth > 0f && progress.value > 0f) {
                                // 检查上一条弹幕移动的距离是否已超过其宽度加安全间距
                                if ((progress.value + lastDanmuWidth) * lastDanmuProgress >= (1 + safetyMargin) * lastDanmuWidth) {
                                    // 这个轨道安全了！
                                    getAppLog().logInfo("DanmakuState","Track ${track.index} is safe to insert (last progress: $lastDanmuProgress), assigning.")
                                    freeTrackIndex = track.index
                                    break // 找到并跳出循环
                                }
                            }
                        }
                    }

                    // The head is removed only after a track was found, so peek and poll refer to
                    // the same item as long as this loop is the only consumer.
                    if (freeTrackIndex != -1) {
                        val danmakuToStart = pendingQueue.poll()
                        danmakuToStart.trackIndex = freeTrackIndex
                        tracks[freeTrackIndex].currentDanmakuId = danmakuToStart.id
                        getAppLog().logDebug("DanmakuState", "Assigned track $freeTrackIndex to ${danmakuToStart.id.take(4)} from queue.")
                        // The item joins danmakuList on the main thread before its animation
                        // starts, so the removal at the end of the animation finds it there.
                        withContext(Dispatchers.Main){
                            danmakuList.add(danmakuToStart)
                        }
                        // A newly assigned item runs for its full duration. The shorter 50 ms
                        // delay drains a backlog faster.
                        launchAnimation(danmakuToStart, resume = false)
                        delayTime = 50L // 找到了，可以更快地处理下一个
                    }
                }

                // 2. 短暂延迟或等待
                kotlinx.coroutines.delay(delayTime)
            }
            getAppLog().logInfo("DanmakuState", "Pending queue processing job finished or cancelled (Paused: ${isPaused()}).")
            // 确保 job 引用被清空（如果是因为完成/取消）
            if (job == coroutineContext[Job]) {
                // The shared reference is cleared only while it still points at this coroutine, so
                // a loop started later is not forgotten.
                job = null
            }
        }
    }
    /**
     * Runs one item's progress to 1 with linear easing. On every exit path except cancellation
     * during pause, it removes the item from danmakuList.
     */
    private fun launchAnimation(
        danmaku: DanmakuData, resume: Boolean
    ) {
        // Cancel existing job if any
        danmaku.animationJob?.cancel("Starting new animation")

        val animatable = danmaku.progress
        val targetValue = 1f

        // Calculate duration: remaining duration if resuming, full duration otherwise
        val durationMillis = if (resume) {
            // On resume only the remaining share is played: an 8000 ms item paused at 0.25 gets
            // 8000 × 0.75 = 6000 ms, and never less than 1 ms.
            val remainingPortion = targetValue - animatable.value
            (danmaku.durationMillis * remainingPortion).roundToLong().coerceAtLeast(1L)
        } else {
            danmaku.durationMillis
        }

        val danmakuId = danmaku.id
        // Only a fresh start with a non-positive durationMillis reaches this branch, because the
        // resume path is clamped to at least 1.
        if (durationMillis <= 0) {
            getAppLog().logWarning("DanmakuState", "Calculated remaining duration is zero or negative for ${danmakuId.take(4)}, skipping animation.")
            // Immediately remove if duration is invalid
            scope.launch (Dispatchers.Main.immediate){ danmakuList.remove(danmaku) }
            return
        }

        getAppLog().logInfo("DanmakuState", "Launching animation for ${danmakuId.take(4)}. Resume: $resume, StartProgress: ${animatable.value}, RemainingDuration: $durationMillis")

        // The job is stored on the item so that pause can cancel it and
        // startProcessingPendingQueue can tell whether it still runs.
        danmaku.animationJob = scope.launch {
            try {
                animatable.animateTo(
                    targetValue = targetValue,
                    animationSpec = tween(
                        durationMillis = durationMillis.toInt(),
                        delayMillis = 0,
                        easing = LinearEasing
                    )
                )
                // Animation finished successfully
                withContext(Dispatchers.Main.immediate) { // Interact with state on main thread
                    // isActive is rechecked after the dispatcher switch, so a cancellation that
                    // lands right after animateTo returns is handled by the cancellation branch
                    // instead.
                    if (isActive){ // Double check if not cancelled right after animateTo completed
                        getAppLog().logInfo("DanmakuState", "Animation finished for ${danmaku.id.take(4)}. Removing.")
                        danmakuList.remove(danmaku)
                    }
                }
            } catch (e: CancellationException) {
                // Job was cancelled (e.g. by pause())
                // IMPORTANT: Do NOT remove if paused.
                if (isPaused()) {
                    // pause sets pausedState before cancelling, so this branch keeps the item and
                    // its progress for a later resume.
                    getAppLog().logInfo("DanmakuState", "Animation cancelled due to pause for ${danmaku.id.take(4)}")
                } else {
                    getAppLog().logInfo("DanmakuState", "Animation cancelled for ${danmaku.id.take(4)}. Removing.")
                    // Cancelled for other reasons: remove it
                    withContext(Dispatchers.Main.immediate) { danmakuList.remove(danmaku) }
                }
            } catch (e: Exception) {
                // Any other failure also removes the item from danmakuList.
                getAppLog().logException("DanmakuState","Error during animation for ${danmaku.id.take(4)}", e)
                // Remove the danmaku on error
                withContext(Dispatchers.Main.immediate) { danmakuList.remove(danmaku) }
            } finally {
                // Reset job field only if it's the current one
                if (danmaku.animationJob == coroutineContext[Job]) {
                    // The field is cleared only if it still holds this job. A replacement stored
                    // by a later launchAnimation, or the null written by pause, is left alone.
                    danmaku.animationJob = null
                }
            }
        }
    }
    /**
     * pausedState must become true before any job is cancelled, or the cancellation handlers would
     * remove the items. Nulling each animationJob makes startProcessingPendingQueue relaunch it
     * with resume = true. Tracks and pendingQueue are left untouched.
     */
    fun pause() {
        if (isPaused()) return
        getAppLog().logInfo("DanmakuState", "Pausing danmaku animations.")
        pausedState.value = true

        // 取消所有正在运行的动画
        val iterator = danmakuList.listIterator()
        while (iterator.hasNext()) {
            val danmaku = iterator.next()
            danmaku.animationJob?.cancel("Danmaku paused")
            // 这里只做取消
            danmaku.animationJob = null
        }

        // 取消正在运行的后台填充任务
        job?.cancel("Paused")
        // Clearing the reference lets the next startProcessingPendingQueue start a new loop at
        // once, without waiting for the cancelled one to finish.
        job = null
    }
    /**
     * The text is measured as it will be drawn before queueing, because the track spacing check
     * needs measuredWidth. The caller's item is not queued; a copy carrying the width is.
     */
    fun addDanmaku(danmaku: DanmakuData) {
        scope.launch {
                val fontFamilyResolver = this@DanmakuState.fontFamilyResolver
                val textStyle = TextStyle( color = danmaku.textColor,
                    fontSize = danmaku.textSize,
                )

                val paragraphStyle = SpanStyle( color = danmaku.textColor,
                    fontSize = danmaku.textSize,
                )

            // Both theme lookups answer null for every input.
            val themeSupport:(name:String)->Color? = {null}
            val themeStyleSupport:( name:Int)->Int? = {null}

            val results = RichTextParser.parseRichText(
                AppContextHolder.context,
                danmaku.text,
                paragraphStyle,
                themeSupport,themeStyleSupport
            )
            val annotatedString =  results.annotatedString
            // Each inline-content annotation, under the tag Compose uses for inline content, is
            // paired with its placeholder from the parse result so that measurement reserves that
            // space. Annotations without a matching entry are skipped.
            val placeholders =  annotatedString.getStringAnnotations("androidx.compose.foundation.text.inlineContent", 0, annotatedString.length).mapNotNull { range ->
                results.inlineContent[range.item]?.let { inlineContent -> AnnotatedString.Range(inlineContent.placeholder, range.start, range.end) }
            }

                // 1. 测量文本
                val textLayoutResult  = textMeasurer.measure(
                    text = annotatedString,
                    style = textStyle,
                    overflow = TextOverflow.Visible,
                    softWrap = false,
                    maxLines = 1,
                    placeholders = placeholders,
                    constraints = Constraints(maxWidth = Int.MAX_VALUE)
                )

                // 2. 从返回的 TextLayoutResult 中获取测量出的宽度
                val width = textLayoutResult.size.width.toFloat()

                // The text is measured on one line with unbounded width and no wrapping, so the
                // width is the full single-line length. An item measuring zero is logged and
                // dropped, since the spacing check cannot use it.
                if (width <= 0) {
                    getAppLog().logError("DanmakuState", "Failed to measure danmaku width for: ${danmaku.text}")
                    return@launch
                }

                // 创建一个新的数据类实例，其中包含了测量好的宽度
                val measuredDanmaku = danmaku.copy(measuredWidth = width)

                // 将测量好的弹幕加入待排队列
                pendingQueue.offer(measuredDanmaku)
                getAppLog().logInfo("DanmakuState", "Danmaku added to pending queue: ${danmaku.id.take(4)}, Queue size: ${pendingQueue.size}")

            // 触发处理器开始工作
            startProcessingPendingQueue()
        }
    }
}
