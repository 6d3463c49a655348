/*
 * Hosts a web page in a dialog fragment anchored to the bottom of the screen, either full screen
 * or as a sheet with rounded top corners. The public fields are read when the dialog is created
 * and its content is built, so callers set them before showing it. onCreateContentView builds a
 * WebFragment from url, urlFlag and clearCache and embeds it below a Compose top bar. The bar's
 * visibility, colours, icons and title live in Compose state objects that updateFromParams and
 * resetBarStyle change at runtime. A urlFlag of 1 marks a top-up dialog: it is not cancelable, and
 * closing it goes through a confirmation dialog before the close is reported.
 */
package com.next.feature.web

import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.os.bundleOf
import com.next.app.common.host.StatisticsProvider2 as StatisticsProvider
import com.next.app.frame.base.ext.Res
import com.next.base.ui.compose.FragmentComposeContainer
import com.next.base.ui.compose.UnifiedDensityComposeView
import com.next.base.ui.compose.VerticalSpacer
import com.next.base.ui.compose.clickableItem
import com.next.base.ui.compose.colorRes
import com.next.base.ui.compose.conditional
import com.next.base.ui.compose.drawablePainter
import com.next.base.ui.compose.iconPainter
import com.next.base.ui.compose.stringRes
import com.next.base.ui.dialog.BaseDialogFragment
import com.next.base.ui.framework.UiMarker
import com.next.base.ui.util.ScreenUtil
import com.next.feature.design.dialog.TopUpExitConfirmDialog
import com.next.lovey.R
import kotlin.LazyThreadSafetyMode
import locator.ServiceRegistry

class CommonWebBottomSheetDialog : BaseDialogFragment() {

    /**
     * Recreated on every onCreateContentView call. It is null before that, and the calls on it use
     * ?. for that case.
     */
    var webFragment: WebFragment? = null
    @JvmField var title: String? = null
    @JvmField var fullScreen = true
    /**
     * Passed to WebFragment as "url", used as the fragment container key, and parsed by
     * getFromSource.
     */
    @JvmField var url: String = ""
    @JvmField var urlFlag: Int = 0
    @JvmField var clearCache: Boolean = false

    private val appBarVisibleState: MutableState<Boolean> by lazy(LazyThreadSafetyMode.NONE) {
        mutableStateOf(true)
    }

    val closeVisibleState: MutableState<Boolean> by lazy(LazyThreadSafetyMode.NONE) {
        mutableStateOf(false)
    }

    private val backIconResState: MutableIntState by lazy(LazyThreadSafetyMode.NONE) {
        mutableIntStateOf(R.drawable.ic_return)
    }

    private val closeIconResState: MutableIntState by lazy(LazyThreadSafetyMode.NONE) {
        mutableIntStateOf(R.drawable.ic_close)
    }

    private val appBarBackgroundColorState: MutableIntState by lazy {
        mutableIntStateOf(Res.getColor(R.color.color_primary))
    }

    private val titleState: MutableState<String?> by lazy(LazyThreadSafetyMode.NONE) {
        // The lazy delegate copies title on first access only, so title must be set before the
        // content is first composed. Later changes to the field are not picked up.
        mutableStateOf(title)
    }

    private val titleColorState: MutableIntState by lazy {
        mutableIntStateOf(Res.getColor(R.color.color_white_100))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Cancelability comes from urlFlag here, so urlFlag must be set before onCreate. A top-up
        // dialog (urlFlag 1) cannot be cancelled by back or outside touch.
        setCancelable(!isTopUpDialog())
    }

    override fun onBeforeDismiss() {
        // Only a cancelable dialog asks the web fragment to go back, passing false. The fragment
        // itself is not dismissed here.
        if (isCancelable) {
            webFragment?.goBack(false)
        }
    }

    override fun onCreateContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The locals take precedence over any same-named member of the apply receivers below, so
        // the bundle gets the dialog's own values at this moment.
        val url = url
        val urlFlag = urlFlag
        val clearCache = clearCache
        webFragment = WebFragment().apply {
            arguments = bundleOf(
                "url" to url
            ).apply {
                putInt("flag", urlFlag)
                putBoolean("clearcache", clearCache)
            }
        }
        return UnifiedDensityComposeView(requireContext()).apply {
            setContent {
                // Floating close button above the sheet when there is no title bar
                val showFloatingClose = remember {
                    // remember has no keys, so this is computed once per composition. Given
                    // onCreate, !isCancelable means urlFlag 1. The button therefore shows only for
                    // a non-full-screen top-up dialog with no title.
                    !fullScreen && titleState.value.isNullOrEmpty() && !isCancelable
                }
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = if (showFloatingClose) 36.dp else 0.dp)
                ) {
                    // In the sheet form the column draws a white background with 18dp rounded top
                    // corners and clips to it, so the web content cannot paint over the corners.
                    Column(
                        modifier = Modifier.conditional(
                            fullScreen,
                            { fillMaxSize() },
                            {
                                fillMaxWidth()
                                    .fillMaxHeight()
                                    .background(
                                        colorRes(R.color.color_white_100),
                                        RoundedCornerShape(topStart = 18.dp, topEnd = 18.dp)
                                    )
                                    .clip(RoundedCornerShape(topStart = 18.dp, topEnd = 18.dp))
                            }
                        )
                    ) {
                        drawTopBar()
                        // Keyed by url, so the hosted fragment is tied to the url captured when
                        // the content was built.
                        FragmentComposeContainer(
                            key = url, fragmentManager = childFragmentManager, modifier = Modifier
                                .weight(1f)
                        ) {
                            webFragment!!
                        }
                    }
                    if (showFloatingClose) {
                        Image(
                            drawablePainter(R.drawable.ic_close_round),
                            "close",
                            modifier = Modifier
                                .padding(horizontal = 16.dp)
                                .graphicsLayer { translationY = -36.dp.toPx() }
                                .size(24.dp)
                                .align(Alignment.TopStart)
                                .clickableItem {
                                    onCancelClose()
                                }
                        )
                    }
                }
            }
        }
    }

    private fun onCancelClose() {
        // For a top-up dialog the close is only reported and dismissed after the user confirms in
        // TopUpExitConfirmDialog. Otherwise it happens at once.
        if (isTopUpDialog()) {
            val from = getFromSource()
            TopUpExitConfirmDialog().apply {
                arguments = bundleOf(
                    "from" to from
                )
                onConfirm = {
                    reportClose()
                }
            }.show(childFragmentManager, null)
        } else {
            reportClose()
        }
    }

    private fun reportClose() {
        val provider = ServiceRegistry.getInstance(StatisticsProvider::class.java)
            ?: throw IllegalStateException("Need impl ${StatisticsProvider::class.java.name} interface")
        provider.getStatistics("web_close_click").apply {
            put("url", webFragment?.referer.orEmpty())
            put("flag", urlFlag.toString())
            put("referer", url)
        }.send()
        dismiss()
    }

    @Composable
    private fun drawTopBar() {
        val appBarVisible = appBarVisibleState.value
        // The full app bar needs both flags. When the bar is hidden, or the dialog is a sheet, the
        // simpler title row is shown instead, and only if titleState holds a value.
        if (appBarVisible && fullScreen) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(ComposeColor(appBarBackgroundColorState.intValue))
            ) {
                VerticalSpacer(25.dp)
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(46.dp)
                        .padding(horizontal = 5.dp),
                    horizontalArrangement = Arrangement.spacedBy(15.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Image(
                        iconPainter(backIconResState.intValue),
                        "return",
                        modifier = Modifier
                            .size(24.dp)
                            .clickableItem {
                                // The back icon routes through onBeforeDismiss, so it does nothing
                                // until isCancelable is true. It never dismisses by itself.
                                onBeforeDismiss()
                            }
                    )
                    Image(
                        iconPainter(closeIconResState.intValue),
                        "close",
                        modifier = Modifier
                            .size(31.dp)
                            .clickableItem {
                                onCancelClickFromBar()
                            }
                    )
                    Text(
                        text = stringRes(R.string.common_loading),
                        color = ComposeColor(titleColorState.intValue),
                        fontSize = 19.sp,
                        fontWeight = FontWeight.Bold
                    )
                }
            }
        } else {
            titleState.value?.let {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, top = 26.dp, end = 16.dp)
                ) {
                    Text(
                        text = it,
                        modifier = Modifier.align(Alignment.Center),
                        style = TextStyle(
                            color = colorRes(R.color.color_2F2F2F),
                            fontSize = 20.sp,
                            fontWeight = FontWeight(500),
                            textAlign = TextAlign.Center
                        )
                    )
                    Image(
                        drawablePainter(R.drawable.ic_close_gray),
                        "close",
                        modifier = Modifier
                            .size(24.dp)
                            .align(Alignment.CenterEnd)
                            .clickableItem {
                                // Dismisses directly, without the top-up confirmation or the close
                                // statistics that onCancelClose goes through.
                                dismiss()
                            }
                    )
                }
            }
        }
    }

    private fun onCancelClickFromBar() {
        // The close button first tries to step back in the web page. It dismisses only when
        // goBack(true) does not return true, or when there is no web fragment.
        if (webFragment?.goBack(true) != true) dismiss()
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun getWindowHeight(): Int {
        // A sheet takes a fixed fraction of the full screen height. For example, 2000px ×
        // 0.82511735 = 1650.23, truncated to 1650px.
        return if (fullScreen) FrameLayout.LayoutParams.MATCH_PARENT else (ScreenUtil.getFullScreenHeight() * 0.82511735f).toInt()
    }

    override fun isCancelableOnOutside(): Boolean {
        // A top-up dialog ignores outside touches, in line with the setCancelable call in
        // onCreate.
        return !isTopUpDialog()
    }

    override fun onStateChanged(state: UiMarker?) {

    }

    override fun getDialogName(): String {
        return "web"
    }

    override fun isTopUpDialog(): Boolean {
        return urlFlag == 1
    }

    override fun getFromSource(): String {
        // Returns the "from" query parameter of url, so a url whose query holds from=shop gives
        // "shop". It returns an empty string when the parameter is absent.
        return Uri.parse(url).getQueryParameter("from") ?: ""
    }

    override fun isShowDirect(): Boolean {
        return !isTopUpDialog()
    }

    fun resetBarStyle() {
        // Restores the back icon, close icon and title colour set when the state objects were
        // created.
        backIconResState.intValue = R.drawable.ic_return
        closeIconResState.intValue = R.drawable.ic_close
        titleColorState.intValue = Res.getColor(R.color.color_white_100)
        // The background is set to color_181818, not the primary colour used as the initial value.
        appBarBackgroundColorState.intValue = Res.getColor(R.color.color_181818)
    }

    fun updateFromParams(params: Map<String, String>) {
        // Each key is applied only when present. For visible, "1" shows the bar and any other
        // non-empty value hides it. An empty value leaves the current state.
        params["visible"]?.takeIf { it.isNotEmpty() }?.let {
            appBarVisibleState.value = it == "1"
        }
        params["backgroundColor"]?.takeIf { it.isNotEmpty() }?.let {
            // A value Color.parseColor rejects is ignored and the previous colour stays, as for the
            // title colour below.
            try {
                appBarBackgroundColorState.intValue = Color.parseColor(it)
            } catch (e: Exception) {
            }
        }
        params["title"]?.let {
            // A title from params applies only when the dialog was opened without its own title,
            // and only if it is not blank. It is stored untrimmed.
            if (title.isNullOrEmpty() && it.trim().isNotEmpty()) {
                titleState.value = it
            }
        }
        params["titleColor"]?.takeIf { it.isNotEmpty() }?.let {
            try {
                // Color.parseColor accepts forms such as "#RRGGBB" and "#AARRGGBB". If it throws,
                // the catch below leaves the title colour unchanged.
                titleColorState.intValue = Color.parseColor(it)
                if (it.equals("ffffff", true)) {
                    closeIconResState.intValue = R.drawable.ic_return
                    backIconResState.intValue = R.drawable.ic_close
                    titleColorState.intValue = Color.WHITE
                }
            } catch (e: Exception) {
            }
        }
    }
}
