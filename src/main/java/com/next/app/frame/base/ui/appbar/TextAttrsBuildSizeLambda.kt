/*
 * Always returns null; for a non-null, non-zero argument it computes toInt() and discards the
 * result.
 */
package com.next.app.frame.base.ui.appbar

internal class TextAttrsBuildSizeLambda : (Int?) -> Any? {

    override fun invoke(textColor: Int?): Any? {
        if (textColor != null && textColor != 0) {
            textColor.toInt()
        }
        return null
    }

}
