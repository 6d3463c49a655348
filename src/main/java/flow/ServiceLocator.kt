// Stand-in: entry-point lookups on the application's component, and state-flow updates, under the name callers use.
package flow

import android.content.Context
import app.marker2.Supplier
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

object ServiceLocator {

    /** The entry point: the application's component, which implements every entry-point interface. */
    @JvmStatic
    fun <T> get(context: Context, entryPoint: Class<T>): T =
        entryPoint.cast((context.applicationContext as Supplier<*>).get())!!

    @JvmStatic
    fun <T> getEntryPoint(context: Context, entryPoint: Class<T>): T = get(context, entryPoint)

    @JvmStatic
    fun <T> getService(context: Context, entryPoint: Class<T>): T = get(context, entryPoint)

    @JvmStatic
    fun <T> findEntryPoint(context: Context, entryPoint: Class<T>): T = get(context, entryPoint)

    /** Replaces the flow's value by the function of it. */
    @JvmStatic
    fun <T> update(flow: MutableStateFlow<T>, function: (T) -> T) = flow.update(function)

    @JvmStatic
    fun <T> updateState(flow: MutableStateFlow<T>, function: (T) -> T) = flow.update(function)
}
