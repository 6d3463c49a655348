/*
 * Shows a full-height dialog pinned to the top of the window where the user picks hobby tags. The
 * tags passed in the arguments seed the view model, and the composed screen renders the view
 * model's interests flow. Chip taps post a Selected intent, and the apply action posts an Idle
 * intent. The view model's states come back through onStateChanged, which shows or hides a loading
 * dialog, shows failure messages as toasts, and on Loaded hands viewModel.selectedInterests to
 * onSuccess and dismisses.
 */
package com.next.feature.main.me.profile.dialog

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.next.base.ui.compose.LocalAppColors
import com.next.base.ui.compose.LocalAppTypography
import com.next.base.ui.compose.StatefulWidget
import com.next.base.ui.compose.StatusBarSpacer
import com.next.base.ui.compose.UnifiedDensityComposeView
import com.next.base.ui.compose.VerticalSpacer
import com.next.base.ui.compose.colorResource
import com.next.base.ui.compose.painterResource
import com.next.base.ui.compose.stringResource
import com.next.base.ui.framework.UiMarker
import com.next.base.ui.framework.ViewModelProxy
import com.next.base.ui.framework.viewModels
import com.next.data.model.user.HobbyTag
import com.next.feature.design.compose.XTopAppBar
import com.next.feature.design.compose.pageBackground
import com.next.feature.design.compose.solidBackground
import com.next.feature.design.dialog.LoadingDialogManager
import com.next.feature.main.me.profile.composable.HobbiesChip
import com.next.lovey.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlin.LazyThreadSafetyMode
import app.glide.transcode.AssetFontLoader

class InterestsDialog : ProfileDialogBase() {

    /**
     * Reads the "arg_hobbies" parcelable array into a new ArrayList. If the entry is missing or is
     * not an Array<HobbyTag>, the list is empty. requireArguments throws if the dialog has no
     * arguments. The first read happens in onViewCreated.
     */
    private val hobbies by lazy {
        with(requireArguments().getParcelableArray("arg_hobbies") as? Array<HobbyTag>) { ArrayList<HobbyTag>().apply { this@with?.also { addAll(it) } } }
    }
    val onCancel: () -> Unit = {}
    /**
     * Receives the tags that viewModel.selectedInterests holds when the Loaded state arrives. The
     * default ignores them.
     */
    var onSuccess: (List<HobbyTag>) -> Unit = { it -> }

    /**
     * Built on first use without locking, which is the first Loading state.
     */
    private val loadingDialog by lazy(LazyThreadSafetyMode.NONE) {
        LoadingDialogManager()
    }

    private val viewModel: InterestsViewModel by viewModels()

    /**
     * The view model is bound to this dialog before init seeds it with the argument hobbies.
     */
    override fun onViewCreated(view: View) {
        ViewModelProxy.bind(viewModel, this)
        viewModel.init(hobbies)
    }

    /**
     * Top gravity with MATCH_PARENT height makes the dialog cover the window from the top.
     * StatusBarSpacer in MainContent keeps the app bar clear of the status bar.
     */
    override fun getGravity(): Int {
        return Gravity.TOP
    }

    override fun getWindowHeight(): Int {
        return WindowManager.LayoutParams.MATCH_PARENT
    }


    override fun onCreateContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Wires the UI callbacks. Back runs mOnCancel and then dismisses. Apply posts the Idle
        // intent. A chip tap posts Selected carrying that tag.
        return UnifiedDensityComposeView(requireContext()).apply {
            setContent {
                MainContent(
                    viewModel.interests,
                    onCancel = {
                        mOnCancel()
                        dismiss()
                    },
                    onAction = {
                        viewModel.postIntent(InterestDialogState.Idle.INSTANCE)
                    },
                    onClick = {
                        viewModel.postIntent(InterestDialogState.Selected(it))
                    }
                )
            }
        }
    }

    /**
     * Loaded finishes through mOnSuccess. Failed builds the error from the current context and
     * shows its message only if the message is non-empty; a detached dialog (null context) shows
     * nothing. Loading shows the shared loading dialog in the parent fragment manager, and Empty
     * hides it. Any other state is ignored.
     */
    override fun onStateChanged(state: UiMarker) {
        when (state) {
            is InterestsLoadResult.Loaded -> mOnSuccess()
            is InterestsLoadResult.Failed -> context?.let { state.errorFactory(it) }?.message?.takeIf { it.isNotEmpty() }
                ?.also {
                    AssetFontLoader.showToast(this@InterestsDialog, it)
                }

            is InterestsLoadResult.Loading -> {
                loadingDialog.show(parentFragmentManager)
            }

            is InterestsLoadResult.Empty -> {
                loadingDialog.dismiss()
            }

            else -> {}

        }
    }

    /**
     * Stateless apart from scroll state. Everything it draws comes from the interests flow, and
     * user actions leave only through the three callbacks.
     */
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    fun MainContent(
        interests: Flow<List<HobbyTag>>,
        onCancel: () -> Unit = {},
        onAction: () -> Unit = {},
        onClick: (HobbyTag) -> Unit = {},
    ) {
        // StatefulWidget gets the flow with an empty list as its starting value. The lambda
        // receives the current list.
        StatefulWidget(
            interests, emptyList()
        ) { interests ->
            Column(
                modifier = Modifier.solidBackground()
            ) {
                StatusBarSpacer()

                XTopAppBar(
                    endText = stringResource(R.string.common_apply),
                    navigationIconColor = LocalAppColors.current.textPrimary,
                    titleColor = LocalAppColors.current.textPrimary,
                    endTextColor = LocalAppColors.current.accent,
                    title = { stringResource(R.string.user_interests_edit) },
                    navigationIcon = { painterResource(R.drawable.ic_return_white, autoMirror = true) },
                    onBack = onCancel,
                    onEndClick = onAction
                )

                VerticalSpacer(20.dp)

                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 45.dp)
                ) {
                    Text(
                        stringResource(R.string.common_interests),
                        modifier = Modifier
                            .align(Alignment.CenterVertically)
                            .weight(1f),
                        color = LocalAppColors.current.textPrimary,
                        style = LocalAppTypography.current.title
                    )
                    // Counts tags whose selected is exactly true, so null counts as unselected,
                    // against a fixed 6. With the preview list (true, false, true, true, true,
                    // false) it reads "4/6".
                    Text(
                        text = "${interests.filter { it.selected == true }.size}/6",
                        style = LocalAppTypography.current.caption,
                        color = colorResource(R.color.color_666666),
                        modifier = Modifier
                            .background(LocalAppColors.current.badgeBackground, RoundedCornerShape(30))
                            .padding(start = 9.dp, top = 3.dp, end = 9.dp, bottom = 3.dp)
                            .align(Alignment.CenterVertically),
                        textAlign = TextAlign.Center
                    )
                }

                VerticalSpacer(20.dp)

                // FlowRow wraps chips onto new lines with 10dp gaps both ways. verticalScroll lets
                // a long tag list scroll inside the full-height dialog.
                FlowRow(
                    modifier = Modifier
                        .padding(horizontal = 45.dp)
                        .verticalScroll(rememberScrollState()),
                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                    verticalArrangement = Arrangement.spacedBy(10.dp)
                ) {
                    // One chip per tag, highlighted when selected == true. The tag itself goes to
                    // onClick, and selection changes come back through the flow rather than local
                    // state.
                    interests.forEach {
                        HobbiesChip(
                            text = it.tagName,
                            it.selected == true,
                            onClick = {
                                onClick(it)
                            }
                        )
                    }
                }
            }

        }

    }

    /**
     * Feeds MainContent a fixed six-tag list through flowOf, four of them selected.
     */
    @Composable
    private fun PickerPreview() {
        Box(modifier = Modifier.pageBackground()) {
            MainContent(
                interests = flowOf(
                    listOf(
                        HobbyTag(1L, "\uD83D\uDC8C Sexting", true),
                        HobbyTag(2L, "\uD83D\uDCAC Casual Flirting", false),
                        HobbyTag(3L, "\uD83D\uDC95 Date", true),
                        HobbyTag(4L, "\uD83D\uDEEB WeekendTrips", true),
                        HobbyTag(5L, "5", true),
                        HobbyTag(6L, "6", false),
                    )
                )
            )
        }
    }

    /**
     * Runs the caller's onCancel and then dismisses. onBeforeDismiss and the back action both go
     * through it.
     */
    val mOnCancel: () -> Unit = {
        onCancel()
        dismiss()
    }

    /**
     * Reads viewModel.selectedInterests when it runs, not when the lambda is built, then
     * dismisses.
     */
    val mOnSuccess: () -> Unit = {
        onSuccess(viewModel.selectedInterests)
        dismiss()
    }

    /**
     * Every dismissal routes through the cancel path, so onCancel runs here as well as from the
     * back action.
     */
    override fun onBeforeDismiss() {
        mOnCancel()
    }
}
