/*
 * A bottom dialog that lets the user pick a gender interest (both, male or female) and save it
 * through EditUserViewModel. The Compose content reads the current gender from the view model's
 * genderFlow. Taps only post intents, so the highlighted card changes only when the flow emits a
 * new value. Confirm posts a save intent. The resulting states come back through onStateChanged: a
 * loading dialog is shown or hidden, an error message is toasted, and success closes this dialog.
 */
package com.next.feature.main.channel.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.scaleIn
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.next.base.ui.compose.UnifiedDensityComposeView
import com.next.base.ui.compose.clickableWithoutRipple
import com.next.base.ui.compose.colorResource
import com.next.base.ui.compose.painterResource
import com.next.base.ui.compose.rememberVisibleState
import com.next.base.ui.compose.stringResource
import androidx.compose.ui.res.vectorResource
import com.next.base.ui.compose.verticalSpacer
import com.next.base.ui.framework.UiMarker
import com.next.base.ui.framework.ViewModelProxy
import com.next.base.ui.framework.viewModels as viewModel
import com.next.data.model.user.Gender
import com.next.feature.design.compose.PrimaryGradientButton
import com.next.feature.design.compose.solidBackground
import com.next.feature.design.dialog.LoadingDialogManager
import com.next.feature.main.me.profile.viewmodel.EditUserViewModel
import com.next.lovey.R
import app.error.ErrorState
import app.media.ProfileEditAction as EditUserIntent
import linespan.getLineSpan
import toast.showToast
import kotlin.LazyThreadSafetyMode

class FilterDialog : FilterDialogBase() {

    /**
     * The owner lambda hands this dialog itself to viewModels, and both the state binding and the
     * Compose callbacks use this one instance.
     */
    private val viewModel: EditUserViewModel by viewModel({ this })

    /**
     * Built on first access without synchronization, so the first state that touches it creates
     * the LoadingDialogManager.
     */
    private val loadingDialog by lazy(LazyThreadSafetyMode.NONE) { LoadingDialogManager() }

    /**
     * Maps save states to UI. A UiMarker that matches none of these branches is ignored.
     */
    override fun onStateChanged(state: UiMarker) {
        when (state) {
            is ErrorState.EmptyState -> {
                // The loading dialog is attached to the parent fragment manager, not this dialog's
                // child manager.
                loadingDialog.show(parentFragmentManager)
            }
            is ErrorState.IdleState -> loadingDialog.dismiss()

            is ErrorState.ContextError -> {
                loadingDialog.dismiss()
                // The handler resolves the error against the current context; a null or empty
                // message gives no toast, and the dialog stays open so the user can retry.
                state.handler.invoke(requireContext()).message
                    ?.takeIf { it.isNotEmpty() }
                    ?.also { showToast(it) }
            }
            is ErrorState.SuccessState -> {
                // Only a successful save closes the dialog; the close icon does this too, without
                // saving.
                dismiss()
            }
        }
    }

    override fun onCreateContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The save's states reach onStateChanged.
        ViewModelProxy.bind(viewModel, this)
        return UnifiedDensityComposeView(requireContext()).apply {
            setContent {
                FilterContent(
                    gender = viewModel.genderFlow.collectAsState().value,
                    onClose = {
                        dismiss()
                    },
                    onGenderChange = {
                        viewModel.postIntent(EditUserIntent.GenderChanged(it))
                    },
                    onConfirm = {
                        viewModel.postIntent(EditUserIntent.Save)
                    }
                )
            }
        }
    }

    override fun getDialogName() = "filter_dialog"

    /**
     * Together with the bottom gravity, the window hugs the screen bottom and is only as tall as
     * the Compose content.
     */
    override fun getWindowHeight() = WindowManager.LayoutParams.WRAP_CONTENT

    override fun getGravity() = Gravity.BOTTOM

    @Composable
    private fun FilterContent(
        gender: Gender,
        onClose: () -> Unit,
        onGenderChange: (Gender) -> Unit,
        onConfirm: () -> Unit,
    ) {
        // animateEnterExit on each card is only available inside an AnimatedVisibilityScope. This
        // wrapper provides it, and its own transitions are None, so only the cards animate.
        AnimatedVisibility(
            visibleState = rememberVisibleState(),
            enter = EnterTransition.None,
            exit = ExitTransition.None
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .solidBackground()
                    .padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 30.dp)
            ) {
                // Turns the gender into a card position. For example, Gender.Male gives 1, so the
                // middle card is drawn as selected. Any Gender other than Both or Male falls to
                // index 2, the female card.
                val selectIndex = when (gender) {
                    Gender.Both -> 0
                    Gender.Male -> 1
                    else -> 2
                }
                // The order here must match the index mappings in selectIndex and in the click
                // handler, or the wrong card lights up or the wrong gender is sent.
                val list = listOf(
                    Pair(
                        ImageVector.vectorResource(id = R.drawable.icon_gender_both),
                        stringResource(id = R.string.common_both)
                    ),
                    Pair(
                        ImageVector.vectorResource(id = R.drawable.icon_gender_man),
                        stringResource(id = R.string.common_male)
                    ),
                    Pair(
                        ImageVector.vectorResource(id = R.drawable.icon_gender_woman),
                        stringResource(id = R.string.common_female)
                    )
                )
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = stringResource(id = R.string.login_profile_genderInterest_title),
                        color = colorResource(id = R.color.color_B1A8CA),
                        fontSize = getLineSpan(20),
                        fontWeight = FontWeight.Bold,
                    )
                    Image(
                        painter = painterResource(id = R.drawable.ic_close),
                        contentDescription = "close button",
                        modifier = Modifier.size(24.dp).clickableWithoutRipple(onClick = onClose),
                    )
                }
                verticalSpacer(24.dp)
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    // With index 0, 1 and 2, both the fade and the scale start after 100, 200 and
                    // 300 ms.
                    list.forEachIndexed { index, item ->
                        GenderItemUi(
                            pair = item,
                            selected = selectIndex == index,
                            // items appear one after another, 100 ms apart
                            modifier = Modifier
                                .animateEnterExit(
                                    enter = fadeIn(tween(delayMillis = (index + 1) * 100))
                                            + scaleIn(tween(delayMillis = (index + 1) * 100)),
                                )
                                .clickableWithoutRipple {
                                    // Posts the inverse of the selectIndex mapping. The card is
                                    // not marked here; the highlight moves only once genderFlow
                                    // reflects the change.
                                    onGenderChange(
                                        when (index) {
                                            0 -> Gender.Both
                                            1 -> Gender.Male
                                            else -> Gender.Female
                                        }
                                    )
                                }
                        )
                    }
                }
                verticalSpacer(24.dp)
                // Sends only a Save intent. Closing happens later, when SuccessState reaches
                // onStateChanged.
                PrimaryGradientButton.SmallText(
                    onClick = onConfirm,
                    height = 52.dp,
                    width = 361.dp
                ) {
                    Text(
                        text = stringResource(id = R.string.forward_confirm),
                        fontWeight = FontWeight.Bold,
                        color = colorResource(id = R.color.color_white_100),
                        fontSize = 16.sp
                    )
                }
            }
        }
    }

    /**
     * Draws one fixed-size gender card whose background and icon opacity depend on selected; the
     * modifier passed in carries the animation and the click.
     */
    @Composable
    fun GenderItemUi(
        pair: Pair<ImageVector, String>,
        selected: Boolean,
        modifier: Modifier = Modifier,
    ) {
        // Both painters are resolved by resource id on each recomposition, so switching selection
        // swaps the whole card background.
        val bgImg = if (selected) {
            painterResource(id = R.drawable.bg_filter_select)
        } else {
            painterResource(id = R.drawable.bg_filter_unselect)
        }
        // The 115 by 136 dp size is fixed. Three such cards are spread by SpaceBetween in a
        // full-width row.
        Column(
            modifier = modifier
                .size(width = 115.dp, height = 136.dp)
                .paint(painter = bgImg),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            verticalSpacer(5.dp)
            Image(
                imageVector = pair.first,
                contentDescription = "gender icon",
                modifier = Modifier.size(48.dp).graphicsLayer {
                    // Unselected icons are drawn at half opacity, and the selected one is fully
                    // opaque; the label text keeps full colour either way.
                    alpha = if (selected) 1F else 0.5f
                },
            )
            verticalSpacer(8.dp)
            Text(
                text = pair.second,
                style = TextStyle(
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    color = colorResource(id = R.color.color_white_100),
                ),
            )
        }

    }

}
