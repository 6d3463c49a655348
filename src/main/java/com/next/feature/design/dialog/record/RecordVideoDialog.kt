// Missing class, written from its callers (Deye's InfoLoading, RecordDialogFragment) and RecordVideoViewModel: the dialog that records a short video; the saved video and its face frame go to onSuccess.
package com.next.feature.design.dialog.record

import android.os.Bundle
import android.view.LayoutInflater
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.next.base.common.file.data.PictureInfo
import com.next.base.common.file.data.VideoInfo
import com.next.base.common.video.RecorderConfig
import com.next.base.ui.compose.UnifiedDensityComposeView
import com.next.base.ui.framework.UiMarker
import com.next.base.ui.framework.observeViewState
import com.next.base.ui.framework.viewModels
import com.next.lovey.R

/**
 * A non-cancelable dialog with a camera preview and an action row whose buttons follow
 * RecordVideoViewModel's recordStateFlow; a saved or failed take comes back as a UiMarker through
 * onStateChanged.
 */
class RecordVideoDialog() : RecordDialogFragment() {
    /** Plain fields: after the fragment is recreated the callbacks are the empty defaults. */
    var tipsText: String = ""
    var recorderConfig: RecorderConfig = RecorderConfig()
    var onCancel: () -> Unit = {}
    var onSuccess: (VideoInfo, PictureInfo?) -> Unit = { _, _ -> }

    /**
     * This constructor delegates to the no-argument one and then sets the four fields.
     */
    constructor(
        tipsText: String,
        recorderConfig: RecorderConfig,
        onCancel: () -> Unit,
        onSuccess: (VideoInfo, PictureInfo?) -> Unit,
    ) : this() {
        this.tipsText = tipsText
        this.recorderConfig = recorderConfig
        this.onCancel = onCancel
        this.onSuccess = onSuccess
    }

    private val viewModel: RecordVideoViewModel by viewModels()

    override fun getDialogName(): String = "record_video"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only the close button leaves the recorder.
        isCancelable = false
    }

    override fun onCreateContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // observeViewState hands each marker the view model emits to onStateChanged, with this
        // fragment as the owner.
        viewModel.observeViewState({ onStateChanged(it) }, this, "RecordVideoDialog")
        return UnifiedDensityComposeView(requireContext()).apply {
            setContent {
                // Both flows are collected as Compose state, so the button row and the seconds
                // label recompose each time either one changes.
                val state by viewModel.recordStateFlow.collectAsState()
                val seconds by viewModel.elapsedSecondsFlow.collectAsState()
                Column(
                    modifier = Modifier.fillMaxWidth().background(Color.Black).padding(20.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                ) {
                    Text(tipsText, color = Color.White)
                    // The preview starts as soon as the texture view exists.
                    AndroidView(
                        factory = { context ->
                            TextureView(context).also {
                                // The factory runs when AndroidView first creates its view, so the
                                // Recording intent carrying this texture and recorderConfig is
                                // posted then, not on every recomposition.
                                viewModel.postIntent(RecordUiState.Recording(context, it, recorderConfig, true))
                            }
                        },
                        modifier = Modifier.size(270.dp, 360.dp),
                    )
                    Row(horizontalArrangement = Arrangement.spacedBy(24.dp)) {
                        // dismiss runs before onCancel, so the callback is called with the dialog
                        // already closing.
                        Action(stringResource(R.string.common_cancel)) {
                            dismiss()
                            onCancel()
                        }
                        when (state) {
                            // Stopped starts a take, Cancelled ends it, Completed records again and Idle saves it.
                            RecordState.IDLE -> Action(stringResource(R.string.anchor_register_record_video)) {
                                viewModel.postIntent(RecordUiState.Stopped.INSTANCE)
                            }
                            // While a take runs, the button shows the elapsed seconds; for
                            // example, 7 on the flow reads "7s".
                            RecordState.RECORDING -> Action("${seconds}s") {
                                viewModel.postIntent(RecordUiState.Cancelled.INSTANCE)
                            }
                            // After a take, two buttons sit 24dp apart: retry first, then confirm.
                            RecordState.RECORDING_COMPLETED -> {
                                Action(stringResource(R.string.common_retry)) {
                                    viewModel.postIntent(RecordUiState.Completed.INSTANCE)
                                }
                                Action(stringResource(R.string.common_confirm)) {
                                    viewModel.postIntent(RecordUiState.Idle.INSTANCE)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    @Composable
    private fun Action(text: String, onClick: () -> Unit) {
        // clickable is applied before padding, so the 12dp padding around the text is also part of
        // the tap area.
        Text(text, color = Color.White, modifier = Modifier.clickable(onClick = onClick).padding(12.dp))
    }

    /**
     * Saved closes the dialog and then passes the video and its possibly null picture to
     * onSuccess; Failed only shows a short toast and leaves the dialog open, so the user can retry
     * or cancel.
     */
    override fun onStateChanged(marker: UiMarker) {
        when (marker) {
            is RecordResult.Saved -> {
                dismiss()
                onSuccess(marker.video, marker.picture)
            }
            is RecordResult.Failed -> context?.let {
                // The error message is built from the current context, so no toast appears once
                // the fragment has no context.
                Toast.makeText(it, marker.errorFactory.invoke(it).message, Toast.LENGTH_SHORT).show()
            }
        }
    }
}
