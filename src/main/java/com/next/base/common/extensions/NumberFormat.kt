// Written from its callers: a count shown with the locale's grouping separators (1200 -> "1,200").
package com.next.base.common.extensions

import java.text.NumberFormat

fun Number.formatNumber(): String = NumberFormat.getInstance().format(this)
