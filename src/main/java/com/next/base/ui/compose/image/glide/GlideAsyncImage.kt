/*
 * These are Compose entry points that show an image from any model. GlideAsyncImage turns the
 * model into a GlideMarker node model and passes it, with the drawing options, to
 * GlidePainterElement, which handles loading and drawing. GlideAsyncImageWithResources only turns
 * optional drawable resource ids into the loading and failure painters, then delegates to
 * GlideAsyncImage. A model that is already a Painter, or an Int taken as a drawable resource id,
 * is wrapped as a PainterModel; any other model goes into a Glide request that
 * platformRequestPlugin builds from the local Context. The layout has no children, and everything
 * visible comes from its modifier chain.
 */
package com.next.base.ui.compose.image.glide

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Trace

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag

import com.bumptech.glide.RequestBuilder
import com.next.base.ui.compose.painterResource

import com.bumptech.glide.Glide

@Composable
fun GlideAsyncImage(
    model: Any,
    tag: String? = null,
    testTag: String? = null,
    modifier: Modifier,
    contentScale: ContentScale = ContentScale.Fit,
    alignment: Alignment = Alignment.Center,
    alpha: Float = DefaultAlpha,
    colorFilter: ColorFilter? = null,

    loadingPainter: Painter? = null,
    failurePainter: Painter? = null,
    options: GlideDrawableTarget? = null,
    platformRequestPlugin: (Context) -> RequestBuilder<Drawable> = { Glide.with(it).asDrawable() },
    useCache: Boolean = true,
) {
    // The trace section spans this composition of the image.
    Trace.beginSection("GlideAsyncImage")
    run {
        // Resolve the model as a Painter, if possible.
        val modelPainter = when {
            model is Painter -> model
            // Any Int is taken as a drawable resource id, so an integer model never reaches Glide.
            model is Int -> painterResource(
                id = model as Int,
                autoMirror = false,
                forceMirror = false,
            )
            else -> null
        }

        val context = LocalContext.current
        // This is keyed only on model. The node model, together with the request builder, options
        // and useCache captured in it, is built once per model and kept across recompositions, so
        // changing only options, useCache or platformRequestPlugin does not rebuild it. The cast
        // succeeds only if both PainterModel and GlideRequestModel are GlideMarker.
        val nodeModel = remember(model) {
            if (modelPainter != null) PainterModel(modelPainter)
            else GlideRequestModel(
                model = model,
                requestBuilder = platformRequestPlugin(context),
                options = options,
                useCache = useCache,
            )
        } as GlideMarker

        // mergeDescendants = false keeps this node's semantics separate. The Image role is always
        // set, and testTag only when one is given.
        val commonNode2 = modifier.semantics(mergeDescendants = false) {
            if (testTag != null) {
                this.testTag = testTag
            }
            role = Role.Image
        }.then(
            GlidePainterElement(
                tag = tag,
                nodeModel = nodeModel,
                loadingPainter = loadingPainter,
                failurePainter = failurePainter,
                alignment = alignment,
                contentScale = contentScale,
                alpha = alpha,
                colorFilter = colorFilter,
            )
        )

        // The node draws the image; the layout itself only takes the given constraints.
        val measurePolicy = object : MeasurePolicy {
            override fun MeasureScope.measure(
                measurables: List<Measurable>,
                constraints: Constraints,
            ): MeasureResult {
                // Nothing is measured, and the layout takes the smallest size its incoming
                // constraints allow. For example, minWidth 0 and maxWidth 300 give width 0, so the
                // size comes from the constraints the modifier chain passes down.
                return layout(
                    constraints.minWidth,
                    constraints.minHeight
                ) {}
            }
        }
        // With no content lambda there are no measurables, which is why measure ignores that list.
        Layout(
            modifier = commonNode2,
            measurePolicy = measurePolicy,
        )
    }
    Trace.endSection()
}

/**
 * A null id gives a null painter, so GlideAsyncImage then has no loading or failure painter.
 */
@Composable
fun GlideAsyncImageWithResources(
    model: Any,
    tag: String? = null,
    testTag: String? = null,
    modifier: Modifier,
    contentScale: ContentScale = ContentScale.Fit,
    alignment: Alignment = Alignment.Center,
    alpha: Float = DefaultAlpha,
    colorFilter: ColorFilter? = null,

    @DrawableRes
    loadingResId: Int? = null,
    @DrawableRes
    failureResId: Int? = null,
    options: GlideDrawableTarget? = null,
    platformRequestPlugin: (Context) -> RequestBuilder<Drawable> = { Glide.with(it).asDrawable() },
    useCache: Boolean = true,
) = GlideAsyncImage(
    model = model,
    tag = tag,
    testTag = testTag,
    modifier = modifier,
    contentScale = contentScale,
    alignment = alignment,
    alpha = alpha,
    colorFilter = colorFilter,

    loadingPainter = loadingResId?.let {
        // Mirroring is off here, the same as for Int models in GlideAsyncImage.
        painterResource(
            id = loadingResId,
            autoMirror = false,
            forceMirror = false,
        )
    },
    failurePainter = failureResId?.let {
        painterResource(
            id = failureResId,
            autoMirror = false,
            forceMirror = false,
        )
    },
    options = options,
    platformRequestPlugin = platformRequestPlugin,
    useCache = useCache,
)
