/*
 * Appends each view passed in to the tail of the shared deque, queuing children for the
 * breadth-first walk in onViewRecycled.
 */
package com.next.base.ui.adapter

import android.view.View
import java.util.ArrayDeque

class OnViewRecycledFindAll1(val deque: ArrayDeque<View>):Function1<View,Unit>{

    override fun invoke(p1: View) {
        deque.addLast(p1)
    }
}
