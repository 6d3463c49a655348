/*
 * Runnable that calls the gone helper on its NImageView only when the view is VISIBLE; in any
 * other visibility state, running it changes nothing.
 */
package com.next.base.ui.binding.adapter

import android.view.View
import com.next.base.ui.image.NImageView
import com.next.base.ui.util.gone

class NImageViewVisibilityRunnable(val imageView: NImageView) : Runnable {
    override fun run() {
        if (imageView.visibility == View.VISIBLE) {
            imageView.gone()
        }
    }
}
