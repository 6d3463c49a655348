/*
 * Supplies the analytics report sink. ReferrerConfig asks the install referrer service once, on
 * first access to the object, and caches the referrer URL and the click and install timestamps in
 * its fields. getHeaders builds a new map on every call from the account, the user, the locale,
 * the timezone, storage values and those cached referrer fields. getAppId returns the current
 * language code and getDeviceId returns the default locale's country. debugEvn must be assigned
 * before it is read.
 */
package com.next.app.aegis

import android.os.RemoteException
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.next.app.nettier.publish.config.ReportSink
import com.next.base.stat.StaticsReporter
import com.next.feature.design.utils.BusinessUtils
import com.next.repository.repo.RepoHiltAccessor
import com.next.repository.repo.account.accoutcenterProvider
import com.next.repository.repo.common.LanguageHelper
import app.storage.impl.UserStore
import appcontext.AppContextHolder
import kotlin.properties.Delegates
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import com.next.base.common.datetime.CalendarDates

internal object AnalyticsConfig {

    /**
     * Backed by Delegates.notNull, so reading it before the first assignment throws
     * IllegalStateException.
     */
    @JvmStatic
    var debugEvn: Boolean by Delegates.notNull()

    object ReferrerConfig : ReportSink {

        // These stay at their empty and zero defaults until the referrer callback succeeds; the
        // timestamps are in seconds, as the referrer API returns them.
        var referrerUrl: String = ""
        var clickTimestamp: Long = 0
        var installTimestamp: Long = 0

        // Runs once, on first access to ReferrerConfig, and connects asynchronously. Headers built
        // before the callback carry an empty referrer_url and "0" for both timestamps.
        init {
            val client = InstallReferrerClient.newBuilder(AppContextHolder.context).build()
            client.startConnection(
                object : InstallReferrerStateListener {
                    override fun onInstallReferrerSetupFinished(responseCode: Int) {
                        when (responseCode) {
                            InstallReferrerClient.InstallReferrerResponse.OK -> {
                                // A RemoteException here is only printed, and the fields keep
                                // their defaults.
                                try {
                                    val response = client.installReferrer
                                    referrerUrl = response.installReferrer
                                    clickTimestamp = response.referrerClickTimestampSeconds
                                    installTimestamp = response.installBeginTimestampSeconds
                                } catch (e: RemoteException) {
                                    e.printStackTrace()
                                }
                            }

                            // These codes, and any code not listed, leave the defaults in place.
                            InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED -> {}
                            InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE -> {}
                        }
                        // Reached after every response code, so the client is released once setup
                        // finishes, whatever the outcome.
                        client.endConnection()
                    }

                    override fun onInstallReferrerServiceDisconnected() {

                    }
                })
        }

        // The result is LanguageHelper's current language code.
        override fun getAppId(): String {
            return RepoHiltAccessor.getInstance().commonRepo().let {
                LanguageHelper.getCurrentLanguage()
            }
        }

        // The default locale's country code, e.g. "US" for en_US.
        override fun getDeviceId(): String {
            return Locale.getDefault().country
        }

        // Built anew on each call, so the time, timezone and user fields reflect the moment of the
        // call.
        override fun getHeaders(): HashMap<String, String?> {
            // s_time is in epoch seconds. tz is the offset cut down to whole hours with truncation
            // toward zero: +5:30 is 19800000 ms / 3600000 = 5, giving "UTC+5"; -3:30 gives
            // "UTC-3"; zero gives "UTC+0". The "token" key is always present and holds null when
            // there is no token. is_new is "1" only when the stored first_register_time falls on
            // the same day as now.
            return hashMapOf(
                "rel" to BusinessUtils.storageKey,
                "s_time" to "${System.currentTimeMillis() / 1000}",
                "token" to accoutcenterProvider.getAccessToken(),
                "is_new" to (if (CalendarDates.isSameDayAsTime(
                        Calendar.getInstance(),
                        UserStore.getReader().getLong("first_register_time")
                    )
                ) "1" else "0"),
                "tz" to (TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 1000 / 60 / 60).let {
                    "UTC" + if (it >= 0) "+$it" else it.toString()
                },
                "referrer_url" to referrerUrl,
                "click_timestamp" to clickTimestamp.toString(),
                "install_timestamp" to installTimestamp.toString()
            ).also { headers ->
                accoutcenterProvider.getAccessToken()?.let {
                    // Overwrites token only with a non-null value, so the null entry from the map
                    // literal stays when there is no token.
                    headers["token"] = it
                }
                // uid, gender, is_charge and is_fa are added only while getUserInfo returns
                // non-null; otherwise these keys are absent.
                accoutcenterProvider.getUserInfo()?.let { userInfo ->
                    headers["uid"] = userInfo.uid.toString()
                    headers["gender"] = userInfo.gender.value.toString()
                    headers["is_charge"] = if (userInfo.isChargeUser) "1" else "0"
                    headers["is_fa"] = if (userInfo.isFemaleAnchor) "1" else "0"
                    // guild_id and work are added only when BusinessUtils.isFirstOrFourthType() is
                    // true. guild_id also needs guildInfo, and work mirrors the current
                    // loggedInState.
                    if (BusinessUtils.isFirstOrFourthType()) {
                        if (userInfo.guildInfo != null) {
                            headers["guild_id"] = userInfo.guildInfo?.guildId
                        }
                        headers["work"] = if (accoutcenterProvider.loggedInState.value) "1" else "0"
                    }
                }
                // dt_id is present only when StaticsReporter.logTag is non-null.
                StaticsReporter.logTag?.let {
                    headers["dt_id"] = it
                }
            }
        }

        override fun flush() {
        }

        override fun start() {
        }

        override fun stop() {
        }

    }
}
