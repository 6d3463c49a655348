/*
 * Typed as DecorView to PlaceHolder, but its init block throws NullPointerException, and invoke
 * builds a PlaceHolder(null), discards it and throws.
 */
package com.next.app.frame.base.ui.activity

import com.next.app.frame.base.ui.decor.DecorView
import com.next.app.frame.base.ui.decor.PlaceHolder

internal class OnCreateDecorViewLambda : (DecorView) -> PlaceHolder {

    init {
        throw NullPointerException()
    }

    override fun invoke(decorView: DecorView): PlaceHolder {
        PlaceHolder(null)
        throw NullPointerException()
    }
}
