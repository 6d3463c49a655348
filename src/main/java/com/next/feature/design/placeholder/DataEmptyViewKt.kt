/*
 * Shows an empty-data placeholder: a 120 dp empty-state image above a centred, hint-coloured
 * message, with the whole column clickable. PageDataEmptyView wraps the same content in a Box that
 * fills its parent, so the placeholder sits in the middle of a page, and passes its message
 * resource and click callback straight through.
 */
package com.next.feature.design.placeholder

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.next.base.ui.compose.LocalAppColors
import com.next.base.ui.compose.LocalAppTypography
import com.next.base.ui.compose.clickableCombined
import com.next.base.ui.compose.painterResource
import com.next.base.ui.compose.stringResource
import com.next.base.ui.compose.verticalSpacer
import com.next.lovey.R

/**
 * leading is a string resource id for the message and defaults to the no-data text. The default
 * onClick does nothing, but the column still gets the click modifier either way.
 */
@Composable
fun DataEmptyView(
    leading :Int=R.string.common_no_data,
    onClick: () -> Unit = {}
) {
    val combinedModifier =Modifier
        .clickableCombined(
            onClick = { onClick() }
        )

    Column(
        modifier = combinedModifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Icon
        Image(
            painter = painterResource(id = R.drawable.design_ic_empty),
            contentDescription = "Request Error",
            modifier = Modifier.size(120.dp)
        )

        verticalSpacer(16f)

        // Error Message
        Text(
            text = stringResource(id = leading),
            color = LocalAppColors.current.textHint,
            style = LocalAppTypography.current.body,
            textAlign = TextAlign.Center
        )

    }
}

@Composable
fun PageDataEmptyView(
    leading :Int=R.string.common_no_data,
    onClick: () -> Unit = {}
) {
   Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center){
       // The arguments are passed by position, so their order must keep matching DataEmptyView's
       // parameter list of leading, then onClick.
       DataEmptyView(leading,onClick)
   }
}
