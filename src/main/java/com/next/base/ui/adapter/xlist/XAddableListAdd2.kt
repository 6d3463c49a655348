/*
 * A callable that tells the given adapter that an item was inserted at position 0.
 */
package com.next.base.ui.adapter.xlist

import androidx.recyclerview.widget.RecyclerView

internal class XAddableListAdd2<T>(): (RecyclerView.Adapter<*>) -> Unit {

    override fun invoke(p1: RecyclerView.Adapter<*>) { p1.notifyItemInserted(0) }
}
