/*
 * Resolves an id for a DialogFragment by searching the dialog's window first and the fragment's
 * own view second.
 */
package com.next.app.frame.base.ext

import functions.SuspendFunction2

import android.view.View

import androidx.fragment.app.DialogFragment

import kotlin.jvm.internal.Lambda

internal object BindViewKtViewFinder6 : Lambda<Any?>(2), SuspendFunction2 {

	override fun invoke(__previous: Any?,__self: Any?) : Any? {
		val v6 = __previous as DialogFragment
val id = (__self as Number).toInt()
	var view: View? = null
val dialog = v6.dialog
if (dialog != null) {
				view = dialog.findViewById(id)
			}
			// If the dialog exists but lacks the id, the search falls through to the fragment
			// view; when neither has it, the result is null.
			if (view != null) {
				return view
			}
			val contentView = v6.view
			return if (contentView != null) contentView.findViewById<View>(id) else null
	}
}
