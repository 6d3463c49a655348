/*
 * Shows a Compose wallet transactions screen with a top bar, an embedded CoinDetailFragment in the
 * middle and a contact entry at the bottom. The top bar's end action opens the
 * "wallet_transactions" route with type 2. The contact entry opens the top-up QA chat. Each resume
 * sets WalletDataCenter.walletPageVisible to true, and destroy sets it back to false.
 */
package com.next.app

import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.next.base.ui.compose.FragmentComposeContainer
import com.next.base.ui.compose.LocalAppColors
import com.next.base.ui.compose.StatusBarSpacer
import com.next.base.ui.compose.colorResource
import com.next.base.ui.compose.painterResource
import com.next.base.ui.compose.stringResource
import com.next.base.ui.framework.UiMarker
import com.next.data.model.im.QAScene
import com.next.feature.assets.wallet.activity.WalletComponentActivityTwo
import com.next.feature.assets.wallet.components.ContactView
import com.next.feature.assets.wallet.fragment.CoinDetailFragment
import com.next.feature.assets.wallet.viewmodel.WalletDetailViewModel
import com.next.feature.design.compose.XTopAppBar
import com.next.feature.design.route.Router
import com.next.lovey.R
import com.next.repository.repo.wallet.WalletDataCenter
import kotlinx.coroutines.flow.update

class WalletTransactionsActivity: WalletComponentActivityTwo() {

    override fun getPageName(): String = "wallet"

    private val viewModel : WalletDetailViewModel by viewModels()

    override fun onStateChanged(state: UiMarker) {
    }

    override fun initViews() {

    }



    @Composable
    override fun ScreenContent() {
        Box(modifier = Modifier
            .fillMaxSize()
            .background(colorResource(R.color.color_white_100))) {
            // Modifier.weight(1f) on the fragment container gives the fragment the height left
            // over after the top bar and the contact area.
            Column(modifier = Modifier.fillMaxSize()) {
                // Placed first so the top bar sits below the system status bar and is not drawn
                // under it.
                StatusBarSpacer()

                // 顶部
                XTopAppBar(
                    endText = stringResource(R.string.me_wallet),
                    navigationIcon = { painterResource(R.drawable.ic_return_white, false, false, true) },
                    title = { stringResource(R.string.wallet_transactions) },
                    titleColor = LocalAppColors.current.black,
                    navigationIconColor = LocalAppColors.current.black,
                    endTextColor = LocalAppColors.current.black,
                    onBack = { onBackPressed() },
                    onEndClick = {
                        Router.openWithExtras(
                            this@WalletTransactionsActivity,
                            "wallet_transactions",
                            null,
                            "type" to 2
                        )
                    },
                )

                // 中心
                FragmentComposeContainer(
                    Unit,
                    supportFragmentManager,
                    modifier = Modifier.weight(1f),
                    factory = {
                        CoinDetailFragment()
                    }
                )


                // 底部
                Box(modifier = Modifier.padding(vertical = 15.dp)) {
                    // Opens the QA chat in the top-up scene, with this activity as the launch
                    // context.
                    ContactView(
                        onClick = {
                            Router.openQaChat(this@WalletTransactionsActivity, QAScene.TOP_UP)

                        }
                    )
                }
            }
        }
    }



    /**
     * The flag is cleared only here and not on pause, so it stays true while another screen covers
     * this one.
     */
    override fun onDestroy() {
        super.onDestroy()
        WalletDataCenter.walletPageVisible.update { false }
    }

    /**
     * Runs on every resume, including returns from the routes opened by the top bar and the
     * contact view, so the flag is set to true again afterwards.
     */
    override fun onResume() {
        super.onResume()
        WalletDataCenter.walletPageVisible.update { true }
    }


    /**
     * Reports this screen to the base class as an app activity in every case.
     */
    override fun isAppActivity(): Boolean {
        return true
    }
}
