/*
 * Item key function that throws NullPointerException for every index passed in.
 */
package com.next.feature.live.call.ui.view

internal val DefaultItemKey: (Int) -> Any = { _: Int ->
    throw NullPointerException()
}
