/*
 * Turns requests to show screens into calls on a DialogNavigator fetched from the service
 * registry. Each entry point asks the navigator for a builder, puts keyed extras on it and
 * finishes with build(). createDialog takes a Context and an optional result request, while
 * showFragment takes a FragmentManager, a page name, a tag and a dialog flag. The wallet, top-up
 * and video-call methods first check feature flags, user traits from BusinessUtils, the wallet
 * balance and stored timestamps to choose which page to show, or whether to show one at all. The
 * navigator is resolved lazily on first use, so it must be registered before any method here runs.
 */
package com.next.feature.design.route

import app.activityresult.RequestResult as ActivityRequest
import app.activityresult.DialogNavigator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Parcelable
import androidx.fragment.app.FragmentManager
import locator.ServiceRegistry
import app.storage.impl.UserStore
import com.next.app.cloudconfig.core.ConfigManager
import com.next.app.common.utils.JsonUtils
import com.next.base.common.activity.TopActivity
import com.next.base.corelib.log.getAppLog
import com.next.base.im.core.model.ConversationType
import com.next.base.mediator.isp.RtmChannelType
import com.next.base.mediator.isp.RtmInvitationType
import com.next.base.mediator.isp.ShareType
import com.next.data.model.ListResult
import com.next.data.model.goods.RechargeDialogScene
import com.next.data.model.im.QAScene
import com.next.data.model.mainpage.MatchedCard
import com.next.data.model.rtm.RequestVideoCallRsp
import com.next.data.model.user.UserInfo
import com.next.data.model.wallet.WalletScene
import com.next.feature.design.activity.VideoPlayArgs
import com.next.feature.design.feedback.FeedbackType
import com.next.feature.design.utils.BusinessUtils
import com.next.repository.repo.RepoHiltAccessor
import com.next.repository.repo.config.AppConfigHelper
import com.next.repository.repo.event.EventDataCenter
import com.next.repository.repo.wallet.WalletDataCenter
import java.io.Serializable
import java.util.Calendar
import kotlin.LazyThreadSafetyMode
import com.next.base.common.datetime.CalendarDates

object Router {

    /**
     * Carries an activity and request code that openWithExtras converts into the navigator's own
     * request type before calling createDialog; a null RequestResult is passed on as null.
     */
    data class RequestResult(val activity: Activity, val requestCode: Int)

    // The route center implementation must be registered before the router is used
    @get:JvmName("routeCenterLazy")
    private val routeCenter: DialogNavigator by lazy(LazyThreadSafetyMode.NONE) {
        /**
         * The cast to a nullable type sends a missing registration to the elvis branch, which
         * throws. Because a lazy initializer that throws stores no value, every later access
         * retries the lookup. Mode NONE takes no lock, so the lookup can run more than once if
         * threads race on first access.
         */
        ServiceRegistry.ServiceLocator.getInstance(DialogNavigator::class.java) as DialogNavigator?
            ?: throw IllegalStateException("Need impl ${DialogNavigator::class.java.name} interface")
    }

    private val configRepo by lazy(LazyThreadSafetyMode.PUBLICATION) {
        RepoHiltAccessor.getInstance().configRepo()
    }

    /**
     * Every method below goes through this accessor, so the first call anywhere triggers the
     * registry lookup and its possible exception.
     */
    fun getRouteCenter(): DialogNavigator = routeCenter

    // The other names the screens call these by; each hands on.
    fun getNavigator(): DialogNavigator = routeCenter
    fun navigator(): DialogNavigator = routeCenter
    /**
     * Opens the page through createDialog with no extras; a non-null result asks the navigator for
     * a result request.
     */
    fun navigate(context: Context, pageName: String, result: RequestResult? = null) = openWithExtras(context, pageName, result)
    fun open(context: Context, host: String, url: RequestResult?) = openWithExtras(context, host, url)
    fun toWorkMode(context: Context, host: String, url: RequestResult?) = open(context, host, url)

    /** The profile edit page, where the anchor's video is uploaded. */
    fun toUploadVideo(context: Context, from: String?) = if (from != null) {
        // from is added only when non-null because the vararg pairs are typed Pair<String, Any>
        // and cannot hold null.
        openWithExtras(context, "user_profile_edit", null, "from" to from)
    } else openWithExtras(context, "user_profile_edit", null)

    /** The customer service page: the web page at url, or the app's own screen when there is none. */
    fun openCustomerService(context: Context, url: String?) {
        if (url != null) openUrl(context, url)
        else context.startActivity(Intent(context, com.next.app.CustomerServiceActivity::class.java))
    }
    /**
     * The plain profile page, not the edit page opened by toUploadVideo.
     */
    fun openProfile(context: Context, from: String?, uid: Long) = openUserProfile(context, from, uid)
    /**
     * openRecharge and openWallet behave the same: both reach showWalletTopUp with no extra and
     * balance_not_enough set to true by its default.
     */
    fun openRecharge(fragmentManager: FragmentManager, from: String?, scene: WalletScene) =
        showWalletTopUp(fragmentManager, from, scene)
    fun openWallet(fragmentManager: FragmentManager, from: String?, scene: WalletScene) =
        showWalletTopUp(fragmentManager, from, scene)
    fun openIntimacyDialog(fragmentManager: FragmentManager, user: UserInfo, from: String?) =
        openIntimacyGift(fragmentManager, user, from)
    /**
     * The price default is read from the IM config each time the method is called; when that
     * config has not loaded, it is null and openVideoCall sends 0.
     */
    fun startVideoCall(
        context: Context,
        type: RtmChannelType,
        card: MatchedCard,
        answered: RtmInvitationType = RtmInvitationType.NONE,
        inviteInfo: RequestVideoCallRsp? = null,
        flag: Long? = null,
        from: String? = null,
        isNewUser: Boolean = false,
        price: Int? = AppConfigHelper.imConfigState.value?.callPrice
    ) {
        openVideoCall(context, type, card, answered, inviteInfo, flag, from, isNewUser, price)
    }

    fun openPrivacyPolicy(context: Context) {
        openWebPage(context, "https://www.service.example/privacy.html")
    }

    fun openTermsOfService(context: Context) {
        openWebPage(context, "https://www.service.example/terms.html")
    }

    /**
     * Always uses the navigator's "web" page whatever the host is, unlike openUrl, which may hand
     * the URL to another app.
     */
    fun openWebPage(context: Context, url: String) {
        getRouteCenter().createDialog(
            context,
            "web", null
        ).putString("url", url).build()
    }

    /**
     * The feedback type travels as its numeric code, so the receiving page must map it back.
     */
    fun openFeedback(context: Context, type: FeedbackType) {
        getRouteCenter().createDialog(
            context,
            "feedback", null
        ).putInt("type", type.code).build()
    }

    /**
     * A null imageList becomes a one-item list holding uri. The list is wrapped in ListResult and
     * passed to putSerializable.
     */
    fun openImagePreview(context: Context, uri: String?, imageList: List<String>?) {
        getRouteCenter().createDialog(
            context,
            "page_image_preview",
            null
        ).putString("uri", uri)
            .putSerializable("list", ListResult(imageList ?: listOf(uri))).build()
    }

    /**
     * A null videoList becomes an empty list inside the parcelable VideoPlayArgs.
     */
    fun openVideoPlay(context: Context, videoList: List<String>?, countDown: Boolean) {
        getRouteCenter().createDialog(
            context,
            "page_video_play", null
        ).putParcelable("video_play_args", VideoPlayArgs(videoList ?: emptyList(), countDown)).build()
    }

    /**
     * Opens the chat page as a created page, not as a fragment. openChatDialog shows the same
     * "chatting" page in a fragment.
     */
    fun openChat(
        context: Context,
        targetId: String,
        user: UserInfo? = null,
        type: ConversationType=ConversationType.PRIVATE,
        scene: QAScene? = null,
        from: String? = null,
        isBalanceNotEnough:Boolean=false
    ) {
        // The conversation type is sent as its ordinal, so reordering ConversationType entries
        // changes what the chat page reads. Each also block returns the builder unchanged and adds
        // its key only when the value is non-null.
        getRouteCenter().createDialog(
            context,
            "chatting", null
        ).putString("target_id", targetId)
            .putInt("type", type.ordinal)
            .putBoolean("balance_not_enough",isBalanceNotEnough)
            .also { if (user != null) it.putParcelable("user", user) }
            .also { if (scene != null) it.putInt("qa_scene", scene.code) }
            .also { if (from != null) it.putString("from", from) }
            .build()
    }

    /**
     * Shows the "chatting" page as a dialog fragment with the same tag. is_dialog_mode is always
     * true here and never set by openChat.
     */
    fun openChatDialog(manager: FragmentManager, targetId: String, user: UserInfo? = null,conversationType: ConversationType) {
        getRouteCenter().showFragment(manager, "chatting", "chatting", true)
            .putString("target_id", targetId)
            .putInt("type", conversationType.ordinal)
            .putBoolean("is_dialog_mode", true)
            .also { if (user != null) it.putParcelable("user", user) }
            .build()
    }


    /**
     * Opens the chat page with a fixed target id, the default private type and the given scene. A
     * null scene leaves qa_scene unset.
     */
    fun openQaChat(context: Context, scene: QAScene?) {
        openChat(context, "10001",
            null,
            scene=scene)
    }

    /**
     * For example, an https URL on another host starts an ACTION_VIEW intent, while a path without
     * a scheme goes to openPage. An http URL whose host cannot be parsed compares as not equal and
     * so also goes to ACTION_VIEW.
     */
    fun openUrl(context: Context, url: String) {
        // "http" also matches "https". Web URLs whose host is not the service host open outside
        // the app. Everything else, including the app's own pages, goes through the route center.
        if (url.startsWith("http") && !Uri.parse(url).host.equals("www.service.example", ignoreCase = true)) {
            context.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse(url))
            )
        } else {
            getRouteCenter().openPage(context,url)
        }
    }

    /**
     * Same host test as openUrl, but on the fragment side. Other web hosts open in the in-app web
     * fragment, not an outside app. Everything else goes to the "router" fragment, shown as a
     * dialog, with the URL under "uri".
     */
    fun openUri(fragmentManager: FragmentManager, url:String){
        if (url.startsWith("http") && !Uri.parse(url).host.equals("www.service.example", ignoreCase = true)) {
            openWebFragment(fragmentManager,url)
        } else {
            getRouteCenter().showFragment(fragmentManager, "router", "router", true)
                .putString("uri",url)
                .build()
        }
    }

    /**
     * Shows nothing when the payment flag is off. Otherwise it chooses one of three top-up pages
     * and shows it as a non-dialog fragment.
     */
    fun showWalletTopUp(
        fragmentManager: FragmentManager,
        from: String? = null,
        scene: WalletScene = WalletScene.NORMAL_SCENE,
        extra: String? = null,
        isBalanceNotEnough:Boolean=true
    ) {
        if (!AppConfigHelper.isPmEnabled()){
            return
        }

        val businessUtils = BusinessUtils

        // Only male, non-overseas, uncertified users get the first-purchase pages; every other
        // user gets "topup_wallet".
        val name = if (businessUtils.isMale() && !businessUtils.isOverseasUser() && !businessUtils.isCertified()) {
            val lastShowFirstTopUpTime = EventDataCenter.getSceneConfigs()[RechargeDialogScene.Retain]
            // Example: a retain scene config exists and the stored last_show_top_up_first_time
            // falls on today, which gives "topup_retain". If the stored time is from yesterday, or
            // there is no retain config, the result is "topup_first".
            if (lastShowFirstTopUpTime != null && CalendarDates.isSameDayAsTime(Calendar.getInstance(),UserStore.getReader().getLong("last_show_top_up_first_time"))) {
                "topup_retain"
            } else {
                "topup_first"
            }
        } else {
            "topup_wallet"
        }

        // The chosen name serves as both page name and fragment tag. The scene travels as its
        // value, and balance_not_enough is always written.
        getRouteCenter().showFragment(fragmentManager, name, name, false)
            .also {
                if (from!=null) it.putString("from", from)
                it.putInt("wallet_scene", scene.value)
                    .putBoolean("balance_not_enough",isBalanceNotEnough)
            }.also { if (extra != null) it.putString("extra", extra) }.build()
    }

    /**
     * Shows a top-up offer only for the three known scene names; any other scene returns at once.
     * The scene string is also the page name and tag, and the page is shown as a dialog.
     */
    fun showTopUpDialog(
        fragmentManager: FragmentManager,
        scene: String,
        from: String? = null,
        vararg pairs: Pair<String, Any>
    ) {
        if (!AppConfigHelper.isPmEnabled()){
            return
        }

        val sceneConfig = when (scene) {
            "topup_first" -> RechargeDialogScene.First
            "topup_retain" -> RechargeDialogScene.Retain
            "topup_repurchase" -> RechargeDialogScene.Repurchase
            else -> return
        }
        // The offer is skipped when the event data center has no config for the scene, or when
        // that config's data is null or empty.
        val dialogData = EventDataCenter.getSceneConfigs()[sceneConfig]
        val data = dialogData?.data
        if (data.isNullOrEmpty()) return
        getRouteCenter().showFragment(fragmentManager, scene, scene, true)
            .also { if (from != null) it.putString("from", from) }
            .also { builder ->
                pairs.forEach {
                    // Each extra is logged at debug level before it is added.
                    getAppLog().logDebug("ROUTER", "${it.first} - ${it.second}")
                    // Branches are tried top to bottom. Int, String and the other primitive
                    // wrappers match first. A value that is both Serializable and Parcelable goes
                    // in as Serializable. Any other type is stored as its JSON string.
                    when (it.second) {
                        is Int -> builder.putInt(it.first, it.second as Int)
                        is Long -> builder.putLong(it.first, it.second as Long)
                        is String -> builder.putString(it.first, it.second as String)
                        is Boolean -> builder.putBoolean(it.first, it.second as Boolean)
                        is Double -> builder.putDouble(it.first, it.second as Double)
                        is Float -> builder.putFloat(it.first, it.second as Float)
                        is Byte -> builder.putByte(it.first, it.second as Byte)
                        is Char -> builder.putChar(it.first, it.second as Char)
                        is Short -> builder.putShort(it.first, it.second as Short)
                        is Serializable -> builder.putSerializable(it.first, it.second as Serializable)
                        is Parcelable -> builder.putParcelable(it.first, it.second as Parcelable)
                        else -> builder.putString(it.first, JsonUtils.toJson(it.second))
                    }
                }
            }.build()
    }

    /**
     * The user is sent as a JSON string here, while the chat methods send it as a Parcelable.
     */
    fun openIntimacyGift(fragmentManager: FragmentManager, user: UserInfo, from: String?) {
        getRouteCenter().showFragment(fragmentManager, "intimacy_gift", "intimacy_gift", false)
            .putString("user", JsonUtils.toJson(user))
            .also { if (from != null) it.putString("from", from) }
            .build()
    }

    /**
     * The tag argument becomes the page's "title" extra; the fragment tag is always "web".
     * transparentTop is sent under the key "fullscreen".
     */
    fun openWebFragment(
        fragmentManager: FragmentManager,
        url: String,
        tag: String? = null,
        transparentTop: Boolean = true
    ) {
        getRouteCenter().showFragment(fragmentManager, "web", "web", false)
            .putString("url", url).putBoolean("fullscreen", transparentTop)
            .also { if (tag != null) it.putString("title", tag) }.build()
    }

    /**
     * A general fragment opener: the caller chooses page, tag and dialog mode, and extras go
     * through the same type dispatch as showTopUpDialog.
     */
    fun openFragmentPage(
        fragmentManager: FragmentManager,
        pageName: String,
        tag: String,
        isDialog: Boolean,
        vararg pairs: Pair<String, Any>
    ) {
        getRouteCenter().showFragment(fragmentManager, pageName, tag, isDialog)
            .also { builder ->
                pairs.forEach {
                    getAppLog().logDebug("ROUTER", "${it.first} - ${it.second}")
                    when (it.second) {
                        is Int -> builder.putInt(it.first, it.second as Int)
                        is Long -> builder.putLong(it.first, it.second as Long)
                        is String -> builder.putString(it.first, it.second as String)
                        is Boolean -> builder.putBoolean(it.first, it.second as Boolean)
                        is Double -> builder.putDouble(it.first, it.second as Double)
                        is Float -> builder.putFloat(it.first, it.second as Float)
                        is Byte -> builder.putByte(it.first, it.second as Byte)
                        is Char -> builder.putChar(it.first, it.second as Char)
                        is Short -> builder.putShort(it.first, it.second as Short)
                        is Serializable -> builder.putSerializable(it.first, it.second as Serializable)
                        is Parcelable -> builder.putParcelable(it.first, it.second as Parcelable)
                        else -> builder.putString(it.first, JsonUtils.toJson(it.second))
                    }
                }
            }.build()
    }

    /**
     * The createDialog counterpart of openFragmentPage. It uses the same type dispatch but does
     * not log the extras. navigate, open, toWorkMode, toUploadVideo and jumpToRoom all reach it.
     */
    fun openWithExtras(
        context: Context,
        pageName: String,
        result: RequestResult?,
        vararg pairs: Pair<String, Any>
    ) {
        getRouteCenter().createDialog(context, pageName, result?.let { ActivityRequest(it.activity,
            it.requestCode
        ) })
            .also { builder ->
                pairs.forEach {
                    when (it.second) {
                        is Int -> builder.putInt(it.first, it.second as Int)
                        is Long -> builder.putLong(it.first, it.second as Long)
                        is String -> builder.putString(it.first, it.second as String)
                        is Boolean -> builder.putBoolean(it.first, it.second as Boolean)
                        is Double -> builder.putDouble(it.first, it.second as Double)
                        is Float -> builder.putFloat(it.first, it.second as Float)
                        is Byte -> builder.putByte(it.first, it.second as Byte)
                        is Char -> builder.putChar(it.first, it.second as Char)
                        is Short -> builder.putShort(it.first, it.second as Short)
                        is Serializable -> builder.putSerializable(it.first, it.second as Serializable)
                        is Parcelable -> builder.putParcelable(it.first, it.second as Parcelable)
                        else -> builder.putString(it.first, JsonUtils.toJson(it.second))
                    }
                }
            }.build()
    }

    /** Opens the user's live room (the "live_room" route); nothing happens without a room id. */
    fun jumpToRoom(context: Context, roomId: String?, user: UserInfo) {
        // Null or empty room ids return before anything is opened.
        if (roomId.isNullOrEmpty()) return
        // A room id that is not a number is sent as 0L. For example, "123" gives 123L and "abc"
        // gives 0L.
        openWithExtras(context, "live_room", null, "room_id" to (roomId.toLongOrNull() ?: 0L), "user" to user)
    }

    /**
     * type is always sent as Serializable, and each optional text extra only when non-null. The
     * page is never a dialog, and the default tag is "CommonShare".
     */
    fun openShare(
        fragmentManager: FragmentManager,
        type: ShareType = ShareType.URL,
        content: String? = null,
        url: String? = null,
        uri: String? = null,
        from: String? = null,
        tag: String = "CommonShare"
    ) {
        getRouteCenter().showFragment(fragmentManager, "share", tag, false)
            .putSerializable("type", type)
            .also { if (content != null) it.putString("content", content) }
            .also { if (url != null) it.putString("url", url) }
            .also { if (uri != null) it.putString("uri", uri) }
            .also { if (from != null) it.putString("from", from) }
            .build()
    }

    fun openUserProfile(context: Context, from: String?, uid: Long) {
        getRouteCenter().createDialog(
            context,
            "user_profile", null
        ).putLong("uid", uid).also { if (from != null) it.putString("from", from) }
            .build()
    }

    /**
     * upload_mode is left out when uploadMode is null, so the page sees no value for it.
     */
    fun openProfileEdit(context: Context, uploadMode: Int?) {
        getRouteCenter().createDialog(
            context,
            "user_profile_edit", null
        )
            .also { if (uploadMode != null) it.putInt("upload_mode", uploadMode) }
            .build()
    }

    /**
     * Male users may be sent to a top-up page instead of the call. Everyone else goes straight to
     * choosing and opening the call page.
     */
    fun openVideoCall(
        context: Context,
        type: RtmChannelType,
        card: MatchedCard,
        answered: RtmInvitationType,
        inviteInfo: RequestVideoCallRsp?,
        flag: Long?,
        from: String?,
        isNewUser: Boolean,
        videoPrice: Int?
    ) {
        val useFirstOrFourthType = BusinessUtils.isMale()
        if (useFirstOrFourthType) {
            // A null price counts as 0, so any balance of zero or more is enough. Example: price
            // 60 and balance 40 make isBalanceEnough false.
            val isBalanceEnough = WalletDataCenter.balance >= (videoPrice ?: 0)
            // A call started from "match" counts as in-chatting and is never sent to top-up.
            val inChatting = from == "match"
            val imConfig = AppConfigHelper.imConfigState
            // Throws IllegalStateException if ConfigManager has not been initialized, before the
            // remote flag is read; the flag defaults to false.
            checkNotNull(ConfigManager.instance) { "please call init method first" }
            val enableFreeCall = ConfigManager.getConfig("buss", "app_config").getBoolean("in_channel_call_enabled",false)
            // With the flag on, only certified males making an outgoing request without enough
            // balance are sent to top-up. With it off, the certification check is dropped.
            if (enableFreeCall){
                if (BusinessUtils.isCertified() && answered == RtmInvitationType.REQUEST && !isBalanceEnough && !inChatting) {
                    val activityManager = TopActivity.currentFragmentManager
                    // The redirect needs a FragmentManager from the top activity. Without one, the
                    // code falls through and opens the call page anyway.
                    if (activityManager != null) {
                        showWalletTopUp(
                            activityManager,
                            from,
                            WalletScene.VIDEO_SCENE,
                            extra = JsonUtils.toJson(mapOf("target_uid" to card.uid.toString())),
                            isBalanceNotEnough = true
                        )
                        // Returning here means no call page opens and last_play_time is not
                        // written. The top-up page gets the callee's uid as a JSON extra.
                        return
                    }
                }
            }else{
                if (answered == RtmInvitationType.REQUEST && !isBalanceEnough && !inChatting) {
                    val activityManager = TopActivity.currentFragmentManager
                    if (activityManager != null) {
                        showWalletTopUp(
                            activityManager,
                            from,
                            WalletScene.VIDEO_SCENE,
                            extra = JsonUtils.toJson(mapOf("target_uid" to card.uid.toString())),
                            isBalanceNotEnough = true
                        )
                        return
                    }
                }
            }

        }
        // The new-user call page is used when isNewUser is set, or for a male who is neither
        // certified nor of the first-or-fourth type. Everyone else gets "page_video_call".
        val target =
            if (isNewUser || (!BusinessUtils.isCertified() && BusinessUtils.isMale() && !BusinessUtils.isFirstOrFourthType())) {
                "page_new_user_video_call"
            } else "page_video_call"
        // The card and invite info travel as JSON strings, the type and answer state as their
        // codes, and a null price as 0. flag, inviteInfo and from are added only when non-null.
        getRouteCenter().createDialog(
            context,
            target, null
        )
            .putInt("type", type.code).putString("video_call_user_info", JsonUtils.toJson(card))
            .putInt("video_call_user_answered", answered.code)
            .putInt("video_call_user_price", videoPrice ?: 0)
            .also { if (flag != null) it.putLong("flag", flag) }
            .also { if (inviteInfo != null) it.putString("video_call_invite_info", JsonUtils.toJson(inviteInfo)) }
            .also { if (from != null) it.putString("from", from) }
            .build()
        // The current time is written to UserStore only for outgoing requests, after the call page
        // is launched. Other invitation types leave the stored value untouched.
        if (answered == RtmInvitationType.REQUEST){
            val currentTimeMillis = System.currentTimeMillis()
            UserStore.getWriter().putLong(
                currentTimeMillis,"last_play_time")
        }
    }

}
