/*
 * Title slot content built by XTopAppBarInvoke17. Unless it can skip, it draws the stored title
 * through XTopAppBar.title with the title click handler, and an empty title draws nothing.
 */
package com.next.feature.design.compose

import androidx.compose.runtime.Composer
import androidx.compose.ui.text.AnnotatedString
import kotlin.jvm.internal.Lambda

internal class XTopAppBarInvoke14(
    private val text:AnnotatedString,
    private val onClick:Function0<Unit>,
    private val changed:Int
):Lambda<Unit>(2),Function2<Composer,Int,Unit>{

    override fun invoke(composer:Composer, changed1:Int){
        if((changed1 and 11) != 2 || !composer.skipping) {
            if(text.length > 0) {
                // Shifting right by 15 moves titleClick's field (234881024 in the bar's flags) to
                // 7168, the slot of onClick, the fourth argument.
                XTopAppBar.title(text, null, 0L, onClick, composer, (changed shr 15 and 7168) or 24576, 6)
            }
        }else{
            composer.skipToGroupEnd()
        }
    }
}
