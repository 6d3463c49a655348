/*
 * Shows the conversation list as a bottom-anchored half-screen dialog. Its Compose content hosts a
 * fragment built by ConversationListFactory, using the child fragment manager under the tag
 * "conversation_list". The window height is 70% of the current window or display height, worked
 * out the same way as in the chat dialog.
 */
package com.next.feature.chat.ui.dialog

import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import com.next.base.ui.compose.FragmentComposeContainer
import com.next.base.ui.compose.UnifiedDensityComposeView
import com.next.base.ui.dialog.BaseDialogFragment
import com.next.base.ui.framework.UiMarker
import com.next.feature.chat.ui.ConversationListFactory
import com.next.feature.design.compose.commonHalfDialogBgPrimary

class ConversationListDialog : BaseDialogFragment() {

    override fun onCreateContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = UnifiedDensityComposeView(requireContext())
        view.setContent {
            Box(modifier = Modifier.commonHalfDialogBgPrimary()) {
                FragmentComposeContainer("conversation_list", childFragmentManager, Modifier.fillMaxSize()) {
                    // The argument true is the same for every instance; the factory decides what
                    // it means for the list.
                    ConversationListFactory.newInstance(true)
                }
            }
        }
        return view
    }

    /**
     * On API 30 and above this uses the current window bounds, and before that the default display
     * metrics. For example, a height of 2000 px gives 1400 px.
     */
    override fun getWindowHeight(): Int {
        val manager = requireContext().getSystemService("window") as WindowManager
        val metrics = DisplayMetrics()
        val height: Int
        if (Build.VERSION.SDK_INT >= 30) {
            height = manager.currentWindowMetrics.bounds.height()
        } else {
            manager.defaultDisplay.getMetrics(metrics)
            height = metrics.heightPixels
        }
        return (height * 0.7f).toInt()
    }

    override fun getDialogName(): String {
        return "conversation_list"
    }

    /**
     * 80 is Gravity.BOTTOM.
     */
    override fun getGravity(): Int {
        return 80
    }

    /**
     * State changes are ignored, so this dialog reacts to no UiMarker.
     */
    override fun onStateChanged(uiMarker: UiMarker) {
    }
}
