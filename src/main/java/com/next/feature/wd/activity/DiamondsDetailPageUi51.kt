/*
 * Produces the withdrawal title text by passing the change flags, a group key and the
 * R.string.common_wd resource to ComposeHelpers.composeText.
 */
package com.next.feature.wd.activity

import android.content.Context
import androidx.compose.runtime.Composer
import com.next.lovey.R
import app.net3.ComposeHelpers

internal object WdTitleText : (Context, Composer, Int) -> String {
    override fun invoke(context: Context, composer: Composer, changed: Int): String {
        return ComposeHelpers.composeText(changed, composer, -2082506911, R.string.common_wd, composer)
    }
}
