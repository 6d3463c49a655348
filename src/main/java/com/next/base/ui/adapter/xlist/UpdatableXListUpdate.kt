/*
 * A callable that tells the given adapter that the item at position 0 changed.
 */
package com.next.base.ui.adapter.xlist

import androidx.recyclerview.widget.RecyclerView

internal class UpdatableXListUpdate<T>() : (RecyclerView.Adapter<*>) -> Unit{
    override fun invoke(p1: RecyclerView.Adapter<*>) { p1.notifyItemChanged(0) }
}
