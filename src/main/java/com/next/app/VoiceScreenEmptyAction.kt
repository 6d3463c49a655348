/*
 * Shared action object that can stand in wherever a () -> Unit is required.
 */
package com.next.app

internal object VoiceScreenEmptyAction : () -> Unit {

    override fun invoke() {
        // Intentionally empty
    }
}
