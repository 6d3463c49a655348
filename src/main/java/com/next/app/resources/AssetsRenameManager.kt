/*
 * Serves assets stored under hashed names in a small container format, and falls back to the plain
 * asset when that fails. openAsset opens the name built by cacheFileName, passes the stream to
 * writeRanges, and wraps the extracted bytes in an in-memory stream. writeRanges checks a header
 * derived from the package name, reads a JSON list of byte ranges, and copies those slices of the
 * payload to an OutputStream or, on a background coroutine, to a ParcelFileDescriptor. If
 * application is unset, writeRanges returns -1, so openAsset always falls back.
 */
package com.next.app.resources

import android.app.Application
import android.content.res.AssetManager
import android.os.ParcelFileDescriptor
import android.util.Log
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.math.BigInteger
import java.nio.ByteBuffer
import java.security.MessageDigest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONException

object AssetsRenameManager {

    @JvmField
    var application: Application? = null

    // Renamed assets are stored as the MD5 of "<packageName>_<path>", keeping the original extension
    @JvmStatic
    fun cacheFileName(fileName: String): String {
        // Returns an empty extension when the name has no dot; for "img/logo.png" it is "png".
        val ext = File(fileName).name.substringAfterLast('.', "")
        val packageName = application?.packageName ?: ""
        val digest = MessageDigest.getInstance("MD5").digest("${packageName}_$fileName".toByteArray())
        // Signum 1 keeps the digest positive, and padStart restores the leading zeros that
        // toString drops, so the hash is always 32 hex characters.
        val md5 = BigInteger(1, digest).toString(16).padStart(32, '0')
        return "${md5}.$ext"
    }

    fun openAsset(assets: AssetManager, file: String, accessMode: Int): InputStream? {
        var input: InputStream? = null
        var byteArray: ByteArrayOutputStream? = null
        var inputStream: InputStream? = null
        try {
            try {
                // A missing hashed asset is swallowed here, which leaves input null; writeRanges
                // then returns -1 and the fallback below runs.
                input = assets.open(cacheFileName(file), accessMode)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            byteArray = ByteArrayOutputStream()
            // Only a positive count is accepted; negative error codes lead to the original-name
            // fallback.
            if (writeRanges(input, byteArray) > 0) {
                inputStream = ByteArrayInputStream(byteArray.toByteArray())
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            try {
                input?.close()
                byteArray?.flush()
                byteArray?.close()
            } catch (e: Exception) {
            }
            // Fall back to the asset under its original name
            if (inputStream == null) {
                // This call sits outside any catch, so if the original asset is also missing, its
                // IOException reaches the caller.
                inputStream = assets.open(file, accessMode)
            }
        }
        return inputStream
    }

    @Throws(IOException::class, JSONException::class)
    fun writeRanges(
        reader: InputStream?,
        output: OutputStream? = null,
        openFd: ParcelFileDescriptor? = null
    ): Int {
        reader ?: return -1
        val packageName = application?.packageName ?: return -1

        val headerBytes = ByteArray(4)
        // The first 4 bytes are read big-endian, which is ByteBuffer's default, and must equal
        // packageName.hashCode().
        reader.read(headerBytes, 0, 4)
        var eTag = ByteBuffer.wrap(headerBytes).int
        if (!(packageName.hashCode() == eTag)) {
            Log.i("AssetsRenameManager", "invalid header")
            return -2
        }

        val metaLenBytes = ByteArray(4)
        reader.read(metaLenBytes)
        eTag = ByteBuffer.wrap(metaLenBytes).int
        // The metadata length must be positive and must not exceed the bytes still available.
        if (eTag <= 0 || eTag > reader.available()) {
            Log.i("AssetsRenameManager", "invalid config size")
            return -3
        }

        val metaBytes = ByteArray(eTag)
        reader.read(metaBytes)
        val metaJson = String(metaBytes)
        val metaInfoJson = try {
            JSONArray(metaJson)
        } catch (e: Exception) {
            e.printStackTrace()
            Log.i("AssetsRenameManager", "invalid config json")
            return -4
        }

        // Everything after the metadata is treated as payload.
        val encryptedData = ByteArray(reader.available())
        if (reader.read(encryptedData) != encryptedData.size) {
            Log.i("AssetsRenameManager", "can not read data")
            return -5
        }

        // Each JSON entry is [start, end] with an exclusive end: [0, 10] copies bytes 0 to 9. The
        // set keeps insertion order, and IntArray compares by identity, so every entry is kept.
        val metaInfoList = mutableSetOf<IntArray>()
        val metaSize = metaInfoJson.length()
        for (i in 0 until metaSize) {
            val info = metaInfoJson.getJSONArray(i)
            metaInfoList.add(intArrayOf(info.getInt(0), info.getInt(1)))
        }

        if (openFd != null) {
            // The method returns the payload size at once, before this write finishes.
            // AutoCloseOutputStream closes the descriptor when use ends.
            GlobalScope.launch(Dispatchers.IO) {
                try {
                    ParcelFileDescriptor.AutoCloseOutputStream(openFd).use { outputStream ->
                        for (meta in metaInfoList) {
                            val start = meta[0]
                            val length = meta[1] - start
                            outputStream.write(encryptedData, start, length)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            return encryptedData.size
        }

        if (output != null) {
            var written = 0
            for (meta in metaInfoList) {
                val start = meta[0]
                val length = meta[1] - start
                written += length
                output.write(encryptedData, start, length)
            }
            // The range lengths must add up to the whole payload, or -6 is returned after the
            // bytes were already written.
            if (written != encryptedData.size) {
                Log.i("AssetsRenameManager", "invalid data")
                return -6
            }
            return written
        }

        // Returns 0 when neither output nor openFd is given.
        return 0
    }
}
