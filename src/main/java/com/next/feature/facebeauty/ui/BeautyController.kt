/*
 * Drives a camera beauty panel. init loads skin items, shape items, filter items and intensity
 * ranges from a lazily created FaceBeautyDataController into state flows, then hands updateState
 * to onReady on the main thread. BeautyComponents collects those flows and renders an intensity
 * slider and a scrolling item row above a three-tab category bar. Slider and item callbacks write
 * the chosen key and value into selectedKeyFlow and intensityFlow and push the value to the
 * controller, through intensitySetters for skin and face items or through the face-beauty object
 * for filters. updatedKeys records which keys differ from their defaults, so restore resets only
 * those.
 */
package com.next.feature.facebeauty.ui

import android.view.TextureView
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import beautydata.BeautyItem
import beautydata.FilterItem
import beautydata.IntensityRange
import com.next.app.Bako
import com.next.base.beauty.control.FaceBeautyDataController
import com.next.base.beauty.data.FaceBeautyEnum
import com.next.base.common.activity.TopActivity
import com.next.base.corelib.log.logger
import com.next.base.ui.compose.AutoResizedText
import com.next.base.ui.compose.LocalAppColors
import com.next.base.ui.compose.LocalAppTypography
import com.next.base.ui.compose.SpacerHeight
import com.next.base.ui.compose.WeightSpacer
import com.next.base.ui.compose.itemClickable
import com.next.base.ui.compose.painterRes
import com.next.base.ui.compose.stringRes
import com.next.feature.design.dialog.CommonAlertDialog
import resource.resString
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import richtext.annotatedStringRes
import java.util.HashMap
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList

/**
 * BeautyController 仅负责 Beauty 面板的状态管理与渲染任务。
 */
class BeautyController {
    /**
     * The value numbers the tab positions. BeautyCategory highlights tab i when value equals i + 1
     * and selects values()[i + 1], so NONE (0) is never picked by a tab, and the constant order
     * must match the title order there.
     */
    enum class BeautyType(val value: Int) {
        NONE(0), SKIN(1), FACE(2), FILTER(3)
    }

    // --- 状态 ---
    val effectsFlow = MutableStateFlow<List<BeautyItem>>(emptyList())
    /**
     * Filled from itemSource.getSkinItems in init and read by the SKIN tab. The mutable flow is
     * public, so any holder can replace the list, while the composables only read the read-only
     * view.
     */
    val effectsState: StateFlow<List<BeautyItem>> = effectsFlow.asStateFlow()

    /**
     * Filled from itemSource.getShapeItems in init; the FACE tab uses it both for its icon row and
     * for looking up its slider range.
     */
    val filtersFlow = MutableStateFlow<List<BeautyItem>>(emptyList())
    val filtersState: StateFlow<List<BeautyItem>> = filtersFlow.asStateFlow()

    /**
     * Filled from getFilterItems; the FILTER tab renders it and passes each item's key and preset
     * intensity to onFilterSelected.
     */
    val shapesFlow = MutableStateFlow<List<FilterItem>>(emptyList())
    val shapesState: StateFlow<List<FilterItem>> = shapesFlow.asStateFlow()

    /**
     * Ranges keyed by FaceBeautyEnum. The SKIN and FACE sliders look up the selected item's
     * beautyEnum here; a missing entry makes the popup return before drawing anything.
     */
    val intensityMapFlow = MutableStateFlow<HashMap<FaceBeautyEnum, IntensityRange>>(HashMap())
    val intensityMapState: StateFlow<HashMap<FaceBeautyEnum, IntensityRange>> = intensityMapFlow.asStateFlow()

    /**
     * Key of the item the slider currently edits. It is written by loadModelIntensity,
     * onFilterSelected and onSkinUpdated, and read as the key passed to the slider callbacks.
     */
    val selectedKeyFlow = MutableStateFlow("")
    val selectedKeyState = selectedKeyFlow.asStateFlow()

    /**
     * Current slider value in the units of the selected item's range. The update callbacks store
     * it rounded to two decimals; loadModelIntensity and onFilterSelected store the value they
     * receive unrounded.
     */
    val intensityFlow = MutableStateFlow(0.0)
    val intensityState = intensityFlow.asStateFlow()

    /**
     * Keys whose value was moved off its default. It drives the dot under each icon and the set
     * that restore resets. The contains check before add keeps entries unique here, and the
     * copy-on-write list lets the restore loop iterate while composition reads it.
     */
    val updatedKeys: CopyOnWriteArrayList<String> = CopyOnWriteArrayList()

    /**
     * Nothing is built until first access. getFaceBeautyDataController is the only place this
     * class reads the lazy value.
     */
    val faceBeautyDataLazy = lazy { FaceBeautyDataController() }

    fun getFaceBeautyDataController(): FaceBeautyDataController {
        return faceBeautyDataLazy.value
    }

    /**
     * Loads the four data sets one after another on the caller's dispatcher, logs the skin list,
     * then switches to Dispatchers.Main so onReady receives updateState on the UI thread.
     */
    suspend fun init(
        textureView: TextureView,
        updateState: Bako,
        onReady: (Bako) -> Unit
    ) {
        effectsFlow.update { getFaceBeautyDataController().itemSource.getSkinItems() }
        filtersFlow.update { getFaceBeautyDataController().itemSource.getShapeItems() }
        shapesFlow.update { getFaceBeautyDataController().getFilterItems() }
        intensityMapFlow.update { getFaceBeautyDataController().getIntensityRanges() }
        logger().i(
            "BeautyController",
            "Load all beauty config --> ${effectsFlow.value}"
        )
        // onReady runs only after all four flows have been updated, so anything it starts sees the
        // loaded lists and ranges.
        withContext(Dispatchers.Main) {
            onReady(updateState)
        }
    }

    /**
     * Renders the panel and connects the popup callbacks to the flows, updatedKeys and the data
     * controller. The selected tab is remembered composition state, so it starts on SKIN again
     * whenever this composable re-enters composition.
     */
    @Composable
    fun BeautyComponents(modifier: Modifier = Modifier) {
        var selectedBeautyType by remember { mutableStateOf(BeautyType.SKIN) }
        // Intensity panel on top, category tabs at the bottom
        Column(
            modifier = modifier
                .animateContentSize()
                .fillMaxWidth()
                .background(Color.Black.copy(alpha = 0.75f))
                .padding(vertical = 12.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // The popup is skipped only for NONE, which the tab bar never selects.
            if (selectedBeautyType != BeautyType.NONE) {
                // onFilterSelected stores the key and raw intensity, then passes the key to Tg
                // before akX and rg receive the level under the filter_level name. The Int index
                // it receives is ignored.
                BeautyIntensityPopup(
                    selectedKey = selectedKeyState.collectAsState().value,
                    intensity = intensityState.collectAsState().value,
                    beautyType = selectedBeautyType,
                    effectsList = effectsState.collectAsState().value,
                    filtersList = filtersState.collectAsState().value,
                    shapesList = shapesState.collectAsState().value,
                    intensityMap = intensityMapState.collectAsState().value,
                    updatedKeys = updatedKeys,
                    onSkinSelected = { key -> loadModelIntensity(key) },
                    onFilterSelected = { _, key, intensity ->
                        selectedKeyFlow.value = key
                        intensityFlow.value = intensity
                        getFaceBeautyDataController().getFaceBeauty().Tg(selectedKeyFlow.value)
                        val faceBeauty = getFaceBeautyDataController().getFaceBeauty()
                        faceBeauty.akX = intensityFlow.value
                        faceBeauty.rg(intensityFlow.value, "filter_level")
                        logger().i(
                            "BeautyController",
                            "changeFilterSelected  KEY --> ${selectedKeyState.value}  INTENSITY --> ${intensityState.value}"
                        )
                    },
                    onSkinUpdated = { key, intensity ->
                        val rounded = roundIntensity(intensity)
                        val sameKey = key == selectedKeyState.value
                        val sameIntensity = rounded.compareTo(roundIntensity(intensityState.value)) == 0
                        if (!sameKey || !sameIntensity) {
                            // Changes apply only when the key changes or the two-decimal value
                            // changes, so drags inside the same hundredth do nothing. From 0.50,
                            // dragging to 0.503 rounds to 0.5 and is dropped; 0.506 rounds to 0.51
                            // and goes through. The stored Double comes from a Float (0.51f is
                            // about 0.5099999), which is why both sides are rounded again on the
                            // next comparison.
                            selectedKeyFlow.value = key
                            intensityFlow.value = rounded.toDouble()
                            // The value reaches the engine only through the setter registered for
                            // this key. A key with no setter updates only the flows.
                            getFaceBeautyDataController().intensitySetters[selectedKeyFlow.value]?.setValue(intensityFlow.value)
                            // The default is compared with the unrounded slider value, so a key
                            // counts as changed unless the raw value equals the default exactly.
                            // Landing back on the default removes the key, which clears its dot.
                            if (getFaceBeautyDataController().getDefaultIntensity(key).compareTo(intensity) != 0) {
                                if (!updatedKeys.contains(key)) updatedKeys.add(key)
                            } else {
                                updatedKeys.remove(key)
                            }
                            logger().i(
                                "BeautyController",
                                "updateModelIntensity  KEY --> ${selectedKeyState.value}  INTENSITY --> ${intensityState.value}"
                            )
                        }
                    },
                    onFilterUpdated = { _, intensity ->
                        val rounded = roundIntensity(intensity)
                        if (rounded.compareTo(roundIntensity(intensityState.value)) != 0) {
                            // Only the level changes here. The key stays whatever onFilterSelected
                            // last set, and the same akX-then-rg order is kept. The key argument
                            // from the slider is ignored.
                            intensityFlow.value = rounded.toDouble()
                            val faceBeauty = getFaceBeautyDataController().getFaceBeauty()
                            faceBeauty.akX = intensityFlow.value
                            faceBeauty.rg(intensityFlow.value, "filter_level")
                            logger().i(
                                "BeautyController",
                                "updateFilterIntensity  KEY --> ${selectedKeyState.value}  INTENSITY --> ${intensityState.value}"
                            )
                        }
                    },
                    onRestore = {
                        showRestoreTip {
                            // Runs only after the user confirms. Each recorded key is reset to its
                            // default through its own setter. Filter levels are never added to
                            // updatedKeys, so restore leaves them as they are.
                            updatedKeys.forEach { key ->
                                getFaceBeautyDataController().intensitySetters[key]
                                    ?.setValue(getFaceBeautyDataController().getDefaultIntensity(key))
                            }
                            // Clearing after the loop removes every change dot. Reloading the
                            // selected key makes the slider show its reset value.
                            updatedKeys.clear()
                            loadModelIntensity(selectedKeyFlow.value)
                        }
                    }
                )
            }
            // The tab bar sits below the popup. Changing the tab rewrites the local state, which
            // re-keys the popup's remembered index and its LaunchedEffect.
            BeautyCategory(
                selectedType = selectedBeautyType,
                onSelectedChange = { type -> selectedBeautyType = type }
            )
        }
    }

    /**
     * Shows a confirm/cancel dialog on the current fragment manager. onConfirm runs only when
     * confirm is pressed. If TopActivity has no current fragment manager, no dialog appears and
     * onConfirm never runs.
     */
    private fun showRestoreTip(onConfirm: () -> Unit) {
        TopActivity.currentFragmentManager?.let { manager ->
            val msg = annotatedStringRes(com.next.lovey.R.string.beauty_restore_tips, AnnotatedString.Builder())
            val confirm = buildAnnotatedString {
                append(resString(com.next.lovey.R.string.common_confirm))
            }
            CommonAlertDialog(
                content = msg,
                confirmText = confirm,
                cancelText = resString(com.next.lovey.R.string.common_cancel),
                onConfirm = { onConfirm() },
            ).show(manager, "Restore Tips")
        }
    }

    /**
     * Holds only the selected index as its own state. It derives the slider range for the current
     * tab, reports the item at the index when the tab changes, and draws the percentage, the
     * slider and the tab's item row. Every change leaves through the callbacks, so the caller
     * decides what is stored and applied.
     */
    @Composable
    fun BeautyIntensityPopup(
        modifier: Modifier = Modifier,
        selectedKey: String,
        intensity: Double,
        beautyType: BeautyType,
        effectsList: List<BeautyItem>,
        filtersList: List<BeautyItem>,
        shapesList: List<FilterItem>,
        intensityMap: HashMap<FaceBeautyEnum, IntensityRange>,
        updatedKeys: List<String>,
        onSkinSelected: (String) -> Unit,
        onFilterSelected: (Int, String, Double) -> Unit,
        onSkinUpdated: (String, Double) -> Unit,
        onFilterUpdated: (String, Double) -> Unit,
        onRestore: () -> Unit,
    ) {
        // Remembered per beautyType, so switching tabs resets it to the first item. It indexes
        // whichever list the current tab shows.
        val selectedIndex = remember(beautyType) { mutableIntStateOf(0) }
        // SKIN and FACE take min..max from intensityMap for the selected item, and FILTER is fixed
        // at 0..1. An index past the list end or a missing map entry returns early, which skips
        // the whole popup, including the restore button and the item row.
        val currentRange: ClosedFloatingPointRange<Float> = when (beautyType) {
            BeautyType.NONE -> return
            BeautyType.SKIN -> {
                val bean = effectsList.getOrNull(selectedIndex.intValue)?.let { intensityMap[it.beautyEnum] } ?: return
                bean.min.toFloat()..bean.max.toFloat()
            }
            BeautyType.FACE -> {
                val bean = filtersList.getOrNull(selectedIndex.intValue)?.let { intensityMap[it.beautyEnum] } ?: return
                bean.min.toFloat()..bean.max.toFloat()
            }
            BeautyType.FILTER -> 0f..1f
        }
        // Runs on the first composition that reaches it and again whenever the tab changes. It
        // reports the item at the current index (0 after a change) so the slider shows that item's
        // value. FACE items also go through onSkinSelected, just as SKIN items do.
        LaunchedEffect(beautyType) {
            when (beautyType) {
                BeautyType.SKIN -> effectsList.getOrNull(selectedIndex.intValue)
                    ?.let { onSkinSelected(it.beautyEnum.value) }
                BeautyType.FACE -> filtersList.getOrNull(selectedIndex.intValue)
                    ?.let { onSkinSelected(it.beautyEnum.value) }
                BeautyType.FILTER -> shapesList.getOrNull(selectedIndex.intValue)
                    ?.let { onFilterSelected(selectedIndex.intValue, it.key, it.intensity) }
                BeautyType.NONE -> Unit
            }
        }
        Column(modifier = modifier) {
            Box(modifier = Modifier.padding(horizontal = 10.dp)) {
                // Shows where the value sits in the range as a whole, truncated percent. With a
                // range of -1..1 and an intensity of 0.5, the result is (1.5 / 2 * 100).toInt() =
                // 75.
                val percent = ((intensity - currentRange.start) /
                        (currentRange.endInclusive - currentRange.start) * 100).toInt().toString()
                Text(
                    text = percent,
                    modifier = Modifier,
                    color = LocalAppColors.current.content,
                    style = LocalAppTypography.current.body
                )
                // The slider reports raw floats; rounding and duplicate filtering happen in the
                // caller's callbacks. FILTER routes to onFilterUpdated, while SKIN and FACE share
                // onSkinUpdated, each with the current selectedKey.
                Slider(
                    value = intensity.toFloat(),
                    onValueChange = { value ->
                        if (beautyType == BeautyType.FILTER) {
                            onFilterUpdated(selectedKey, value.toDouble())
                        } else {
                            onSkinUpdated(selectedKey, value.toDouble())
                        }
                    },
                    enabled = true,
                    valueRange = currentRange,
                    colors = SliderDefaults.colors(
                        thumbColor = LocalAppColors.current.content,
                        activeTrackColor = LocalAppColors.current.content,
                        inactiveTrackColor = LocalAppColors.current.content.copy(alpha = 0.2f)
                    )
                )
            }
            SpacerHeight(8.dp)
            Row {
                // The layout direction decides which edge fades, so the fade always sits at the
                // row's trailing end.
                val isLtr = LocalLayoutDirection.current == LayoutDirection.Ltr
                val commonModifier = Modifier
                    .fillMaxWidth()
                    .height(72.dp)
                    .horizontalScroll(rememberScrollState())
                    .drawWithContent {
                        // Content is drawn first; then a transparent-to-black gradient drawn with
                        // DstOut erases it gradually. The row is fully kept before fadeStart and
                        // fully removed at fadeEnd. On a 300 px wide LTR row that spans 270 to
                        // 300; in RTL it spans 30 down to 0.
                        drawContent()
                        // fade out the trailing edge of the scrolling row
                        val fadeStart = if (isLtr) size.width * 0.9f else size.width * 0.1f
                        val fadeEnd = if (isLtr) size.width else 0f
                        drawRect(
                            brush = Brush.horizontalGradient(
                                listOf(Color.Transparent, Color.Black),
                                startX = fadeStart,
                                endX = fadeEnd
                            ),
                            blendMode = BlendMode.DstOut
                        )
                    }
                    .padding(start = 7.dp, end = 15.dp)
                // SKIN and FACE show the restore button before their icon row and mark changed
                // keys with a dot through updatedKeys. FILTER shows neither.
                when (beautyType) {
                    BeautyType.NONE -> Unit
                    BeautyType.SKIN -> {
                        Box(modifier = Modifier.padding(start = 16.dp, end = 7.dp)) {
                            RestorePage(onClick = onRestore)
                        }
                        Row(
                            modifier = commonModifier,
                            horizontalArrangement = Arrangement.spacedBy(14.dp)
                        ) {
                            // A tap moves the remembered index, which also changes currentRange on
                            // the next composition. It then loads that key's stored value into the
                            // slider.
                            effectsList.forEachIndexed { index, item ->
                                BeautyIconItem(
                                    isSelected = selectedIndex.intValue == index,
                                    showDivider = updatedKeys.contains(item.beautyEnum.value),
                                    item = item,
                                    onClick = {
                                        selectedIndex.intValue = index
                                        onSkinSelected(item.beautyEnum.value)
                                    }
                                )
                            }
                        }
                    }
                    BeautyType.FACE -> {
                        Box(modifier = Modifier.padding(start = 16.dp, end = 7.dp)) {
                            RestorePage(onClick = onRestore)
                        }
                        Row(
                            modifier = commonModifier,
                            horizontalArrangement = Arrangement.spacedBy(14.dp)
                        ) {
                            // Same row as SKIN but over filtersList. Its items also go through
                            // onSkinSelected and so through intensitySetters when dragged.
                            filtersList.forEachIndexed { index, item ->
                                BeautyIconItem(
                                    isSelected = selectedIndex.intValue == index,
                                    showDivider = updatedKeys.contains(item.beautyEnum.value),
                                    item = item,
                                    onClick = {
                                        selectedIndex.intValue = index
                                        onSkinSelected(item.beautyEnum.value)
                                    }
                                )
                            }
                        }
                    }
                    // The filter row builds its own modifier, without the edge fade and with wider
                    // spacing. A tap passes the item's own key and preset intensity, so the slider
                    // starts from the item's value rather than a stored one.
                    BeautyType.FILTER -> {
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(72.dp)
                                .horizontalScroll(rememberScrollState())
                                .padding(horizontal = 15.dp),
                            horizontalArrangement = Arrangement.spacedBy(28.dp)
                        ) {
                            shapesList.forEachIndexed { index, item ->
                                FaceShapePage(
                                    index = index,
                                    isSelected = selectedIndex.intValue == index,
                                    item = item,
                                    onClick = {
                                        selectedIndex.intValue = index
                                        onFilterSelected(index, item.key, item.intensity)
                                    }
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Points the slider at key and loads the key's current value from its registered getter,
     * falling back to 0.0 when there is none. It writes nothing to the controller, so selecting an
     * item never changes its intensity.
     */
    fun loadModelIntensity(key: String) {
        selectedKeyFlow.value = key
        val intensityGetters = getFaceBeautyDataController().intensityGetters
        val current = if (intensityGetters.containsKey(selectedKeyFlow.value)) {
            intensityGetters[selectedKeyFlow.value]!!.value
        } else {
            0.0
        }
        intensityFlow.value = current
        logger().i(
            "BeautyController",
            "loadModelIntensity  KEY --> ${selectedKeyState.value}  INTENSITY --> ${intensityState.value}"
        )
    }

    /** While contrast is on the preview shows the camera image without beauty. */
    fun setContrast(on: Boolean) = enableFaceBeauty(!on)

    /**
     * Passes the flag to gX on the kit's model; when model is null, only the log line runs.
     * setContrast calls this with the inverse of its own flag.
     */
    fun enableFaceBeauty(readySwitch: Boolean) {
        getFaceBeautyDataController().beautyKit.model?.gX(readySwitch)
        logger().i("BeautyController", "enableFaceBeauty: $readySwitch")
    }

    /**
     * Draws the three titles as equal-weight tabs. The second title (index 1) is highlighted for
     * value 2 and selects values()[2], which is FACE, so the titles must stay in SKIN, FACE,
     * FILTER order.
     */
    @Composable
    fun BeautyCategory(
        modifier: Modifier = Modifier,
        selectedType: BeautyType,
        onSelectedChange: (BeautyType) -> Unit
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 9.dp)
                .wrapContentHeight(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            val titles = listOf(
                com.next.lovey.R.string.beauty_beauty_effects,
                com.next.lovey.R.string.beauty_face_shaping,
                com.next.lovey.R.string.beauty_filter,
            )
            titles.forEachIndexed { index, titleRes ->
                val title = stringRes(titleRes)
                val fontSize = LocalAppTypography.current.label.fontSize
                val fontWeight = LocalAppTypography.current.label.fontWeight
                val color = if (selectedType.value == index + 1) {
                    LocalAppColors.current.accent
                } else {
                    LocalAppColors.current.content
                }
                AutoResizedText(
                    text = title,
                    modifier = Modifier
                        .weight(1f)
                        .padding(horizontal = 2.dp)
                        .itemClickable { onSelectedChange(BeautyType.values()[index + 1]) },
                    color = color,
                    fontSize = fontSize,
                    fontWeight = fontWeight,
                )
            }
        }
    }

    /**
     * A fixed 60x72 dp cell with a 44 dp icon, which switches to selectedIconRes when selected,
     * and a caption. When showDivider is set, a weight spacer pushes a 4 dp accent dot to the
     * bottom. A titleRes of zero or less gives an empty caption and content description instead of
     * a resource lookup.
     */
    @Composable
    fun BeautyIconItem(
        modifier: Modifier = Modifier,
        isSelected: Boolean,
        showDivider: Boolean,
        item: BeautyItem,
        onClick: () -> Unit,
    ) {
        Column(
            modifier = modifier
                .height(72.dp)
                .width(60.dp)
                .wrapContentSize()
                .itemClickable { onClick() },
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Image(
                painter = painterRes(if (isSelected) item.selectedIconRes else item.iconRes),
                contentDescription = if (item.titleRes > 0) stringRes(item.titleRes) else "",
                modifier = Modifier.size(44.dp),
            )
            SpacerHeight(2.dp)
            AutoResizedText(
                text = if (item.titleRes > 0) stringRes(item.titleRes) else "",
                modifier = Modifier
                    .fillMaxWidth()
                    .height(18.dp)
                    .wrapContentHeight(),
                color = if (isSelected) LocalAppColors.current.accent
                else LocalAppColors.current.content.copy(alpha = 0.8f),
                fontSize = LocalAppTypography.current.caption.fontSize,
                maxLines = 3,
                fontWeight = LocalAppTypography.current.caption.fontWeight,
            )
            if (showDivider) {
                WeightSpacer(1f)
                Box(
                    modifier = Modifier
                        .size(4.dp)
                        .background(LocalAppColors.current.accent, CircleShape)
                )
                SpacerHeight(4.dp)
            }
        }
    }

    /**
     * Uses the same 60x72 dp cell and 44 dp icon as the item cells, so it sits level with them in
     * the row. It only forwards clicks to onClick.
     */
    @Composable
    fun RestorePage(modifier: Modifier = Modifier, onClick: () -> Unit) {
        Column(
            modifier = modifier
                .height(72.dp)
                .width(60.dp)
                .wrapContentSize()
                .itemClickable { onClick() },
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterRes(com.next.lovey.R.drawable.icon_restore_toggle),
                contentDescription = "restore",
                modifier = Modifier.size(44.dp)
            )
            SpacerHeight(4.dp)
            Text(
                text = stringRes(com.next.lovey.R.string.beauty_restore),
                color = LocalAppColors.current.content.copy(alpha = 0.8f),
                textAlign = TextAlign.Center,
                style = LocalAppTypography.current.caption
            )
        }
    }

    /**
     * Filter cell whose icon is clipped to 4 dp corners and gets a 2 dp accent border when
     * selected. Unlike BeautyIconItem, it always looks up titleRes, with no check for zero.
     */
    @Composable
    fun FaceShapePage(
        modifier: Modifier = Modifier,
        index: Int,
        isSelected: Boolean,
        item: FilterItem,
        onClick: () -> Unit,
    ) {
        Column(
            modifier = modifier
                .height(72.dp)
                .width(60.dp)
                .wrapContentSize()
                .itemClickable { onClick() },
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            val painter = painterRes(item.iconRes)
            Image(
                painter = painter,
                contentDescription = "",
                modifier = Modifier
                    .clip(RoundedCornerShape(4.dp))
                    .then(
                        if (isSelected) {
                            Modifier.border(2.dp, LocalAppColors.current.accent, RoundedCornerShape(4.dp))
                        } else {
                            Modifier
                        }
                    )
                    .size(44.dp),
            )
            SpacerHeight(2.dp)
            AutoResizedText(
                text = stringRes(item.titleRes),
                modifier = Modifier
                    .fillMaxWidth()
                    .height(18.dp)
                    .wrapContentHeight(),
                color = if (isSelected) LocalAppColors.current.accent
                else LocalAppColors.current.content.copy(alpha = 0.8f),
                fontSize = LocalAppTypography.current.caption.fontSize,
                maxLines = 3,
                fontWeight = LocalAppTypography.current.caption.fontWeight,
            )
        }
    }

    companion object {
        @JvmStatic
        fun roundIntensity(intensity: Double): Float {
            return try {
                String.format(Locale.US, "%.2f", intensity).toFloat()
            } catch (e: Exception) {
                intensity.toFloat()
            }
        }
    }
}
