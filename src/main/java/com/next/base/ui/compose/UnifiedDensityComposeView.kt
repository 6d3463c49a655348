/*
 * Hosts Compose content inside a View tree, wrapping whatever is set in UnifiedDensityProvider.
 * setContent stores the wrapped lambda in Compose state and marks the view as having content. Only
 * after that does attaching to a window create a composition. If setContent is called while
 * already attached, it creates the composition straight away.
 */
package com.next.base.ui.compose

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy

/**
 * ComposeView 子类：自动提供 UnifiedDensityProvider。
 *
 * 密度基于屏幕宽度计算，不依赖父 View 尺寸。
 */
class UnifiedDensityComposeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AbstractComposeView(context, attrs, defStyleAttr) {

    /**
     * Held as Compose state so a later setContent swaps what Content() draws through
     * recomposition.
     */
    private val contentState = mutableStateOf<(@Composable () -> Unit)?>(null)
    private var hasContent: Boolean = false

    /**
     * Until setContent runs this is false, so an attach creates no empty composition.
     */
    override val shouldCreateCompositionOnAttachedToWindow: Boolean
        get() = hasContent

    fun setContent(content: @Composable () -> Unit) {
        // The composition is disposed when the view tree's lifecycle is destroyed, not when the
        // view detaches.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        hasContent = true
        contentState.value = {
            UnifiedDensityProvider {
                content()
            }
        }
        // Attach has already happened, so the hook above will not fire again; the composition is
        // created here instead.
        if (isAttachedToWindow) {
            createComposition()
        }
    }

    @Composable
    override fun Content() {
        contentState.value?.invoke()
    }

    override fun getAccessibilityClassName(): CharSequence? {
        return javaClass.name
    }
}
