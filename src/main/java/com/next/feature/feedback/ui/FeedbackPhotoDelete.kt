/*
 * Scoped content that renders AddBtn with a click wrapper remembered across recompositions; the
 * wrapper is rebuilt only when onClick changes.
 */
package com.next.feature.feedback.ui

import androidx.compose.foundation.layout.h
import androidx.compose.runtime.Composer

/**
 * 添加照片按钮内容包装类
 */
internal class FeedbackPhotoDelete(
    private val color: Long,
    private val onClick: (() -> Unit)?,
    private val changedFlags: Int
) : (h, Composer, Int) -> Unit {

    override fun invoke(scope: h, composer: Composer, changed: Int) {
        // The body is skipped only when the masked changed bits equal 16 and the composer reports
        // that it can skip.
        if ((changed and 81) != 16 || !composer.skipping) {
            composer.startReplaceableGroup(1157296644)
            val onClickWrapper = composer.changed(onClick)
            var rememberedValue = composer.rememberedValue()
            // The wrapper is created on first composition, when the slot holds Composer.Empty, or
            // again when onClick differs from its last stored value.
            if (onClickWrapper || rememberedValue == Composer.Empty) {
                rememberedValue = FeedbackPhotoDeleteClick(onClick)
                composer.updateRememberedValue(rememberedValue)
            }
            composer.endReplaceableGroup()
            // The flags come from the stored changedFlags, shifted right by 3 and masked with 14,
            // not from the incoming changed value.
            AddBtn(
                (changedFlags shr 3) and 14,
                color,
                composer,
                rememberedValue as () -> Unit
            )
        } else
            composer.skipToGroupEnd()
    }
}
