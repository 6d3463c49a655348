/*
 * Shows a stats table inside a full-height modal bottom sheet whose open state follows the
 * caller's isVisible flag. A LaunchedEffect keyed on the flag runs the sheet state's show or hide
 * animation. The sheet stays composed while either the flag or the sheet state is visible. Swipe
 * or scrim dismissal and the close button only call onDismiss, so the sheet closes once the caller
 * sets isVisible to false.
 */
package com.next.feature.anchor.agency.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.next.base.ui.compose.appColors
import com.next.base.ui.compose.appStringResource
import com.next.base.ui.compose.statusBarSpacer
import com.next.feature.design.compose.XTopAppBar
import com.next.lovey.R
import app.data.response.StatsTable

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AnchorStatsDetailPanel(
    isVisible: Boolean,
    items: StatsTable,
    isCompact: Boolean,
    onDismiss: () -> Unit
) {
    // With skipPartiallyExpanded set to true, show() opens the sheet straight to full height with
    // no half-height stop, matching the fillMaxSize column inside.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    
    // Animate the sheet along with the visibility flag; report dismissal once it is hidden
    LaunchedEffect(isVisible) {
        if (isVisible) {
            sheetState.show()
        } else {
            sheetState.hide()
            // This call runs only after hide() returns, that is, once the hide animation has
            // finished.
            onDismiss()
        }
    }

    // Stay in composition while the hide animation is still running
    if (sheetState.isVisible || isVisible) {
        // Zero content window insets stop the sheet from padding its content for system bars; the
        // column starts with statusBarSpacer instead.
        ModalBottomSheet(
            onDismissRequest = onDismiss,
            sheetState = sheetState,
            containerColor = appColors.current.surface,
            contentWindowInsets = { WindowInsets(0, 0, 0, 0) }
        ) {
            Column(
                Modifier
                    .fillMaxSize()
                    .agencyCenterBackground(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                statusBarSpacer()
                // The three slot lambdas are filled in order with the bold title, the close button
                // and an empty slot.
                XTopAppBar.TopAppBarLayout(
                    {
                        Text(
                            text = appStringResource(R.string.common_details),
                            color = appColors.current.onSurface,
                            fontSize = 20.sp,
                            fontWeight = FontWeight.Bold,
                            textAlign = TextAlign.Start,
                            modifier = Modifier.padding(horizontal = 6.dp)
                        )
                    },
                    {
                        // Tapping here does not animate the sheet itself; the hide starts only
                        // when the caller turns isVisible to false.
                        IconButton(onClick = onDismiss) {
                            Icon(
                                Icons.Default.Close,
                                contentDescription = null,
                                tint = appColors.current.onSurface
                            )
                        }
                    },
                    {}
                )

                AgencyContentContainer {
                    // The stats rows and the compact flag are passed through unchanged.
                    AgencyStatsTable(
                        items,
                        isCompact
                    )
                }
            }
        }
    }
}
