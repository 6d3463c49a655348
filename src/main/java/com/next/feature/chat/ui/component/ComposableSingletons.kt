/*
 * Holds composable lambdas as object-level values, so every caller reuses the same instances
 * instead of allocating new ones.
 */
package com.next.feature.chat.ui.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import com.next.base.ui.compose.painterResource
import com.next.lovey.R

object ComposableSingletons {
    object BottomBarComponentKt {
        /**
         * Ignores its string argument and always draws the coin icon at 14 dp, fit-scaled, with an
         * empty content description.
         */
        val lambda1: @Composable (String) -> Unit = { _ ->
            Image(
                painter = painterResource(R.drawable.design_icon_coins),
                contentDescription = "",
                modifier = Modifier.size(14.dp),
                contentScale = ContentScale.Fit
            )
        }
    }

    object MessageListComponentKt {
        /**
         * Like the three lambdas below, renders nothing when invoked.
         */
        val lambda1: @Composable () -> Unit = {}

        val lambda2: @Composable () -> Unit = {}

        val lambda3: @Composable () -> Unit = {}

        val lambda4: @Composable () -> Unit = {}
    }
}
