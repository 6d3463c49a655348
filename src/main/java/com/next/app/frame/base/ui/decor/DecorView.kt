/*
 * Defines a ConstraintLayout container that keeps a content view, a placeholder, an app bar style,
 * an error click listener, factories for error and loading views, and a view state whose setter
 * branches on the state's ordinal. Each background setter lets the superclass apply the background
 * first and then throws NullPointerException, and reading appBar throws too. The companion offers
 * DEFAULT_STATE and constrainTo, which fills a ConstraintSet so one child fills the parent below
 * another view.
 */
package com.next.app.frame.base.ui.decor

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.next.app.frame.base.ui.appbar.AppBar
import com.next.app.frame.base.ui.appbar.AppBarStyle

/**
 * The protected no-argument constructor passes a null Context to ConstraintLayout.
 */
class DecorView protected constructor() : ConstraintLayout(null) {

    /**
     * The setter reads this with !! when the state's ordinal is 0, so it must be non-null before
     * that state is set.
     */
    internal var contentView: View? = null

    internal var lazyLoad = false

    var placeHolder: PlaceHolder? = null

    var appBarStyle: AppBarStyle? = null

    var errorClickListener: View.OnClickListener? = null

    internal var setupErrorView: ((Context) -> ErrorView)? = null

    internal var setupLoadingView: ((Context) -> View)? = null

    /**
     * Setting the value already held returns early, so no branch runs; a null that differs from
     * the current value passes the check and then throws at the !!.
     */
    var viewState: ViewState? = null
        set(value) {
            if (field == value) return
            field = value
            // The field is assigned before this when, so the new state stays stored even when its
            // branch throws. Ordinals 0, 1 and 2 all throw, and any other ordinal just keeps the
            // stored value.
            when (value!!.ordinal) {
                0 -> {
                    contentView!!
                    throw NullPointerException()
                }
                1 -> throw NullPointerException()
                2 -> throw NullPointerException()
            }
        }

    val appBar: AppBar
        get() = throw NullPointerException()

    /**
     * super runs first, so the background is already applied when the exception leaves this
     * method.
     */
    override fun setBackground(background: Drawable?) {
        super.setBackground(background)
        throw NullPointerException()
    }

    override fun setBackgroundColor(color: Int) {
        super.setBackgroundColor(color)
        throw NullPointerException()
    }

    override fun setBackgroundDrawable(background: Drawable?) {
        super.setBackgroundDrawable(background)
        throw NullPointerException()
    }

    override fun setBackgroundResource(resid: Int) {
        super.setBackgroundResource(resid)
        throw NullPointerException()
    }
    companion object {
        @JvmField
        val DEFAULT_STATE = 0

        // Stretches the child across the parent, below the view given by topToBottomOf.
        @JvmStatic
        fun constrainTo(decorView: DecorView, child: View?, topToBottomOf: Int, constraintSet: ConstraintSet) = constraintSet.run {
            // A null child leaves the ConstraintSet unchanged.
            if (child != null) {
                val id = child.id
                // MATCH_CONSTRAINT lets the four connections below set the size: the width spans
                // parent start to end, and the height runs from the bottom of topToBottomOf to the
                // parent's bottom.
                constrainWidth(id, ConstraintSet.MATCH_CONSTRAINT)
                constrainHeight(id, ConstraintSet.MATCH_CONSTRAINT)
                connect(id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
                connect(id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
                connect(id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
                connect(id, ConstraintSet.TOP, topToBottomOf, ConstraintSet.BOTTOM)
            }
        }
    }
}
