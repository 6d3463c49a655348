@file:JvmName("UserAvatarKt")

package com.next.feature.design.compose

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WX
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.fi
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.mZ
import androidx.compose.ui.unit.dp
import com.next.base.ui.compose.colorRes
import com.next.base.ui.compose.image.glide.GlideAsyncImage
import com.next.data.model.user.UserInfo
import com.next.lovey.R
import kotlin.reflect.amO
import shape.AppShapes

/**
 * Shows any image model at the given size in dp, with the default avatar while loading or on
 * error; the optional 2 dp stroke always uses the fixed colour resource.
 */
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
        // The stroke goes on the inner box, so the caller's modifier applies outside it.
        val strokeModifier = if (isStroke) Modifier.border(
            2.dp, colorRes(R.color.color_white_10), AppShapes.avatar,
        )
        else Modifier
        Box(
            contentAlignment = fi.cs.uX,
            propagateMinConstraints = false,
            modifier = strokeModifier,
        ) {
            GlideAsyncImage(
                model = model,
                modifier = Modifier
                    .WX(size.dp)
                    .amO(AppShapes.avatar),
                alignment = fi.cs.gX,
                contentScale = mZ.cs.d,
                placeholderResourceId = R.drawable.default_ic_avatar,
                errorResourceId = R.drawable.default_ic_avatar,
            )
        }
    }
}

/**
 * A null user gives a null model, which shows the default avatar drawable.
 */
@Composable
fun UserAvatar(
    user: UserInfo?,
    size: Float,
    isStroke: Boolean = true,
    strokeColor: Color = colorRes(R.color.color_white_10),
    modifier: Modifier = Modifier,
) {
    val avatarUrl = user?.getDisplayAvatar()
    // Unlike AvatarImage, the stroke colour can be overridden; the default is read from resources.
    val strokeModifier = if (isStroke) Modifier.border(
        2.dp, strokeColor, AppShapes.avatar,
    ) else Modifier
    Box(
        propagateMinConstraints = false,
        modifier = modifier,
    ) {
        Box(
            contentAlignment = fi.cs.uX,
            propagateMinConstraints = false,
            modifier = strokeModifier,
        ) {
            GlideAsyncImage(
                model = avatarUrl,
                modifier = Modifier
                    .WX(size.dp)
                    .amO(AppShapes.avatar),
                alignment = fi.cs.gX,
                contentScale = mZ.cs.d,
                placeholderResourceId = R.drawable.default_ic_avatar,
                errorResourceId = R.drawable.default_ic_avatar,
            )
        }

    }
}
