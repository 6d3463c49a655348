/*
 * Shows an agency dashboard with a copyable promotion link, a week picker, a paged stats table
 * with two pagination buttons, and a detail panel opened from a table row. The activity binds its
 * view-model lazily and, in initViews, sends it an Init event carrying selectedIndex. After that
 * it renders whatever state the view-model's flow emits. Every user action becomes an AgencyEvent
 * posted to that same view-model, and error effects reaching onStateChanged are shown as toasts.
 */
package com.next.app

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.next.base.ui.compose.LocalAppColors
import com.next.base.ui.compose.StatusBarSpacer
import com.next.base.ui.compose.WeightSpacer
import com.next.base.ui.compose.drawablePainter
import com.next.base.ui.framework.ViewModelProxy
import com.next.base.ui.framework.UiMarker
import com.next.feature.anchor.agency.AgencyBaseActivity
import com.next.feature.anchor.agency.AgencyDashBoardViewModel
import com.next.feature.anchor.agency.AgencyDashBoardState
import com.next.feature.anchor.agency.AgencyEffect
import com.next.feature.anchor.agency.AgencyEvent
import com.next.feature.anchor.agency.components.AgencyContentContainer
import com.next.feature.anchor.agency.components.AgencyPromotionLink
import com.next.feature.anchor.agency.components.AgencyStatsTable
import com.next.feature.anchor.agency.components.AnchorStatsDetailPanel
import com.next.feature.anchor.agency.components.PaginationButton
import com.next.feature.anchor.agency.components.WeekDataSearchBar
import com.next.feature.anchor.agency.components.agencyCenterBackground
import com.next.feature.anchor.agency.components.table.TableCell
import com.next.feature.design.compose.XTopAppBar
import com.next.lovey.R
import app.data.response.StatsTable
import toast.showToast
import resource.resString

class AgencyActivity : AgencyBaseActivity() {

    /**
     * The store, factory and creation extras are passed as lambdas, so they are read only when
     * value is first accessed, not while the activity is being constructed.
     */
    private val viewModelProxy = ViewModelProxy.BindingViewModelLazy(
        { this },
        AgencyDashBoardViewModel::class,
        { viewModelStore },
        { defaultViewModelProviderFactory },
        { defaultViewModelCreationExtras }
    )

    /**
     * Only the value held when initViews runs is sent to the view-model in Init; changing it later
     * has no effect on the screen.
     */
    @JvmField var selectedIndex: Int = 0

    override fun initViews() {
        viewModelProxy.value.postIntent(AgencyEvent.Init(selectedIndex))
    }


    @Composable
    override fun ScreenContent() {
        // The screen recomposes for each emitted state, and collection stops while the lifecycle
        // is below STARTED.
        val uiState by viewModelProxy.value.stateFlow.collectAsStateWithLifecycle()
        AgencyDashBoardScreen(uiState = uiState) { event ->
            if (event == AgencyEvent.Dismiss) {
                finish()
            }
            viewModelProxy.value.postIntent(event)
        }
    }

    @Composable
    private fun AgencyDashBoardScreen(
        uiState: AgencyDashBoardState,
        onEvent: (AgencyEvent) -> Unit
    ) {
        val context = LocalContext.current
        val clipboard = LocalClipboardManager.current


        Column(Modifier.fillMaxSize().agencyCenterBackground()) {
            StatusBarSpacer()
            XTopAppBar(
                title = { resString(R.string.common_agency_dashboard) },
                navigationIcon = { drawablePainter(R.drawable.ic_return_white) },
                onBack = { onEvent(AgencyEvent.Dismiss) },
                navigationIconColor = LocalAppColors.current.textPrimary,
                titleColor = LocalAppColors.current.textPrimary,
            )
            AgencyContentContainer {

                // A blank link, whether empty or only whitespace, hides the whole link row.
                if (uiState.agencyLink.isNotBlank()) {
                    AgencyPromotionLink(
                        onClick = {
                            val text = AnnotatedString.Builder().apply {
                                append(uiState.agencyLink)
                            }.toAnnotatedString()
                            clipboard.setText(text)
                            context.showToast(resString(R.string.common_copied))
                        })
                }

                WeekDataSearchBar(
                    modifier = Modifier.fillMaxWidth(),
                    currentWeekData = uiState.getSelectedWeek(),
                    items = uiState.weeks,
                    onSelected = { onEvent(AgencyEvent.OnWeekDataSelected(it.item)) },
                    onClear = { onEvent(AgencyEvent.Clear) }
                )

                // Tables are cached by page number; a page with no entry yet renders as an empty
                // table while the loading flag is shown.
                val statsTable: StatsTable =
                    uiState.statsTableMap[uiState.currentPage] ?: StatsTable()

                AgencyStatsTable(
                    statsTable,
                    loading = uiState.isLoading,
                    onCellClick = { cellKey, rowData ->
                        val cellData = rowData.cells["user_id"];
                        if (cellData != null && cellData is TableCell.TextCell) {
                            // The id always comes from the row's "user_id" cell, whichever cell
                            // was clicked, and only when that cell is a text cell; for example
                            // "1024" is sent as 1024L.
                            onEvent(AgencyEvent.OnCellDetailClick(cellData.text.toLong()))
                        }
                    }
                )

                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                ) {

                    // Shown only past the first page, so on page 2 it appears and posts Reset,
                    // while on page 1 it is hidden.
                    PaginationButton(
                        visible = uiState.currentPage > 1,
                        isPremium = true,
                        onClick = {
                            onEvent(AgencyEvent.Reset)
                        },
                    )
                    WeightSpacer(1F)
                    // Shown while the state reports more pages; tapping it asks the view-model to
                    // load the next one.
                    PaginationButton(
                        visible = uiState.hasMorePages,
                        isPremium = false,
                        onClick = {
                            onEvent(AgencyEvent.Load)
                        },
                    )
                }
            }
        }

        // Visibility follows showDetailPanel, the compact look follows detailLoading, and
        // dismissing posts Refresh rather than a dedicated close event.
        AnchorStatsDetailPanel(
            isVisible = uiState.showDetailPanel,
            items = uiState.detailStatsTable,
            isCompact = uiState.detailLoading,
            onDismiss = { onEvent(AgencyEvent.Refresh) }
        )
    }


    override fun onStateChanged(state: UiMarker) {

        when (state) {
            is AgencyEffect.ErrorCatch -> {
                // The effect builds its throwable from the activity; the toast appears only when
                // the message is non-null and non-empty, and all other state types are ignored.
                val message = state.throwable(this@AgencyActivity).message
                if (!message.isNullOrEmpty()) {
                    showToast(message)
                }
            }

        }
    }

    override fun getPageName(): String {
        // A fixed name the base class can use to identify this screen.
        return "agency_dashboard"
    }

}
