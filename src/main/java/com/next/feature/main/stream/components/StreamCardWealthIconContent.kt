/*
 * Draws a wealth or charm icon for a card, ignoring its String argument. Its gender decoding
 * mirrors StreamCardGenderIconContent. Male cards get the wealth icon. Every other code, including
 * Both and values outside 1 to 3, gets the charm icon.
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

class StreamCardWealthIconContent (val card: MatchedCard) : Function3<String, Composer, Int, Unit> {
    override fun invoke(p1: String, p2: Composer, p3: Int) {
        val composer = p2
        val changed = p3
        // Skips the body when the changed flags show no relevant change and the composer is
        // skipping.
        if ((changed and 81) == 16 && composer.skipping) {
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
                // Separate group keys per branch keep the two painters' remembered slots apart.
                // The group closes after painterResource.
                composer.startReplaceableGroup(1543539352)
                iconRes = R.drawable.icon_wealth
            } else {
                composer.startReplaceableGroup(1543539393)
                iconRes = R.drawable.icon_charm
            }
            val painter = ComposeResourcesKt.painterResource(iconRes, false, false, false, composer, 0, 7)
            composer.endReplaceableGroup()
            val size = 18f
            Image(painter, null, SizeKt.amO(Modifier, size, size), null, ContentScale.Crop, 0.0f, null, composer, 25016, 104)
        }
    }
}
