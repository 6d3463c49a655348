/*
 * Hosts any Compose content inside a dialog fragment: a subclass assigns content (and optionally
 * theme), and onCreateContentView wraps that lambda in the shared close-button dialog frame with
 * the chosen padding and theme mode.
 */
package com.next.feature.design.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.next.base.ui.compose.UnifiedDensityComposeView
import com.next.base.ui.dialog.BaseDialogFragment
import com.next.base.ui.framework.UiMarker
import com.next.feature.design.compose.CommonDialogWithCloseBtn
import com.next.feature.design.compose.autoClearFocus
import com.next.feature.design.compose.autoCloseKeyboard
import com.next.feature.design.theme.ThemeMode

abstract class CommonContentDialog(
    val dialogShape: PaddingValues = PaddingValues(20.dp, 30.dp, 20.dp, 30.dp),
    val showCloseButton: Boolean = true) : BaseDialogFragment(), DialogController {
    /**
     * This is a plain property, not Compose state, so changing it after the view is composed does
     * not recompose the frame.
     */
    var theme: ThemeMode = ThemeMode.Dark

    /**
     * This must be assigned before the fragment creates its view, or reading it during composition
     * throws UninitializedPropertyAccessException.
     */
    lateinit var content: @Composable () -> Unit

    override fun onCreateContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return UnifiedDensityComposeView(requireContext()).apply {
            setContent {
                // The full-size box applies the keyboard and focus modifiers to the whole dialog
                // area, not just to the content.
                Box(modifier = Modifier.fillMaxSize().autoCloseKeyboard().autoClearFocus()) {
                    // The close callback is only passed when the close button should be shown
                    CommonDialogWithCloseBtn(
                        onClose = if(showCloseButton) { { dismiss() } } else {  null},
                        padding =dialogShape,
                        mode=theme
                    ) {
                        content()
                    }
                }
            }
        }
    }

    override fun onStateChanged(state: UiMarker) {
    }
}
