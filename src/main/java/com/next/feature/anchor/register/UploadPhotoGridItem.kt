/*
 * Draws one cell of a photo upload grid. When the photo list has an entry at the cell's index, the
 * cell shows that photo with a remove button in a corner; otherwise it shows an add tile. The lazy
 * grid calls invoke once per index, and the photo is looked up with getOrNull, so any index past
 * the end of the list yields the add tile. Clicks are forwarded to the caller's callbacks: removal
 * goes through a RemovePhotoClick bound to the cell's photo, and the add tile calls onAddClick
 * directly.
 */
package com.next.feature.anchor.register

import androidx.compose.foundation.BorderKt
import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.layout.AspectRatioKt
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.IconKt
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.next.base.ui.compose.ClickableModifiers
import com.next.base.ui.compose.ComposeResourcesKt
import com.next.base.ui.compose.ModifierExtKt
import com.next.base.ui.compose.UnifiedDensityComposeViewKt
import com.next.base.ui.compose.image.glide.GlideAsyncImageKt
import com.next.feature.design.compose.PhotoInfo
import theme.ThemeColors

/**
 * 上传照片网格中的单个格子。
 *
 * 说明：
 * - 有照片时显示图片，右上角显示删除按钮；
 * - 没有照片时显示添加入口。
 */
internal class UploadPhotoGridItem(
    // 外层布局作用域，用于按权重分配格子宽度
    private val scope: androidx.compose.foundation.layout.Ux_2,
    private val photos: List<PhotoInfo>,
    // 删除按钮点击回调
    private val onRemove: (PhotoInfo) -> Unit,
    private val onAddClick: () -> Unit, // 添加按钮点击回调
    changed: Int,
) : (LazyGridItemScope, Int, Composer, Int) -> Unit {
    /**
     * With three photos, indexes 0 to 2 show images and index 3 or higher shows the add tile,
     * because getOrNull returns null past the end of the list.
     */
    override fun invoke(
        itemScope: LazyGridItemScope,
        index: Int, // 格子索引
        composer: Composer,
        changed: Int,
    ) {
        // 根据索引获取当前格子的照片
        val item: PhotoInfo? = photos.getOrNull(index)
        // 按权重填充宽度，并保持 1:1 的宽高比
        val cellModifier: Modifier =
            AspectRatioKt.aspectRatio(scope.d(Modifier, 1.0f, true), 1.0f, false)
        // This alignment is shared by the outer cell box, the image and the add tile's inner box.
        val alignment = androidx.compose.ui.fi.cs.gX

        Box(modifier = cellModifier, contentAlignment = alignment) {
            // The photo branch and the add branch each get their own replaceable group, opened and
            // closed around its if, so the two branches have separate groups in the composition.
            composer.startReplaceableGroup(-1513370087)
            if (item != null) {
                // 优先显示本地图片，否则显示线上图片
                val model: Any? = item.localInfo?.uri ?: item.onlineInfo?.url
                // A radius of 12 feeds both shapes in the image modifier, the inner one and the
                // border's, so they stay in step; the add tile below also uses 12.
                val radius = 12f
                // The model is the local URI when localInfo provides one, otherwise the online
                // URL, and it may be null when neither is present. The image gets a 1-wide border
                // in the theme's photo border color.
                GlideAsyncImageKt.GlideAsyncImage(
                    model,
                    null,
                    null,
                    BorderKt.border(
                        kotlin.reflect.Q5.amO(SizeKt.iO, bsD.OZ.d(radius)),
                        1.0f,
                        (composer.consume(UnifiedDensityComposeViewKt.LocalThemeColors) as ThemeColors).photoBorder,
                        bsD.OZ.d(radius),
                    ),
                    androidx.compose.ui.layout.mZ.cs.d,
                    alignment,
                    0.0f,
                    null,
                    null,
                    null,
                    null,
                    null,
                    false,
                    composer,
                    221192,
                    0,
                    8134,
                )
                // 删除按钮
                ImageKt.Image(
                    ComposeResourcesKt.painterResource(com.next.lovey.R.drawable.ic_close_gray, false, false, false, composer, 0, 7),
                    null,
                    ClickableModifiers.clickable(
                        SizeKt.WX(PaddingKt.padding(Modifier.align(androidx.compose.ui.fi.cs.iO), 4.0f), 16.0f),
                        0.0f,
                        false,
                        0,
                        RemovePhotoClick(onRemove, item),
                        composer,
                        7,
                    ),
                    null,
                    null,
                    0.0f,
                    null,
                    composer,
                    56,
                    120,
                )
            }
            // This closes the photo group before the empty-cell check, so the group calls stay
            // balanced whether or not item is null.
            composer.endReplaceableGroup()
            composer.startReplaceableGroup(-175333409)
            // For any cell exactly one branch runs, since the two checks are item != null and item
            // == null.
            if (item == null) {
                // 添加入口：点击后交给外部处理
                val addModifier: Modifier = ClickableModifiers.clickable(
                    SizeKt.iO,
                    0.0f,
                    false,
                    0,
                    onAddClick,
                    composer,
                    7,
                )
                // The theme colors are read once here for the tile border; the icon tint below
                // reads the theme again.
                val colors = composer.consume(UnifiedDensityComposeViewKt.LocalThemeColors) as ThemeColors
                // The clickable modifier comes first in the chain, and borderWithRadius then adds
                // a 1-wide, 12-radius border in the photo border color on top of it.
                Box(
                    modifier = ModifierExtKt.borderWithRadius(addModifier, 1, 12, colors.photoBorder, composer),
                    contentAlignment = alignment,
                ) {
                    // The album icon is drawn at size 24 with the theme's album tint and has no
                    // content description.
                    IconKt.Icon(
                        ComposeResourcesKt.vectorResource(com.next.lovey.R.drawable.icon_album, composer),
                        null,
                        SizeKt.WX(Modifier, 24.0f),
                        (composer.consume(UnifiedDensityComposeViewKt.LocalThemeColors) as ThemeColors).albumIconTint,
                        composer,
                        432,
                        0,
                    )
                }
            }
            // This closes the add-tile group opened before the empty check, whether or not the add
            // tile was drawn.
            composer.endReplaceableGroup()
        }
    }
}
