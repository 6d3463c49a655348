/*
 * Accepts a Text and returns Unit immediately without touching it.
 */
package com.next.app.frame.base.ui.appbar

internal class BaseLayoutAddTextLambda : (Text) -> Unit {

    override fun invoke(text: Text) {
    }
}
