/*
 * Shows a full-screen, non-cancelable dialog with the match scan animation for the current user
 * until a match result arrives. The view model is scoped to the activity, so the dialog reads the
 * same user info and events as the rest of the activity's match flow. Once the view is created,
 * the dialog is bound to that view model through ViewModelProxy. The Compose content collects the
 * UI state to feed the avatar and gender into MatchScanView. Incoming events are handled in
 * onStateChanged.
 */
package com.next.feature.main.match.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.ViewModelProvider
import com.next.base.ui.compose.rememberVisibleState
import com.next.base.ui.compose.UnifiedDensityComposeView
import com.next.base.ui.compose.colorResource
import com.next.base.ui.dialog.BaseDialogFragment
import com.next.base.ui.framework.UiMarker
import com.next.base.ui.framework.ViewModelProxy
import com.next.data.model.user.Gender
import com.next.feature.main.match.MatchEvent
import com.next.feature.main.match.composable.MatchScanView
import com.next.feature.main.match.viewmodel.MatchViewModel
import com.next.lovey.R

class MatchingDialog : IntentEvent() {

    /**
     * Scoped to the activity rather than this fragment, and lazy because requireActivity only
     * works once the fragment is attached.
     */
    private val viewModel by lazy { ViewModelProvider(requireActivity())[MatchViewModel::class.java] }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Turning cancelable off blocks both back-press and outside-touch dismissal. The dialog's
        // own flags are set to match when the dialog object already exists.
        isCancelable = false
        dialog?.apply {
            setCancelable(isCancelable)
            setCanceledOnTouchOutside(isCancelable)
        }
    }

    fun canDismissOnBack(): Boolean = true

    override fun onViewCreated(view: View) {
        // Links this dialog to the shared view model; the events that arrive in onStateChanged are
        // handled there.
        ViewModelProxy.bind(viewModel, this)
    }

    override fun onCreateContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return UnifiedDensityComposeView(requireContext()).apply {
            setContent {
                // Each new uiState value triggers a recomposition, so the avatar and animation
                // follow changes to the user info.
                val uiState = viewModel.uiState.collectAsState()
                // The enter and exit transitions are None, so the content appears and disappears
                // without animation while still giving MatchScanView an AnimatedVisibilityScope.
                AnimatedVisibility(
                    visibleState = rememberVisibleState(),
                    enter = EnterTransition.None,
                    exit = ExitTransition.None
                ) {
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(color = colorResource(R.color.color_black_100)),
                        contentAlignment = Alignment.Center
                    ) {

                        // When userInfo is null, it falls back to an empty avatar URL and the male
                        // animation. A later gender change swaps the animation file and rebuilds
                        // its repeat callback.
                        MatchScanView(
                            scope = this@AnimatedVisibility,
                            modifier = Modifier
                                .fillMaxWidth()
                                .aspectRatio(1f)
                                .align(Alignment.Center),
                            avatarUrl = uiState.value.userInfo?.avatar ?: "",
                            gender = uiState.value.userInfo?.gender ?: Gender.Male
                        )

                    }

                }
            }
        }
    }

    /**
     * Only MatchEvent.MatchResult (the match finished) closes the dialog. Every other event is ignored here.
     */
    override fun onStateChanged(event: UiMarker) {
        when (event) {
            is MatchEvent.MatchResult -> dismiss()
            else -> {}
        }
    }
}
