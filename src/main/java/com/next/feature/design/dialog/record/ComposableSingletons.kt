/*
 * Keeps one reusable composable lambda that takes an ignored first argument, a color, a composer
 * and a change mask. It hands the camera vector drawable and that color to IconKt.dA along with
 * SizeKt.avg(AZ.cs, 30f). The mask is first updated from the color. The IconKt.dA call is replaced
 * by composer.a0X() only when the checked bits equal 144 and composer.Fg() returns true.
 */
package com.next.feature.design.dialog.record

import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.bA5
import androidx.compose.material3.IconKt
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.o5
import androidx.compose.ui.AZ
import androidx.compose.ui.graphics.aZi

import com.next.base.ui.compose.ComposeResourcesKt
import com.next.lovey.R

/**
 * Compose 单例对象容器，用于缓存和复用 Composable 内容块
 */
object `ComposableSingletons$RecordVideoDialogKt` {
    /**
     * RecordVideoDialog.kt 中使用的可复用图标内容单例
     */
    @kotlin.jvm.JvmField
    val `lambda-1`: ComposableLambdaImpl = ComposableLambdaImpl(
        683169126,
        { _: bA5, color: aZi, composer: o5, changed: Int ->
            val colorValue = color.d

            var changed = changed

            // 颜色参数变化时标记为已更改
            if ((changed and 0x70) == 0) {
                // This only runs when bits 0x70 are still clear, so a mask that already carries
                // them passes through unchanged; otherwise the value ORed in depends on
                // composer.rg(colorValue).
                changed = changed or (if (composer.rg(colorValue)) 0b0100000 else 0b010000)
            }

            if ((changed and 0x2d1) == 144 && composer.Fg()) {
                composer.a0X()
            } else {
                IconKt.dA(
                    ComposeResourcesKt.vectorResource(
                        R.drawable.icon_camera,
                        composer
                    ),
                    null,
                    SizeKt.avg(AZ.cs, 30f),
                    colorValue,
                    composer,
                    (changed shl 6 and 0x1c00) or 0x1b0,
                    0
                )
            }
        },
        false
    )
}
