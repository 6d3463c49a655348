/*
 * When invoked, opens the intimacy rule web page in a web fragment on the activity, titled with
 * the about_intimacy string.
 */
package com.next.app

import com.next.feature.design.route.Router
import com.next.lovey.R

class OpenIntimacyRuleAction(private val activity: UserProfileActivity) : () -> Unit {
    override fun invoke() {
        Router.openWebFragment(
            activity.supportFragmentManager,
            "https://web.sample-social.example/#/rule/intimacy",
            activity.getString(R.string.about_intimacy)
        )
    }
}
