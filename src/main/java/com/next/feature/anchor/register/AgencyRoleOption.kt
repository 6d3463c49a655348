/*
 * Draws one role choice as a 20 dp male icon, an 8 dp gap and the agency role label, taking colors
 * and label style from the app theme. The icon and the label are colored separately: the icon tint
 * follows the shared isSelected state, while the label color depends only on whether role is
 * Role.Agency.
 */
package com.next.feature.anchor.register

import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp
import com.next.base.ui.compose.appColors
import com.next.base.ui.compose.appTypography
import com.next.base.ui.compose.horizontalSpacer
import com.next.base.ui.compose.stringResource
import com.next.base.ui.compose.vectorResource
import com.next.data.model.user.Role
import com.next.lovey.R

internal class AgencyRoleOption(
    private val role: Role,
    private val isSelected: MutableState<Boolean>,
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        Icon(
            imageVector = vectorResource(id = R.drawable.icon_male_white),
            contentDescription = "male",
            modifier = Modifier.size(20.dp),
            tint =
                if (isSelected.value) {
                    appColors.current.selectedColor
                } else {
                    appColors.current.unselectedColor
                },
        )
        horizontalSpacer(size = 8.dp)
        Text(
            text = stringResource(id = R.string.common_role_agency),
            style = appTypography.current.labelStyle,
            color =
                if (role == Role.Agency) {
                    appColors.current.selectedColor
                } else {
                    appColors.current.unselectedColor
                },
        )
    }
}
