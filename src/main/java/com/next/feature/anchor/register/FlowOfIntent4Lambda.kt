/*
 * Returns the UpdateName event's name and discards the current nickname p1.
 */
package com.next.feature.anchor.register

// Lambda class for update
internal class FlowOfIntent4Lambda(val event: RegisterIntent) : (String) -> Any? {
    override fun invoke(p1: String): Any? {
        // Any other intent subtype makes this cast throw.
        return (event as RegisterIntent.UpdateName).name
    }
}
