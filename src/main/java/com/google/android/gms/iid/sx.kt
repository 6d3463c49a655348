// Stand-in: outlined helpers that callers reach as com.google.android.gms.iid.sx (state checks, list and flow helpers,
// the main-process check, arrays as lists, the shape tokens, and the app's global toast hooks).
package com.google.android.gms.iid

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import theme.AppShapes

object sx {

    /** The app's shape tokens, set once at start (AppInitializer). */
    @JvmStatic
    lateinit var amO: AppShapes

    /** Shows a text toast; set by the app at start. */
    @JvmField
    var akX: ((String) -> Unit)? = null

    /** Shows a string-resource toast; set by the app at start. */
    @JvmField
    var avg: ((Int) -> Unit)? = null

    /** checkState: throws IllegalStateException with the message when the condition is false. */
    @JvmStatic
    fun IX(condition: Boolean, message: String) {
        check(condition) { message }
    }

    /** The last index of the list (-1 when empty). */
    @JvmStatic
    fun aOO(list: List<*>): Int = list.lastIndex

    /** The array's items as a list. */
    @JvmStatic
    fun <T> a2O(items: Array<T>): List<T> = items.toList()

    /** The items as a new ArrayList. */
    @JvmStatic
    fun <T> gX(items: Array<T>): ArrayList<T> = arrayListOf(*items)

    /** The items as a new ArrayList. */
    @JvmStatic
    fun <T> bcx(items: Array<T>): ArrayList<T> = arrayListOf(*items)

    /** A copy of the list. */
    @JvmStatic
    fun <T> ahg(items: Iterable<T>): List<T> = items.toList()

    /** The read-only view of a mutable state flow. */
    @JvmStatic
    fun <T> Gx(flow: MutableStateFlow<T>): StateFlow<T> = flow.asStateFlow()

    /** Collects the flow into the collector. */
    @JvmStatic
    suspend fun <T> Tg(flow: Flow<T>, collector: FlowCollector<T>) = flow.collect(collector)

    /** Whether this process is the application's main process. */
    @JvmStatic
    fun aXg(context: Context): Boolean {
        val name = if (Build.VERSION.SDK_INT >= 28) {
            Application.getProcessName()
        } else {
            val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager?
            manager?.runningAppProcesses?.firstOrNull { it.pid == Process.myPid() }?.processName
        }
        return name == null || name == context.packageName
    }
}
