/*
 * Defines the closed set of actions the swipe screen can receive, each a Placeholder. Like, skip,
 * dismiss and reset carry no data. Other actions carry a user id, a matched card or floating
 * events, so a `when` over SwipeAction can be exhaustive.
 */
package com.next.feature.main.swipe

import com.next.base.ui.framework.Placeholder
import com.next.data.model.mainpage.MatchedCard
import app.reward.FloatingEvent

sealed class SwipeAction : Placeholder() {
    object Like : SwipeAction()
    object Skip : SwipeAction()
    object Dismiss : SwipeAction()
    object Reset : SwipeAction()
    data class FollowUser(val userId: Long) : SwipeAction()

    // Always describes user id 0; all instances are equal
    class UnFollowUser : SwipeAction() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is UnFollowUser) return false
            return true
        }

        override fun hashCode(): Int = 0

        override fun toString(): String = "UnFollowUser(userId=0)"
    }

    data class DeleteMatchCard(val card: MatchedCard) : SwipeAction()
    /**
     * floatingEvents is not a constructor parameter, so every instance holds null here. Equality
     * and hash come from this field alone, and a null list hashes to 0 through Kotlin's nullable
     * hashCode.
     */
    class UpdateFloatingEvents : SwipeAction() {
        val floatingEvents: List<FloatingEvent>? = null

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is UpdateFloatingEvents) return false
            return floatingEvents == other.floatingEvents
        }

        override fun hashCode(): Int = floatingEvents.hashCode()

        override fun toString(): String = "UpdateFloatingEvents(floatingEvents=$floatingEvents)"
    }
}
