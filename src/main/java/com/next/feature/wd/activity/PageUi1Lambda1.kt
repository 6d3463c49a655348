/*
 * Produces the link-bank text by passing the wd_link_bc string resource and the composer to
 * ComposeHelpers.composeText. The context argument is not used.
 */
package com.next.feature.wd.activity

import android.content.Context
import androidx.compose.runtime.Composer
import app.net3.ComposeHelpers

internal object PageUi1Lambda1 : Function3<Context, Composer, Int, Any?> {
    override fun invoke(context: Context, composer: Composer, changed: Int): Any? {
        return ComposeHelpers.composeText(
                changed, composer, 2140914175, com.next.lovey.R.string.wd_link_bc, composer)
    }
}
