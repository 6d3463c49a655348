package com.next.base.ui.util

import android.view.View

/** Hides the view; null does nothing. */
fun View?.gone() {
    this?.visibility = View.GONE
}

/** Shows the view; null does nothing. */
fun View?.visible() {
    this?.visibility = View.VISIBLE
}
