/*
 * Wraps Compose's resource lookups for strings, colours, painters and vectors, and adds many alias
 * functions that each forward to those few wrappers. painterResource holds the real logic. In a
 * running app it loads the drawable asynchronously through a Coil ImageLoader, with a 100 ms
 * crossfade and an optional flip transformation. In previews, or when synchronous loading is asked
 * for, it uses Compose's own painterResource, and flips non-XML bitmaps itself on a canvas.
 * Mirroring applies when the layout is RTL and autoMirror is set, or whenever forceMirror is set.
 * loadingPainter builds a separate Coil painter for one fixed drawable.
 */
package com.next.base.ui.compose

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.util.TypedValue
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.ResourceResolutionException
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.LayoutDirection
import coil.ImageLoader
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import coil.request.ImageRequest
import coil.size.Size
import coil.transform.Transformation
import com.next.lovey.R

/**
 * A call with only an id resolves here rather than to the vararg overload below, so unformatted
 * strings skip the format step.
 */
@Composable
fun stringResource(@StringRes id: Int): String {
    return androidx.compose.ui.res.stringResource(id)
}

/** The string with its format arguments filled in. */
@Composable
fun stringResource(@StringRes id: Int, vararg formatArgs: Any): String {
    return androidx.compose.ui.res.stringResource(id, *formatArgs)
}

/**
 * Does the same as the vararg stringResource above, under a name that does not collide with the
 * one-argument overload.
 */
@Composable
fun formattedStringResource(@StringRes id: Int, vararg formatArgs: Any): String {
    return androidx.compose.ui.res.stringResource(id, *formatArgs)
}

@Composable
fun colorResource(@ColorRes id: Int): Color {
    return androidx.compose.ui.res.colorResource(id)
}

/**
 * 加载图片资源。
 *
 * 非预览模式且未要求同步加载时通过 Coil 异步加载；
 * RTL 下开启 [autoMirror] 或开启 [forceMirror] 时水平翻转图片。
 */
@Composable
fun painterResource(
    @DrawableRes id: Int,
    autoMirror: Boolean = false,
    forceMirror: Boolean = false,
    loadSynchronously: Boolean = false,
): Painter {
    // Read before the branch so both the async and the synchronous paths use the same context.
    val context = LocalContext.current
    val inInspectionMode = LocalInspectionMode.current
    // Previews (inspection mode) cannot run Coil's background loading, so they always fall through
    // to the synchronous path below, as does loadSynchronously = true.
    if (!inInspectionMode && !loadSynchronously) {
        // remember has no keys, so the loader is built once per call site and kept across
        // recompositions even if id or the mirror flags change.
        val imageLoader = remember {
            ImageLoader.Builder(context)
                .components {
                    // ImageDecoder exists only from API 28, so older devices get Coil's default
                    // decoders here.
                    if (Build.VERSION.SDK_INT >= 28) {
                        add(ImageDecoderDecoder.Factory())
                    }
                }
                .build()
        }
        // Parsed as (RTL && autoMirror) || forceMirror: LTR with forceMirror = true mirrors, while
        // RTL with autoMirror = false and forceMirror = false does not.
        val mirrored = LocalLayoutDirection.current == LayoutDirection.Rtl && autoMirror || forceMirror
        val request = ImageRequest.Builder(context)
            .data(id)
            .crossfade(100)
        if (mirrored) {
            request.transformations(object : Transformation {
                // The cache key is just the resource id, so Coil can tell the mirrored result
                // apart from an unmirrored load of the same request.
                override val cacheKey: String = id.toString()

                override suspend fun transform(input: Bitmap, size: Size): Bitmap {
                    val matrix = Matrix()
                    // createBitmap sizes its output from the matrix-mapped bounds, so a bare
                    // x-scale of -1 needs no translation here, unlike the canvas path below.
                    matrix.preScale(-1.0f, 1.0f)
                    return Bitmap.createBitmap(input, 0, 0, input.width, input.height, matrix, true)
                }
            })
        }
        // The painter starts empty and fills in once Coil finishes, so the first frames may draw
        // nothing.
        return rememberAsyncImagePainter(request.build(), imageLoader)
    }

    // Same mirroring rule as the async branch; when it is false, the resource goes straight to
    // Compose's painterResource.
    val painter = if (LocalLayoutDirection.current == LayoutDirection.Rtl && autoMirror || forceMirror) {
        val localContext = LocalContext.current
        val resources = localContext.resources
        val value = remember { TypedValue() }
        // resolveRefs = true follows resource references, so value.string holds the final file
        // path, such as one ending in .png or .xml.
        resources.getValue(id, value, true)
        val path = value.string
        // XML drawables are handed to Compose unflipped; only non-XML files go through the bitmap
        // flip below.
        if (path != null && path.endsWith(".xml")) {
            androidx.compose.ui.res.painterResource(id)
        } else {
            val theme = localContext.theme
            // Keyed on path, id and theme, so the flipped bitmap is redrawn only when one of them
            // changes, not on every recomposition.
            val mirroredBitmap = remember(path, id, theme) {
                val typedValue = TypedValue()
                resources.getValue(id, typedValue, true)
                // Used only in the error message, falling back to a fresh lookup when the first
                // path was null or empty.
                val resourcePath = if (path.isNullOrEmpty()) typedValue.string else path
                val source = try {
                    (resources.getDrawable(id, null) as BitmapDrawable).bitmap.asImageBitmap()
                } catch (e: Exception) {
                    throw ResourceResolutionException("Error attempting to load resource: $resourcePath", e)
                }
                val bitmap = source.asAndroidBitmap()
                val flipped = Bitmap.createBitmap(
                    bitmap.width,
                    bitmap.height,
                    bitmap.config ?: Bitmap.Config.ARGB_8888,
                )
                val canvas = Canvas(flipped)
                val paint = Paint()
                // 水平翻转后平移回可见区域
                val matrix = Matrix()
                // Scaling maps x to -x, and the translate then maps it to width - x: with width
                // 100, x = 0 lands at 100 and x = 100 lands at 0.
                matrix.postScale(-1.0f, 1.0f)
                matrix.postTranslate(bitmap.width.toFloat(), 0.0f)
                canvas.concat(matrix)
                canvas.drawBitmap(bitmap, 0.0f, 0.0f, paint)
                flipped.asImageBitmap()
            }
            BitmapPainter(mirroredBitmap)
        }
    } else {
        androidx.compose.ui.res.painterResource(id)
    }
    return painter
}

@Composable
fun loadingPainter(): AsyncImagePainter {
    val context = LocalContext.current
    val imageLoader = remember {
        ImageLoader.Builder(context)
            .components {
                if (Build.VERSION.SDK_INT >= 28) {
                    add(ImageDecoderDecoder.Factory())
                } else {
                    // Before API 28, GIF frames are decoded by Coil's GifDecoder instead of
                    // ImageDecoder.
                    add(GifDecoder.Factory())
                }
            }
            .build()
    }
    val request = ImageRequest.Builder(LocalContext.current)
        .data(R.drawable.loading_home)
        .crossfade(100)
        .build()
    return rememberAsyncImagePainter(request, imageLoader)
}

@Composable
fun vectorResource(@DrawableRes id: Int): ImageVector {
    return ImageVector.vectorResource(id)
}

// The other names callers use for the resource helpers above; each hands on to them.
@Composable
fun stringRes(@StringRes id: Int, vararg formatArgs: Any): String =
    if (formatArgs.isEmpty()) stringResource(id) else formattedStringResource(id, *formatArgs)

/**
 * This alias and the ones below only forward to stringRes, which picks the plain or formatted
 * lookup by whether any args were passed.
 */
@Composable
fun appStringResource(@StringRes id: Int, vararg formatArgs: Any): String = stringRes(id, *formatArgs)

@Composable
fun appString(@StringRes id: Int, vararg formatArgs: Any): String = stringRes(id, *formatArgs)

@Composable
fun nextString(@StringRes id: Int, vararg formatArgs: Any): String = stringRes(id, *formatArgs)

@Composable
fun localizedString(@StringRes id: Int, vararg formatArgs: Any): String = stringRes(id, *formatArgs)

@Composable
fun getStringRes(@StringRes resId: Int, vararg formatArgs: Any): String = stringRes(resId, *formatArgs)

@Composable
fun string(@StringRes id: Int, vararg formatArgs: Any): String = stringRes(id, *formatArgs)

/**
 * The JVM name is needed because this extension compiles to string(int, Object[]), the same
 * signature as the top-level string above.
 */
@Composable
@JvmName("intString")
fun Int.string(vararg formatArgs: Any): String = stringRes(this, *formatArgs)

@Composable
fun colorRes(@ColorRes id: Int): Color = colorResource(id)

@Composable
fun colorFromRes(@ColorRes id: Int): Color = colorResource(id)

@Composable
fun appColorResource(@ColorRes id: Int): Color = colorResource(id)

@Composable
fun resourceColor(@ColorRes id: Int): Color = colorResource(id)

@Composable
fun composeColor(@ColorRes id: Int): Color = colorResource(id)

/** The colour resource as a Compose colour, for callers that write R.color.x.composeColor. */
val Int.composeColor: Color
    @Composable get() = colorResource(this)

@Composable
fun Int.resColor(): Color = colorResource(this)

@Composable
fun Int.asColor(): Color = colorResource(this)

/**
 * Only autoMirrored is passed on, and it defaults to autoMirror, so an explicit autoMirrored wins:
 * painterRes(id, autoMirror = true, autoMirrored = false) does not auto-mirror.
 */
@Composable
fun painterRes(
    @DrawableRes id: Int,
    autoMirror: Boolean = false,
    forceMirror: Boolean = false,
    loadSynchronously: Boolean = false,
    autoMirrored: Boolean = autoMirror,
): Painter = painterResource(id, autoMirrored, forceMirror, loadSynchronously)

/**
 * Passes only the auto-mirror flag, so this path never force-mirrors and always uses the async
 * loader outside previews.
 */
@Composable
fun Int.painterRes(autoMirrored: Boolean = false): Painter = painterResource(this, autoMirror = autoMirrored)

@Composable
fun rememberDrawableResId(@DrawableRes id: Int, autoMirrored: Boolean = false): Painter = painterResource(id, autoMirror = autoMirrored)

@Composable
fun appPainterResource(
    @DrawableRes id: Int,
    autoMirror: Boolean = false,
    forceMirror: Boolean = false,
    loadSynchronously: Boolean = false,
): Painter = painterResource(id, autoMirror, forceMirror, loadSynchronously)

@Composable
fun resourcePainter(
    @DrawableRes id: Int,
    autoMirror: Boolean = false,
    forceMirror: Boolean = false,
    loadSynchronously: Boolean = false,
): Painter = painterResource(id, autoMirror, forceMirror, loadSynchronously)

@Composable
fun drawablePainter(@DrawableRes id: Int, isAutoMirrored: Boolean = false): Painter =
    painterResource(id, autoMirror = isAutoMirrored)

@Composable
fun imagePainterResource(@DrawableRes id: Int): Painter = painterResource(id)

@Composable
fun iconPainter(@DrawableRes id: Int): Painter = painterResource(id)

@Composable
fun vectorRes(@DrawableRes id: Int): ImageVector = vectorResource(id)

@Composable
fun imageVectorResource(@DrawableRes id: Int): ImageVector = vectorResource(id)

/** The resource helpers above under the object name some screens call them through. */
object ComposeResources {
    @Composable
    fun color(@ColorRes id: Int): Color = com.next.base.ui.compose.colorResource(id)

    @Composable
    fun colorResource(@ColorRes id: Int): Color = com.next.base.ui.compose.colorResource(id)

    @Composable
    fun painter(@DrawableRes id: Int): Painter = com.next.base.ui.compose.painterResource(id)

    @Composable
    fun vectorResource(@DrawableRes id: Int): ImageVector = com.next.base.ui.compose.vectorResource(id)
}
