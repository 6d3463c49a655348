/*
 * Loads a Lottie animation from a zip file into a LottieAnimationView once the load target
 * receives the file. An image delegate decodes each image asset from the same zip, and the first
 * .json entry is parsed into a composition cached under cacheKey. Each returned stream closes its
 * own ZipFile.
 */
package app.lottie

import android.graphics.drawable.Drawable
import app.image.ViewLoadTarget
import app.transition.LoadTransition
import com.airbnb.lottie.LottieAnimationView
import android.graphics.BitmapFactory
import com.airbnb.lottie.ImageAssetDelegate
import com.airbnb.lottie.LottieCompositionFactory
import java.io.File
import java.io.FilterInputStream
import java.io.IOException
import java.io.InputStream
import java.util.zip.ZipFile

class LottieZipLoader(val animationView: LottieAnimationView, val cacheKey: String) : ViewLoadTarget(animationView) {

    companion object {
        // 返回压缩包中第一个 .json 文件的输入流
        @JvmStatic
        @Throws(IOException::class)
        fun findJsonStream(file: File): InputStream? {
            val zipFile = ZipFile(file)
            val entries = zipFile.entries()
            while (entries.hasMoreElements()) {
                val entry = entries.nextElement()
                // Entries are scanned in zip order; directories, names starting with a dot and
                // names without a dot are skipped, and the text from the last dot on must equal
                // .json exactly, so data.JSON or a.json.bak do not match.
                if (entry.isDirectory) continue
                if (entry.name.startsWith(".")) continue
                if (entry.name.lastIndexOf(".") < 0) continue
                if (".json" != entry.name.substring(entry.name.lastIndexOf("."))) continue
                // The returned stream reads from zipFile, which is closed together with the stream.
                return closingStream(zipFile, zipFile.getInputStream(entry))
            }
            // Reached only when nothing matched; on a match the zip stays open until the returned
            // stream is closed.
            zipFile.close()
            return null
        }

        @JvmStatic
        @Throws(IOException::class)
        fun findEntryStream(file: File, name: String): InputStream? {
            val zipFile = ZipFile(file)
            val entries = zipFile.entries()
            while (entries.hasMoreElements()) {
                val entry = entries.nextElement()
                if (entry.isDirectory) continue
                if (entry.name.startsWith(".")) continue
                // name is compared to the whole entry path, for example images/img_0.png, not just
                // the file name.
                if (name == entry.name) return closingStream(zipFile, zipFile.getInputStream(entry))
            }
            zipFile.close()
            return null
        }

        private fun closingStream(zipFile: ZipFile, stream: InputStream): InputStream =
            object : FilterInputStream(stream) {
                // The zip is closed in finally, so it closes even if closing the entry stream
                // throws.
                override fun close() {
                    try {
                        super.close()
                    } finally {
                        zipFile.close()
                    }
                }
            }
    }

    override fun onResourceReady(data: File, transition: LoadTransition?) {
        val file = data
        // Images of the animation are read from the same zip, under their folder and file name.
        val delegate = ImageAssetDelegate { asset -> findEntryStream(file, asset.dirName + asset.fileName)?.use { BitmapFactory.decodeStream(it) } }
        // 设置委托
        animationView.setImageAssetDelegate(delegate)

        // Any failure opening the zip or starting the task is only printed, and the view gets no
        // composition; with no .json entry nothing is loaded.
        try {
            val jsonStream = findJsonStream(file)
            if (jsonStream != null) {
                val task = LottieCompositionFactory.fromJsonInputStream(jsonStream, cacheKey)
                task.addListener(CompositionLoadListener(this, jsonStream))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Empty: clearing a load leaves the view and its delegate as they are.
     */
    override fun onResourceCleared(drawable: Drawable?) {
    }

    override fun onLoadStopped() {
    }

}
