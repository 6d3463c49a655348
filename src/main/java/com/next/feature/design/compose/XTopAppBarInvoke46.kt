/*
 * Resolves a string resource id to its text within a replaceable group. An id of 0 skips the
 * lookup and yields null, which lets callers treat an unset title or label as absent. The group is
 * opened and closed on both paths.
 */
package com.next.feature.design.compose

import android.content.Context
import androidx.compose.runtime.Composer
import com.next.base.ui.compose.stringResource

internal class XTopAppBarInvoke46 : Function3<Context, Composer, Int, String?> {
    val resId: Int

    public constructor(resId: Int, flags: Int) {
        this.resId = resId
    }

    public override fun invoke(context: Context, composer: Composer, changed: Int): String? {
        composer.startReplaceableGroup(1677961329)
        val id = resId
        // A zero resource id means no text
        val text = if (id != 0) stringResource(id, composer) else null
        composer.endReplaceableGroup()
        return text
    }

}
