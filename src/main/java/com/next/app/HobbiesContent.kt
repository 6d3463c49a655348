/*
 * Lays out the hobby tags as a wrapping row of chips spaced 6 dp apart on both axes, followed by
 * one trailing chip for adding or editing tags. Every chip opens the interests dialog when
 * clicked.
 */
package com.next.app

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.next.base.ui.compose.stringResource
import com.next.feature.main.me.profile.composable.HobbiesChip
import com.next.lovey.R
import state.rememberCollectedState

internal class HobbiesContent(
    private val screen: EditProfileActivity,
) {
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    operator fun invoke() {
        FlowRow(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalArrangement = Arrangement.spacedBy(6.dp),
        ) {
            val editProfileActivity = screen
            // rememberCollectedState recomposes the row whenever hobbyTags changes.
            val list = rememberCollectedState(editProfileActivity.editUserViewModel.hobbyTags).value
            // Fewer than six tags still leaves room to add one.
            val canAddTag = list.size < 6
            // Each tag chip shows its tag name, and its click does the same thing as the trailing
            // chip's click.
            for (hobbyTag in list) {
                HobbiesChip(hobbyTag.tagName, onClick = TagClickAction(editProfileActivity))
            }
            // The trailing chip shows the add text while there are fewer than six tags and the
            // edit text at six or more, and it also gets canAddTag as its second argument. For
            // example, five tags give the add text and true, and six tags give the edit text and
            // false.
            HobbiesChip(
                stringResource(if (canAddTag) R.string.me_tag_add_text else R.string.me_tag_edit_text),
                canAddTag,
                AddTagClickAction(editProfileActivity),
            )
        }
    }
}
