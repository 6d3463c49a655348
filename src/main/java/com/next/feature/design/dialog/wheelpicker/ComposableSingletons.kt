/*
 * Keeps one reusable composable lambda, with an ignored first argument, that passes the localized
 * common_save string in color_white_100 to TextKt.dA together with AppUtils.rememberColor(18f,
 * composer) and ae5.aAO.
 */
package com.next.feature.design.dialog.wheelpicker

import androidx.compose.foundation.layout.bA5
import androidx.compose.material3.TextKt
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.o5
import androidx.compose.ui.text.font.ae5

import com.next.base.ui.compose.ComposeResourcesKt
import com.next.lovey.R

import app.beauty.AppUtils

/**
 * Compose 单例对象容器，用于缓存和复用 Composable 内容块
 */
object `ComposableSingletons$WheelPickerBottomSheetKt` {

    /**
     * WheelPickerBottomSheet.kt 中使用的可复用内容单例
     */
    @kotlin.jvm.JvmField
    val `lambda-1`: ComposableLambdaImpl = ComposableLambdaImpl(
        -160586156,
        { _: bA5, composer: o5, changed: Int ->

            if (changed and 0b1010001 != 0b000000_10000 || !composer.Fg()) {
                // This branch runs unless the bits of changed under mask 0b1010001 equal 16 and
                // composer.Fg() returns true; only then is composer.a0X() called and TextKt.dA
                // skipped.
                val text = ComposeResourcesKt.stringResource(
                    R.string.common_save,
                    composer
                )
                val fontSize = AppUtils.rememberColor(18f, composer)
                TextKt.dA(
                    text, null, ComposeResourcesKt.colorResource(
                        R.color.color_white_100, composer, 0
                    ), fontSize, null, ae5.aAO, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0b110_000_000_000_000_000, 0, 131026
                )
            } else {
                composer.a0X()
            }
        },
        false
    )
}
