package com.next.feature.main

import com.next.base.ui.framework.Placeholder

/**
 * What the main screen asks of MainViewModel: Idle when it opens, Loading to refresh the
 * limited-time mission.
 */
sealed class MainIntent : Placeholder() {
    object Idle : MainIntent()

    object Loading : MainIntent()
}
