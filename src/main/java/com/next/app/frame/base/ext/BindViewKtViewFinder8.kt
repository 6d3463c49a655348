/*
 * Finds a view by id within a RecyclerView.ViewHolder's itemView, returning null when neither
 * itemView nor any of its descendants has that id.
 */
package com.next.app.frame.base.ext

import functions.SuspendFunction2

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import kotlin.jvm.internal.Lambda

internal object BindViewKtViewFinder8 : Lambda<Any?>(2), SuspendFunction2 {

	override fun invoke(__previous: Any?,__self: Any?) : Any? {
		val v8 = __previous as RecyclerView.ViewHolder
val id = (__self as Number).toInt()
	return v8.itemView.findViewById<View>(id)
	}
}
