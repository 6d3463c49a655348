// One greeting slot of a set (GreetingGroupView): its text, its picture or, when empty, an add mark. A tap on an empty
// slot hands the set's group id and the slot index to onContentChange; the delete mark of a filled slot hands its type,
// the group id and the slot index to onTypeChange.
package com.next.feature.anchor.greeting.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.im.message.Greeting
import com.next.base.ui.compose.LocalAppColors
import com.next.base.ui.compose.LocalAppTypography
import com.next.base.ui.compose.image.glide.GlideAsyncImageWithResources
import com.next.base.ui.compose.painterResource
import com.next.data.model.im.GreetingType
import com.next.lovey.R

@Composable
fun GreetingView(
    greetingId: Int,
    greeting: Greeting,
    onContentChange: (String, Int) -> Unit,
    onTypeChange: (GreetingType, String, Int) -> Unit,
) {
    // The content type's code picks the kind; an unknown code counts as an empty slot.
    val type = GreetingType.values().firstOrNull { it.code == greeting.type } ?: GreetingType.NONE
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 48.dp)
            .background(LocalAppColors.current.accent.copy(alpha = 0.08f), RoundedCornerShape(12.dp))
            .clickable(enabled = type == GreetingType.NONE) { onContentChange(greeting.groupId, greetingId) }
            .padding(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(modifier = Modifier.weight(1f)) {
            when (type) {
                GreetingType.TEXT -> Text(
                    text = greeting.content.orEmpty(),
                    color = LocalAppColors.current.textPrimary,
                    style = LocalAppTypography.current.body,
                )

                GreetingType.IMAGE -> GlideAsyncImageWithResources(
                    model = greeting.content.orEmpty(),
                    modifier = Modifier.size(56.dp, 88.dp),
                    contentScale = ContentScale.Crop,
                )

                else -> Image(
                    painter = painterResource(R.drawable.ic_circle_add),
                    contentDescription = "add",
                    modifier = Modifier.size(24.dp),
                )
            }
        }
        if (type != GreetingType.NONE) {
            Image(
                painter = painterResource(R.drawable.design_ic_delete),
                contentDescription = "delete",
                modifier = Modifier
                    .size(24.dp)
                    .clickable { onTypeChange(type, greeting.groupId, greetingId) },
            )
        }
    }
}
