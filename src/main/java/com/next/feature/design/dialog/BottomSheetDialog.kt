/*
 * Shows a bottom-anchored dialog that lists selectable rows, with its content built in Compose.
 * The secondary constructor puts the rows into the fragment arguments and keeps the click handler
 * in a field. onCreateContentView reads the rows lazily from those arguments and hands both to
 * BottomSheetContent. Tapping a row reports its id to the handler and then dismisses the dialog.
 * The last row is set apart by a thick divider, and the rows before it are separated by thin inset
 * dividers.
 */
package com.next.feature.design.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.next.base.ui.compose.LocalAppTypography
import com.next.base.ui.compose.LocalColorTokens
import com.next.base.ui.compose.UnifiedDensityComposeView
import com.next.base.ui.compose.appClickable
import com.next.base.ui.dialog.BaseDialogFragment
import com.next.base.ui.framework.UiMarker
import sizing.toTextUnit

class BottomSheetDialog() : BaseDialogFragment() {
    /**
     * Defaults to a no-op. Only the secondary constructor replaces it, and it is not written into
     * the arguments Bundle.
     */
    private var itemClick: (String) -> Unit = {}

    /**
     * Read on first access from the "list" argument that the secondary constructor writes. It
     * falls back to an empty list when the arguments or the key are absent, and then the sheet
     * renders no rows.
     */
    private val list: List<BottomSheetSelection> by lazy {
        arguments?.getParcelableArrayList<BottomSheetSelection>("list") ?: emptyList()
    }

    /**
     * The rows go into the arguments as an ArrayList copy so the framework can restore them. The
     * callback cannot be parcelled, so it is kept only in itemClick.
     */
    constructor(items: List<BottomSheetSelection>, onItemClick: (String) -> Unit) : this() {
        itemClick = onItemClick
        arguments = Bundle().apply {
            this.putParcelableArrayList("list", ArrayList(items))
        }
    }

    override fun isShowDirect(): Boolean = true

    /**
     * The window height follows the content and the window sits at the bottom of the screen, so
     * the sheet is only as tall as its rows.
     */
    override fun getWindowHeight(): Int =
        WindowManager.LayoutParams.WRAP_CONTENT

    override fun getGravity(): Int =
        Gravity.BOTTOM

    override fun onStateChanged(state: UiMarker) {}

    override fun onCreateContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The Compose content is hosted in the base module's view. Dismissal uses
        // dismissAllowingStateLoss, so a tap that arrives after state has been saved does not
        // throw.
        return UnifiedDensityComposeView(requireContext()).apply {
            setContent {
                BottomSheetContent(
                    selections = list,
                    onSelectionClick = itemClick,
                    onDismiss = {
                        dismissAllowingStateLoss()
                    }
                )
            }
        }
    }

    @Composable
    private fun BottomSheetContent(
        selections: List<BottomSheetSelection>,
        onSelectionClick: (String) -> Unit,
        onDismiss: () -> Unit,
    ) {
        val backgroundColor = LocalColorTokens.current.surfaceTertiary

        // Corner radii given as plain floats are in pixels, not dp.
        Column(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth()
                .background(
                    backgroundColor,
                    shape = RoundedCornerShape(topStart = 18f, topEnd = 18f)
                )
        ) {
            // For four rows (lastIndex 3), thin dividers follow rows 0 and 1, an 8dp divider sits
            // before row 3, and nothing follows row 2 or row 3. With a single row, the thick
            // divider still appears above it.
            selections.forEachIndexed { index, selection ->
                if (index == selections.lastIndex) {
                    HorizontalDivider(
                        thickness = 8.dp,
                        color = LocalColorTokens.current.surfaceSecondaryPress
                    )
                }
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(58.dp)
                        .align(Alignment.CenterHorizontally)
                        .appClickable {
                            // The id is reported before the sheet dismisses itself.
                            onSelectionClick(selection.id)
                            onDismiss()
                        },
                ) {
                    // The text colour follows the row type. CANCEL rows also get the lighter W400
                    // weight below, and all other types get W600.
                    val textColor = when (selection.type) {
                        SelectionType.NORMAL -> LocalColorTokens.current.textPrimary
                        SelectionType.WARN -> LocalColorTokens.current.textRiskPrimary
                        SelectionType.CANCEL -> LocalColorTokens.current.textSecondary
                        SelectionType.SECONDARY -> LocalColorTokens.current.textTertiary
                    }
                    Column(
                        modifier = Modifier
                            .align(Alignment.Center),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Text(
                            selection.content,
                            color = textColor,
                            fontSize = 18.dp.toTextUnit(),
                            fontWeight = if (selection.type == SelectionType.CANCEL) FontWeight.W400 else FontWeight.W600,
                            textAlign = TextAlign.Center
                        )
                        // An optional second line under the label, drawn only when tips is
                        // non-null.
                        selection.tips?.let {
                            Text(
                                it,
                                style = LocalAppTypography.current.t6.copy(
                                    color = LocalColorTokens.current.textTertiary,
                                    fontWeight = FontWeight.W400,
                                    textAlign = TextAlign.Center
                                )
                            )
                        }
                    }
                }
                // Stops one row early, because the row before the last is already followed by the
                // thick divider.
                if (index < selections.lastIndex - 1) {
                    HorizontalDivider(
                        thickness = 0.5.dp,
                        modifier = Modifier
                            .padding(horizontal = 26.dp),
                        color = LocalColorTokens.current.surfaceSecondaryPress
                    )
                }
            }
        }
    }

    @Preview
    @Composable
    private fun preview() {
        // Sample data whose last entry is CANCEL, so the preview shows the thick divider above it.
        BottomSheetContent(
            selections = listOf(
                BottomSheetSelection("1", "Set as avatar"),
                BottomSheetSelection("2", "Set as cover"),
                BottomSheetSelection("3", "Delete", SelectionType.WARN),
                BottomSheetSelection("4", "Cancel", SelectionType.CANCEL),
            ),
            onSelectionClick = {},
            onDismiss = {}
        )
    }
}
