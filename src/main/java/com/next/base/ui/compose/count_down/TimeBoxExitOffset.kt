/*
 * Returns the negated full height, so the leaving text moves up out of the box.
 */
package com.next.base.ui.compose.count_down

internal val TimeBoxExitOffset: (Int) -> Int = { -it }
