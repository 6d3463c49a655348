/*
 * Shows the blacklist screen. The binding's composeView draws a Compose top bar, and a
 * BlackListFragment fills the R.id.content container. initViews sets the Compose content first and
 * then commits the fragment with an empty argument bundle. State changes are ignored, and the page
 * reports itself as "black_list".
 */
package com.next.app

import android.os.Bundle
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.next.base.ui.compose.LocalAppColors
import com.next.base.ui.compose.TopSpacer
import com.next.base.ui.compose.painterResource
import com.next.base.ui.framework.UiMarker
import com.next.feature.contact.ui.BaseContactBindingActivity
import com.next.feature.contact.ui.BlackListFragment
import com.next.feature.design.compose.XTopAppBar
import com.next.lovey.R
import databinding.BlackListBinding

class BlackListActivity : BaseContactBindingActivity<BlackListBinding>() {
    override fun initViews() {
        binding.composeView.setContent {
            TopBar()
        }

        val bundle = Bundle()
        val fragment = BlackListFragment()
        fragment.arguments = bundle
        // replace removes any fragment already in R.id.content, so calling this again leaves one
        // fragment instead of stacking them. commit schedules the change and does not run it at
        // once.
        supportFragmentManager.beginTransaction()
            .replace(R.id.content, fragment)
            .commit()
    }

    override fun inflateBinding(container: ViewGroup?) = BlackListBinding.inflate(layoutInflater, container)

    override fun onStateChanged(state: UiMarker) {

    }

    override fun getPageName(): String {
        return "black_list"
    }
    @Composable
    private fun TopBar() = Column {
        TopSpacer()
        XTopAppBar(
            title = { stringResource(R.string.setting_blacklist) },
            navigationIcon = { painterResource(R.drawable.ic_return_white) },
            titleColor = LocalAppColors.current.textPrimary,
            navigationIconColor = LocalAppColors.current.textPrimary,
            onBack = { finish() },
        )

    }

}
