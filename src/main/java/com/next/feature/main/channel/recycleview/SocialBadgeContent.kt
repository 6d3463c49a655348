/*
 * Draws one contact's badge: a wealth medal for male contacts and a charm medal for any other
 * gender.
 */
package com.next.feature.main.channel.recycleview

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.next.data.model.user.Gender
import com.next.feature.design.compose.CharmMedal
import com.next.feature.design.compose.WealthMedal
import app.data.social.ContactCard

internal class SocialBadgeContent(
    private val contact: ContactCard) {
    @Composable
    operator fun invoke() {
        if (contact.gender == Gender.Male) {
            // The wealth medal gets larger size values (45.2 dp and 11 dp) than the charm medal's
            // 36 dp and 8 dp, and both use 9 sp text.
            WealthMedal(Modifier, contact.wealth, 45.2.dp, 11.dp, 9.sp)
        } else {
            CharmMedal(Modifier, contact.charm, 36.dp, 8.dp, 9.sp)
        }
    }

}
