/*
 * Returns the full content height, so the entering text starts just below the box.
 */
package com.next.base.ui.compose.count_down

internal val TimeBoxEnterOffset: (Int) -> Int = { it }
