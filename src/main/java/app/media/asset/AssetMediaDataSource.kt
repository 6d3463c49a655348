/*
 * Exposes one asset as an AlbumItem by opening it twice when constructed: once as a file
 * descriptor and once as a streaming input. setSource passes the descriptor to a MediaExtractor,
 * while skip and readInto read from the stream. close releases both, whereas closeInput closes
 * only the stream.
 */
package app.media.asset

import android.content.res.AssetFileDescriptor
import android.content.res.AssetManager
import android.media.MediaExtractor
import app.glide.transcode.AssetFontLoader
import com.next.app.resources.AssetsRenameManager

/**
 * A media source that reads from an asset
 */
class AssetMediaDataSource(assetManager: AssetManager, name: String?) : AlbumItem {
    private val fileDescriptor: AssetFileDescriptor = AssetFontLoader.openFd(assetManager, name)
    private val inputStream = AssetsRenameManager.openAsset(
        assetManager, name, AssetManager.ACCESS_STREAMING
    ) as AssetManager.AssetInputStream

    override fun close() {
        fileDescriptor.close()
        inputStream.close()
    }

    override fun setSource(extractor: MediaExtractor) {
        // A negative declared length means the asset's extent is unknown, so the whole descriptor
        // is passed without an offset or length.
        if (fileDescriptor.declaredLength < 0) {
            extractor.setDataSource(fileDescriptor.fileDescriptor)
        } else {
            extractor.setDataSource(
                fileDescriptor.fileDescriptor, fileDescriptor.startOffset,
                fileDescriptor.declaredLength
            )
        }
    }

    override fun prepare() {}

    override fun closeInput() {
        inputStream.close()
    }

    override fun skip(position: Long) {
        inputStream.skip(position)
    }

    override fun readInto(b: ByteArray, length: Int): Int {
        return inputStream.read(b, 0, length)
    }
}
