// Stand-in: the service lookup under the names callers give it (ServiceRegistry / ServiceLocator and their accessors);
// hands on to the app's registry, locator.ServiceRegistry.
package app.locator

import locator.ServiceRegistry as AppRegistry

class ServiceRegistry private constructor() {

    /** The registered implementation of the service, created on first use. */
    fun <T> getInstance(service: Class<T>): T = lookup(service)

    fun <T> getService(service: Class<T>): T = lookup(service)

    fun <T> get(service: Class<T>): T = lookup(service)

    /** The implementation, or null when none is registered. */
    fun <T> find(service: Class<T>): T? = lookupOrNull(service)

    companion object {
        @JvmField
        val instance = ServiceRegistry()

        @JvmField
        val registry = instance

        @JvmField
        val impl = instance

        @JvmField
        val builder = instance

        @JvmField
        val locator = instance

        @JvmField
        val provider = instance

        @JvmField
        val serviceLocator = instance

        fun <T> getInstance(service: Class<T>): T = lookup(service)

        fun <T> getService(service: Class<T>): T = lookup(service)

        fun <T> get(service: Class<T>): T = lookup(service)

        fun <T> obtain(service: Class<T>): T = lookup(service)

        fun <T> find(service: Class<T>): T? = lookupOrNull(service)

        inline fun <reified T> getService(): T = lookup(T::class.java)

        inline fun <reified T> get(): T? = lookupOrNull(T::class.java)

        inline fun <reified T> require(): T =
            checkNotNull(lookupOrNull(T::class.java)) { "Need impl ${T::class.java.simpleName} interface" }

        @Suppress("UNCHECKED_CAST")
        @PublishedApi
        internal fun <T> lookupOrNull(service: Class<T>): T? =
            AppRegistry.ServiceLocator.getInstance(service) as T?

        /** As the Java registry answers: null when none is registered, whatever the declared type. */
        @Suppress("UNCHECKED_CAST")
        @PublishedApi
        internal fun <T> lookup(service: Class<T>): T = lookupOrNull(service) as T
    }
}
