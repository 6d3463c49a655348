/*
 * Shows an exit confirmation as a dialog fragment whose content is drawn with Compose in a
 * UnifiedDensityComposeView. The card holds a headline and one primary button. The button calls
 * onCancel and then dismisses the dialog. A close icon at the top end calls onConfirm and then
 * dismisses it. The title set by the caller is not shown on screen; it is returned as the dialog's
 * source. The overrides at the end give the window wrap-content height, mark it as a top-up dialog
 * and turn off outside cancel.
 */
package com.next.feature.design.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.next.base.ui.compose.UnifiedDensityComposeView
import com.next.base.ui.compose.appColors
import com.next.base.ui.compose.appTypography
import com.next.base.ui.compose.preventRapidClick
import com.next.base.ui.compose.stringResource
import com.next.base.ui.compose.vectorResource
import com.next.base.ui.compose.verticalSpacer
import com.next.base.ui.dialog.BaseDialogFragment
import com.next.base.ui.framework.UiMarker
import com.next.feature.design.compose.AlertBrandButton
import com.next.lovey.R

class TopUpExitConfirmDialog : BaseDialogFragment() {
    companion object {
        const val STYLE_NONE: Int = 0
    }

    /**
     * A public field for Java callers. It is read only by getFromSource.
     */
    @JvmField var title: String = ""
    /**
     * Set by the caller before showing the dialog. The close icon runs it.
     */
    var onConfirm: () -> Unit = {}
    /**
     * Read-only and fixed to a no-op, so pressing the button has no effect beyond dismiss().
     */
    val onCancel: () -> Unit = {}

    override fun onCreateContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = UnifiedDensityComposeView(requireContext()).apply {
        setContent {
            Box(
                Modifier
                    .padding(horizontal = 40.dp),
            ) {
                // RoundedCornerShape with an Int gives the corner size as a percent of the shape's
                // size: 30 percent here.
                Column(
                    Modifier
                        .fillMaxSize()
                        .background(
                            appColors.current.controlBackground,
                            RoundedCornerShape(30)
                        )
                        .padding(20.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Text(
                        text = stringResource(R.string.common_exit_confirm),
                        modifier = Modifier,
                        style = appTypography.current.headline1,
                        color = appColors.current.titleTextPrimary,
                    )
                    verticalSpacer(24f)
                    // onCancel runs before dismiss(), while the fragment is still attached.
                    AlertBrandButton.Primary.MediumText(
                        text = stringResource(R.string.common_exit_confirm_cancel),
                        onClick = {
                            onCancel()
                            dismiss()
                        }
                    )
                }

                // Aligned to the Box's top end over the card, moved 12dp down and padded 12dp from
                // the end. The padding comes before size, so the visible icon is 16dp inside a
                // wider click area.
                Icon(
                    vectorResource(R.drawable.ic_close),
                    contentDescription =null,
                    modifier = Modifier.align(Alignment.TopEnd)
                        .offset(y = 12f.dp)
                        .padding(end = 12f.dp)
                        .size(16f.dp)
                        .preventRapidClick {
                            // The close icon confirms, then dismisses, in that order.
                            onConfirm()
                            dismiss()
                        },
                    tint = Color(0xFF777777),
                )
            }
        }
    }

    /**
     * Wrap-content height lets the window fit the card, even though the Column asks for
     * fillMaxSize.
     */
    override fun getWindowHeight(): Int = WindowManager.LayoutParams.WRAP_CONTENT

    /**
     * Left empty: this dialog does not react to UI state changes.
     */
    override fun onStateChanged(state: UiMarker) {

    }

    override fun isTopUpDialog(): Boolean =true

    /**
     * The caller's title becomes the dialog's reported source. An unset title gives an empty
     * string.
     */
    override fun getFromSource(): String = title

    /**
     * Outside cancel is off, so touches outside the card do not close the dialog through this
     * setting.
     */
    override fun isCancelableOnOutside(): Boolean = false

    override fun getDialogName(): String = "topup_exit_confirm"
}
