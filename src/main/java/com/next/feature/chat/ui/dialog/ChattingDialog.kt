/*
 * Shows a chat screen as a bottom-anchored dialog that takes 70% of the window height and marks
 * its window secure on resume. The caller sets the public fields before the dialog is shown, and
 * the compose content copies them into the argument Bundle of a new ChattingFragment. That
 * fragment is hosted inside a Compose view through the child fragment manager under the tag
 * "chatting".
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
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import com.next.base.ui.compose.FragmentComposeContainer
import com.next.base.ui.compose.UnifiedDensityComposeView
import com.next.base.ui.framework.SwitchableAdapter
import com.next.base.ui.framework.UiMarker
import com.next.data.model.user.UserInfo
import com.next.feature.chat.ui.ChattingFragment
import com.next.feature.design.compose.commonHalfDialogBgPrimary

class ChattingDialog : BaseChattingDialog() {
    /**
     * The fields are read when the fragment factory lambda runs, so any change made after that
     * point does not reach the fragment that already exists.
     */
    @JvmField var targetId: String = ""

    @JvmField var type: Int = DEFAULT_TYPE

    @JvmField var user: UserInfo? = null

    @JvmField var emoji: String? = null

    /**
     * The value is always written as "qa_scene", so 0 is passed on to the fragment rather than
     * left out.
     */
    @JvmField var qaScene: Int = 0

    override fun onResume() {
        super.onResume()
        // 8192 = WindowManager.LayoutParams.FLAG_SECURE. The mask and value are equal, so only the
        // flag bit is turned on; it stays on while paused. window!! throws if there is no window yet.
        requireDialog().window!!.setFlags(8192, 8192)
    }

    override fun onCreateContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = UnifiedDensityComposeView(requireContext())
        // The window insets listener is installed before setContent runs.
        ViewCompat.setOnApplyWindowInsetsListener(view, SwitchableAdapter(1))
        view.setContent {
            Box(modifier = Modifier.commonHalfDialogBgPrimary()) {
                // The lambda builds the fragment on demand; this uses the same "chatting" name
                // that getDialogName returns.
                FragmentComposeContainer("chatting", childFragmentManager, Modifier.fillMaxSize()) {
                    val dialog = this@ChattingDialog
                    val targetId = dialog.targetId
                    val type = dialog.type
                    val user = dialog.user
                    val emoji = dialog.emoji
                    // Both values are non-null when assigned, so "qa_scene" and "is_dialog_mode"
                    // are always put into the Bundle.
                    val qaScene: Int? = dialog.qaScene
                    val dialogMode: Boolean? = true
                    val bundle = Bundle()
                    bundle.putString("target_id", targetId)
                    bundle.putInt("type", type)
                    // "user" and "emoji" are left out of the Bundle entirely when their fields are
                    // null.
                    if (user != null) {
                        bundle.putParcelable("user", user)
                    }
                    if (emoji != null) {
                        bundle.putString("emoji", emoji)
                    }
                    if (qaScene != null) {
                        bundle.putInt("qa_scene", qaScene)
                    }
                    if (dialogMode != null) {
                        bundle.putBoolean("is_dialog_mode", true)
                    }
                    val fragment: Fragment = ChattingFragment()
                    fragment.arguments = bundle
                    fragment
                }
            }
        }
        return view
    }

    /**
     * For example, a window 2400 px tall gives int(2400 × 0.7) = 1680 px.
     */
    override fun getWindowHeight(): Int {
        val manager = requireContext().getSystemService("window") as WindowManager
        val metrics = DisplayMetrics()
        val height: Int
        // On API 30 and above the height comes from the current window bounds, and on older
        // versions it comes from the default display metrics.
        if (Build.VERSION.SDK_INT >= 30) {
            height = manager.currentWindowMetrics.bounds.height()
        } else {
            manager.defaultDisplay.getMetrics(metrics)
            height = metrics.heightPixels
        }
        return (height * 0.7f).toInt()
    }

    override fun getDialogName(): String {
        return "chatting"
    }

    override fun getGravity(): Int {
        // 80 is Gravity.BOTTOM, so the dialog sits at the bottom of the screen.
        return 80
    }

    override fun onStateChanged(uiMarker: UiMarker) {
    }

    companion object {
        const val DEFAULT_TYPE = 0
    }
}
