/*
 * Supplies the new gender for genderFlow's update in flowOfIntent3.
 */
package com.next.feature.anchor.register

import com.next.data.model.user.Gender

// Lambda class for update
internal class FlowOfIntent3Lambda(val event: RegisterIntent) : (Gender) -> Any? {
    override fun invoke(p1: Gender): Any? {
        // Ignores p1; the cast throws ClassCastException unless event is UpdateGender.
        return (event as RegisterIntent.UpdateGender).gender
    }
}
