/*
 * Shows a full-screen, swipeable preview of image URLs with pinch, pan and double-tap zoom.
 * StatefulContent picks the start page by finding imageUrl in images and builds a HorizontalPager.
 * Each page is a ZoomableImage whose Glide load results fill a per-index LoadState map, and that
 * map drives a loading or error overlay for the current page. One zoomScale/zoomOffset pair is
 * shared by all pages: only the page equal to currentPage applies or edits it, and it is reset on
 * a page change or by the top bar's reset button. The gesture detector asks clampOffset whether to
 * consume each move, so a drag at scale 1 or at an image edge passes through to the pager.
 */
package com.next.app

import android.graphics.drawable.Drawable
import android.view.WindowManager
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.calculateCentroid
import androidx.compose.foundation.gestures.calculateCentroidSize
import androidx.compose.foundation.gestures.calculatePan
import androidx.compose.foundation.gestures.calculateRotation
import androidx.compose.foundation.gestures.calculateZoom
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.input.pointer.positionChanged
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.fastAny
import androidx.compose.ui.util.fastForEach
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.target.Target
import com.next.base.corelib.log.appLogLazy
import com.next.base.ui.compose.painterResource
import com.next.base.ui.compose.statusBarSpacer
import com.next.base.ui.compose.stringResource
import com.next.base.ui.compose.image.glide.GlideAsyncImage
import com.next.base.ui.compose.image.glide.GlideDrawableTarget
import com.next.base.ui.framework.UiMarker
import com.next.data.model.ListResult
import com.next.feature.design.activity.DesignComposeActivity
import com.next.feature.design.compose.AlertBrandButton
import com.next.feature.design.compose.XTopAppBar
import com.next.feature.design.placeholder.NetworkErrorView
import com.next.feature.design.placeholder.Placeholder
import com.next.lovey.R
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.absoluteValue

class ImagePreviewActivity : DesignComposeActivity() {
    var imageUrl: String = ""//当前选中图片地址
    var images: ListResult<String> = ListResult()//全部图片地址
    /**
     * Shared zoom factor, kept between 1 and 5 by the pinch handler; double tap sets it to exactly
     * 1 or 2. ResetButton reads it, so any change recomposes the top bar.
     */
    val zoomScale = mutableFloatStateOf(1f)
    /**
     * Shared translation in pixels, applied together with zoomScale; clampOffset limits it to the
     * area the scaled image overhangs.
     */
    val zoomOffset: MutableState<Offset> = mutableStateOf(Offset.Zero)
    override fun initViews() {
        appLogLazy.i(
            "ImagePreviewActivity",
            "onSetupData $imageUrl",
        )
    }

    override fun getPageName(): String {
        return "page_image_preview"
    }

    override fun onStateChanged(state: UiMarker) {

    }

    override fun onDestroy() {
        // Lifts the screenshot block once the screen is gone, so the recents thumbnail stays hidden.
        window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // FLAG_SECURE blocks screenshots and hides the content in recent apps while the preview is
        // shown, including while it is paused.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
    }

    @Composable
    override fun ScreenContent() {
        Column(modifier = Modifier.fillMaxSize()) {
            statusBarSpacer()
            XTopAppBar.BackTopAppBar(
                startIcon = { painterResource(R.drawable.ic_return_white, autoMirror = true) },
                extraInsert = { ResetButton() },
                onEnd = { finish() },
            )
            StatefulContent()
        }
    }

    @Composable
    private fun StatefulContent() {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            // Load state per page index; an index with no entry counts as Loading, so a page that
            // has not reported yet shows the placeholder.
            val pageStates = remember {
                mutableStateMapOf<Int, LoadState>()
            }//状态
            // Gives -1 when imageUrl is not in the list.
            val findImageIndex = images.list.indexOfFirst {
                it == imageUrl
            }
            // The screen closes only for an empty list, or when imageUrl is empty and not found. A
            // non-empty URL that is missing from a non-empty list still opens, at page 0.
            if ((findImageIndex == -1 && imageUrl.isEmpty()) || images.list.isEmpty()) {
                //图片不存在，直接关闭
                finish()
            } else {
                // pageCount is a lambda, so the pager reads images.list.size each time it needs
                // the count instead of fixing it here.
                val pagerState = rememberPagerState(
                    initialPage = if (findImageIndex == -1) 0 else findImageIndex,
                    pageCount = {
                        images.list.size
                    },
                )
                HorizontalPager(
                    state = pagerState,
                    modifier = Modifier.fillMaxSize(),
                ) {
                    //独立的页面Composable函数
                    ZoomableImage(
                        index = it,
                        scale = zoomScale,
                        offset = zoomOffset,
                        url = images.list[it],
                        pagerState = pagerState,
                        onLoaded = {
                            pageStates[it] = LoadState.Success
                        },
                        onFailed = {
                            pageStates[it] = LoadState.Error
                        }
                    )
                }
                // Each page keeps its own state; the current page's state decides what is shown
                // over the pager.
                val state = pageStates[pagerState.currentPage] ?: LoadState.Loading
                if (state == LoadState.Loading) {
                    Placeholder(size = 58)
                } else if (state == LoadState.Error) {
                    NetworkErrorView()
                }
            }
        }
    }

    @Composable
    private fun ZoomableImage(
        index: Int,
        scale: MutableFloatState,
        offset: MutableState<Offset>,
        url: Any,
        pagerState: PagerState,
        onLoaded: () -> Unit,
        onFailed: () -> Unit
    ) {
        // Plain local holder for the drawn size, written by graphicsLayer on each draw and read by
        // the gesture handlers. It stays Unspecified until the first draw, and clampOffset then
        // returns Offset.Zero.
        var layerSize = Size.Unspecified
        // Every composed page runs its own collector. Each one resets the shared zoom when
        // currentPage differs from the last page it saw, so a new page always starts at scale 1
        // with no offset.
        LaunchedEffect(pagerState) {
            var lastPage = pagerState.currentPage
            snapshotFlow { pagerState.currentPage }.collect { page ->
                if (lastPage != page) {//不同页面的图片缩放和移动重置
                    scale.floatValue = 1f
                    offset.value = Offset.Zero
                    lastPage = page
                }
            }
        }
        GlideAsyncImage(
            model = url,
            modifier = Modifier
                .fillMaxSize()
                .graphicsLayer {
                    layerSize = size
                    // Only the current page applies the shared zoom, so neighbouring pages that
                    // are visible during a swipe draw unscaled.
                    if (pagerState.currentPage == index) {
                        scaleX = scale.floatValue
                        scaleY = scale.floatValue
                        translationX = offset.value.x
                        translationY = offset.value.y
                    }
                }
                .pointerInput("transform") {
                    // The return value tells the detector whether to consume the move. consumed
                    // stays false unless this is the current page and clampOffset reports true,
                    // and an unconsumed drag is left for the pager.
                    detectCustomTransformGestures(panZoomLock = false) { _, pan, zoom, _ ->
                        var consumed = false
                        if (pagerState.currentPage == index) {
                            // Multiplies by the step's zoom and clamps to 1..5; for example, scale
                            // 4 with zoom 1.5 gives 6, which becomes 5.
                            scale.floatValue = (scale.floatValue * zoom).coerceAtLeast(1f)
                            scale.floatValue = scale.floatValue.coerceAtMost(5f)
                            offset.value = clampOffset(
                                layerSize,
                                scale.floatValue,
                                offset.value + pan
                            ) {
                                consumed = it
                            }
                        }
                        consumed
                    }
                }
                .pointerInput("tap") {
                    detectTapGestures(
                        onDoubleTap = { tapOffset ->
                            // 双击缩放逻辑
                            if (pagerState.currentPage == index) {
                                val center = Offset(layerSize.width / 2, layerSize.height / 2)
                                // Moves the tapped point to the centre. For a 1000x2000 layer with
                                // a tap at (700,1000) and zero offset:
                                // (0,0)+(500,1000)-(700,1000)=(-200,0). Doubling it for scale 2
                                // gives (-400,0), which is inside maxTx=500.
                                val targetOffset = offset.value + center - tapOffset
                                // Toggles between 1 and 2: any scale above 1, even 4, goes back to
                                // 1.
                                scale.floatValue = if (scale.floatValue <= 1f) 2f else 1f
                                offset.value = if (scale.floatValue <= 1f) {
                                    Offset.Zero
                                } else {
                                    // 点击位置为中心进行缩放
                                    clampOffset(layerSize, scale.floatValue, targetOffset * 2f)
                                }
                            }
                        }
                    )
                },
            contentScale = ContentScale.Fit,
            options = ImageLoadListener(onLoaded, onFailed),
            loadingPainter = null, failurePainter = null,
        )
    }

    // 与 detectTransformGestures 相同，但 onGesture 返回是否消费本次事件
    private suspend fun PointerInputScope.detectCustomTransformGestures(
        panZoomLock: Boolean,
        onGesture: (centroid: Offset, pan: Offset, zoom: Float, rotation: Float) -> Boolean
    ) {
        // Each gesture starts with fresh accumulators, so touch slop is measured again from every
        // new first touch.
        awaitEachGesture {
            var rotation = 0f
            var zoom = 1f
            var pan = Offset.Zero
            var pastTouchSlop = false
            val touchSlop = viewConfiguration.touchSlop
            var lockedToPanZoom = false

            // requireUnconsumed = false lets the gesture start even when another handler, such as
            // the tap detector, has already consumed the down event.
            awaitFirstDown(requireUnconsumed = false)
            do {
                val event = awaitPointerEvent()
                // A change consumed by another handler ends this gesture, and onGesture gets no
                // more calls for it.
                val canceled = event.changes.fastAny { it.isConsumed }
                var consume = true
                if (!canceled) {
                    val zoomChange = event.calculateZoom()
                    val rotationChange = event.calculateRotation()
                    val panChange = event.calculatePan()
                    if (!pastTouchSlop) {
                        zoom *= zoomChange
                        rotation += rotationChange
                        pan += panChange
                        val centroidSize = event.calculateCentroidSize(useCurrent = false)
                        // Turns the relative zoom into pixels of finger travel: zoom 1.1 with a
                        // centroid size of 100 gives 10 px, compared against touchSlop.
                        val zoomMotion = abs(1 - zoom) * centroidSize
                        // Turns degrees of rotation into arc length at the centroid radius, so
                        // rotation is compared against touchSlop in pixels too.
                        val rotationMotion = abs(PI.toFloat() * rotation * centroidSize / 180f)
                        val panMotion = pan.getDistance()
                        if (zoomMotion > touchSlop || rotationMotion > touchSlop || panMotion > touchSlop) {
                            // panZoomLock is false at the only call site here, so this is always
                            // false and rotation is passed on unchanged.
                            lockedToPanZoom = panZoomLock && rotationMotion < touchSlop
                            pastTouchSlop = true
                        }
                    }
                    if (pastTouchSlop) {
                        val centroid = event.calculateCentroid(useCurrent = false)
                        val effectiveRotation = if (lockedToPanZoom) 0f else rotationChange
                        // onGesture runs only when something changed. Otherwise consume stays true
                        // and the changes are handled by the rules below.
                        if (effectiveRotation != 0f || zoomChange != 1f || panChange != Offset.Zero) {
                            consume = onGesture(centroid, panChange, zoomChange, effectiveRotation)
                        }
                        // With several pointers, every change is consumed when consume is true.
                        // With one pointer, only a change that actually moved is consumed.
                        event.changes.fastForEach {
                            if (event.changes.size > 1) {
                                if (consume) {
                                    it.consume()
                                }
                            } else if (consume && it.positionChanged()) {
                                it.consume()
                            }
                        }
                    }
                }
            } while (!canceled && event.changes.fastAny { it.pressed })
        }
    }

    private fun clampOffset(
        size: Size,
        scale: Float,
        offset: Offset,
        onClamped: (Boolean) -> Unit = {}
    ): Offset {
        // Before the first draw the size is unknown, so no offset is allowed.
        if (size == Size.Unspecified) {
            return Offset.Zero
        }
        // At scale s the image overhangs by width*(s-1), half on each side; for example, width
        // 1000 at scale 3 gives maxTx 1000.
        val maxTx = (size.width * (scale - 1)) / 2
        val maxTy = (size.height * (scale - 1)) / 2
        val exceedMaxX = offset.x.absoluteValue - maxTx
        val exceedMaxY = offset.y.absoluteValue - maxTy
        val newOffset = run {
            val clampX = if (exceedMaxX > 0) {
                // Equals sign(x)*maxTx; x=-1200 with maxTx 1000 gives -1000. This branch needs |x|
                // > maxTx, and maxTx is at least 0 for the scales passed here, so x is never 0 in
                // the division.
                offset.copy(
                    x = offset.x.absoluteValue * maxTx / offset.x
                )
            } else {
                offset
            }
            val clampY = if (exceedMaxY > 0) {
                clampX.copy(
                    y = clampX.y.absoluteValue * maxTy / clampX.y
                )
            } else {
                clampX
            }
            clampY
        }
        // True when zoomed in and x came through unchanged, meaning the horizontal pan stayed
        // inside bounds and the gesture keeps the event. At scale 1, or once x reaches an edge, it
        // is false and the drag goes to the pager.
        val isClamped = scale > 1 && offset.x.equals(newOffset.x)
        onClamped(isClamped)
        return newOffset
    }

    @Composable
    private fun ResetButton() {
        // Shown only while zoomed in or out of 1; reading floatValue here makes the button appear
        // and disappear as the scale changes.
        if (zoomScale.floatValue != 1f) {
            Box(modifier = Modifier.padding(end = 10.dp)) {
                AlertBrandButton.Primary.SmallText(
                    text = stringResource(R.string.common_recover),
                    buttonWidth = 85f,
                    onClick = {
                        zoomScale.floatValue = 1f
                        zoomOffset.value = Offset.Zero
                    }
                )
            }
        }
    }

    /**
     * 加载状态
     */
    enum class LoadState {
        Loading,
        Error,
        Success
    }

    /**
     * Sends Glide outcomes to the page's callbacks. Both Glide methods return false, so this
     * listener does not mark the result as handled.
     */
    class ImageLoadListener(
        private val onLoaded: () -> Unit,
        private val onFailed: () -> Unit
    ) : GlideDrawableTarget {
        override fun onResourceReady(
            resource: Drawable,
            model: Any,
            target: Target<Drawable?>?,
            dataSource: DataSource,
            isFirstResource: Boolean
        ): Boolean {
            onLoaded()
            return false
        }

        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable>,
            isFirstResource: Boolean
        ): Boolean {
            onFailed()
            return false
        }

        override fun onPainterReady() {
            // A painter becoming ready also counts as a successful load for the page.
            onLoaded()
        }
    }
}
