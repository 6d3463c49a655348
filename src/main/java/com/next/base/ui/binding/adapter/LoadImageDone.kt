/*
 * Calls the gone helper on a null receiver; takes and returns nothing.
 */
package com.next.base.ui.binding.adapter

import com.next.base.ui.util.gone

internal fun loadImageDone() {
    null.gone()
}
