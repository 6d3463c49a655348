@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.next.base.ui.compose.image.glide

import android.graphics.drawable.Animatable
import android.util.Log
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.times
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.node.invalidateDraw
import androidx.compose.ui.node.invalidateMeasurement
import androidx.compose.ui.node.requireOwner
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.constrainHeight
import androidx.compose.ui.unit.constrainWidth
import com.google.accompanist.drawablepainter.DrawablePainter
import app.util4.AppHelper
import kotlin.math.max
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus

class GlidePainterNode(
  var label: String?,
  var nodeModel: GlideMarker,
  var placeholder: Painter?,
  var errorPainter: Painter?,
  var alignment: Alignment,
  var contentScale: ContentScale,
  var alpha: Float,
  var colorFilter: ColorFilter?,
) : Modifier.Node(), DrawModifierNode, LayoutModifierNode {

  private var painter = resolvePainter()
  private val sizeResolver = AsyncGlideSize()
  private var hasBoundedConstraints = false
  private var job: Job? = null

  /**
   * Property changes do not invalidate the node automatically; the collector below calls
   * invalidateMeasurement and invalidateDraw itself.
   */
  override val shouldAutoInvalidate get() = false

  override fun ContentDrawScope.draw() {
    val intrinsicSize = painter.intrinsicSize
    // A side without a finite intrinsic value takes the layout size on that side.
    val srcSize = Size(
      width = if (hasFiniteWidth(intrinsicSize)) {
        intrinsicSize.width
      } else {
        size.width
      },
      height = if (hasFiniteHeight(intrinsicSize)) {
        intrinsicSize.height
      } else {
        size.height
      }
    )
    // A zero-sized layout is drawn at its own size rather than scaled against zero.
    val dstSize = if (size.width != 0f && size.height != 0f) {
      srcSize * contentScale.computeScaleFactor(srcSize, size)
    } else {
      size
    }

    Log.d("GlidePainterNode[$label]", "[draw] $size -> $dstSize")

    val offset = alignment.align(
      size = IntSize(dstSize.width.roundToInt(), dstSize.height.roundToInt()),
      space = IntSize(size.width.roundToInt(), size.height.roundToInt()),
      layoutDirection = layoutDirection
    ).let { align ->
      align.x.toFloat() to align.y.toFloat()
    }

    // The translation is undone after drawing so drawContent keeps the original origin.
    drawContext.transform.run {
      translate(offset.first, offset.second)
      with(painter) {
        this@draw.draw(size = dstSize, alpha = alpha, colorFilter = colorFilter)
      }
      translate(-offset.first, -offset.second)
    }
    // Child content is drawn after the painter, so it appears on top of the image.
    drawContent()
  }

  private fun resolvePainter(): Painter {
    return when (val marker = nodeModel) {
      is GlideRequestModel -> null
      is PainterModel -> marker.painter
      else -> null
    } ?: placeholder ?: EmptyPainter
  }

  private fun updatePainter(painter: Painter) {
    val curPainter = this.painter
    if (curPainter == painter) {
      return
    }
    // Hide the outgoing drawable and drop its callback so it no longer animates or invalidates
    // this node once it is replaced.
    if (curPainter is DrawablePainter) {
      curPainter.drawable.let {
        it.setVisible(false, false)
        it.callback = null
      }
    }
    Log.d("GlidePainterNode[$label]", "[stopAnimation] ${curPainter.toString()}")
    this.painter = painter
    Log.d("GlidePainterNode[$label]", "update painter ${this.painter}")
  }

  fun startAnimation() {
    val drawable = painter
    if (drawable is DrawablePainter) {
      drawable.drawable.let {
        // Reattach the painter's callback so drawable invalidations, such as animation frames,
        // redraw this node.
        drawable.onRemembered()
        it.setVisible(true, true)
        (it as? Animatable)?.start()
      }
    }
    Log.d("GlidePainterNode[$label]", "[startAnimation] ${painter.toString()}")
  }

  override fun onReset() {
    Log.d("GlidePainterNode[$label]", "[reset] $nodeModel")
    cancelRequest()
  }

  override fun onAttach() {
    Log.d("GlidePainterNode[$label]", "[attach] $nodeModel")
    startAnimation()
    startRequest(nodeModel)
  }

  /** Starts the load of curModel once this batch of changes is applied (onAttach and a model update call it). */
  fun startRequest(curModel: GlideMarker) {
    // 等本次变更应用结束后再发起请求
    // Start the request only after this batch of changes is applied. It proceeds only if the model
    // is still the one seen at attach, no job exists yet, and the model is a GlideRequestModel, so
    // a replaced model or a repeated attach never launches a second load.
    requireOwner().registerOnEndApplyChangesListener {
      val targetModel = nodeModel
      Log.d(
        "GlidePainterNode[$label]",
        "[startRequest] cur:$targetModel req:$targetModel ${job?.isActive}"
      )
      if (nodeModel == curModel && job == null && curModel is GlideRequestModel) {
        // Main.immediate runs painter updates and invalidations right away when already on the
        // main thread, instead of posting them.
        val newJob = (coroutineScope + Dispatchers.Main.immediate).launch {
          var finalRequest = curModel.requestBuilder
          when (contentScale) {
            ContentScale.Fit -> {
              finalRequest = finalRequest.fitCenter()
            }

            ContentScale.Crop,
            ContentScale.FillHeight,
            ContentScale.FillBounds,
            ContentScale.FillWidth, -> {
              finalRequest = finalRequest.centerCrop()
            }

            ContentScale.Inside -> {
              finalRequest = finalRequest.centerInside()
            }
          }
          finalRequest
            ?.let { rb ->
              var model = curModel.model
              //缩小图加载逻辑
              if (curModel.useCache && model != null) {
                val w = sizeResolver.fetchSize().width
                val h = sizeResolver.fetchSize().height
                model.let {
                  // Only a String model with positive width and height gets thumbnail parameters;
                  // any other model is passed through unchanged.
                  if (it is String && w > 0 && h > 0) {
                    model = AppHelper.appendThumbnailParams(w, h, it)
                  }
                }
              }

              rb.load(model)
                .flow(sizeResolver, curModel.options)
                .collectLatest { state ->
                  Log.d("GlidePainterNode[$label]", "[startRequest] $state")
                  when (state) {
                    ImageState.Empty -> Unit
                    is ImageState.Failure -> {
                      // With no error painter, a GlideRequestModel falls back to the placeholder
                      // or EmptyPainter.
                      updatePainter(errorPainter ?: resolvePainter())
                    }

                    is ImageState.Success -> {
                      updatePainter(state.painter)//绑定drawable
                    }
                  }
                  startAnimation()

                  // With an unbounded side, layout size comes from the painter's intrinsic size,
                  // so a new painter needs a new measure pass.
                  if (!hasBoundedConstraints) {
                    this@GlidePainterNode.invalidateMeasurement()
                  }
                  this@GlidePainterNode.invalidateDraw()
                }
            }
        }
        // Only one job is referenced at a time, and cancelRequest cancels exactly that one.
        job?.cancel()
        job = newJob
      }
    }
  }

  override fun onDetach() {
    Log.d("GlidePainterNode[$label]", "[detach] $nodeModel")
    cancelRequest()
  }

  fun cancelRequest() {
    job?.cancel()
    job = null
    // Reset the size so the next request waits for a fresh measurement.
    sizeResolver.tryEmit(Size.Unspecified)
    // Fall back to the model painter, placeholder or EmptyPainter, releasing the loaded drawable
    // through updatePainter.
    updatePainter(resolvePainter())
  }

  override fun MeasureScope.measure(
    measurable: Measurable,
    constraints: Constraints,
  ): MeasureResult {
    val modifiedConstraints = modifyConstraints(constraints)
    // The collector reads this to decide whether a new painter needs a remeasure.
    hasBoundedConstraints = modifiedConstraints.hasBoundedWidth && modifiedConstraints.hasBoundedHeight
    val size: Size = Size(
      with(modifiedConstraints) {
        // Int.MIN_VALUE marks a side that is not fixed in the size handed to the size resolver.
        if (hasFixedWidth) maxWidth else Int.MIN_VALUE
      }.toFloat(),
      with(modifiedConstraints) {
        if (hasFixedHeight) maxHeight else Int.MIN_VALUE
      }.toFloat()
    )
    Log.d(
      "GlidePainterNode[$label]",
      "[measure] $constraints -> $modifiedConstraints, $size"
    )
    val placeable = measurable.measure(modifiedConstraints)
    // measure cannot suspend, so the emit is launched. ready is set before the first size is
    // emitted.
    coroutineScope.launch {
      sizeResolver.ready = true
      sizeResolver.sizeFlow.emit(size)
    }
    return layout(placeable.width, placeable.height) {
      placeable.placeRelative(0, 0)
    }
  }

  private fun modifyConstraints(constraints: Constraints): Constraints {
    // Both sides bounded: keep the constraints, since intrinsic sizing only matters when a side is
    // unbounded.
    if (constraints.hasBoundedWidth && constraints.hasBoundedHeight) {
      return constraints
    }

    val hasFixedDimens = constraints.hasFixedWidth && constraints.hasFixedHeight
    //无intrinsicSize且(width height fixed)  ==============>用约束的size
    if (!hasIntrinsicSize() && hasFixedDimens) {
      Log.d("GlidePainterNode[$label]", "[modifyConstraints] use bounded dimens")
      return constraints
    }

    val intrinsicSize = painter.intrinsicSize
    val constraintWidth =
      if (hasFiniteWidth(intrinsicSize)) {
        intrinsicSize.width.roundToInt()
      } else {
        constraints.minWidth
      }
    val constraintHeight =
      if (hasFiniteHeight(intrinsicSize)) {
        intrinsicSize.height.roundToInt()
      } else {
        constraints.minHeight
      }

    var targetSize = Size(
      constraints.constrainWidth(constraintWidth).toFloat(),
      constraints.constrainHeight(constraintHeight).toFloat()
    )

    //原图intrinsicSize
    if (hasIntrinsicSize()) {
      // Scale the width and height appropriately based on the given constraints and ContentScale.
      val constrainedSize = Size(
        width = if (!hasFiniteWidth(painter.intrinsicSize)) {
          targetSize.width
        } else {
          painter.intrinsicSize.width
        },
        height = if (!hasFiniteHeight(painter.intrinsicSize)) {
          targetSize.height
        } else {
          painter.intrinsicSize.height
        }
      )

      // A zero target side gives a zero size instead of computing a scale factor against zero.
      targetSize = if (targetSize.width == 0f || targetSize.height == 0f) {
        Size.Zero
      } else {
        constrainedSize * contentScale.computeScaleFactor(constrainedSize, targetSize)
      }
    }

    // For both width and height constraints, consume the minimum of the scaled dimension (ie,
    // the transformed scaled dimension) and the original constraint (ie, any max value that's
    // already present). If we have a fixed scale constraint (eg, we are being sized to a
    // specific fixed width), we will still consume the full fixed size here.

    // For both width and height constraints, consume the minimum of the scaled dimension (ie,
    // the transformed scaled dimension) and the original constraint (ie, any max value that's
    // already present). If we have a fixed scale constraint (eg, we are being sized to a
    // specific fixed width), we will still consume the full fixed size here.

    val finalWidth =
      constraints.constrainWidth(
        targetSize.width.roundToInt()
      )

    val finalHeight =
      constraints.constrainHeight(
        targetSize.height.roundToInt()
      )

    // Only the minimums are raised, and the maximums stay. Example: intrinsic 200x100, maxWidth
    // 100, unbounded height, Fit. The target is 100x100, the scale is min(100/200, 100/100) = 0.5,
    // giving 100x50.
    val modifiedConstrains = constraints.copy(minWidth = finalWidth, minHeight = finalHeight)
    return modifiedConstrains
  }

  override fun toString(): String {
    return "GlidePainterNode(nodeModel=$nodeModel, painter=$painter, alignment=$alignment, alpha=$alpha, colorFilter=$colorFilter)"
  }

  override fun IntrinsicMeasureScope.minIntrinsicWidth(
    measurable: IntrinsicMeasurable,
    height: Int
  ): Int {
    val width = measurable.minIntrinsicWidth(height)
    // The result is never smaller than the child's own intrinsic width.
    val constrainHeight = computeWidth(height, width)
    Log.d(
      "GlidePainterNode[$label]",
      "[minIntrinsicWidth] $width -> $constrainHeight"
    )
    return constrainHeight
  }

  override fun IntrinsicMeasureScope.minIntrinsicHeight(
    measurable: IntrinsicMeasurable,
    width: Int
  ): Int {
    val height = measurable.minIntrinsicHeight(width)
    // The result is never smaller than the child's own intrinsic height.
    val constrainWidth = computeHeight(width, height)
    Log.d(
      "GlidePainterNode[$label]",
      "[minIntrinsicHeight] $height -> $constrainWidth"
    )
    return constrainWidth
  }

  override fun IntrinsicMeasureScope.maxIntrinsicWidth(
    measurable: IntrinsicMeasurable,
    height: Int
  ): Int {
    val width = measurable.maxIntrinsicWidth(height)
    val constrainHeight = computeWidth(height, width)
    Log.d(
      "GlidePainterNode[$label]",
      "[maxIntrinsicWidth] $width -> $constrainHeight"
    )
    return constrainHeight
  }

  override fun IntrinsicMeasureScope.maxIntrinsicHeight(
    measurable: IntrinsicMeasurable,
    width: Int
  ): Int {
    val height = measurable.maxIntrinsicHeight(width)
    val constrainWidth = computeHeight(width, height)
    Log.d(
      "GlidePainterNode[$label]",
      "[maxIntrinsicHeight] $height -> $constrainWidth"
    )
    return constrainWidth
  }

  private fun computeWidth(height: Int, width: Int): Int {
    return if (hasIntrinsicSize()) {
      // Convert the given height (which might be Constraints.Infinity) into constraints to get
      // the correct result back. It's possible to specify a scale which allows the image to
      // shrink down to 0x0, so there is no explicit minimum constraint here.
      max(modifyConstraints(Constraints(maxHeight = height)).minWidth, width)
    } else {
      // Layout does not depend on the intrinsic size of the content, so simply use the given
      // height as the constraint to get the width.
      width
    }
  }

  private fun computeHeight(width: Int, height: Int): Int {
    return if (hasIntrinsicSize()) {
      // Convert the given width (which might be Constraints.Infinity) into constraints to get the
      // correct result back. It's possible to specify a scale which allows the image to
      // shrink down to 0x0, so there is no explicit minimum constraint here.
      max(modifyConstraints(Constraints(maxWidth = width)).minHeight, height)
    } else {
      // Layout does not depend on the intrinsic size of the content, so simply use the given
      // width as the constraint to get the height.
      height
    }
  }

  private fun hasIntrinsicSize(): Boolean = painter.intrinsicSize != Size.Unspecified
  private fun hasFiniteWidth(size: Size): Boolean = size != Size.Unspecified && size.width.isFinite()
  private fun hasFiniteHeight(size: Size): Boolean = size != Size.Unspecified && size.height.isFinite()


}
