package com.next.feature.main.match

import com.next.base.ui.framework.Placeholder

/**
 * What the match screens ask of MatchViewModel.
 */
sealed class MatchIntent : Placeholder() {
    /** Loads the match page data once. */
    object Init : MatchIntent()

    /** Starts a random video match. */
    object Start : MatchIntent()

    /** Stops the running match. */
    object Cancel : MatchIntent()
}
