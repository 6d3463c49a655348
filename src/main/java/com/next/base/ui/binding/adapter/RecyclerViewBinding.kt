/*
 * Routes RecyclerView item clicks, with the clicked view and its position, to the given holder's
 * callback.
 */
@file:JvmName("RecyclerViewBinding")

package com.next.base.ui.binding.adapter

import androidx.recyclerview.widget.RecyclerView
import app.view.click.ItemActionHolder
import com.next.base.ui.adapter.RecyclerClickSupport
import com.next.lovey.R

fun RecyclerView.setOnClick(holder: ItemActionHolder?) {
    // Reuses the support stored under the item_click_support tag, else constructs a new one.
    val support =
        getTag(R.id.item_click_support) as RecyclerClickSupport? ?: RecyclerClickSupport(this)
    // Each call replaces the previous listener; a null holder or callback makes clicks do nothing.
    support.onItemClickListener = { v, position ->
        holder?.callback?.invoke(v, position)
    }
}
