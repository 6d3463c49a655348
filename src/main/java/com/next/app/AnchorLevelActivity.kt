// The anchor level screen (route "anchor_level", opened from the Me tab): written from LevelBaseActivity, LevelInjector and AnchorLevelViewModel, which the tree holds without it.
package com.next.app

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.next.base.ui.compose.StatusBarSpacer
import com.next.base.ui.framework.UiMarker
import com.next.base.ui.framework.viewModels
import com.next.feature.anchor.level.AnchorLevelViewModel
import com.next.feature.anchor.level.LevelBaseActivity
import com.next.feature.anchor.level.LevelBaseState
import com.next.feature.design.compose.SimpleLoadingIndicator
import com.next.feature.design.compose.XTopAppBar
import com.next.lovey.R

class AnchorLevelActivity : LevelBaseActivity() {

    /**
     * viewModels here is the framework's extension from com.next.base.ui.framework, not the
     * androidx one.
     */
    private val viewModel by viewModels<AnchorLevelViewModel>()

    override fun getPageName(): String = "anchor_level"

    override fun initViews() {
        // This is the only intent the screen posts; whatever it starts reaches the screen through
        // stateFlow, which Content reads.
        viewModel.postIntent(LevelBaseState.Initial.INSTANCE)
    }

    /**
     * One-off markers are ignored; everything shown comes from the state.
     */
    override fun onStateChanged(marker: UiMarker) {}

    @Composable
    override fun Content() {
        // collectAsState recomposes Content each time stateFlow emits a new state.
        val state by viewModel.stateFlow.collectAsState()
        Column(modifier = Modifier.fillMaxSize()) {
            StatusBarSpacer()
            // The back icon finishes the activity directly.
            XTopAppBar.IconButton(
                titleRes = R.string.common_anchor_level,
                iconRes = R.drawable.ic_return_white,
                onClick = { finish() }
            )
            // While loading is true only the indicator shows; after that the description text
            // replaces it.
            if (state.loading) {
                SimpleLoadingIndicator()
            } else {
                // Padding is applied before verticalScroll, so the 16dp stays outside the
                // scrolling area and long text scrolls inside it.
                Text(
                    text = state.description,
                    modifier = Modifier.padding(16.dp).verticalScroll(rememberScrollState())
                )
            }
        }
    }
}
