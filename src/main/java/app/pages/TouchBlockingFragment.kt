/*
 * Base for fragments whose root view swallows all touches and that route back and navigation
 * through a page host that findPageHost locates. Subclasses supply initViews, which runs before
 * the touch listener is attached.
 */
package app.pages

import android.os.Bundle
import android.view.MotionEvent
import android.view.View

import androidx.fragment.app.DialogFragment

import com.next.base.ui.framework.ComposeFragment
import com.next.feature.design.multiformpage.MultiformPageID

abstract class TouchBlockingFragment : ComposeFragment(), View.OnTouchListener {

    var backIntercepted: Boolean = false

    final override fun onViewCreated(view: View) {
        initViews()
        view.setOnTouchListener(this)
    }

    fun handleBack() {
        // The grandparent fragment is considered only when backIntercepted is set; if it is a
        // DialogFragment it is dismissed, otherwise the page host exits.
        val backInterceptor = if (backIntercepted) {
            parentFragment?.parentFragment
        } else {
            null
        }
        when (backInterceptor) {
            is DialogFragment -> {
                backInterceptor.dismiss()
            }

            else -> {
                // With no page host found, back does nothing.
                findPageHost(this)?.onExit()
            }
        }
    }

    fun navigateToChatting(bundle: Bundle?) {
        // Returns without navigating when the registry has no Chatting entry.
        val page = PageRegistry.entries[MultiformPageID.Chatting] ?: return
        findPageHost(this)?.configure(page as PageConfig, bundle)
    }

    // Consume every touch so it does not reach the views underneath
    final override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        return true
    }
}
