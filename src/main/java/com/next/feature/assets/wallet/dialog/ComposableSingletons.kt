package com.next.feature.assets.wallet.dialog

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale

import com.next.base.ui.compose.colorRes
import com.next.base.ui.compose.painterRes
import com.next.lovey.R

/**
 * ComposableSingletons — Compose lambda 单例类。
 *
 * 编译器会将带有 @Composable 注解的 lambda 包装为 `ComposableLambda` 单例实例，
 * 这是 Compose 编译优化的一部分——当 lambda 无外部状态依赖时，避免每次调用都创建新实例。
 */
object ComposableSingletons {
    /**
     * TopUpFirstDialogKt —— 首次充值弹窗的 Compose 单例。
     */
    object TopUpFirstDialogKt {
        /** topUpFirstDialogLambda —— 首次充值弹窗中提示图标的 Composable lambda 单例。 */
        val topUpFirstDialogLambda: @Composable (String) -> Unit = { _ ->
            Icon(
                painter = painterRes(R.drawable.icon_info),
                contentDescription = "tips",
                tint = colorRes(R.color.color_F9D696),
            )
        }
    }

    /**
     * TopUpRetainDialogKt —— 充值保留弹窗的 Compose 单例。
     */
    object TopUpRetainDialogKt {
        /** topUpRetainDialogLambda —— 充值保留弹窗中金币图片的 Composable lambda 单例。 */
        val topUpRetainDialogLambda: @Composable (String) -> Unit = { _ ->
            Image(
                painter = painterRes(R.drawable.design_icon_coins),
                contentDescription = "zaza coin",
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Inside,
            )
        }
    }
}
