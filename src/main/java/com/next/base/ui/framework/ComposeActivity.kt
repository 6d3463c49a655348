package com.next.base.ui.framework

import android.os.Bundle
import androidx.activity.compose.setContent
import com.next.base.ui.compose.UnifiedDensityProvider

/**
 * Compose 模式的 Activity 基类
 */
abstract class ComposeActivity : BaseActivity(),ViewInitializer,ComposableContent, StateListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 设置 Compose 内容
        setContent {
            // Content() runs inside UnifiedDensityProvider. initViews runs only after setContent
            // has been called.
            UnifiedDensityProvider {
                Content() // 调用子类实现的 Content()
            }
        }
        // 调用 initViews
        initViews()
    }

}
