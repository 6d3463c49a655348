/*
 * A no-argument callback that returns nothing and always throws NullPointerException when invoked.
 */
package com.next.app.frame.base.ui.dialog

import kotlin.jvm.internal.Lambda

internal class DialogExShow1 : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        throw NullPointerException()
    }
}
