/*
 * Builds preset events from install referrer data and user property changes. checkAppInstall
 * queues a ReferrerFetchTask that holds this manager on MainQueue. reportInstall takes referrer
 * details or a failure reason, tracks "#app_install" through EventTracker, and on status 0 records
 * in the database that the install event was inserted. The user property methods compare incoming
 * properties with a string stored in the database. They then submit the updated string on DbQueue
 * and track only the keys that are new or changed.
 */
package ai.cyrelio.analytics.core

import ai.cyrelio.analytics.config.AnalyticsConfig
import ai.cyrelio.analytics.data.EventDataAdapter
import ai.cyrelio.analytics.data.SetIsAppInstallInsertedCoroutine
import ai.cyrelio.analytics.data.SetLastUserSetPropsCoroutine
import ai.cyrelio.analytics.data.SetUserSetOncePropsCoroutine
import ai.cyrelio.analytics.utils.PresetEvent
import android.content.Context
import android.os.SystemClock
import com.android.installreferrer.api.ReferrerDetails
import app.diag.PresetPropManager
import app.dispatch.DbQueue
import app.dispatch.MainQueue
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.LazyThreadSafetyMode
import kotlin.lazy
import app.launch.DataTaskLauncher
import org.json.JSONObject
import app.dispatch2.ReferrerFetchTask

class PresetEventManager {

    object PresetEventManagerFactory: () -> PresetEventManager {
        override fun invoke() = PresetEventManager()
    }

    var dataStore: EventDataAdapter? = null
    /**
     * Set while an install report is pending. The track callback clears it whatever the status, so
     * a later call can report again.
     */
    val installReported = AtomicBoolean(false)

    fun reportInstall(referrerDetails: ReferrerDetails?, failedReason: String) {
        // Nothing is reported while the Install preset event is switched off.
        if (!PresetEvent.Install.isOn()) {
            return
        }
        if (installReported.get()) {
            return
        }
        installReported.set(true)
        // A blank failure reason counts as success, and referrerDetails must then be non-null
        // because of the !! below.
        val isInstallSuccess = isInstallSuccess(failedReason)
        val startElapsedRealtime =
            SystemClock.elapsedRealtime()
        val eventTracker = EventTracker.getInstance()
        val eventObject = JSONObject()
        val cnl = AnalyticsConfig.getInstance()
            .channel
        if (PresetPropManager.instance != null) {
            PresetPropManager.putJsonIfAllowed(
                eventObject,
                "#referrer_url",
                if (isInstallSuccess) referrerDetails!!.installReferrer + "&cnl=" + cnl else "cnl=" + cnl
            )
            PresetPropManager.putJsonIfAllowed(
                eventObject,
                "#referrer_click_time",
                (if (isInstallSuccess) referrerDetails!!.referrerClickTimestampSeconds else 0L)!!
            )
            PresetPropManager.putJsonIfAllowed(
                eventObject,
                "#referrer_click_time_server",
                (if (isInstallSuccess) referrerDetails!!.referrerClickTimestampServerSeconds else 0L)!!
            )
            PresetPropManager.putJsonIfAllowed(
                eventObject, "#app_install_time",
                (if (isInstallSuccess) referrerDetails!!.installBeginTimestampSeconds else 0L)!!
            )
            PresetPropManager.putJsonIfAllowed(
                eventObject,
                "#app_install_time_server",
                (if (isInstallSuccess) referrerDetails!!.installBeginTimestampServerSeconds else 0L)!!
            )
            PresetPropManager.putJsonIfAllowed(
                eventObject,
                "#instant_experience_launched",
                if (isInstallSuccess) referrerDetails!!.googlePlayInstantParam else false
            )
            PresetPropManager.putJsonIfAllowed(
                eventObject,
                "#cnl",
                cnl
            )
            if (!isInstallSuccess) {
                PresetPropManager.putJsonIfAllowed(eventObject, "#failed_reason", failedReason)
            }
        }

        // resolveEventTime replaces startElapsedRealtime with the stored install time for this
        // event name.
        eventTracker.trackEvent("#app_install", startElapsedRealtime, "track", true, eventObject) {
                statusCode, message ->
            if (statusCode == 0) {
                val dataAdapter =
                    EventDataAdapter.instance ?: throw IllegalStateException("Call DT.init first")
                DataTaskLauncher.launch(
                    DbQueue.getInstance(),
                    SetIsAppInstallInsertedCoroutine(dataAdapter, true)
                )
            }
            installReported.set(false)
        }
    }

    fun checkAppInstall(context: Context, mainThread: Boolean) {
        MainQueue.getInstance().execute(ReferrerFetchTask(mainThread, this, context))
    }

    /**
     * propertyDBString is a comma-separated list of keys already sent once. Those keys are removed
     * from properties, which changes the caller's object, and the remaining keys are appended. For
     * example, stored "a,b" with {a:1,c:2} tracks {c:2} and stores "a,b,c". An empty stored string
     * splits to one empty key, and because the builder starts empty, no leading comma is added.
     */
    fun setActiveUserProperties(
        startElapsedRealtime: Long,
        dataAdapter: EventDataAdapter,
        properties: JSONObject,
        propertyDBString: String
    ) {
        val oldKeys = propertyDBString.split(",")
        for (value in oldKeys) {
            properties.remove(value)
        }
        // With no new keys, neither the database nor the event stream is touched.
        if (properties.length() > 0) {
            val keys = StringBuilder(propertyDBString)
            val iterator = properties.keys()
            while (iterator.hasNext()) {
                val string = iterator.next()
                if (keys.length > 0) {
                    keys.append(",")
                }
                keys.append(string)
            }
            val updatedDBString = keys.toString()
            DataTaskLauncher.submit(
                DbQueue.getInstance(),
                SetUserSetOncePropsCoroutine(dataAdapter, updatedDBString)
            )
            EventTracker.getInstance()
                .trackUserEvent("#user_set_once", startElapsedRealtime, properties)
        }
    }

    /**
     * propertyDBString is the JSON of the last properties sent in "#user_set", or empty if none
     * were stored.
     */
    fun setLatestUserProperties(
        startElapsedRealtime: Long,
        dataAdapter: EventDataAdapter,
        incomingProperties: JSONObject,
        propertyDBString: String
    ) {
        // When nothing is stored yet, the incoming object is saved whole and tracked if it has any
        // keys.
        if (propertyDBString.isEmpty()) {
            val string = incomingProperties.toString()
            DataTaskLauncher.submit(
                DbQueue.getInstance(), SetLastUserSetPropsCoroutine(dataAdapter, string)
            )
            if (incomingProperties.length() > 0) {
                EventTracker.getInstance().trackUserEvent(
                    "#user_set",
                    startElapsedRealtime, incomingProperties
                )
            }
        } else {
            val original = JSONObject(propertyDBString)
            val keysToInsert = JSONObject()
            val iterator = incomingProperties.keys()
            while (iterator.hasNext()) {
                val string = iterator.next()
                val newValue = incomingProperties[string]
                // A key counts as changed when it is absent or its value is not equal. For
                // example, stored {a:1} with incoming {a:1,b:2} tracks {b:2} and stores {a:1,b:2}.
                if (!original.has(string) || newValue != original[string]) {
                    original.put(string, newValue)
                    keysToInsert.put(string, newValue)
                }
            }
            val updatedDBString = original.toString()
            // The merged JSON is written even when no key changed.
            DataTaskLauncher.submit(
                DbQueue.getInstance(), SetLastUserSetPropsCoroutine(dataAdapter, updatedDBString)
            )
            if (keysToInsert.length() > 0) {
                EventTracker.getInstance()
                    .trackUserEvent("#user_set", startElapsedRealtime, keysToInsert)
            }
        }
    }

    /**
     * Empty and whitespace-only reasons both count as blank.
     */
    private fun isInstallSuccess(error: String) = error.isBlank()

    companion object PresetEventManagerHolder {
        val instance = lazy(LazyThreadSafetyMode.SYNCHRONIZED, PresetEventManagerFactory)
    }
}
