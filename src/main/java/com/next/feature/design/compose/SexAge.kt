/*
 * Shows a gender marker in one of two forms: a bare tinted icon, or a rounded pill carrying the
 * age. getGenderColor and getGenderIcon map a Gender to a colour and a drawable. Both branches use
 * them, so the icon and the colour stay the same in either layout.
 */
package com.next.feature.design.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.next.base.ui.compose.appColors
import com.next.base.ui.compose.colorResource
import com.next.base.ui.compose.horizontalSpacer
import com.next.base.ui.compose.vectorResource
import com.next.data.model.user.Gender
import com.next.lovey.R

@Composable
fun SexAge(
    gender: Gender,
    age: Int? = null,
    size: Float = 12f // 默认图标大小
) {

    // Without an age, the size parameter sets the icon's dp size; the default 12f gives 12.dp. In
    // the pill branch, size is ignored and the icon is fixed at 12.dp.
    if (age == null) {
        Icon(
            imageVector = getGenderIcon(gender),
            contentDescription = "gender",
            tint = getGenderColor(gender),
            modifier = Modifier.size(size.dp)
        )
    } else {
        // Clip comes before background so the gender colour fills only the 24.dp rounded shape.
        // Padding comes after background, so the colour also covers the 6/2 dp padded area around
        // the icon and age.
        Row(
            modifier = Modifier
                .clip(RoundedCornerShape(24.dp))
                .background(getGenderColor(gender))
                .padding(horizontal = 6.dp, vertical = 2.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                imageVector = getGenderIcon(gender),
                contentDescription = "gender",
                tint = colorResource(R.color.color_white_100),
                modifier = Modifier.size(12.dp)
            )
            horizontalSpacer(3F)
            Text(
                text = age.toString(),
                color = colorResource(R.color.color_white_100),
                fontSize = 14.sp
            )
        }
    }
}

@Composable
fun getGenderColor(gender: Gender): Color = when (gender) {
    // Every value other than Female, including Male, resolves to outline, so only Female gets a
    // distinct colour.
    Gender.Male -> appColors.current.outline
    Gender.Female -> appColors.current.blockBackground
    else -> appColors.current.outline
}

@Composable
fun getGenderIcon(gender: Gender): ImageVector {
    // The fallback matches the colour mapping: every gender except Female gets the male icon.
    val iconRes = when (gender) {
        Gender.Male -> R.drawable.icon_male_white
        Gender.Female -> R.drawable.icon_female_white
        else -> R.drawable.icon_male_white
    }
    return vectorResource(iconRes)
}
