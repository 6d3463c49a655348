/*
 * Holds the arguments for one category row and, when composed, forwards them unchanged to the
 * screen's CategoryItem, which decides how the row looks.
 */
package com.next.app

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.cs
import com.next.data.model.user.ReviewStatus

internal class CategoryItemContent(
    private val screen: EditProfileActivity,
    private val textStyle: cs,
    private val title: String,
    private val reviewStatus: ReviewStatus,
    private val subtitle: String,
    private val content: @Composable () -> Unit,
) {
    @Composable
    operator fun invoke() {
        screen.CategoryItem(textStyle, title, reviewStatus, subtitle, content)
    }
}
