// Missing composables, written from their callers (VideoCallViews, VideoChatMessageView): the loading indicator
// in the places they show one, handing on to the design Placeholder.
package com.next.feature.design.compose

import androidx.compose.runtime.Composable
import com.next.feature.design.placeholder.Placeholder

/** The loading indicator shown in place of a value that is still loading (24 in size). */
@Composable
fun CircularLoading() = Placeholder(24)

/** The small loading indicator after a message being translated (16 in size). */
@Composable
fun LoadingIndicator() = Placeholder(16)
