/*
 * Adds a 2 dp rounded border in the theme's border color to a thumbnail. For a locked photo it
 * also makes the thumbnail clickable, so the tap passes that photo to onClick.
 */
package com.next.app

import androidx.compose.foundation.border
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.next.base.ui.compose.LocalAppColors
import com.next.base.ui.compose.simpleClickable
import com.next.data.model.user.Photo
import com.next.data.model.user.Secret

//给图片加圆角边框
@Composable
internal fun Modifier.itemModifier(photo: Photo, onClick: (Photo) -> Unit) =
    this.border(
        width = 2.dp,
        color = LocalAppColors.current.borderColor,
        shape = RoundedCornerShape(8.dp)
    ).let {
        // Unlocked photos keep only the border and get no click handler here.
        if (photo.getSecret() == Secret.Lock) {
            it.simpleClickable(onClick = PhotoLockClickAction(photo, onClick))
        } else it
    }
