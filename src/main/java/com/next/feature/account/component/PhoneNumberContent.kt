/*
 * Shows the country code and phone number as one line of text, joined by a single space, in a
 * fixed color at 14 converted through dpToSp.
 */
package com.next.feature.account.component

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.next.base.ui.compose.colorResource
import com.next.lovey.R
import dimens.dpToSp

@Composable
fun PhoneNumber(
    countryCode: String,
    phoneNumber: String
) {
    Text(
        text = "$countryCode $phoneNumber",
        color = colorResource(R.color.color_1f172a),
        fontSize = dpToSp(14.dp)
    )
}
