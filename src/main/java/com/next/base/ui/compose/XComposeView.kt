/*
 * Hosts Compose content that is supplied after construction and kept in Compose state, so
 * Content() draws whichever lambda was set last. A composition is created only once content
 * exists, either at once if the view is already attached or later on attach. It is disposed when
 * the view tree's lifecycle is destroyed.
 */
package com.next.base.ui.compose

import android.content.Context
import android.util.AttributeSet

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy

open class XComposeView @kotlin.jvm.JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {

    private val contentState: MutableState<(@Composable () -> Unit)?> = mutableStateOf(null)
    private var hasContent: Boolean = false

    init {
        // 这里使用 DisposeOnViewTreeLifecycleDestroyed 确保在生命周期销毁时清理
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
    }

    @Composable
    final override fun Content() {
        // This is null until setContent is called, so nothing is drawn. Because the lambda is read
        // from state, replacing it causes a recompose.
        contentState.value?.invoke()
    }

    fun setContent(content: @Composable () -> Unit) {
        // The flag is set first so that any later attach also creates the composition.
        hasContent = true
        contentState.value = content
        if (isAttachedToWindow) {
            createComposition()
        }
    }

    override fun getAccessibilityClassName(): CharSequence = javaClass.name

    // 只有设置过内容后，才在附加到窗口时创建 Composition
    final override val shouldCreateCompositionOnAttachedToWindow: Boolean
        get() = hasContent
}
