/*
 * Ignores the PhotoInfo it is given and calls onItemClick, when present, with the captured item
 * and index.
 */
package com.next.feature.design.compose

internal class UserAlbumGrid1_2_1_1_2_1(private val onItemClick: ((com.next.feature.design.compose.PhotoInfo, Int) -> Unit)?, private val item: com.next.feature.design.compose.PhotoInfo, private val index: Int) : (com.next.feature.design.compose.PhotoInfo) -> Unit {
    override fun invoke(p1: com.next.feature.design.compose.PhotoInfo): Unit {
        onItemClick?.invoke(item, index)
    }
}
