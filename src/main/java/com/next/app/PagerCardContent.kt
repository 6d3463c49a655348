/*
 * Card body for one pager page. It casts the composer and the change flags, then either calls a0X
 * to skip or renders AiImageCreateStyle for the style at pageIndex.
 */
package com.next.app

import androidx.compose.runtime.o5
import app.data.response.AiImageStyle
import com.next.feature.account.component.AiImageCreateStyle
import functions.ThreeArgCallback

class PagerCardContent(private val pageIndex: Int, private val pages: List<AiImageStyle>) :
    ThreeArgCallback<Any?, Any?, Any?, Unit> {
    override fun invoke(cardScope: Any?, composerArg: Any?, changedFlags: Any?) {
        val composer = composerArg as o5
        val flags = (changedFlags as Number).toInt()
        // Skip recomposition when nothing changed and the composer allows skipping
        if ((flags and 81) == 16 && composer.Fg()) {
            composer.a0X()
        } else {
            // pages.get throws IndexOutOfBoundsException if the list holds no more than pageIndex
            // items.
            AiImageCreateStyle(
                pages.get(pageIndex),
                composer,
                8
            )
        }
    }
}
