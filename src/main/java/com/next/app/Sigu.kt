/*
 * Shows a screen for choosing Male, Female or Both as the gender of interest, kept in
 * EditUserViewModel and saved from the top bar. Composition reads genderFlow to pick the starting
 * tab and canSaveFlow to enable the top bar's extra action. Tab clicks post GenderChanged and
 * scroll the pager, and the extra action posts Save. The view model's replies arrive in
 * onStateChanged: EmptyState shows the loading dialog, IdleState and ContextError dismiss it, and
 * SuccessState closes the screen with RESULT_OK.
 */
package com.next.app

import app.media.ProfileEditAction
import app.ui.activity3.ActivityBase
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.next.base.ui.compose.StatusBarSpacer
import com.next.base.ui.compose.VerticalSpacer
import com.next.base.ui.compose.colorRes
import com.next.base.ui.compose.painterRes
import com.next.base.ui.compose.stringRes
import com.next.base.ui.framework.UiMarker
import com.next.base.ui.framework.ViewModelProxy
import com.next.data.model.user.Gender
import com.next.feature.design.compose.PrimaryTabRow
import com.next.feature.design.compose.XTopAppBar
import com.next.feature.design.compose.backgroundPrimary
import com.next.feature.design.dialog.LoadingDialogManager
import com.next.feature.main.me.profile.viewmodel.EditUserViewModel
import com.next.lovey.R
import kotlinx.coroutines.launch
import app.error.ErrorState
import ui.textSp
import util.toast

class Sigu : ActivityBase() {

    /**
     * Built on first use without locking, so the first call to either show or dismiss creates the
     * manager.
     */
    private val loadingDialog by lazy(LazyThreadSafetyMode.NONE) { LoadingDialogManager() }

    /**
     * The owner, store, factory and creation extras are each handed over as a lambda over this
     * activity.
     */
    val viewModel: EditUserViewModel by ViewModelProxy.ViewModelLazy(
        { this },
        EditUserViewModel::class,
        { viewModelStore },
        { defaultViewModelProviderFactory },
        { defaultViewModelCreationExtras }
    )

    override fun initViews() {
    }

    override fun getPageName(): String = "user_profile_edit_filter"

    override fun onStateChanged(state: UiMarker) {
        when (state) {
            is ErrorState.SuccessState -> {
                // The result is set before finish() so the calling screen receives RESULT_OK.
                setResult(RESULT_OK)
                finish()
            }
            is ErrorState.ContextError -> {
                loadingDialog.dismiss()
                // The handler is given this activity to build the error; a null or empty message
                // dismisses the dialog without a toast.
                state.handler.invoke(this).message.let {
                    if (!it.isNullOrEmpty()) {
                        toast(it)
                    }
                }
            }
            is ErrorState.EmptyState -> {
                // EmptyState is the only branch that shows the loading dialog.
                loadingDialog.show(supportFragmentManager)
            }
            is ErrorState.IdleState -> {
                loadingDialog.dismiss()
            }
        }
    }

    @Composable
    override fun ScreenContent() {
        val tabTitles = listOf(
            stringRes(R.string.common_male),
            stringRes(R.string.common_female),
            stringRes(R.string.common_both)
        )
        val targetGender = viewModel.genderFlow.collectAsStateWithLifecycle().value
        // Female maps to tab 1, Both to tab 2, and any other value (Male included) to tab 0, the
        // inverse of the mapping in the tab click handler.
        val selectedIndex = when (targetGender) {
            Gender.Female -> 1
            Gender.Both -> 2
            else -> 0
        }
        // rememberPagerState uses initialPage only when the state is first created, so a later
        // genderFlow emission does not move the pager; after that, the highlighted tab follows
        // pagerState.currentPage.
        val pagerState = rememberPagerState(
            initialPage = selectedIndex,
            pageCount = { tabTitles.size })

        Column(
            modifier = Modifier
                .backgroundPrimary()
        ) {
            // The back action finishes with result code 0, which is RESULT_CANCELED. The extra
            // action is enabled from canSaveFlow, and its Save outcome returns through
            // onStateChanged.
            StatusBarSpacer()

            // Top bar with back button and title
            XTopAppBar.TopAppBar(
                { stringRes(R.string.common_filter) },
                { painterRes(R.drawable.ic_return_white, false, false, true) },
                stringRes(R.string.common_apply),
                viewModel.canSaveFlow.collectAsStateWithLifecycle().value,
                46.dp,
                { setResult(0); finish() },
                onExtra = { viewModel.postIntent(ProfileEditAction.Save) },
            )

            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = 20.dp),
            ) {
                Text(
                    text = stringRes(R.string.login_profile_genderInterest_title),
                    color = colorRes(R.color.color_white_100),
                    fontSize = textSp(24),
                    fontWeight = FontWeight.Bold,
                )

                VerticalSpacer(10)

                // Tab Row
                PrimaryTabRow.lagerTabRow(
                    pagerState,
                    PaddingValues(horizontal = 0.dp),
                    content = {
                        tabTitles.forEachIndexed { index, title ->
                            val isSelected = pagerState.currentPage == index
                            // onClick is not composable, so a remembered scope is needed to launch
                            // the page animation; one scope is remembered per tab inside the loop.
                            val coroutineScope = rememberCoroutineScope()

                            Tab(
                                selected = isSelected,
                                onClick = {
                                    val gender = when (index) {
                                        // Index 0, or any index not handled here, becomes Male,
                                        // matching the three titles in tabTitles.
                                        1 -> Gender.Female
                                        2 -> Gender.Both
                                        else -> Gender.Male
                                    }
                                    viewModel.postIntent(ProfileEditAction.GenderChanged(gender))
                                    coroutineScope.launch {
                                        // isSelected reads currentPage, so the highlight moves to
                                        // the clicked tab as this scroll advances rather than at
                                        // the moment of the click.
                                        pagerState.animateScrollToPage(index)
                                    }
                                },
                                modifier = Modifier.fillMaxWidth(),
                                text = {
                                    Text(
                                        text = title,
                                        fontWeight = FontWeight.Medium,
                                        textAlign = TextAlign.Center,
                                    )
                                },
                                selectedContentColor = Color.White,
                                unselectedContentColor = Color.Gray,
                            )
                        }
                    }
                )
            }
        }
    }
}
