package com.next.feature.anchor.center

import kotlin.Unit

// Default callback; ignores the value it gets.
internal object AnchorCenterUi1 : (String) -> Unit {
    /**
     * Empty body, so invoking it has no effect and returns Unit.
     */
    override fun invoke(value: String) {
    }
}
