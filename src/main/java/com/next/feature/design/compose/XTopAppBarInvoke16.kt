/*
 * Action slot built by XTopAppBarInvoke17, which tries an icon first, then text, then nothing. A
 * painter draws a 32 by 32 icon button tinted with iconColor; otherwise non-null text draws a text
 * action with both colors and textSize. Each branch uses its own replaceable group key, so
 * switching branch replaces the slot content.
 */
package com.next.feature.design.compose

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import kotlin.jvm.internal.Lambda

internal class XTopAppBarInvoke16(
    private val painter:Painter?,
    private val iconColor:Long,
    private val onClick:Function0<Unit>,
    private val changed:Int,
    private val text:String?,
    private val textColor:Long,
    private val textSize:Float
):Lambda<Unit>(2),Function2<Composer,Int,Unit>{

    override fun invoke(composer:Composer, changed1:Int){
        if((changed1 and 11) != 2 || !composer.skipping) {
            val painter = this.painter
            if(painter != null) {
                composer.startReplaceableGroup(-1080101892)
                val size = 32F
                // Shifting right by 6 brings iconColor's field (57344) to 896, and shifting right
                // by 18 brings actionClick's field (1879048192) to 7168, the slots of the third
                // and fourth arguments.
                XTopAppBar.iconButton(painter, androidx.activity.compose.cs.uX(size, size), iconColor, onClick, composer, ((changed shr 6) and 896) or 24632 or ((changed shr 18) and 7168), 0)
                composer.endReplaceableGroup()
            }else{
                if(text != null) {
                    composer.startReplaceableGroup(-1080101745)
                    val shifted = changed shr 9
                    // After the shift right by 9, the fields of text, iconColor, textColor and
                    // textSize sit at 14, 112, 896 and 7168; actionClick shifted right by 15
                    // reaches 57344.
                    XTopAppBar.textAction(text, iconColor, textColor, textSize, onClick, composer, (shifted and 7168) or ((shifted and 14) or 196608 or (shifted and 112) or (shifted and 896)) or ((changed shr 15) and 57344), 0)
                    composer.endReplaceableGroup()
                }else{
                    composer.startReplaceableGroup(-1080101545)
                    composer.endReplaceableGroup()
                }
            }
        }else{
            composer.skipToGroupEnd()
        }
    }
}
