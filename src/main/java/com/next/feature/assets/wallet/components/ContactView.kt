/*
 * Defines a composable that ignores its String argument and always draws the same 16dp feedback
 * icon, tinted from a colour resource and labelled "contact us" for accessibility services.
 */
package com.next.feature.assets.wallet.components

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.next.base.ui.compose.ComposeResources
import com.next.lovey.R

val contactUsLambda: @Composable (String) -> Unit = { _: String ->
    Icon(
        imageVector = ComposeResources.vectorResource(id = R.drawable.icon_me_feedback),
        contentDescription = "contact us",
        modifier = Modifier.size(16.dp),
        tint = ComposeResources.colorResource(id = R.color.color_6A2EFF)
    )
}
