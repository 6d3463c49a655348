/*
 * Renders a Compose account list screen backed by a WdViewModel. initViews posts a reset to the
 * view model. Content draws a top bar with back and add actions and collects the view model's
 * accountInfoList into a scrolling column. The add button starts WdAccountEditActivity with
 * request code 1000, and onActivityResult posts OnCloseIntent when that screen returns OK with
 * add_or_edit_result set to true. onStateChanged shows or hides a loading dialog from LoadingState
 * updates. ShowActionDialogAction reads the same viewModel property to post delete intents, which
 * is why it is not private.
 */
package com.next.feature.wd.activity

import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.next.base.ui.compose.StatusBarSpacer
import com.next.base.ui.compose.VSpacer
import com.next.base.ui.compose.colorRes
import com.next.base.ui.compose.colorResource
import com.next.base.ui.compose.customClickable
import com.next.base.ui.compose.drawablePainter
import com.next.base.ui.compose.painterRes
import com.next.base.ui.compose.stringResource
import com.next.base.ui.framework.UiMarker
import com.next.base.ui.framework.ViewModelProxy
import com.next.feature.design.compose.XTopAppBar
import com.next.feature.design.compose.appBackground
import com.next.feature.design.dialog.LoadingDialogManager
import com.next.feature.wd.viewmodel.WdViewModel
import com.next.lovey.R
import app.state2.WalletIntent
import appstate.ViewState
import kotlin.LazyThreadSafetyMode

class WdAccountListActivity : WdAccountListActivityBase() {

    /**
     * Owner, store, factory and creation extras are passed as lambdas rather than values, and
     * every use in this screen goes through viewModel.value.
     */
    val viewModel: ViewModelProxy.ViewModelLazy<WdViewModel> = ViewModelProxy.ViewModelLazy<WdViewModel>(
        { this },
        WdViewModel::class,
        { this.viewModelStore },
        { this.defaultViewModelProviderFactory },
        { this.defaultViewModelCreationExtras }
    )
    /**
     * LazyThreadSafetyMode.NONE skips locking, so the first access must not happen from two
     * threads at once.
     */
    private val loadingDialog by lazy(LazyThreadSafetyMode.NONE) {
        LoadingDialogManager()
    }

    override fun initViews() {
        intent.getStringExtra("account_type")

        // ResetIntent is posted each time initViews runs.
        viewModel.value.postIntent(WalletIntent.ResetIntent)
    }

    @Composable
    override fun Content() {

        // The outer column fills the screen, and the status bar spacer comes first so the top bar
        // sits below the system bar area.
        Column(modifier = Modifier
            .appBackground()
            .fillMaxSize()) {
            StatusBarSpacer()
            XTopAppBar.TopAppBarLayout(
                title = {
                    // Title shown on the account list screen
                    Text(
                        text = stringResource(R.string.wd_enter_account_info),
                        style = TextStyle(
                            color = colorResource(R.color.color_white_100),
                            fontSize = 20.sp,
                            fontWeight = FontWeight.Medium
                        )
                    )
                },
                start = {

                    XTopAppBar.OptIcon(
                        painter = drawablePainter(R.drawable.ic_return_white, isAutoMirrored = true),
                        iconSize = DpSize(24.dp, 24.dp),
                        onClick = { finish() }
                    )

                },
                end = {

                    Icon(painter = painterRes(id = R.drawable.ic_add_btn),
                        contentDescription = "add Account",
                        tint = colorRes(R.color.color_black_100),
                        modifier = Modifier
                            .padding(end = 20.dp)
                            .customClickable(
                                onClick = {
                                    startActivityForResult(
                                        Intent(
                                            this@WdAccountListActivity,
                                            WdAccountEditActivity::class.java
                                        ), 1000
                                    )
                                }
                            )
                            .background(
                                color = colorRes(R.color.color_white_100)
                            )
                            .size(24.dp)
                    )

                }
            )

            // The inner column scrolls vertically, and its 20dp horizontal padding applies to
            // everything inside it.
            Column(
                modifier = Modifier
                    .padding(horizontal = 20.dp)
                    .verticalScroll(rememberScrollState())
            ) {
                VSpacer(30.dp)

                // collectAsState makes Content recompose whenever accountInfoList emits a new
                // list, and each entry adds a 12dp spacer after the initial 30dp gap. For example,
                // three accounts give 30 + 3 × 12 = 66dp of spacing.
                viewModel.value.accountInfoList.collectAsState().value.forEach { accountInfo ->
                    VSpacer(12.dp)

                }
            }
        }
    }

    /**
     * Only request code 1000, the one used by the toolbar add button, is handled. Any other code,
     * or a result other than RESULT_OK, is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1000) {
            if (resultCode == RESULT_OK) {
                // data may be null and the extra defaults to false, so `it` is null, false or
                // true. OnCloseIntent is posted only when the extra is explicitly true.
                data?.getBooleanExtra("add_or_edit_result", false).let {
                    if (it == true) {
                        viewModel.value.postIntent(WalletIntent.OnCloseIntent)
                    }
                }
            }
        }
    }

    /**
     * Only LoadingState is acted on, and any other UiMarker state is ignored. A true loading flag
     * shows the dialog, and false dismisses it.
     */
    override fun onStateChanged(state: UiMarker) {
        when (state) {

            is ViewState.LoadingState -> {
                if (state.loading) {
                    loadingDialog.show(supportFragmentManager)
                } else {
                    loadingDialog.dismiss()
                }
            }
        }
    }

    /**
     * Returns the fixed page name for this screen.
     */
    override fun getPageName(): String {
        return "wd_account_list"
    }

}
