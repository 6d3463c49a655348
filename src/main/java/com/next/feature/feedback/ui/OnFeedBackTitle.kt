/*
 * Returns the localized common_feedback string for the page title; the Context parameter is
 * unused.
 */
package com.next.feature.feedback.ui

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import com.next.lovey.R

/**
 * 反馈标题
 */
internal object OnFeedBackTitle : ((Context, Composer, Int) -> String) {
    override fun invoke(context: Context, composer: Composer, int: Int): String {
        composer.startReplaceableGroup(-122709631)
        // Resolved inside a fixed-key replaceable group that the end call below balances.
        val title = stringResource(R.string.common_feedback, composer, 0)
        composer.endReplaceableGroup()
        return title
    }
}
