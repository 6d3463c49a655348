/*
 * Returns the UpdateRole event's role for roleFlow and ignores the current Role p1.
 */
package com.next.feature.anchor.register

import com.next.data.model.user.Role

// Lambda class for update
internal class FlowOfIntent6Lambda(val event: RegisterIntent) : (Role) -> Any? {
    override fun invoke(p1: Role): Any? {
        // The cast throws ClassCastException for other intents.
        return (event as RegisterIntent.UpdateRole).role
    }
}
