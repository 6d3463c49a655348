/*
 * Pairs a shown dialog with its FragmentManager for the duplicate-show registry.
 */
package com.next.base.ui.dialog

import androidx.fragment.app.FragmentManager

data class DialogKV(
    val dialog: BaseDialogFragment,
    val manager: FragmentManager
)
