/*
 * Restartable body of the top app bar. It fills in omitted arguments, uses per-parameter change
 * flags to decide whether the whole bar can be skipped, and otherwise builds title, navigation and
 * action slot lambdas and passes them with the two paddings to XTopAppBar.barLayout. The title
 * text and both painters come from provider functions called with the current Context. Each bit of
 * defaults marks one argument as omitted, from 1 for titleText up to 2048 for endPadding. After
 * the group ends, a copy holding the resolved values is registered so that a recomposition repeats
 * the call.
 */
package com.next.feature.design.compose

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import com.next.base.ui.compose.colorResource
import com.next.lovey.R
import kotlin.jvm.internal.Lambda

/**
 * Holds one call's arguments. changed1 carries the change flags for the ten arguments up to
 * actionClick, and changed2 carries them for the two paddings.
 */
internal class XTopAppBarInvoke17(
    private val bar:XTopAppBar,
    private val titleText:Function3<Context,Composer,Int,CharSequence?>,
    private val navIcon:Function3<Context,Composer,Int,Painter?>,
    private val actionIcon:Function3<Context,Composer,Int,Painter?>,
    private val text:String?,
    private val iconColor:Long,
    private val textColor:Long,
    private val textSize:Float,
    private val navClick:Function0<Unit>,
    private val titleClick:Function0<Unit>,
    private val actionClick:Function0<Unit>,
    private val startPadding:Float,
    private val endPadding:Float,
    private val changed1:Int,
    private val changed2:Int,
    private val defaults:Int
):Lambda<Unit>(2),Function2<Composer,Int,Unit>{

    /**
     * Arguments are copied into locals so the defaults step can replace them for this run, and the
     * final updateScope forwards the replaced values.
     */
    @OptIn(InternalComposeApi::class)
    override fun invoke(composer:Composer, changed21:Int){
        var titleText = this.titleText
        var navIcon = this.navIcon
        var actionIcon = this.actionIcon
        var text = this.text
        var iconColor = this.iconColor
        var textColor = this.textColor
        var textSize = this.textSize
        var navClick = this.navClick
        var titleClick = this.titleClick
        var actionClick = this.actionClick
        var startPadding = this.startPadding
        var endPadding = this.endPadding
        // Bit 0 is ORed in before updateChangedFlags, and the defaults step tests that bit on
        // changed.
        val changed = updateChangedFlags(changed1 or 1)
        val changedHigh = updateChangedFlags(changed2)
        val defaults = this.defaults
        val bar = this.bar
        val restartComposer = composer.startRestartGroup(1073330418)
        // Per-parameter change bits; a set default bit means the argument was omitted
        var dirty = changed
        // Each field is three bits wide: 14 for titleText, then 112 and 896, each eight times the
        // one before. An empty field is filled from the composer. For example, a new titleText
        // instance gives 4, the same instance gives 2, and an omitted one gives 2 without any
        // comparison.
        if((dirty and 14) == 0) {
            dirty =(dirty or (if((defaults and 1) == 0 && restartComposer.changedInstance(titleText)) 4 else 2))
        }
        if((dirty and 112) == 0) {
            dirty =(dirty or (if((defaults and 2) == 0 && restartComposer.changedInstance(navIcon)) 32 else 16))
        }
        if((dirty and 896) == 0) {
            dirty =(dirty or (if((defaults and 4) == 0 && restartComposer.changedInstance(actionIcon)) 256 else 128))
        }
        // For text, textSize and the three click handlers, an omitted argument sets both low bits
        // of its field at once, for example 3072 = 1024 + 2048 for text.
        if((defaults and 8) != 0) {
            dirty =(dirty or 3072)
        }else{
            if((dirty and 7168) == 0) {
                dirty =(dirty or (if(restartComposer.changed(text)) 2048 else 1024))
            }
        }
        if((dirty and 57344) == 0) {
            dirty =(dirty or (if((defaults and 16) == 0 && restartComposer.changed(iconColor)) 16384 else 8192))
        }
        if((dirty and 458752) == 0) {
            dirty =(dirty or (if((defaults and 32) == 0 && restartComposer.changed(textColor)) 131072 else 65536))
        }
        if((defaults and 64) != 0) {
            dirty =(dirty or 1572864)
        }else{
            if((dirty and 3670016) == 0) {
                dirty =(dirty or (if(restartComposer.changed(textSize)) 1048576 else 524288))
            }
        }
        if((defaults and 128) != 0) {
            dirty =(dirty or 12582912)
        }else{
            if((dirty and 29360128) == 0) {
                dirty =(dirty or (if(restartComposer.changedInstance(navClick)) 8388608 else 4194304))
            }
        }
        if((defaults and 256) != 0) {
            dirty =(dirty or 100663296)
        }else{
            if((dirty and 234881024) == 0) {
                dirty =(dirty or (if(restartComposer.changedInstance(titleClick)) 67108864 else 33554432))
            }
        }
        if((defaults and 512) != 0) {
            dirty =(dirty or 805306368)
        }else{
            if((dirty and 1879048192) == 0) {
                dirty =(dirty or (if(restartComposer.changedInstance(actionClick)) 536870912 else 268435456))
            }
        }
        var dirtyHigh = changedHigh
        // The paddings use the second word, with fields 14 and 112; when omitted they get 6 and
        // 48.
        dirtyHigh =if((defaults and 1024) != 0) {
            dirtyHigh or 6
        }else{
            if((dirtyHigh and 14) == 0) {
                dirtyHigh or (if(restartComposer.changed(startPadding)) 4 else 2)
            }else{
                dirtyHigh
            }
        }
        dirtyHigh =if((defaults and 2048) != 0) {
            dirtyHigh or 48
        }else{
            if((dirtyHigh and 112) == 0) {
                dirtyHigh or (if(restartComposer.changed(endPadding)) 32 else 16)
            }else{
                dirtyHigh
            }
        }
        // The bar is skipped only when bit 0 is clear and each of the ten fields shows just its
        // "same" bit under the mask (306783378 = 2 + 16 + 128 + … + 268435456). Both padding
        // fields must do likewise (18 = 2 + 16 under 91), and the composer must be skipping.
        if((dirty and 0x5b6db6db) == 306783378 && (dirtyHigh and 91) == 18 && restartComposer.skipping) {
            restartComposer.skipToGroupEnd()
        }else{
            restartComposer.startDefaults()
            // With bit 0 set and defaults still valid, the previous values stand. The fields of
            // omitted providers and colors are cleared to 0, so later calls do not receive them as
            // unchanged.
            if((changed and 1) != 0 && !restartComposer.defaultsInvalid) {
                restartComposer.skipToGroupEnd()
                if((defaults and 1) != 0) {
                    dirty =(dirty and (14).inv())
                }
                if((defaults and 2) != 0) {
                    dirty =(dirty and (112).inv())
                }
                if((defaults and 4) != 0) {
                    dirty =(dirty and (896).inv())
                }
                if((defaults and 16) != 0) {
                    dirty =(dirty and (57344).inv())
                }
                if((defaults and 32) != 0) {
                    dirty =(dirty and (458752).inv())
                }
            }else{
                // Otherwise each omitted argument gets its default: the XTopAppBarInvoke8, 9 and
                // 10 providers, null text, two resource colors, textSize 46, the no-op handlers 11
                // to 13, and paddings 0 and 20.
                if((defaults and 1) != 0) {
                    titleText = XTopAppBarInvoke8
                    dirty =(dirty and (14).inv())
                }
                if((defaults and 2) != 0) {
                    navIcon = XTopAppBarInvoke9
                    dirty =(dirty and (112).inv())
                }
                if((defaults and 4) != 0) {
                    actionIcon = XTopAppBarInvoke10
                    dirty =(dirty and (896).inv())
                }
                if((defaults and 8) != 0) {
                    text = null
                }
                if((defaults and 16) != 0) {
                    // Resource colors are read through the composer, so their fields are cleared
                    // rather than keeping the caller's flags.
                    iconColor = colorResource(R.color.color_app_bar_text, restartComposer, 0)
                    dirty =(dirty and (57344).inv())
                }
                if((defaults and 32) != 0) {
                    textColor = colorResource(R.color.color_f3f3f3, restartComposer, 0)
                    dirty =(dirty and (458752).inv())
                }
                if((defaults and 64) != 0) {
                    textSize = 46F
                }
                if((defaults and 128) != 0) {
                    navClick = XTopAppBarInvoke11
                }
                if((defaults and 256) != 0) {
                    titleClick = XTopAppBarInvoke12
                }
                if((defaults and 512) != 0) {
                    actionClick = XTopAppBarInvoke13
                }
                if((defaults and 1024) != 0) {
                    startPadding = 0F
                }
                if((defaults and 2048) != 0) {
                    endPadding = 20F
                }
            }
            restartComposer.endDefaults()
            // The current Context from LocalContext is handed to all three providers.
            val context:Context = restartComposer.consume(LocalContext)
            restartComposer.startReplaceableGroup(-1673830784)
            // A null from titleText leaves the builder empty, and the title slot then draws
            // nothing.
            val titleBuilder = AnnotatedString.Builder()
            // Shifting left by 3 moves titleText's field up one slot, from 14 to 112, so 4 becomes
            // 32; then 8 is ORed in.
            val titleFlags = (dirty shl 3 and 112) or 8
            if(titleText(context, restartComposer, titleFlags) != null) {
                titleBuilder.append(titleText(context, restartComposer, titleFlags))
            }
            val title = titleBuilder.toAnnotatedString()
            restartComposer.endReplaceableGroup()
            // navIcon's field already sits at 112; actionIcon's field at 896 is shifted right by 3
            // to land there.
            val navIconPainter:Painter? = navIcon(context, restartComposer, (dirty and 112) or 8)
            val actionIconPainter:Painter? = actionIcon(context, restartComposer, (dirty shr 3 and 112) or 8)
            // Each slot lambda is wrapped under a fixed key and receives the whole dirty word,
            // from which it shifts out its own fields.
            val titleLambda:ComposableLambda = composableLambda(restartComposer, 607292269, true, XTopAppBarInvoke14(title, titleClick, dirty))
            val navLambda:ComposableLambda = composableLambda(restartComposer, -429824308, true, XTopAppBarInvoke15(navIconPainter, navClick, dirty))
            val actionLambda:ComposableLambda = composableLambda(restartComposer, -1466940885, true, XTopAppBarInvoke16(actionIconPainter, iconColor, actionClick, dirty, text, textColor, textSize))
            // Shifting left by 9 moves padding fields 14 and 112 up to 7168 and 57344, barLayout's
            // fourth and fifth slots. For example, a changed startPadding, 4, becomes 2048.
            val shiftedHigh = dirtyHigh shl 9
            XTopAppBar.barLayout(titleLambda, navLambda, actionLambda, startPadding, endPadding, restartComposer, (shiftedHigh and 57344) or ((shiftedHigh and 7168) or 197046), 0)
        }
        // Re-run with the resolved arguments when this scope recomposes
        restartComposer.endRestartGroup()?.updateScope(XTopAppBarInvoke17(
            bar
            , titleText, navIcon, actionIcon, text, iconColor, textColor, textSize, navClick, titleClick, actionClick, startPadding, endPadding, changed, changedHigh, defaults))
    }
}
