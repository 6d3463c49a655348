/*
 * Keeps two composable lambdas as fields of nested singleton objects, one per screen, so each is
 * built once and shared by every composition that uses it; @JvmField makes each a plain static
 * field for Java callers.
 */
package com.next.feature.wd.activity

import androidx.compose.foundation.Image
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.ae5
import androidx.compose.ui.unit.sp
import com.next.base.ui.compose.colorResource
import com.next.base.ui.compose.painterResource
import com.next.base.ui.compose.stringResource
import com.next.lovey.R

object ComposableSingletons {

    object WdAccountListActivityKt {

        // Title shown on the account list screen
        @JvmField
        val accountInfoLambda: @Composable () -> Unit = {
            Text(
                text = stringResource(R.string.wd_enter_account_info),
                style = TextStyle(
                    color = colorResource(R.color.color_white_100),
                    fontSize = 20.sp,
                    fontWeight = ae5.aAO
                )
            )
        }
    }

    /**
     * The lambda's String argument is ignored, so every call draws the same icon with the same
     * fixed content description.
     */
    object WdAccountEditActivityKt {

        // Warning icon shown next to an invalid input
        @JvmField
        val errorIconLambda: @Composable (String) -> Unit = { _ ->
            Image(
                painter = painterResource(R.drawable.icon_warn_gray),
                contentDescription = "error"
            )
        }
    }
}
