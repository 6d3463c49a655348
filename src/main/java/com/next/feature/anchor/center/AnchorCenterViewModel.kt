/*
 * Keeps the anchor center screen's state in a StateFlow and fills it from AnchorRepo. handleIntent
 * turns each Refresh or OnDateSelected event into a launched coroutine that calls loadData.
 * loadData may blank the period data, then fetches, then publishes a success to uiState or reports
 * a failure through postState. Loads can overlap, so a shared atomic counter lets only the most
 * recently started load write its result or its error.
 */
package com.next.feature.anchor.center

import com.next.base.ui.framework.BaseViewModel
import com.next.repository.repo.user.AnchorRepo
import contract.EnvService
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import locator.ServiceRegistry
import app.data.response.AnchorCenterInfo
import app.data.response.AnchorPeriodData
import model.StatItem
import app.paging.Failure
import app.paging.Success

class AnchorCenterViewModel(private val repo: AnchorRepo) :
    BaseViewModel<AnchorCenterEvent, AnchorCenterError>() {

    private val debugEnv by lazy {
        ServiceRegistry.instance.getService(EnvService::class.java)?.isDebug()
        false
    }

    /**
     * Starts as a default AnchorCenterInfo until a successful load replaces it; in this class only
     * loadData writes to it.
     */
    private val _uiState = MutableStateFlow(AnchorCenterInfo())

    val uiState: StateFlow<AnchorCenterInfo> = _uiState.asStateFlow()

    /**
     * Incremented once per loadData call; a load keeps its outcome only if the counter still
     * equals the value it took at the start.
     */
    private val loadGeneration = AtomicInteger()

    /**
     * A null date refreshes without clearing anything. A non-null date first blanks the period
     * data (today's), keeping the last week, this week and month data, then waits 500 ms before fetching. If the fetch
     * fails, the period data stays blank.
     */
    suspend fun loadData(date: String?) {
        // The value is taken before the delay and the fetch, so a second call made during the 500
        // ms wait or the request supersedes this one. Example: calls A and B take 1 and 2; when
        // A's fetch returns, the counter reads 2, so A is dropped even if it finishes last.
        val generation = loadGeneration.incrementAndGet()
        if (date != null) {
            // Reset the period data while the selected date is loading
            _uiState.update {
                AnchorCenterInfo(AnchorPeriodData(), it.lastWeek, it.thisWeek, it.month)
            }
            delay(500)
        }
        val result = repo.getAnchorCenterInfo(date)
        // A newer load has started since this one; its result takes precedence.
        if (generation != loadGeneration.get()) return
        if (result is Success<AnchorCenterInfo>) {
            _uiState.update { result.value }
        }
        // A stale failure never reaches this point because of the generation check above; a
        // cancellation is not treated as an error and is not posted.
        if (result is Failure<AnchorCenterInfo>) {
            val error = result.error
            if (error !is CancellationException) {
                postState(AnchorCenterError.ErrorCatch { error })
            }
        }
    }

    override fun handleIntent(intent: AnchorCenterEvent) {
        // Each event starts its own coroutine, and overlapping loads are settled by loadGeneration
        // rather than here.
        when (intent) {
            AnchorCenterEvent.Refresh -> {
                launchViewModel {
                    loadData(date = null)
                }
            }

            is AnchorCenterEvent.OnDateSelected -> {
                launchViewModel {
                    loadData(date = intent.date)
                }
            }
        }
    }

    companion object {
        private val SUMMARY_STATS = listOf(
            StatItem("match", "8"),
            StatItem("call", "8"),
            StatItem("callAve", "15 s"),
            StatItem("callRate", "62.55 %"),
            StatItem("online", "0.9 h")
        )

        private val LAST_WEEK_STATS = listOf(
            StatItem("match", "8"),
            StatItem("call", "8"),
            StatItem("callAve", "15 s"),
            StatItem("callRate", "12.5 %")
        )

        private val THIS_MONTH_STATS = listOf(
            StatItem("match", "8"),
            StatItem("call", "8"),
            StatItem("callAve", "15 s", "(9pm to 2am)"),
            StatItem("callRate", "33.33 %", "(12:00 noon to 9:00 pm)")
        )

        private val EMPTY_STATS = emptyList<StatItem>()
    }
}
