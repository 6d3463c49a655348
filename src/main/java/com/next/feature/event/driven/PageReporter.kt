/*
 * Sends "report_user_page_state" and "report_user_page_stay" notify events as pages and dialogs
 * open and close, driven by activity and fragment lifecycle callbacks once init has registered
 * this object. On create, a named BaseActivity or BaseDialogFragment queues an open report (state
 * 1) with a 500 ms delay, and its returned id is kept in pendingEvents under the component's
 * hashCode. On destroy, that id is passed to cancelTask; if the cancel is not reported, a close
 * report (state 0) with the stay duration is sent instead, and the entry is removed. Resuming a
 * main-tab BaseFragment posts a 5-second stay message to a main-looper handler, and pausing it
 * withdraws that message. Nothing is queued or sent while currentEventData is null.
 */
package com.next.feature.event.driven

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import app.report.ReportUserPageStay
import com.next.app.common.utils.JsonUtils
import com.next.base.common.activity.LifecycleDispatcher
import com.next.base.corelib.log.getAppLog
import com.next.base.ui.dialog.BaseDialogFragment
import com.next.base.ui.framework.BaseActivity
import com.next.base.ui.framework.BaseFragment
import com.next.data.model.eventdriven.EventRawData
import com.next.data.model.eventdriven.ReportUserPageState
import com.next.data.model.mainpage.MatchedCard
import com.next.feature.design.utils.BusinessUtils
import com.next.repository.repo.event.EventDataCenter

import java.lang.ref.WeakReference

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob

object PageReporter : FragmentManager.FragmentLifecycleCallbacks(),
    Application.ActivityLifecycleCallbacks {
    /**
     * Log tag for the cancelNotifyEvent messages written when a queued open report is withdrawn.
     */
    internal const val TAG = "MonitorStatus"

    val pageSet = LinkedHashSet<String>()
    /**
     * Maps a component's hashCode to the id returned by sendNotifyEvent for its queued open
     * report; the destroy callbacks act only on components that have an entry here.
     */
    internal val pendingEvents = LinkedHashMap<Int, String>()
    /**
     * Names of open pages whose activity reports isAppActivity, plus open dialogs that report
     * isTopUpDialog; ArrayList.remove drops only the first match, so the same name opened twice
     * stays listed until both are destroyed.
     */
    val activePages = ArrayList<String>()

    /**
     * Supplies the echoData attached to every report; while null, create callbacks record no
     * pending entry, so the matching destroy callbacks also send nothing.
     */
    var currentEventData: EventRawData? = null


    val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())
    var reportJob: Job? = null
    var stayJob: Job? = null

    /**
     * Bound to the main looper, so stay reports run on the UI thread; each message's what is a
     * fragment hashCode, which lets a later removeMessages cancel exactly one fragment's pending
     * report.
     */
    private val reportHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            val obj = msg.obj
            if (obj is WeakReference<*>) {
                val activityRef = obj
                // A weak reference lets the fragment be collected during the 5-second wait; if it
                // is gone, or currentEventData is null when the message fires, the stay report is
                // dropped.
                val inner = activityRef.get() ?: return

                val notifyEvent = currentEventData?: return
                // The stay event carries the page name and the component's touched flag, with an
                // empty string when getPageName returns null.
                if (inner is BaseActivity) {
                    EventDrivenCenter.sendNotifyEvent(
                        "report_user_page_stay", notifyEvent.echoData ?: "",
                        ReportUserPageStay(
                            inner.getPageName() ?: "",
                            inner.touched
                        )
                    )
                } else if (inner is BaseFragment) {
                    EventDrivenCenter.sendNotifyEvent(
                        "report_user_page_stay", notifyEvent.echoData ?: "",
                        ReportUserPageStay(
                            inner.getPageName() ?: "",
                            inner.touched
                        )
                    )
                }
            }
        }
    }

    /**
     * Starts the page reports: registers this object for activity and fragment lifecycle events
     * (EventDrivenService's teardown removes it again). Registering twice adds it once.
     */
    fun init() {
        LifecycleDispatcher.registerActivityCallbacks(this)
        LifecycleDispatcher.registerFragmentCallbacks(this)
    }

    /**
     * Queues the open report for a named BaseActivity; unnamed activities and other Activity types
     * are ignored here and in onActivityDestroyed.
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (activity is BaseActivity) {
            val pageName = activity.getPageName() ?: ""
            if (pageName.isNotEmpty()) {
                if(activity.isAppActivity()){
                    // Done before the currentEventData check, so activePages is maintained even
                    // while no reports are being sent.
                    activePages.add(pageName)
                }

                currentEventData?.let {
                    val echoData = it.echoData ?: ""
                    val isAppActivity = activity.isAppActivity()
                    // The "from" key is added only when getFrom is non-empty; "target_im_id" is
                    // added only for the chatting page, and defaults to "" when the intent has no
                    // extras or no target_id.
                    val extra = buildMap<String, Any> {
                        if(activity.getFrom().isNotEmpty()){
                            put("from",activity.getFrom())
                        }
                        if(pageName == "chatting"){
                            val bundle = activity.intent.extras
                            var targetId: String? = null
                            if (bundle != null) {
                                targetId = bundle.getString("target_id")
                            }
                            put("target_im_id",targetId ?: "")
                        }
                    }
                    // State 1 marks an open; the stay time is left out here because the page has
                    // only just been created.
                    val reportData =ReportUserPageState(pageName, 1, isAppActivity,ext = extra)
                    // hashCode identifies this activity instance so onActivityDestroyed can find
                    // the same entry; a recreated activity is a new instance with its own key.
                    val key = activity.hashCode()
                    // The 500 ms delay gives onActivityDestroyed a window to withdraw the report:
                    // a page destroyed while cancelTask can still cancel it sends neither an open
                    // nor a close report.
                    val pendingEventId =
                        EventDrivenCenter.sendNotifyEvent(
                            "report_user_page_state", echoData,
                            reportData, 500L
                        )
                    pendingEvents[key] = pendingEventId
                }
            }
        }
    }

    override fun onActivityStarted(activity: Activity) {

    }

    override fun onActivityResumed(activity: Activity) {
        if (activity is BaseActivity) {

        }
    }

    override fun onActivityPaused(activity: Activity) {
        if (activity is BaseActivity) {

        }
    }

    override fun onActivityStopped(activity: Activity) {

    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }

    /**
     * Closes out a page only if onActivityCreated queued an open report for this same instance.
     */
    override fun onActivityDestroyed(activity: Activity) {
        if (activity is BaseActivity) {
            val name = activity.getPageName() ?: ""
            if (name.isNotEmpty()) {
                if(activity.isAppActivity()){
                    activePages.remove(name)
                }

                if (currentEventData != null) {
                    if (pendingEvents.containsKey(activity.hashCode())) {
                        // The let returns cancelTask's result, so the check is true only when an
                        // id exists and cancelTask returns true; in that case, only a log line is
                        // written.
                        if (pendingEvents[activity.hashCode()]?.let { EventDrivenCenter.cancelTask(it, null) } == true) {
                            getAppLog().logInfo(
                                TAG,
                                "cancelNotifyEvent:" + pendingEvents[activity.hashCode()]
                            )
                        } else {
                            // Reached when the open report could not be cancelled, so a matching
                            // close report follows it.
                            val echoData = currentEventData?.echoData ?: ""
                            val isAppActivity = activity.isAppActivity()
                            // Measured from resumeTime, not from creation; for example, resumeTime
                            // 10000 and a current time of 12500 give a stayTime of 2500 ms.
                            val stayTime = System.currentTimeMillis() - activity.resumeTime
                            val extra = buildMap<String, Any> {
                                if(activity.getFrom().isNotEmpty()){
                                    put("from",activity.getFrom())
                                }
                            }
                            val reportData =
                                ReportUserPageState(name,0,isAppActivity, stayTime,extra)
                            EventDrivenCenter.sendNotifyEvent(
                                "report_user_page_state", echoData,
                                reportData
                            )
                        }
                        // Removed on both paths, so one instance never produces more than one
                        // close report.
                        pendingEvents.remove(activity.hashCode())
                    }
                }
            }
        }
    }

    //FragmentManager.FragmentLifecycleCallbacks
    override fun onFragmentAttached(
        fm: FragmentManager,
        fragment: Fragment,
        context: Context
    ) {
        if (fragment is BaseFragment) {
            val baseFragment = fragment
            val pageName = baseFragment.getPageName()
            if (pageName?.isNotEmpty() == true) {

            }
        } else if (fragment is BaseDialogFragment) {
            val dialogName = (fragment).getDialogName()
            if (dialogName?.isNotEmpty() == true) {


            }
        }
    }

    override fun onFragmentCreated(
        fm: FragmentManager,
        fragment: Fragment,
        savedInstanceState: Bundle?
    ) {
        // Only BaseDialogFragment reports here; for a BaseFragment, the name is read but nothing
        // is queued.
        if (fragment is BaseFragment) {
            val baseFragment = fragment
            val pageName = baseFragment.getPageName()
            if (pageName?.isNotEmpty() == true) {

            }
        } else if (fragment is BaseDialogFragment) {
            val baseFragment = fragment
            val dialogName = baseFragment.getDialogName() ?: ""
            if (dialogName.isNotEmpty()) {

                if(baseFragment.isTopUpDialog()){
                    // Top-up dialogs join activePages alongside app activities, and
                    // onFragmentDestroyed removes them by the same name.
                    activePages.add(dialogName)
                }

                currentEventData?.let {
                    val echoData = it.echoData ?: ""
                    val key = fragment.hashCode()

                    val isTopUpDialog = baseFragment.isTopUpDialog()
                    val extra = buildMap<String, Any> {
                        if(baseFragment.getFromSource().isNotEmpty()) {
                            put("from", baseFragment.getFromSource())
                            // "busy_page" records whether the host activity is an app activity,
                            // but it is added only when the dialog has a non-empty from source.
                            if(baseFragment.activity is BaseActivity){
                                put("busy_page", (baseFragment.activity as BaseActivity).isAppActivity())
                            }
                        }

                        // 充值弹窗附带宿主页面的目标用户
                        if (listOf("topup_wallet").contains(dialogName) && baseFragment.activity is BaseActivity) {
                            // Target fields are added only when the host page is one of the four
                            // listed; any other host adds no target key.
                            val hostActivity = baseFragment.activity as BaseActivity
                            val hostPage = hostActivity.getPageName() ?: ""
                            if (listOf("chatting", "page_new_user_video_call", "page_video_call", "main").contains(hostPage)) {
                                if (hostPage == "chatting") {
                                    // In a chat host, the chat target comes from the host intent's
                                    // target_id extra, as in onActivityCreated.
                                    val targetId = hostActivity.intent.extras?.getString("target_id")
                                    put("target_im_id", targetId ?: "")
                                } else if (hostPage == "main") {
                                    // In the main host, the target comes from the dialog's own
                                    // "extra" argument as JSON; when that argument is missing, no
                                    // target_id key is added.
                                    val json = baseFragment.arguments?.getString("extra")
                                    if (json != null) {
                                        // target_uid must be a numeric string for toLong; a
                                        // missing key gives 0.
                                        val targetUid = JsonUtils.parseMap(json, String::class.java)["target_uid"] as String?
                                        put("target_id", targetUid?.toLong() ?: 0L)
                                    }
                                } else {
                                    // In a video-call host, the target is the uid of a MatchedCard
                                    // parsed from the host intent's video_call_user_info JSON.
                                    val userInfo = hostActivity.intent.extras?.getString("video_call_user_info")
                                    if (userInfo != null) {
                                        put("target_id", JsonUtils.fromJson(MatchedCard::class.java, userInfo).uid)
                                    }
                                }
                            }
                        }
                    }
                    // The dialog's open report uses isTopUpDialog where the activity report uses
                    // isAppActivity.
                    val reportData = ReportUserPageState(dialogName,1,isTopUpDialog, ext = extra)
                    val pendingEventId =
                        EventDrivenCenter.sendNotifyEvent(
                            "report_user_page_state", echoData,
                            reportData, 500L
                        )
                    // Keyed by the fragment's hashCode, which onFragmentDestroyed uses to look up
                    // the same entry.
                    pendingEvents[key] = pendingEventId
                }
            }
        }
    }

    override fun onFragmentStarted(fm: FragmentManager, fragment: Fragment) {
        if (fragment is BaseFragment) {
            val baseFragment = fragment
            val pageName = baseFragment.getPageName()
            if (pageName?.isNotEmpty() == true) {
            }
        } else if (fragment is BaseDialogFragment) {
            val baseFragment = fragment
            val pageName = baseFragment.getDialogName()
            if (pageName?.isNotEmpty() == true) {

            }
        }
    }

    override fun onFragmentResumed(fm: FragmentManager, fragment: Fragment) {
        if (fragment is BaseFragment) {
            val baseFragment = fragment
            val pageName = baseFragment.getPageName() ?: ""
            if (pageName.isNotEmpty()) {
                // 主tab停留5秒后上报停留事件
                if(listOf("explore", "match", "conversation_list", "me").contains(pageName)){
                    // Only the four main tab pages get a stay report; other BaseFragments are
                    // ignored.
                    val reportRunnable = WeakReference<BaseFragment?>(fragment)
                    // what is the fragment's hashCode(), matching removeMessages in onFragmentPaused.
                    val msg = reportHandler.obtainMessage(fragment.hashCode(), reportRunnable)
                    // The report fires only if the fragment stays resumed for 5000 ms; if it is
                    // paused after 3000 ms, onFragmentPaused removes the message and nothing is
                    // sent.
                    reportHandler.sendMessageDelayed(msg, 5000)
                }
            }
        } else if (fragment is BaseDialogFragment) {
            val dialogName = (fragment).getDialogName()
            if (dialogName?.isNotEmpty() == true) {

            }
        }
    }

    /**
     * Mirrors onActivityDestroyed for dialogs; a BaseFragment's destruction is not reported.
     */
    override fun onFragmentDestroyed(fm: FragmentManager, fragment: Fragment) {
        if (fragment is BaseFragment) {
            val pageName = fragment.getPageName()
            if (pageName?.isNotEmpty() == true) {

            }
        } else if (fragment is BaseDialogFragment) {
            val dialogName = fragment.getDialogName() ?: ""
            if (dialogName.isNotEmpty()) {

                if(fragment.isTopUpDialog()){
                    activePages.remove(dialogName)
                }

                if (currentEventData != null) {
                    if (pendingEvents.containsKey(fragment.hashCode())) {
                        // As in onActivityDestroyed, a true result from cancelTask means the open
                        // report was withdrawn, so no close report is sent.
                        if (pendingEvents[fragment.hashCode()]?.let { EventDrivenCenter.cancelTask(it, null) } == true) {
                            getAppLog().logInfo(
                                TAG,
                                "cancelNotifyEvent:" + pendingEvents[fragment.hashCode()]
                            )
                        } else {
                            // 充值弹窗匹配到场景时不上报
                            if(dialogName == "topup_wallet"){
                                // When a scene matches, this returns early. It skips the close
                                // report, but removes the pendingEvents entry first.
                                if(EventDataCenter.matchScene(BusinessUtils.isCertified()) != null) {
                                    pendingEvents.remove(fragment.hashCode())
                                    return
                                }
                            }

                            val echoData = currentEventData?.echoData ?: ""
                            val isTopUpDialog = fragment.isTopUpDialog()
                            // Dialog stay time comes from getElapsedMillis on the fragment,
                            // whereas activities subtract resumeTime from the current time.
                            val dialogStayDuration = fragment.getElapsedMillis()
                            // Builds the same extras as onFragmentCreated, so the open and close
                            // reports for a dialog carry matching from, busy_page and target
                            // fields.
                            val extra = buildMap<String, Any> {
                                if(fragment.getFromSource().isNotEmpty()) {
                                    put("from", fragment.getFromSource())
                                    if(fragment.activity is BaseActivity){
                                        put("busy_page", (fragment.activity as BaseActivity).isAppActivity())
                                    }
                                }

                                // 充值弹窗附带宿主页面的目标用户
                                if (listOf("topup_wallet").contains(dialogName) && fragment.activity is BaseActivity) {
                                    val hostActivity = fragment.activity as BaseActivity
                                    val hostPage = hostActivity.getPageName() ?: ""
                                    if (listOf("chatting", "page_new_user_video_call", "page_video_call", "main").contains(hostPage)) {
                                        if (hostPage == "chatting") {
                                            val targetId = hostActivity.intent.extras?.getString("target_id")
                                            put("target_im_id", targetId ?: "")
                                        } else if (hostPage == "main") {
                                            val json = fragment.arguments?.getString("extra")
                                            if (json != null) {
                                                val targetUid = JsonUtils.parseMap(json, String::class.java)["target_uid"] as String?
                                                put("target_id", targetUid?.toLong() ?: 0L)
                                            }
                                        } else {
                                            val userInfo = hostActivity.intent.extras?.getString("video_call_user_info")
                                            if (userInfo != null) {
                                                put("target_id", JsonUtils.fromJson(MatchedCard::class.java, userInfo).uid)
                                            }
                                        }
                                    }
                                }
                            }
                            val reportData =
                                ReportUserPageState(
                                    dialogName,
                                    0,
                                    isTopUpDialog,
                                    dialogStayDuration,
                                    extra
                                )
                            // Sent without a delay, so this close report cannot be withdrawn by a
                            // later callback.
                            EventDrivenCenter.sendNotifyEvent(
                                "report_user_page_state", echoData,
                                reportData
                            )
                        }
                        // The entry is removed on both paths, and before the early return above.
                        pendingEvents.remove(fragment.hashCode())
                    }
                }
            }
        }
    }

    override fun onFragmentPaused(fm: FragmentManager, fragment: Fragment) {
        if(fragment is BaseFragment){
            if(fragment.getPageName().isNullOrEmpty().not()){
                // This cancels the 5-second stay report posted in onFragmentResumed. It applies only to named
                // fragments, which is the same condition uX checked before posting.
                reportHandler.removeMessages(fragment.hashCode())
            }
        } else if (fragment is BaseDialogFragment) {
            val dialogName = fragment.getDialogName()
            if (dialogName?.isNotEmpty() == true) {

            }
        }

    }

}
