/*
 * Shows a Gender as localized text, styled by textStyle or by the ambient material3 style.
 */
package com.next.feature.design.compose

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import com.next.base.ui.compose.getStringRes
import com.next.data.model.user.Gender
import com.next.lovey.R

@Composable
fun GenderText(
    gender: Gender,
    modifier: Modifier = Modifier,
    textStyle: TextStyle = LocalTextStyle.current,
) {
    val text: String = getStringRes(
        resId = when (gender) {
            Gender.Unset -> R.string.common_unset
            Gender.Male -> R.string.common_male
            Gender.Female -> R.string.common_female
            Gender.Both -> R.string.common_both
        }
    )
    // A blank string emits nothing, so the modifier then takes up no space.
    if (!text.isBlank()) {
        Text(
            text = text,
            modifier = modifier,
            style = textStyle
        )
    }
}
