// Missing class, written from its callers (WdViewModel): the steps of the withdrawal page, input first.
package com.next.feature.wd

object WdFragment {
    /** The amount input step, where the page starts. */
    const val INPUT_STEP = 0

    /** The step shown once a withdrawal order is placed. */
    const val ORDER_STEP = 1
}
