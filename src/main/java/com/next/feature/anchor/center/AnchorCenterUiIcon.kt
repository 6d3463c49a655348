/*
 * Function object that ignores its context and returns the painter for R.drawable.ic_return_white
 * from ComposeResourcesKt.painterResource. The load happens inside its own replaceable group, so
 * the returned value is a painter, not Unit.
 */
package com.next.feature.anchor.center

import android.content.Context
import androidx.compose.runtime.Composer
import com.next.base.ui.compose.ComposeResourcesKt
import com.next.lovey.R

internal object AnchorCenterUiIcon : (Context, Composer, Number) -> Any {
    override fun invoke(
        context: Context,
        composer: Composer,
        changed: Number
    ): Any {
        changed.toInt()
        composer.startReplaceableGroup(-1626760330)
        val resourcesAsync = ComposeResourcesKt.painterResource(R.drawable.ic_return_white, false, false, true, composer, 3072, 3)
        composer.endReplaceableGroup()
        return resourcesAsync
    }
}
