/*
 * Backs the agency dashboard screen. On first collection it builds the list of weeks in the
 * current ISO-style week-based year, selects today's week, and loads page 1 of weekly stats.
 * Events arriving through flowOfIntent change the selection, page through results, or open an
 * anchor's detail panel. All state lives in the single uiState flow, which also caches stats pages
 * by page number and anchor details by anchor and week. Each repo request's success or failure is
 * written back into that same state.
 */
package com.next.feature.anchor.agency

import androidx.lifecycle.viewModelScope
import app.resources.state.CommonUtils.createStateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import paging.onFailure
import paging.onSuccess
import app.util.DateConstants
import app.util.DateFieldCompat
import app.util.DatePathCompat
import app.util.PipDateCompat
import app.util.WeekData
import app.util.YearDates
import com.next.base.corelib.log.getAppLog
import com.next.base.ui.framework.BaseViewModel
import com.next.base.ui.framework.UiMarker
import com.next.base.ui.framework.Placeholder
import com.next.feature.design.compose.dropdowns.Selectable
import com.next.repository.repo.user.AnchorRepo
import java.time.DayOfWeek
import java.time.LocalDate
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.withContext

class AgencyDashBoardViewModel(
    private val repo: AnchorRepo
) : BaseViewModel<Placeholder, UiMarker>() {
    /**
     * Guards onStart, because WhileSubscribed(5000) restarts the upstream once subscribers have
     * been gone for five seconds. Without this flag, the week list would be rebuilt and page 1
     * refetched on every return to the screen.
     */
    private var init: Boolean = false // 标记是否已执行初始化逻辑
    private val uiState = createStateFlow(AgencyDashBoardState())

    /**
     * initWeekData is awaited before loadStatsData is launched. That way the selected week it
     * writes is already in uiState when the first load looks it up.
     */
    val stateFlow = uiState.onStart {
        // 仅当未初始化时执行加载逻辑
        if (init) return@onStart
        // 初始化
        initWeekData()
        launchViewModel { loadStatsData(1) }
        // 标记初始化
        init = true
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), AgencyDashBoardState())

    /**
     * 初始化，获得每年周期数据
     */
    private suspend fun initWeekData() {
        // Computes the selected week and the full week list together on the IO dispatcher. The
        // result comes back as a pair and is destructured below.
        val weeks = withContext(Dispatchers.IO) {
            // 获取周幅信息
            val weekFields = DateConstants.isoWeekFields
            val today = LocalDate.now()
            // 获取今天所在的周年度以及是第几周
            val currentYear = today.get(weekFields.weekBasedYear())
            val weekOfYear = today.get(weekFields.weekOfWeekBasedYear())

            // Walks forward from the returned date to the first Monday on or after it. If that
            // Monday still counts toward the previous week-based year, the check below moves it
            // one week on, so mon1 starts the first week of currentYear.
            var mon1 = PipDateCompat.dec25Of(currentYear - 1)
            while (mon1.dayOfWeek != DayOfWeek.MONDAY) {
                mon1 = mon1.plusDays(1)
            }

            // 如果这一周不属于当前周年度，则顺延一周
            if (mon1.get(weekFields.weekBasedYear()) != currentYear) {
                mon1 = mon1.plusWeeks(1)
            }

            // 找到周期的数量
            val yearEnd = DatePathCompat.yearEnd(currentYear)
            DateFieldCompat.fieldValue(YearDates.dateOf(currentYear), weekFields.weekBasedYear())
            // Counts the weeks to generate. If yearEnd falls in week 53 of currentYear, 53 weeks
            // are built. If it already counts toward the next week year, the count falls back to
            // 52.
            val lastWeekOfYear = if (yearEnd.get(weekFields.weekBasedYear()) == currentYear) {
                yearEnd.get(weekFields.weekOfWeekBasedYear())
            } else {
                52
            }

            val weeks = arrayListOf<WeekData>()
            var selectIndex = -1
            // Each week starts exactly weekNum weeks after mon1. Its label and weekNumber come
            // from the real week-of-year of that Monday, not from the loop index.
            for (weekNum in 0 until lastWeekOfYear) {
                val start = mon1.plusWeeks(weekNum.toLong())
                val end = start.plusDays(6) // 周日
                val weekNum2 = start.get(weekFields.weekOfWeekBasedYear())

                // Remembers the index whose week number equals today's. Every other iteration
                // leaves the earlier value unchanged.
                selectIndex = if (weekNum2 == weekOfYear) {
                    weekNum
                } else {
                    selectIndex
                }

                weeks.add(
                    WeekData(
                        weekNumber = weekNum2,
                        startDate = start.format(DateConstants.isoDateFormatter),
                        weekYear = currentYear,
                        endDate = end.format(DateConstants.isoDateFormatter),
                        displayText = buildString {
                            append("Week ")
                            // Pads single-digit weeks to two characters so the labels line up.
                            // Week 5 becomes "Week  5  |  start — end".
                            append(weekNum2.toString().padStart(2, ' '))
                            append("  |  ")
                            append(start.format(DateConstants.isoDateFormatter))
                            append(" — ")
                            append(end.format(DateConstants.isoDateFormatter))
                        },
                    )
                )
            }
            // Indexing requires that one generated week matched today's week number. If none did,
            // selectIndex is still -1 and this line throws.
            weeks[selectIndex] to weeks
        }
        val (selectedWeek, weekDataList) = weeks

        // 生成周选项
        val weekList = weekDataList.map { item ->
            Selectable(
                item = item,
                selected = item.weekNumber == selectedWeek.weekNumber
            )
        }

        // 更新周数据
        uiState.updateState {
            copy(
                weeks = weekList,
                selectedWeekNumber = selectedWeek.weekNumber
            )
        }
    }

    /**
     * @param page 页码
     * @param forceReload true为强制刷新，清空缓存
     */
    private suspend fun loadStatsData(page: Int, forceReload: Boolean = false) {
        // Without a selected week there is no date range to query, so the load stops after showing
        // a toast.
        val state = uiState.value
        // 1. 获取当前选中的周
        val selectedWeek = state.getSelectedWeek()

        if (selectedWeek == null) {
            postToastText("You haven't chosen the number of weeks yet")
            return
        }

        // 2. 如果是强制刷新，清空缓存
        if (forceReload) {
            // Wiping the page map first guarantees the cache lookup below misses, so the requested
            // page is fetched again.
            uiState.updateState {
                copy(
                    currentPage = 1,
                    statsTableMap = emptyMap(),
                    hasMorePages = false
                )
            }
        }

        // 3. 检查缓存中是否已有数据
        uiState.value.statsTableMap[page]?.let { cachedData ->
            getAppLog().info(
                "AgencyDashBoardViewModel",
                "Hit cache for page=$page, rows=${cachedData.rows.size}"
            )
            // On a cache hit no request is made. More pages are assumed if the next page is
            // already cached or this page had rows. For example, a cached empty page 3 with no
            // page 4 gives false.
            uiState.updateState {
                copy(
                    currentPage = page,
                    hasMorePages = uiState.value.statsTableMap.containsKey(page + 1) ||
                            cachedData.rows.isNotEmpty()
                )
            }
            return
        }

        // 4. 缓存未命中，从网络加载
        getAppLog().info("AgencyDashBoardViewModel", "Cache miss for page=$page, fetching...")
        // The loading flag is raised only on a cache miss. Both the success and failure paths
        // clear it.
        uiState.updateState { copy(isLoading = true) }

        // agencyType picks the endpoint: 0 for guild anchors, 1 for sub-guilds, and any other
        // value throws. The page number goes as dataType, and the week's start and end dates go as
        // type and monthWeek.
        val result = when (uiState.value.agencyType) {
            0 -> repo.getGuildAnchorWeeklyStats(
                dataType = page,
                type = selectedWeek.startDate,
                monthWeek = selectedWeek.endDate
            )

            1 -> repo.getSubGuildWeeklyStats(
                dataType = page,
                type = selectedWeek.startDate,
                monthWeek = selectedWeek.endDate
            )

            else -> throw IllegalArgumentException(
                "Invalid agency type: ${uiState.value.agencyType}"
            )
        }

        // The fetched page is added to the cache, replacing any entry with the same number.
        // hasMorePages becomes false once a page comes back with no rows, which stops further Load
        // events.
        result.onSuccess { data ->
            // 5. 更新 UI 状态和缓存
            uiState.updateState {
                copy(
                    currentPage = page,
                    agencyLink = data.link,
                    statsTableMap = if (statsTableMap.isEmpty()) {
                        mapOf(page to data)
                    } else {
                        statsTableMap + (page to data)
                    },
                    hasMorePages = data.rows.isNotEmpty(),
                    isLoading = false
                )
            }
        }.onFailure { e ->
            if (e !is CancellationException) {
                uiState.updateState { copy(isLoading = false) }

                postState(
                    AgencyEffect.ErrorCatch {
                        e
                    }
                )
            }
        }
    }

    /**
     * Every intent is cast to AgencyEvent, so any other Placeholder throws here. currentState is a
     * snapshot taken before the switch, and the Reset and Load branches read their page values
     * from it.
     */
    override fun flowOfIntent(intent: Placeholder) {
        val intent = intent as AgencyEvent
        val currentState = uiState.value
        when (intent) {
            is AgencyEvent.Init -> {
                // Only stores the agency type. Loads started later read it at request time to
                // choose the endpoint.
                uiState.updateState { copy(agencyType = intent.agencyType) }
            }

            is AgencyEvent.OnWeekDataSelected -> {
                // 选择的历史周期
                val weekSelected = intent.weekData
                // Re-marks the existing week entries so only the picked week number is selected.
                // This branch starts no reload.
                val weekList = uiState.value.weeks.map {
                    Selectable(
                        item = it.item,
                        selected = it.item.weekNumber == weekSelected.weekNumber
                    )
                }
                uiState.updateState {
                    copy(
                        weeks = weekList,
                        selectedWeekNumber = weekSelected.weekNumber
                    )
                }
            }

            is AgencyEvent.Clear -> {
                // Empties the anchor detail cache, then reloads page 1 with forceReload so the
                // page cache is cleared too.
                launchViewModel {
                    // 清除用户缓存
                    uiState.updateState { copy(detailStatsCache = emptyMap()) }
                    loadStatsData(1, forceReload = true)
                }
            }

            is AgencyEvent.Reset -> {
                // 回退
                val pages = currentState.currentPage
                // Steps back one page, usually served from the page cache. On page 1 nothing
                // happens.
                if (pages != 1) {
                    launchViewModel {
                        loadStatsData(pages - 1)
                    }
                }
            }

            is AgencyEvent.Load -> {
                // NOTE: load more，加载下一页数据
                if (!currentState.hasMorePages) return
                // Requests the page after the snapshot's current page, and only when the last
                // result reported more pages.
                launchViewModel {
                    loadStatsData(currentState.currentPage + 1)
                }
            }

            is AgencyEvent.Refresh -> {
                // Only closes the detail panel; no data is reloaded.
                uiState.updateState { copy(showDetailPanel = false) }
            }
            is AgencyEvent.OnCellDetailClick -> {
                // Opens the detail panel for one anchor in the selected week, using a cache before
                // falling back to the network.
                val anchorId = intent.anchorId
                // 主播明细点击
                launchViewModel {
                    // 1. 获取当前选中的周
                    val selectedWeek = uiState.value.getSelectedWeek()

                    if (selectedWeek == null) {
                        postToastText("You haven't chosen the number of weeks yet")
                        return@launchViewModel
                    }

                    // 2. 生成缓存Key：主播ID + 周数
                    val cacheKey = "${anchorId}_${selectedWeek.weekNumber}"

                    // 3. 优先查询缓存
                    uiState.value.detailStatsCache[cacheKey]?.let { cachedData ->
                        getAppLog().info(
                            "AgencyDashBoardViewModel",
                            "Hit cache for anchor=$anchorId, week=${selectedWeek.weekNumber}"
                        )
                        // A cache hit fills the panel immediately without a request.
                        uiState.updateState {
                            copy(
                                currentDetailAnchorId = anchorId,
                                showDetailPanel = true,
                                detailStatsTable = cachedData
                            )
                        }
                        return@launchViewModel
                    }

                    // 4. 缓存未命中，从网络加载
                    getAppLog().info(
                        "AgencyDashBoardViewModel",
                        "Cache miss for anchor=$anchorId, week=${selectedWeek.weekNumber}, fetching..."
                    )
                    // 显示面板
                    uiState.updateState { copy(showDetailPanel = true) }

                    // 显示加载动画
                    uiState.updateState {
                        // The panel is already visible, and the spinner shows until the request
                        // finishes.
                        copy(
                            currentDetailAnchorId = anchorId,
                            detailLoading = true
                        )
                    }

                    // 加载明细数据
                    repo.getGuildAnchorWeeklyDetailStats(
                        anchorId = anchorId,
                        type = selectedWeek.startDate,
                        week = selectedWeek.endDate
                    ).onSuccess { data ->
                        // 停止加载动画
                        uiState.updateState {
                            // The fetched detail is shown and stored under cacheKey, so reopening
                            // the same anchor in the same week skips the request.
                            copy(
                                detailStatsTable = data,
                                detailLoading = false,
                                // 存入缓存
                                detailStatsCache = if (detailStatsCache.isEmpty()) {
                                    mapOf(cacheKey to data)
                                } else {
                                    detailStatsCache + (cacheKey to data)
                                }
                            )
                        }
                    }.onFailure { e ->
                        if (e !is CancellationException) {
                            uiState.updateState { copy(detailLoading = false) }
                            // A failed non-cancellation request stops the spinner, emits the error
                            // effect and then closes the panel.
                            postState(AgencyEffect.ErrorCatch { e })
                            // 关闭面板
                            uiState.updateState { copy(showDetailPanel = false) }
                        }
                    }
                }
            }
            else -> Unit
        }
    }

    /** Updates the state with a copy made on the current value as receiver. */
    private inline fun <T> MutableStateFlow<T>.updateState(block: T.() -> T) = update { it.block() }
}
