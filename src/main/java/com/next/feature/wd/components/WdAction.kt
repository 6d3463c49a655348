/*
 * Pairs two integer ids with a no-argument callback; data-class equality compares all three.
 */
package com.next.feature.wd.components

data class WdAction(val iconRes: Int, val nameRes: Int, val onClick: () -> Unit)
