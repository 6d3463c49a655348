/*
 * Supplier that returns the fragment captured at construction, unchanged, on every call.
 */
package com.next.feature.assets.task.dialog

import androidx.fragment.app.Fragment

class TaskDialogFragmentLambda1(private val fragment: Fragment) : () -> Fragment {

    override fun invoke(): Fragment {
        return fragment
    }
}
