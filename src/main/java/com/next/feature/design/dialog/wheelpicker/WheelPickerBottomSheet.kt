/*
 * Hosts a bottom-sheet dialog whose Compose content is a wheel picker supplied by each subclass
 * through WheelContent. The sheet draws a grab handle, a highlight band behind the wheel, fade
 * masks over it and a confirm button. The view model is fetched in onViewCreated, and the confirm
 * lambda reads it only when tapped. On confirm, initialEvent is posted to that shared view model
 * and the dialog is dismissed.
 */
package com.next.feature.design.dialog.wheelpicker

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.next.base.ui.compose.UnifiedDensityComposeView
import com.next.base.ui.compose.colorResource
import com.next.base.ui.compose.verticalSpacer
import com.next.base.ui.dialog.BaseDialogFragment
import com.next.base.ui.framework.UiMarker
import com.next.base.ui.framework.viewModels
import com.next.feature.design.compose.PrimaryGradientButton
import com.next.lovey.R

abstract class WheelPickerBottomSheet : BaseDialogFragment() {

    /**
     * Reading this before onViewCreated runs throws, because it is lateinit.
     */
    lateinit var viewModel: WheelPickerViewModel

    /**
     * Final and empty, so UiMarker states reaching this dialog cause no UI change, and subclasses
     * cannot add one.
     */
    final override fun onStateChanged(state: UiMarker) {

    }

    /**
     * Read only when the confirm button is tapped, so a subclass may compute it from the current
     * wheel selection.
     */
    abstract val initialEvent: BirthdaySelected

    /**
     * Taking .value resolves the lazy delegate right away, so the view model is ready before any
     * click.
     */
    final override fun onViewCreated(view: View) {
        // Shared with the parent fragment, or the activity when there is no parent
        viewModel = viewModels<WheelPickerViewModel>(
            ownerProducer = { parentFragment ?: requireActivity() }
        ).value
    }

    final override fun onCreateContentView(
        inflater: LayoutInflater,
        vg: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = UnifiedDensityComposeView(requireContext()).apply {
        setContent {
            // The dismiss lambda posts and then dismisses in that order, so observers get the
            // event even though the dialog is closing.
            WheelPicker(
                dismissDialog = {
                    viewModel.postState(initialEvent)
                    dismiss()
                }
            ) {
                WheelContent()
            }
        }
    }

    @Composable
    fun WheelPicker(
        dismissDialog: () -> Unit,
        content: @Composable () -> Unit
    ) {
        Column(
            modifier = Modifier
                .clip(RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp))
                .background(colorResource(R.color.color_white_100))
                .padding(horizontal = 26.dp)
        ) {
            // The 10dp vertical padding comes before the size, so the 39x4dp handle takes 24dp of
            // height.
            Spacer(modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(vertical = 10.dp)
                .width(39.dp)
                .height(4.dp)
                .background(colorResource(R.color.color_66979797), RoundedCornerShape(2.dp)))
            // Children are drawn in order: highlight at the bottom, then the wheel, then the masks
            // on top. Each 96dp mask leaves the centred 48dp band clear only if the wheel is at
            // least 240dp tall (96 + 48 + 96).
            Box(
                modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center
            ) {
                // 中心高亮区
                WheelCenter(48.dp)
                content.invoke()
                // 渐变遮罩（上下）
                val colors = listOf(
                    colorResource(R.color.color_white_80),
                    colorResource(R.color.color_white_30)
                )
                // The top mask runs from the first colour at the edge to the second colour toward
                // the centre.
                Box(
                    modifier = Modifier
                        .background(Brush.verticalGradient(colors))
                        .fillMaxWidth()
                        .height(96.dp)
                        .align(Alignment.TopCenter)
                )
                // The reversed list mirrors the top mask, so both fade toward the middle.
                Box(
                    modifier = Modifier
                        .background(Brush.verticalGradient(colors.reversed()))
                        .fillMaxWidth()
                        .height(96.dp)
                        .align(Alignment.BottomCenter)
                )
            }
            verticalSpacer(12.dp)
            // The confirm button calls dismissDialog, so confirming and the posted event always
            // happen together.
            PrimaryGradientButton(onClick = dismissDialog) {
                Text(text = stringResource(R.string.go_to_determine))
            }

            verticalSpacer(20.dp)

        }
    }

    /**
     * Drawn above the highlight band and below the fade masks.
     */
    @Composable
    abstract fun WheelContent()


    @Composable
    fun WheelCenter(height: Dp) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(height)
                .clip(RoundedCornerShape(8.dp))
                .background(colorResource(R.color.color_E6E2FF))
        )

    }


    /**
     * Anchors the window to the bottom of the screen.
     */
    final override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    /**
     * The sheet is only as tall as its Compose content.
     */
    final override fun getWindowHeight(): Int {
        return LinearLayout.LayoutParams.WRAP_CONTENT
    }

}
