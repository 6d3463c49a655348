package app.shared

import java.lang.reflect.Method
import java.util.Arrays

/** Helper class for adding suppressed exceptions.  */
open class SuppressedExceptionHelper {
    /**
     * Adds an exception to the list of suppressed exceptions of another exception.
     *
     *
     * If not supported, the suppressed exception is ignored.
     */
    open fun addSuppressed(original: Throwable, suppressed: Throwable?) {
        // When the lookup found no matching method, the suppressed exception is dropped silently.
        val suppressedMethod = SuppressedMethodHolder.SUPPRESSED_METHOD
        if (suppressedMethod != null) {
            suppressedMethod.invoke(original, suppressed)
        }
    }

    /** Holds the reflected `Throwable.addSuppressed` method, looked up once.  */
    object SuppressedMethodHolder {
        /**
         * Initialised once, when the holder object is first accessed; every later call reuses the
         * cached result.
         */
        @JvmField
        val SUPPRESSED_METHOD: Method? = getSuppressedMethods()

        /**
         * Returns the base reference to the method used for adding suppressed exceptions or `null` if
         * not supported by the current JVM.
         */
        private fun getSuppressedMethods(): Method? {
            // getMethods lists public methods, including inherited ones.
            val throwableMethods: Array<Method> = Throwable::class.java.getMethods()
            var suppressed: Method? = null
            for (method in throwableMethods) {
                // Needs an exact signature match: the name plus a single Throwable parameter.
                if (("addSuppressed" == method.getName()
                            && Arrays.equals(method.getParameterTypes(), arrayOf<Class<*>>(Throwable::class.java)))
                ) {
                    suppressed = method
                    break
                }
            }
            for (method in throwableMethods) {
                if ("getSuppressed" == method.getName()) {
                    break
                }
            }
            return suppressed
        }
    }


}
