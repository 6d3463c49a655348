/*
 * A callable over any RecyclerView adapter whose invoke reports a zero-item changed range at
 * position 0 with a null payload.
 */
package com.next.base.ui.adapter.xlist

import androidx.recyclerview.widget.RecyclerView

internal class XVariableLengthListNotifyBackward<T>() : (RecyclerView.Adapter<*>) -> Unit{
    init {
        // Construction always fails.
        throw NullPointerException()
    }

    override fun invoke(p1: RecyclerView.Adapter<*>) {
        p1.notifyItemRangeChanged(0, 0, null)
    }
}
