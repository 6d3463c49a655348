/*
 * Restart lambda for XTopAppBar.titleOnly with a title resource id. It compares titleRes with the
 * last run and skips when the id is unchanged and the composer is skipping. Otherwise it calls
 * titleOnly with that id and fixed zero or null values for the other arguments. It then registers
 * a copy of itself for recomposition.
 */
package com.next.feature.design.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda

internal class XTopAppBarTitleOnly1(
    private val bar:XTopAppBar,
    private val titleRes:Int,
    private val changed1:Int
):Lambda<Unit>(2),Function2<Composer,Int,Unit>{

    override fun invoke(composer:Composer, changed2:Int){
        val titleRes = this.titleRes
        val changed = updateChangedFlags(changed1 or 1)
        val bar = this.bar
        val restartComposer = composer.startRestartGroup(-1967249459)
        // An empty titleRes field (14) is filled with 4 if the id changed, or 2 if it did not.
        val dirty = if((changed and 14) == 0) {
            (if(restartComposer.changed(titleRes)) 4 else 2) or changed
        }else{
            changed
        }
        if((dirty and 11) == 2 && restartComposer.skipping) {
            restartComposer.skipToGroupEnd()
        }else{
            // Only the titleRes field of dirty is forwarded, merged with a fixed constant.
            XTopAppBar.titleOnly(titleRes, 0, 0, 0, 0F, 0F, null, null, restartComposer, (dirty and 14) or 100663680, 250)
        }
        // Re-run with the same arguments when this scope recomposes
        restartComposer.endRestartGroup()?.updateScope(XTopAppBarTitleOnly1(
            bar
            , titleRes
            , changed))
    }
}
