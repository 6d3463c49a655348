/*
 * Writes a ByteBuffer to a file for the loading pipeline and reports the outcome as a Boolean
 * instead of throwing on I/O errors. The companion adds helpers that turn a KClass into a Java
 * Class, one of which swaps primitives for their boxed wrappers.
 */
package app.annotation

import android.util.Log
import java.io.File
import java.io.IOException
import java.nio.ByteBuffer
import load.Encoder
import load.LoadingState
import util.ByteBufferUtil
import kotlin.reflect.KClass

/**
 * 根据 [ByteBuffer] 写出本地文件.
 *
 */
class ByteBufferEncoder : Encoder {

  /**
   * Returns true only when ByteBufferUtil.toFile completes. An IOException yields false, but any
   * other exception propagates to the caller, including a failed cast when data is not a
   * ByteBuffer.
   */
  override fun write(data: Any?, file: File, options: LoadingState): Boolean {
    val byteBuffer = data as ByteBuffer
    var success = false
    try {
      ByteBufferUtil.toFile(byteBuffer, file)
      success = true
    } catch (e: IOException) {
      // The failure is logged only when debug logging is enabled for this tag.
      if (Log.isLoggable(TAG, Log.DEBUG)) {
        Log.d(TAG, "Failed to write data", e)
      }
    }
    return success
  }

    companion object {
        private const val TAG = "ByteBufferEncoder"

        /** Returns the Java class of [kClass], using the boxed class for primitive types. */
        @JvmStatic
        fun javaObjectTypeOf(kClass: KClass<*>): Class<*> {
            var c: Class<*> = kClass.java
            if (!c.isPrimitive) {
                return c
            }
            // Maps the primitive by its Java name. For example, Int::class gives int, which
            // becomes java.lang.Integer.
            when (c.name) {
                "double" -> c = java.lang.Double::class.java
                "int" -> c = java.lang.Integer::class.java
                "byte" -> c = java.lang.Byte::class.java
                "char" -> c = java.lang.Character::class.java
                "long" -> c = java.lang.Long::class.java
                "void" -> c = java.lang.Void::class.java
                "boolean" -> c = java.lang.Boolean::class.java
                "float" -> c = java.lang.Float::class.java
                "short" -> c = java.lang.Short::class.java
                else -> {}
            }
            return c
        }

        /** Returns the Java class of [kClass]. */
        @JvmStatic
        fun javaClassOf(kClass: KClass<*>): Class<*> {
            return kClass.java
        }
    }

}
