/*
 * Draws round avatars with Glide, clipped to the avatar shape at a size in dp, with an optional
 * 2dp border. A null model, a pending load and a failed load all show the default avatar drawable.
 * AvatarOutfit stacks the user's avatar-outfit frame over UserAvatar and drops the border while a
 * frame shows. Its Dp overload and UserOutfit only forward to the Float version.
 */
@file:JvmName("UserAvatarKt")

package com.next.feature.design.compose

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.next.base.ui.compose.colorRes
import com.next.base.ui.compose.image.glide.GlideAsyncImageWithResources
import com.next.data.model.user.Outfit
import com.next.data.model.user.UserInfo
import com.next.lovey.R
import shape.AppShapes

@Composable
fun AvatarImage(
    model: Any?,
    size: Float,
    isStroke: Boolean = true,
    modifier: Modifier = Modifier,
) {
    Box(
        propagateMinConstraints = false,
        modifier = modifier,
    ) {
        // Unlike UserAvatar, the border colour here is fixed, and the border is built inside the
        // outer Box on each recomposition.
        val strokeModifier = if (isStroke) Modifier.border(
            2.dp, colorRes(R.color.color_white_10), AppShapes.avatar,
        )
        else Modifier
        // The border sits on this inner Box, which wraps only the sized image, so it follows the
        // avatar rather than the caller's modifier.
        Box(
            contentAlignment = Alignment.Center,
            propagateMinConstraints = false,
            modifier = strokeModifier,
        ) {
            GlideAsyncImageWithResources(
                model = model ?: R.drawable.default_ic_avatar,
                modifier = Modifier
                    .size(size.dp)
                    .clip(AppShapes.avatar),
                alignment = Alignment.Center,
                contentScale = ContentScale.Crop,
                loadingResId = R.drawable.default_ic_avatar,
                failureResId = R.drawable.default_ic_avatar,
            )
        }
    }
}

@Composable
fun UserAvatar(
    user: UserInfo?,
    size: Float,
    isStroke: Boolean = true,
    strokeColor: Color = colorRes(R.color.color_white_10),
    modifier: Modifier = Modifier,
) {
    // A null user gives a null URL, which falls back to the default drawable below.
    val avatarUrl = user?.getDisplayAvatar()
    val strokeModifier = if (isStroke) Modifier.border(
        2.dp, strokeColor, AppShapes.avatar,
    ) else Modifier
    Box(
        propagateMinConstraints = false,
        modifier = modifier,
    ) {
        Box(
            contentAlignment = Alignment.Center,
            propagateMinConstraints = false,
            modifier = strokeModifier,
        ) {
            GlideAsyncImageWithResources(
                model = avatarUrl ?: R.drawable.default_ic_avatar,
                modifier = Modifier
                    .size(size.dp)
                    .clip(AppShapes.avatar),
                alignment = Alignment.Center,
                contentScale = ContentScale.Crop,
                loadingResId = R.drawable.default_ic_avatar,
                failureResId = R.drawable.default_ic_avatar,
            )
        }

    }
}

/**
 * The user's avatar with the frame of their avatar outfit, when they wear one, drawn around it.
 */
@Composable
fun AvatarOutfit(
    user: UserInfo?,
    size: Float,
    modifier: Modifier = Modifier,
) {
    // Takes the first outfit whose type is Avatar; a null user, null outfits or no match gives a
    // null frame.
    val frame = user?.outfits?.find { it.findOutfitType() == Outfit.OutfitType.Avatar }?.imgUrl
    Box(contentAlignment = Alignment.Center, modifier = modifier) {
        // An empty frame URL counts as no frame, so the border only shows when no frame image is
        // drawn.
        UserAvatar(user, size, isStroke = frame.isNullOrEmpty())
        if (!frame.isNullOrEmpty()) {
            // Drawn after the avatar, so it lies on top, centred by the Box; at size 60 the frame
            // is 75dp, and Fit keeps its aspect ratio.
            GlideAsyncImageWithResources(
                model = frame,
                modifier = Modifier.size((size * 1.25f).dp),
                contentScale = ContentScale.Fit,
            )
        }
    }
}

@Composable
fun AvatarOutfit(user: UserInfo?, sizeDp: Dp, modifier: Modifier = Modifier) =
    AvatarOutfit(user, sizeDp.value, modifier)

@Composable
fun UserOutfit(userInfo: UserInfo?, size: Float, modifier: Modifier = Modifier) =
    AvatarOutfit(userInfo, size, modifier)
