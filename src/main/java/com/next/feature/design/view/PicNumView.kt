/*
 * Renders a string of decimal digits as a row of images, one per digit, each scaled to the view's
 * height. charIndexMap maps each digit value to a drawable resource id. setText stores the text,
 * loads any missing bitmaps through Glide on a background coroutine into bitmapCache, and then
 * requests layout on the main thread. onMeasure and onDraw walk the same digits and skip any digit
 * whose bitmap is not cached yet. bitmapCache is shared between the IO coroutine and the UI thread
 * and is always accessed under its own lock.
 */
package com.next.feature.design.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View

import com.bumptech.glide.load.engine.DiskCacheStrategy

import imageloader.getGlideRequests
import utils.decimalDigitValue

import java.util.HashMap

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PicNumView(context: Context, attr: AttributeSet? = null) : View(context, attr) {

    private var text : String? = null
    /**
     * This many pixels are placed between adjacent digit images. onMeasure adds it after every
     * digit and then removes the trailing one.
     */
    var spacing = 0
    // Image resource ids, indexed by digit value
    var charIndexMap = intArrayOf()
    /**
     * The cache is keyed by resource id, not by digit value.
     */
    val bitmapCache = HashMap<Int, Bitmap>()
    val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    val bounds = Rect()

    /**
     * A negative number such as -5 becomes "-5". That fails the digit check, so the call changes
     * nothing.
     */
    fun setText(number: Int) {
        setText(number.toString())
    }

    /**
     * Text containing any non-digit is ignored, and the previous text stays. An empty string
     * passes the check and is stored. The text is stored before its bitmaps finish loading.
     */
    fun setText(text: String) {
        if (text.all {
            it in '0'..'9'
        }) {
            this.text = text
            GlobalScope.launch(Dispatchers.IO) {
                for (char in text) {
                    val number = char.decimalDigitValue()
                    // A digit with no entry in charIndexMap gets a null index and is skipped.
                    val index = charIndexMap.getOrNull(number)
                    if (index != null && !synchronized(bitmapCache) { bitmapCache.containsKey(index) }) {
                        val bitmap = try {
                            context.getGlideRequests().asBitmap()
                                .placeholder(0)
                                .load(index)
                                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                                .submit()
                                .get()
                        } catch (e: Exception) {
                            null
                        }
                        if (bitmap != null) {
                            synchronized(bitmapCache) { bitmapCache[index] = bitmap }
                        }
                    }
                }
                // Layout is requested once, after every digit of this text has been processed.
                withContext(Dispatchers.Main) {
                    requestLayout()
                }
            }
        }
    }

    /**
     * Each digit takes the view's height and a width of bitmap.width * height / bitmap.height,
     * using integer division, plus spacing. Example: 30x60 bitmaps, a height of 40 and a spacing
     * of 4 give "12" a width of 20+4+20+4, which is 48. Removing the trailing 4 gives 44.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val rawHeight = getDefaultSize(suggestedMinimumHeight, heightMeasureSpec)
        val rawWidth = text?.run {
            val width = fold(0) { result, char ->
                val number = char.decimalDigitValue()
                val index = charIndexMap.getOrNull(number)
                val bitmap = index?.let { synchronized(bitmapCache) { bitmapCache[it] } }
                if (bitmap != null) {
                    result + bitmap.width * rawHeight / bitmap.height + spacing
                } else {
                    result
                }
            }
            width
        } ?: 0
        // If no bitmap has loaded yet, the width is 0.
        setMeasuredDimension(if (rawWidth > 0) rawWidth - spacing else 0, rawHeight)
    }

    /**
     * The same width formula as onMeasure is used, so the drawn images fill exactly the measured
     * width. Each bitmap is scaled into its bounds.
     */
    override fun onDraw(canvas: Canvas) {
        val rawHeight = measuredHeight
        text?.run {
            var left = 0
            forEach { char ->
                val number = char.decimalDigitValue()
                val index = charIndexMap.getOrNull(number)
                val bitmap = index?.let { synchronized(bitmapCache) { bitmapCache[it] } }
                if (bitmap != null) {
                    val width = bitmap.width * rawHeight / bitmap.height
                    bounds.set(left, 0, left + width, rawHeight)
                    canvas.drawBitmap(bitmap, null, bounds, paint)
                    left = bounds.right + spacing
                }
            }
        }
    }

}
