/*
 * Polls connectivity in the background and publishes the result as a NetworkStatus through a
 * StateFlow. start launches one coroutine that waits checkIntervalMs and then probes. Each probe
 * reads the active network's transport, sends an HTTP HEAD to probeUrl and records success and
 * elapsed time in a ten-entry rolling history. From that history it derives the failure rate, the
 * average delay and a speed level from 1 (fastest) to 5. stop cancels the loop, and calling start
 * while the loop is running does nothing.
 */
package com.next.feature.live.base

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.next.base.corelib.log.getAppLog
import java.net.HttpURLConnection
import java.net.URL
import java.util.LinkedList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * PassiveMonitor: Checks every 15s by default.
 * Runs network operations on the IO dispatcher.
 */
object PassiveNetworkMonitor {
    /**
     * Because of SupervisorJob, a failed or cancelled loop does not cancel the scope itself, so
     * start can launch a new loop after stop.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    /**
     * This value holds until the first probe finishes: speed level 5 and -1 for both timings mean
     * nothing has been measured yet.
     */
    private val mutableStatus = MutableStateFlow(
        NetworkStatus(
            failureRate = 0f,
            speedLevel = 5,
            pingMs = -1,
            avgDelayMs = -1,
            message = "INIT"
        )
    )
    val status = mutableStatus.asStateFlow()

    private var job: Job? = null
    private var connectivityManager: ConnectivityManager? = null
    private var probeUrl: String? = null
    /**
     * The loop reads this on every iteration, so changing it while running affects the next wait;
     * start overwrites it.
     */
    var checkIntervalMs = 15000L
    /**
     * Holds (success, elapsed ms) pairs, oldest first, capped at 10; every access synchronizes on
     * the list itself.
     */
    private val pingHistory = LinkedList<Pair<Boolean, Long>>()

    fun start(context: Context, url: String?, intervalMs: Long = 15000L) {
        // Returning early keeps the running loop's url, interval and connectivity manager
        // unchanged.
        if (job?.isActive == true) {
            getAppLog().logInfo("PassiveNetworkMonitor", "Monitor is already running")
            return
        }

        probeUrl = url
        checkIntervalMs = intervalMs
        connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        synchronized(pingHistory) { pingHistory.clear() }

        job = scope.launch {
            while (isActive) {
                // The first check comes only after a full interval, so status keeps its previous
                // value until then.
                delay(checkIntervalMs)
                try {
                    performNetworkCheck()
                } catch (e: Exception) {
                    getAppLog().logError("PassiveNetworkMonitor", "Error during network check: ${e.message}")
                    // Copies the previous metrics and changes only networkType.
                    mutableStatus.value = mutableStatus.value.copy(networkType = "ERROR")
                }
            }
        }
        getAppLog().logInfo("PassiveNetworkMonitor", "PassiveMonitor Started: Interval=${checkIntervalMs}ms")
    }

    fun stop() {
        job?.cancel()
        job = null
        getAppLog().logInfo("PassiveNetworkMonitor", "PassiveMonitor Stopped")
    }

    private suspend fun performNetworkCheck() {
        val transportType = try {
            // Relies on start having set connectivityManager; if the system service was absent,
            // the !! throws and the loop's catch reports ERROR.
            val network = connectivityManager!!.activeNetwork
            val capabilities = network?.let { connectivityManager!!.getNetworkCapabilities(it) }
            when {
                capabilities == null -> "OFFLINE"
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "WIFI"
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> "CELLULAR"
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> "ETHERNET"
                else -> "UNKNOWN"
            }
        } catch (e: SecurityException) {
            getAppLog().logError("PassiveNetworkMonitor", "Missing ACCESS_NETWORK_STATE permission")
            "PERMISSION_DENIED"
        }

        if (transportType == "OFFLINE") {
            // Returns without probing or touching the history, so the next online check still
            // averages entries from before the outage.
            mutableStatus.value = NetworkStatus(0f, 5, -1, -1, "OFFLINE")
            return
        }

        val startTime = System.currentTimeMillis()
        var success = false
        var pingMs: Long = 3000L

        var connection: HttpURLConnection? = null
        try {
            val url = URL(probeUrl)
            connection = withContext(Dispatchers.IO) {
                url.openConnection() as HttpURLConnection
            }
            connection.apply {
                requestMethod = "HEAD"
                connectTimeout = 3000
                readTimeout = 3000
                connect()
            }
            // Reading responseCode makes the request complete; any HTTP status, 404 included,
            // counts as success, because only an exception marks a failure.
            connection.responseCode
            success = true
            // The measured time includes opening the connection, so the first contact with a host
            // can read higher.
            pingMs = System.currentTimeMillis() - startTime
        } catch (e: Exception) {
            getAppLog().logWarning("PassiveNetworkMonitor", "Ping failed: ${e.message}")
            // A failure is recorded with the 3000 ms timeout value.
            pingMs = 3000L
        } finally {
            connection?.disconnect()
        }

        synchronized(pingHistory) {
            // Evicts the oldest entry so the window holds only the last 10 probes.
            if (pingHistory.size >= 10) {
                pingHistory.removeFirst()
            }
            pingHistory.addLast(Pair(success, pingMs))
        }

        val failureRate = getFailureRate()
        val avgDelay = getAverageLatency()
        var calculatedSpeedLevel = 3

        // avgDelay is -1 when no entry in the window succeeded, for example after ten straight
        // failures.
        if (avgDelay < 0 || transportType == "OFFLINE") {
            calculatedSpeedLevel = 5
        } else {
            // Failure rate outranks delay: 3 failures in 10 (0.3) gives 4 even at a 100 ms
            // average, while 1 in 10 (0.1 is not > 0.1) with a 300 ms average gives 2.
            calculatedSpeedLevel = when {
                failureRate > 0.5f -> 5
                failureRate > 0.2f -> 4
                failureRate > 0.1f -> 3
                avgDelay < 150 -> 1
                avgDelay < 400 -> 2
                avgDelay < 1000 -> 3
                avgDelay < 2000 -> 4
                else -> 5
            }
        }

        mutableStatus.value = NetworkStatus(
            failureRate = failureRate,
            speedLevel = calculatedSpeedLevel,
            pingMs = pingMs,
            avgDelayMs = avgDelay,
            message = transportType
        )
        getAppLog().logInfo("PassiveNetworkMonitor", "Network status updated: ${mutableStatus.value}")
    }

    private fun getFailureRate(): Float = synchronized(pingHistory) {
        if (pingHistory.isEmpty()) return 0f
        // Example: 2 failures among 8 entries gives 0.25.
        pingHistory.count { !it.first }.toFloat() / pingHistory.size
    }

    private fun getAverageLatency(): Long = synchronized(pingHistory) {
        // Only successful entries are averaged, so timeouts don't inflate the delay; 120 and 181
        // ms average to 150.5, which toLong truncates to 150.
        val successfulPings = pingHistory.withIndex().filter { it.value.first }
        val successfulPingMs = successfulPings.map { it.value.second }

        if (successfulPingMs.isEmpty()) -1L else successfulPingMs.average().toLong()
    }
}
