/*
 * Stores rewardBar's arguments and, when invoked, calls MatchFragment.rewardBar with them and the
 * given Composer. changedFlags is not read, and changed gets its lowest bit set first, so 4
 * becomes 5.
 */
package com.next.feature.main.match

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.next.data.model.user.Gender

internal class RewardBarLambda1(
    val fragment: MatchFragment,
    val modifier: Modifier,
    val gender: Gender,
    val reward: MatchPageStyle.Reward,
    val changed: Int,
    val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) {
        MatchFragment.rewardBar(fragment, modifier, gender, reward, composer, C35.cs.bcx(changed or 1), defaults)
    }

}
