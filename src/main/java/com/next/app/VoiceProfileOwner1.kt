/*
 * Hands back the activity it was built with, the same instance on every call.
 */
package com.next.app

import androidx.activity.ComponentActivity

internal class VoiceProfileOwner1(private val activity: ComponentActivity) : () -> ComponentActivity {

    override fun invoke(): ComponentActivity {
        return this.activity
    }
}
