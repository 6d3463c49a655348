/*
 * Enumerates three shape constants that carry no values; their ordinals follow declaration order.
 */
package com.next.app.frame.base.config

enum class `AppBarConfig$Icon$Shape` {
	SQUARE,
	SQUARE_INSIDE,
	WRAP

}
