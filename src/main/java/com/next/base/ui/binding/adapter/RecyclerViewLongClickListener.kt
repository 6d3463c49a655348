/*
 * Long-click handler that ignores its view and position and always returns true.
 */
package com.next.base.ui.binding.adapter

import android.view.View

internal fun recyclerViewLongClickListener(view: View, position: Int): Boolean = true
