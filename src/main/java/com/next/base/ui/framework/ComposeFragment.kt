package com.next.base.ui.framework

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.next.base.ui.compose.UnifiedDensityComposeView

/**
 * Compose 模式的 Fragment 基类
 */
abstract class ComposeFragment : BaseFragment(),ViewInitializer,ComposableContent,StateListener {

    /**
     * Final, so subclasses supply UI only through Content(). The returned view is always a
     * UnifiedDensityComposeView.
     */
    final override  fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // 创建 Compose 视图
        val view = UnifiedDensityComposeView(inflater.context).apply {
            setContent {
                // 调用子类实现的 Content() (the fragment's; a bare call would be the view's own)
                this@ComposeFragment.Content()
            }
        }
        return view
    }

    override fun getPageName(): String? {
        return  null
    }

    /**
     * initViews runs after the view from onCreateView exists.
     */
    override fun onViewCreated(view: View) {
        // 调用 initViews
        initViews()
    }

}
