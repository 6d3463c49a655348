/*
 * Shows the user's owned outfit items of one type in a two-column grid and lets the user apply
 * one. On initViews the fragment binds its view model and posts a load intent for the type read
 * from its arguments. ScreenContent renders the resulting list flow, with loading and retry
 * handled by ContentWithLoadingFlow. Tapping an unused item's button posts a use intent. One-shot
 * states come back through onStateChanged, which shows or hides a loading dialog and toasts error
 * messages.
 */
package com.next.feature.main.me.props

import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.next.base.ui.compose.composeLottie
import com.next.base.ui.compose.horizontalSpacer
import com.next.base.ui.compose.verticalSpacer
import com.next.base.ui.compose.colorResource
import com.next.base.ui.compose.stringResource
import com.next.base.ui.compose.formattedStringResource
import com.next.base.ui.compose.vectorResource
import com.next.base.ui.compose.image.glide.GlideAsyncImageWithResources
import com.next.base.ui.framework.UiMarker
import com.next.base.ui.framework.ViewModelProxy
import com.next.base.ui.framework.viewModels
import com.next.data.model.user.OutFitType
import com.next.data.model.user.Outfit
import com.next.data.model.user.OutfitSetting
import com.next.feature.design.compose.ContentWithLoadingFlow
import com.next.feature.design.compose.PrimaryGradientButton
import com.next.feature.design.dialog.LoadingDialogManager
import com.next.feature.main.me.props.viewmodel.UserPropsViewModel
import com.next.lovey.R
import kotlin.LazyThreadSafetyMode
import toast.showToast

class BagPackFragment : BagPackFragmentBase() {
    companion object {
        const val DEFAULT_CODE = 0

        fun newInstance(propsType: OutFitType, isDialogMode: Boolean?): BagPackFragment =
            BagPackFragmentFactory.newInstance(propsType, isDialogMode)
    }

    /**
     * Read once, on first access, from the "props_type" argument; a missing argument or a value
     * that is not an OutFitType falls back to Avatar, so arguments must be set before initViews or
     * composition first touch it.
     */
    private val outfitType by lazy { arguments?.getSerializable("props_type") as? OutFitType ?: OutFitType.Avatar }

    /**
     * Created without synchronization, and only on the first state that uses it.
     */
    private val loadingDialog by lazy(LazyThreadSafetyMode.NONE) { LoadingDialogManager() }
    private val viewModel by viewModels<UserPropsViewModel>()

    @Composable
    override fun ScreenContent() {
        // Retry posts the same InitOutFitList intent as initViews, so a failed load is requested
        // again for the same outfit type.
        ContentWithLoadingFlow(
            dataFlow = viewModel.outFitList,
            loaderFlow = viewModel.outFitLoading,
            onRetry = { viewModel.postIntent(PropsState2.InitOutFitList(outfitType)) }) { list ->
            Box(
                modifier = Modifier
                    .padding(20.dp)
                    .fillMaxWidth(),
                contentAlignment = Alignment.Center
            ) {
                LazyVerticalGrid(
                    columns = GridCells.Fixed(2),
                    modifier = Modifier.fillMaxSize(),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // An expireAt of 0 means the item never expires. Any other value is multiplied
                    // by 1000 before formatting, so it is treated as seconds and handed on as
                    // milliseconds: 3600 becomes 3,600,000.
                    items(list) { item ->
                        val timeLeft =
                            if (item.expireAt == 0L) stringResource(R.string.me_my_bagpack_permanent) else formattedStringResource(
                                R.string.expires_in_x,
                                viewModel.formatTime(item.expireAt * 1000)
                            )
                        // The click posts UseOutFit with this item's id and the screen's type.
                        // Items already in use get a disabled button, so they never post it.
                        OutFitItem(
                            selected = item.isUsed,
                            outfit = item,
                            expiresText = timeLeft,
                            title = item.name,
                            onClick = { viewModel.postIntent(PropsState2.UseOutFit(item.outfitId, outfitType)) })
                    }
                }
            }
        }
    }

    /**
     * 加载状态
     */
    override fun onStateChanged(it: UiMarker) {
        // Only loading and error states are handled; any other UiMarker is ignored. Intents sent
        // to the view model are PropsState2 values, while the states received here are PropsState
        // values.
        when (it) {
            is PropsState.LoadingState -> {
                if (it.loading) {
                    // The dialog is shown on the parent fragment manager, and the same manager
                    // instance is reused for every loading toggle.
                    loadingDialog.show(parentFragmentManager)
                } else {
                    loadingDialog.dismiss()
                }
            }

            is PropsState.ErrorFailure -> {
                // An error always closes the dialog so it is not left open after a failed request.
                // A toast appears only when the error carries a non-null message.
                loadingDialog.dismiss()
                it.error.message?.let { message -> showToast(message) }
            }
        }
    }

    /**
     * Draws one card in the grid. The default arguments only fill a standalone preview; the grid
     * passes every value explicitly.
     */
    @Composable
    fun OutFitItem(
        selected: Boolean = false,
        outfit: OutfitSetting? = null,
        expiresText: String = "Expires in 24h",
        title: String? = "Default Avatar Frame", onClick: () -> Unit = {}

    ) {
        Box(
            modifier = Modifier
                .background(colorResource(R.color.color_f3f3f3), RoundedCornerShape(16.dp))
        ) {
            Column(
                modifier = Modifier.padding(top = 21.dp, bottom = 12.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The type is null when outfit is null, and the else branch then draws no image.
                // An imgTypeInt that matches no ImgType code falls back to Normal. So outfit is
                // non-null inside the Normal and Lottie branches.
                val type =
                    outfit?.let {
                        Outfit.ImgType.values().firstOrNull { it.code == outfit.imgTypeInt }
                            ?: Outfit.ImgType.Normal
                    }
                when (type) {
                    Outfit.ImgType.Normal -> GlideAsyncImageWithResources(
                        modifier = Modifier.size(108.dp, 100.dp),
                        model = outfit!!.imageUrl,
                        loadingResId = R.drawable.placeholder_img_loading
                    )

                    // The image URL is parsed as a Uri and played as a looping animation at the
                    // same size as a static image.
                    Outfit.ImgType.Lottie -> composeLottie(
                        Uri.parse(outfit!!.imageUrl),
                        Modifier.size(108.dp, 100.dp),
                        loop = true,
                    )

                    else -> {}
                }

                // A null title shows as empty text inside a fixed 172 by 20 dp box.
                Text(
                    text = title.orEmpty(),
                    modifier = Modifier
                        .padding(top = 10.dp, bottom = 4.dp)
                        .size(172.dp, 20.dp),
                    style = TextStyle(
                        color = colorResource(R.color.color_black_100),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center
                    )
                )
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Icon(
                        imageVector = vectorResource(R.drawable.ic_expires),
                        modifier = Modifier.size(14.dp),
                        contentDescription = null,
                        tint = colorResource(R.color.color_6A2EFF)
                    )
                    horizontalSpacer(4.dp)
                    Text(
                        text = expiresText,
                        style = TextStyle(
                            color = colorResource(R.color.color_6A2EFF),
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Medium
                        )
                    )
                }
                verticalSpacer(10.dp)
                // A selected item shows a disabled "applying" label with a no-op click. An
                // unselected item shows the "use" label, which forwards to onClick.
                Box(modifier = Modifier.width(120.dp)) {
                    if (!selected) {
                        PrimaryGradientButton.SmallText(
                            text = stringResource(R.string.common_use),
                            onClick = { onClick.invoke() })
                    } else {
                        PrimaryGradientButton.SmallText(
                            text = stringResource(R.string.common_applying),
                            enabled = false,
                            onClick = {})
                    }
                }
            }
            // Drawn after the Column inside the Box, so the check mark overlays the card's
            // top-start corner.
            if (selected) {
                Image(
                    imageVector = vectorResource(R.drawable.ic_selected_prop),
                    contentDescription = "selected",
                    modifier = Modifier
                        .padding(10.dp)
                        .size(24.dp)
                )
            }
        }
    }

    /**
     * The bind call comes before the first load intent, so the view model is linked to this
     * fragment before any loading starts.
     */
    override fun initViews() {
        ViewModelProxy.bind(viewModel, this)
        viewModel.postIntent(PropsState2.InitOutFitList(outfitType))
    }
}
