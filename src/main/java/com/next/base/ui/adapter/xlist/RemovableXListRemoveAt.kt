/*
 * A callable that tells the given adapter that the item at position 0 was removed.
 */
package com.next.base.ui.adapter.xlist

import androidx.recyclerview.widget.RecyclerView

internal class RemovableXListRemoveAt<T>() : (RecyclerView.Adapter<*>) -> Unit{
    override fun invoke(p1: RecyclerView.Adapter<*>) { p1.notifyItemRemoved(0) }
}
