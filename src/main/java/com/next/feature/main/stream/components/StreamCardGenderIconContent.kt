/*
 * Draws a gender icon for a card, ignoring its String argument. The card's numeric gender code
 * maps to a Gender value, but only Male picks the male icon. Every other code, including Both and
 * any value outside 1 to 3, shows the female icon.
 */
package com.next.feature.main.stream.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import com.next.base.ui.compose.ComposeResourcesKt
import com.next.data.model.mainpage.MatchedCard
import com.next.data.model.user.Gender
import com.next.lovey.R

class StreamCardGenderIconContent (val card: MatchedCard) : Function3<String, Composer, Int, Unit> {
    override fun invoke(p1: String, p2: Composer, p3: Int) {
        val composer = p2
        // Skips the whole body when the changed flags show nothing relevant changed and the
        // composer is currently skipping.
        if ((p3 and 81) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val gender = when (card.gender) {
                1 -> Gender.Male
                2 -> Gender.Female
                3 -> Gender.Both
                else -> Gender.Unset
            }
            val iconRes: Int
            if (gender == Gender.Male) {
                // Each branch opens a replaceable group with its own key, so the painter's
                // remembered slots differ between male and female icons. The group closes right
                // after painterResource.
                composer.startReplaceableGroup(1543540118)
                iconRes = R.drawable.icon_male_white
            } else {
                composer.startReplaceableGroup(1543540166)
                iconRes = R.drawable.icon_female_white
            }
            val painter = ComposeResourcesKt.painterResource(iconRes, false, false, false, composer, 0, 7)
            composer.endReplaceableGroup()
            Image(painter, null, SizeKt.WX(Modifier, 18f), null, ContentScale.Crop, 0.0f, null, composer, 25016, 104)
        }
    }
}
