/*
 * Pairs a dialog fragment with a fragment manager as one immutable value.
 */
package com.next.feature.gift.ui.dialog

import androidx.fragment.app.FragmentManager

data class DialogKv(
    val dialog: BaseDialogFragment,
    val manager: FragmentManager
)
