/*
 * Navigation-icon slot built by XTopAppBarInvoke17. When a painter exists it draws a 24 by 24 icon
 * button with the navigation click handler; a null painter leaves the slot empty.
 */
package com.next.feature.design.compose

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import kotlin.jvm.internal.Lambda

internal class XTopAppBarInvoke15(
    private val painter:Painter?,
    private val onClick:Function0<Unit>,
    private val changed:Int
):Lambda<Unit>(2),Function2<Composer,Int,Unit>{

    override fun invoke(composer:Composer, changed1:Int){
        if((changed1 and 11) != 2 || !composer.skipping) {
            val painter = this.painter
            if(painter != null) {
                val size = 24F
                // Shifting right by 12 moves navClick's field from 29360128 to 7168, the slot of
                // onClick. For example, 8388608 becomes 2048.
                XTopAppBar.iconButton(painter, androidx.activity.compose.cs.uX(size, size), 0L, onClick, composer, (changed shr 12 and 7168) or 24632, 4)
            }
        }else{
            composer.skipToGroupEnd()
        }
    }
}
