/*
 * Collects analytics events as string maps in memory, decides when the batch should be flushed and
 * turns it into one delimited text payload. Each event passes a percent-sampling check when it is
 * added and again when it is serialized, and the second check also strips the sampling key so it
 * is not written. Sampling compares the event's percentage with a bucket from 1 to 100. The bucket
 * comes from a hash of the host's user agent, or of its app secret, and is cached per buffer. Gson
 * names the log time and the event list log_time and log_maps.
 */
package com.next.app.statistics.model

import com.google.gson.annotations.SerializedName
import com.google.gson.internal.LinkedTreeMap
import com.next.app.statistics.ConfigHolder
import com.next.app.statistics.impl.ZLog
import com.next.app.statistics.utils.StatUtils
import java.io.Serializable
import java.util.ArrayList
import java.util.Locale
import kotlin.math.abs

class StatBuffer : Serializable {

    @SerializedName("log_time")
    var logTime = 0L

    @JvmField
    @SerializedName("log_maps")
    var logMaps: ArrayList<Map<String, String>>? = null

    /**
     * -1 means not yet computed; getSampleBucket fills it once and then reuses it for this
     * instance.
     */
    private var sampleBucket = -1

    /**
     * Adds to cached log maps
     */
    fun add(logMap: HashMap<String, String>) {
        val localLogMaps = logMaps
        // The list is created on the first add, and logTime records that moment, which
        // isReadyToFlush uses as the age of the batch.
        if (localLogMaps == null) {
            logMaps = ArrayList()
            logTime = System.currentTimeMillis()
        }
        // Debug output is written before sampling, so a discarded event still appears, followed by
        // its discard message.
        if (ConfigHolder.initialized && ConfigHolder.statConfig.debugEnabled) {
            StatUtils.logAdd("---action[" + logMap["action"] + "]")
            for ((key, value1) in logMap) {
                // The action already appears in the header line. Excluded keys are hidden from
                // debug output only, and the stored map keeps them.
                if ("action" == key) {
                    continue
                }
                val filterKeys = ConfigHolder.statConfig.excludedKeys
                if (filterKeys != null && filterKeys.contains(key)) {
                    continue
                }
                StatUtils.logAdd(
                    "---add:$key=$value1"
                )
            }
            StatUtils.logAdd(
                "------------------------"
            )
        }
        // Passing false keeps the sampling key in the stored map, so serialize can check it again
        // and strip it.
        if (shouldDiscardByPercent(logMap, false)) {
            return
        }
        logMaps?.add(logMap)
    }

    /**
     * 按比例上报，返回true将丢弃
     */
    fun shouldDiscardByPercent(logMap: Map<String, String>, delDefKey: Boolean): Boolean {
        // Events without the sampling key are always kept.
        if (logMap.containsKey(KEY_PERCENT_REPORT)) {
            //如果总配置没有更新成功，默认都上报
            if (!ConfigHolder.Holder.instance.hasHostConfig()) {
                // Until host config is available, sampling is skipped and every event is kept.
                return false
            }
            var percentStr: String? = null
            // With delDefKey true, the key is removed from the map itself, so serialize does not
            // write it.
            if (delDefKey) { //过滤这个字段
                if (logMap is LinkedTreeMap<*, *>) {
                    percentStr = (logMap as LinkedTreeMap<String, String>).remove(KEY_PERCENT_REPORT)
                } else if (logMap is java.util.HashMap<*, *>) {
                    percentStr = (logMap as java.util.HashMap<String, String>).remove(KEY_PERCENT_REPORT)
                } else if (logMap is MutableMap<*, *>) {
                    percentStr = (logMap as MutableMap<String, String>).remove(KEY_PERCENT_REPORT)
                }
            } else {
                percentStr = logMap[KEY_PERCENT_REPORT]
            }
            if (percentStr != null) {
                try {
                    // The event is kept when bucket <= percent. With percent 30, bucket 6 keeps it
                    // and bucket 45 discards it; 100 keeps every event, and 0 discards every event
                    // because buckets start at 1.
                    val randomCount = percentStr.toInt()
                    if (getSampleBucket() > randomCount) {
                        if (ConfigHolder.statConfig.debugEnabled) {
                            StatUtils.logAdd(
                                "⚠️ discard action[" + logMap["action"] + "]"
                            )
                            StatUtils.logAdd(
                                String.format(
                                    Locale.ENGLISH,
                                    "[ report percent %d, randomCount %d]",
                                    randomCount,
                                    getSampleBucket()
                                )
                            )
                            StatUtils.logAdd(
                                "------------------------"
                            )
                        }
                        return true
                    }
                } catch (e: NumberFormatException) {
                    ZLog.getInstance().logError(TAG, "parse percent int error ", e)
                }
            }
        }
        return false
    }

    /**
     * Peek at the data in memory and see if it's ready to be flushed
     */
    fun isReadyToFlush(): Boolean {
        // The batch is ready once it reaches maxBufferSize entries, or once it is non-empty and
        // older than maxBufferAgeMs counted from list creation. A null list is never ready.
        if (logMaps != null) {
            val size = logMaps!!.size
            if (size >= ConfigHolder.statConfig.maxBufferSize) {
                return true
            }

            // if logMaps.size > 0 then returns if logtime has been met
            if (logMaps!!.size > 0) {

                // don't let it be "too" long before we cache it
                val shouldSendBuffer =
                    System.currentTimeMillis() - logTime > ConfigHolder.statConfig.maxBufferAgeMs
                if (shouldSendBuffer) {
                    return true
                }
            }
        }
        return false
    }

    fun serialize(): String {
        return logMaps?.run {
            val logBuilder = StringBuilder()
            // Each map becomes key=value pairs joined by a backtick and ended with |#|, and
            // records are simply concatenated. For example, {action=open, net=wifi} gives
            // action=open`net=wifi|#|, in the map's iteration order.
            for (logTmp in this) {
                // Sampled-out events are skipped, and this call also strips the sampling key from
                // the maps that are kept.
                val logData = if (shouldDiscardByPercent(logTmp, true)) null else logTmp
                var logStr: String? = null
                var bits: String?
                if (logData != null) {
                    val singleLog = StringBuilder()
                    for (mapBits in logData.entries) {
                        val key = mapBits.key
                        val value = mapBits.value
                        // Pairs with a blank key or a blank value are dropped, and a map left with
                        // no pairs adds nothing.
                        if (key.isNotBlank() && value.isNotBlank()) {
                            singleLog.append(key).append("=").append(value).append("`")
                        }
                    }

                    if (singleLog.isEmpty()) continue
                    // Remove the trailing separator
                    singleLog.deleteCharAt(singleLog.length - 1)
                    singleLog.append("|#|")
                    logStr = singleLog.toString()
                }
                bits = logStr
                if (bits.isNullOrBlank()) {
                    bits = ""
                }
                if (bits.isNotEmpty()) {
                    logBuilder.append(bits)
                }
            }
            // Returns the joined text from serialize; a null list gives an empty string.
            return logBuilder.toString()
        } ?: ""
    }

    fun getSampleBucket(): Int {
        // Hashes the user agent, or the app secret when the user agent is blank, using the
        // 31-multiplier rule of String.hashCode in wrapping Int arithmetic. With neither
        // available, the hash is 0 and the bucket is 1.
        if (sampleBucket == -1) {
            var userAgentId = ConfigHolder.Holder.instance.hostInfo?.userAgent
            if (userAgentId.isNullOrBlank()) {
                userAgentId = ConfigHolder.Holder.instance.hostInfo?.appSecret
            }
            var hashCode = 0
            if (userAgentId != null) {
                val len = userAgentId.length
                var i = 0
                while (i < len) {
                    hashCode = 31 * hashCode + userAgentId[i].code
                    i++
                }
            }

            // The remainder of a possibly negative hash lies in -99..99, so abs plus 1 gives
            // 1..100. For example, "ab" hashes to 31*97+98 = 3105, which gives bucket 6.
            sampleBucket = abs(hashCode % 100) + 1
        }
        return sampleBucket
    }

    companion object {
        private const val TAG = "LogBuffer"
        private const val KEY_PERCENT_REPORT = "percent_report"
    }
}
