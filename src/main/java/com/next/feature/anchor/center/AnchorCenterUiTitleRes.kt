/*
 * Ignores its context and returns ComposeHelpers.composeText for R.string.common_anchor_center. It
 * passes along the changed flags, the composer and the group key 1856207213.
 */
package com.next.feature.anchor.center

import android.content.Context
import androidx.compose.runtime.Composer
import com.next.lovey.R
import app.net3.ComposeHelpers

internal object AnchorCenterUiTitleRes : (Context, Composer, Number) -> Any {
    override fun invoke(
        context: Context,
        composer: Composer,
        changed: Number
    ): Any = ComposeHelpers.composeText(changed, composer, 1856207213, R.string.common_anchor_center, composer)
}
