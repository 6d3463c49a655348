/*
 * A callable that takes any RecyclerView adapter; its invoke throws NullPointerException.
 */
package com.next.base.ui.adapter.xlist

import androidx.recyclerview.widget.RecyclerView

internal class XAddableListAddAll2<T>() : (RecyclerView.Adapter<*>) -> Unit{
    override fun invoke(p1: RecyclerView.Adapter<*>) {
        throw NullPointerException()
    }
}
