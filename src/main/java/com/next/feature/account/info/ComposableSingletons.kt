/*
 * Holds two shared composable button labels. Each draws one string resource in the theme's
 * on-primary color with titleSmall at weight 500. Their Color parameter is never used, and
 * @JvmField exposes each lambda as a plain field.
 */
package com.next.feature.account.info

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import com.next.base.ui.compose.LocalNextColors
import com.next.base.ui.compose.LocalNextTypography
import com.next.base.ui.compose.nextString
import com.next.lovey.R

internal object ComposableSingletons {
    /**
     * The label color comes from LocalNextColors, not from the lambda's Color argument.
     */
    internal object WarningNoticeDialogKt {
        // Button label of the warning notice dialog
        @JvmField
        val `lambda-821501579`: @Composable RowScope.(Color) -> Unit = {
            Text(
                text = nextString(R.string.common_understand),
                color = LocalNextColors.current.onPrimaryColor,
                style = LocalNextTypography.current.titleSmall.copy(
                    fontWeight = FontWeight(500)
                )
            )
        }
    }

    /**
     * The styling matches the warning label and only the string differs, so a style change must be
     * made in both.
     */
    internal object UserInfoCreateScreen2Kt {
        // Button label of the user info create screen
        @JvmField
        val `lambda-367769419`: @Composable RowScope.(Color) -> Unit = {
            Text(
                text = nextString(R.string.common_start),
                color = LocalNextColors.current.onPrimaryColor,
                style = LocalNextTypography.current.titleSmall.copy(
                    fontWeight = FontWeight(500)
                )
            )
        }
    }
}
