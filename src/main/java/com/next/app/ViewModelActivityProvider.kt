/*
 * Gives back the same activity it was built with on every call.
 */
package com.next.app

import androidx.activity.ComponentActivity

class ViewModelActivityProvider(val activity: ComponentActivity) : () -> ComponentActivity {
    override fun invoke(): ComponentActivity {
        return activity
    }
}
