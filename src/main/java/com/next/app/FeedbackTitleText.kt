/*
 * Builds the feedback screen title by asking ComposeHelpers.composeText for the common_feedback
 * string resource, passing the composer and changed flags through.
 */
package com.next.app

import android.content.Context
import androidx.compose.runtime.Composer
import com.next.lovey.R
import app.net3.ComposeHelpers

/**
 * 标题文本计算委托
 */
private object FeedbackTitleText : Function3<Context, Composer, Int, String> {
    override fun invoke(context: Context, composer: Composer, changed: Int): String {
        return ComposeHelpers.composeText(changed, composer, -708319221, R.string.common_feedback, composer)
    }
}
