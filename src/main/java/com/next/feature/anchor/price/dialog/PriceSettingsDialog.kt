package com.next.feature.anchor.price.dialog

import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import com.next.base.ui.compose.UnifiedDensityComposeView
import com.next.base.ui.compose.count_down.CountDownTimerController
import com.next.base.ui.dialog.BaseDialogFragment
import com.next.base.ui.framework.UiMarker
import com.next.feature.anchor.price.PriceCategory
import com.next.feature.anchor.price.PriceSettingsType
import com.next.feature.anchor.price.components.PriceItem
import com.next.lovey.R

class PriceSettingsDialog() : BaseDialogFragment() {

    override fun isShowDirect(): Boolean
        = false

    override fun onStateChanged(uiMarker: UiMarker) {
        // Nothing to update here.
    }

    override fun getWindowHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun getGravity(): Int = Gravity.BOTTOM

    companion object {
        private const val ARG_CATEGORY = "arg_category"
        private const val ARG_REMAINING_TIME = "arg_remaining_time"
    }

    /**
     * Null when no category was passed; the dialog then shows no content. API 33 and later use the
     * typed getParcelable overload.
     */
    private val category by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireArguments().getParcelable(ARG_CATEGORY, PriceCategory::class.java)
        } else {
            requireArguments().getParcelable<PriceCategory>(ARG_CATEGORY)
        }
    }

    private val remainingTime by lazy {
        // A missing value reads as 0, so no countdown runs.
        requireArguments().getLong(ARG_REMAINING_TIME, 0L)
    }

    /**
     * These callbacks are not in the arguments bundle, so they are not restored with it when the
     * fragment is re-created.
     */
    private var onSettingSelected: ((index: Int, type: PriceSettingsType) -> Unit)? = null
    private var onSettingsConfirmed: ((type: PriceSettingsType) -> Unit)? = null
    private var dismissCallback: (() -> Unit)? = null

    constructor(
        category: PriceCategory?,
        remainingTime: Long,
        onDismiss: (() -> Unit)?,
        onSettingSelected: ((index: Int, type: PriceSettingsType) -> Unit)?,
        onSettingsConfirmed: ((type: PriceSettingsType) -> Unit)?,
    ) : this() {
        this.dismissCallback = onDismiss
        this.onSettingSelected = onSettingSelected
        this.onSettingsConfirmed = onSettingsConfirmed
        // Category and remaining time go into the arguments bundle so they are kept if the
        // fragment is re-created.
        this.arguments = Bundle().apply {
            putParcelable(ARG_CATEGORY, category)
            putLong(ARG_REMAINING_TIME, remainingTime)
        }
    }

    override fun onCreateContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return UnifiedDensityComposeView(requireContext()).apply {
            setContent {
                // With no category the view stays empty.
                category?.let { price ->
                    PriceSettingsDialogContent(
                        category = price,
                        remainingTime = remainingTime, // 🌟 传入倒计时
                        onSettingSelected = { index, type ->
                            dismiss()
                            onSettingSelected?.invoke(index, type)
                        },
                        onConfirmClick = {
                            onSettingsConfirmed?.invoke(price.type)
                        }
                    )
                }
            }
        }
    }

    /**
     * Runs dismissCallback on every dismissal, including the one that follows a selection.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissCallback?.invoke()
    }
}

@Composable
fun PriceSettingsDialogContent(
    category: PriceCategory,
    remainingTime: Long,
    onSettingSelected: (index: Int, type: PriceSettingsType) -> Unit,
    onConfirmClick: () -> Unit,
) {
    // Index of the highlighted price. ScrollToSelectedLambda writes it, and rendering and
    // confirmation read it.
    val pagerState = remember { mutableIntStateOf(0) }
    val itemSpacing = remember { mutableIntStateOf(0) }
    val listState = rememberLazyListState()
    val coroutineScope = rememberCoroutineScope()
    val itemWidth = 188
    val scrollToSelected = remember(category, coroutineScope, pagerState, listState) {
        ScrollToSelectedLambda(category, coroutineScope, pagerState, listState)
    }
    // Remembered without keys, so later changes to remainingTime or onConfirmClick do not reach
    // this controller.
    val countDownTimerController = remember {
        CountDownTimerController(totalMillis = remainingTime, onFinish = CountDownTickLambda(onConfirmClick))
    }
    // derivedStateOf only notifies readers when the boolean flips, not on every tick.
    val btnEnabled by remember {
        derivedStateOf(ButtonEnabledLambda(countDownTimerController))
    }

    // Restarts when category or remainingTime changes, but keeps using the first controller.
    LaunchedEffect(category, remainingTime) {
        startCountDownIfNeeded(remainingTime, countDownTimerController)
    }

    // Keeps the selection on the first visible unlocked price.
    LaunchedEffect(listState) {
        // snapshotFlow sends the starting index first, then only when it changes. This sets the
        // first selection.
        snapshotFlow { listState.firstVisibleItemIndex }.collect { index ->
            scrollToSelected(index)
        }
    }

    Column {
        LazyRow(
            state = listState,
            modifier = Modifier
                .fillMaxWidth()
                .graphicsLayer(ItemSpacingLambda(pagerState, itemSpacing)),
        ) {
            // An empty priceList shows no items.
            items(category.priceList.size) { index ->
                PriceItem(
                    selected = pagerState.intValue == index,
                    priceInfo = category.priceList[index],
                    stringRes = if (category.type == PriceSettingsType.MESSAGE) R.string.common_x_msg else R.string.common_x_min,
                )
            }
        }

        // Confirmation is only clickable while btnEnabled is true. It reads the selection at click
        // time.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(
                    enabled = btnEnabled,
                    onClick = ConfirmClickLambda(onSettingSelected, category, pagerState),
                ),
        )
    }
}
