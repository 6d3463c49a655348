/*
 * A callable that tells the given adapter that a zero-item range at position 0 was removed.
 */
package com.next.base.ui.adapter.xlist

import androidx.recyclerview.widget.RecyclerView

internal class RemovableXListRemoveRange<T>() : (RecyclerView.Adapter<*>) -> Unit{
    override fun invoke(p1: RecyclerView.Adapter<*>) { p1.notifyItemRangeRemoved(0, 0) }
}
