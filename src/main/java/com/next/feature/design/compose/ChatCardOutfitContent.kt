/*
 * Lays out caller content in a BoxWithConstraints padded by 20 dp, on a modifier that adds a
 * bounce click calling onClick and then draw9PatchNamed with the user's outfit image URL and
 * R.drawable.bg_usercard_im.
 */
package com.next.feature.design.compose

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.next.base.ui.compose.bounceClick
import com.next.base.ui.compose.draw9PatchNamed
import com.next.data.model.user.UserInfo
import com.next.lovey.R

@Composable
fun ChatCardOutfit(userInfo: UserInfo?, modifier: Modifier, onClick: () -> Unit = ChatCardOutfitNoOp, content: @Composable BoxWithConstraintsScope.() -> Unit) {
    val click = onClick
    // The wrapper is remembered per onClick value, so it is rebuilt only when onClick changes; a
    // null user, outfit or URL passes an empty string.
    val clickableModifier = modifier
        .bounceClick(onClick = remember(click) { ChatCardOutfitClickWrapper(click) })
        .draw9PatchNamed(userInfo?.chatCardOutfit?.imgUrl?:"", R.drawable.bg_usercard_im)

    BoxWithConstraints(modifier = clickableModifier.padding(20.dp), content = content)
}
