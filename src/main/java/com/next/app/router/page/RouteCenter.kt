/*
 * Maps route strings to Android activities and dialog fragments and launches them with a Bundle of
 * arguments, reporting every failure to the handler given to initialize. openPage parses a URL,
 * reads the route from the query parameter named by queryKey, copies that route's known parameters
 * into the ArgsBuilder returned by createDialog, and calls build(). The block behind createDialog
 * resolves the route to a target class and checks that the bundle holds the route's required keys.
 * It then offers the route to the handler's handleCommand, and otherwise starts the activity
 * through PageNavigator or, when a RequestResult is given, with startActivityForResult.
 * showFragment follows the same lookup, key check and handler offer for dialog routes, then sets
 * the bundle as the fragment's arguments and shows it. initialize must run first, because
 * navigator and queryKey are lateinit and every path reads them.
 */
package com.next.app.router.page

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import androidx.fragment.app.FragmentManager
import app.activityresult.DialogNavigator
import app.activityresult.RequestResult
import app.activityresult.ResultListener
import app.bundle.ArgsBuilder
import app.url.UrlBuilder
import com.next.app.AgencyActivity
import com.next.app.AiCharacterCreateActivity
import com.next.app.AllContactActivity
import com.next.app.AboutUsActivity
import com.next.app.Bbow
import com.next.app.AnchorLevelActivity
import com.next.app.AnchorRegisterActivity
import com.next.app.IxteRenCenterHistoryActivity
import com.next.app.IxteRenCenterScreen
import com.next.app.Bako
import com.next.app.BlackListActivity
import com.next.app.CallHistoryScreen
import com.next.app.ChattingActivity
import com.next.app.CommonWebActivity
import com.next.app.ContactTypeListFragment
import com.next.app.DiamondsDetailActivity
import com.next.app.EditProfileActivity
import com.next.app.ExchangeActivity
import com.next.app.FeedbackActivity
import com.next.app.GreetingSettingsActivity
import com.next.app.ImagePreviewActivity
import com.next.feature.account.LoginActivity
import com.next.app.MainActivity
import com.next.app.Nsxx
import com.next.app.PhoneBindingActivity
import com.next.app.PhoneLoginActivity
import com.next.app.PriceSettingsActivity
import com.next.app.SettingActivity
import com.next.app.SplashActivity
import com.next.app.TaskCenterActivity
import com.next.app.AiCloneEditActivity
import com.next.app.UserImageModeActivity
import com.next.app.UserProfileActivity
import com.next.app.Sigu
import com.next.app.UserPropsActivity
import com.next.app.Deye
import com.next.app.VideoCallActivity
import com.next.app.VideoCallActivity2
import com.next.app.VideoPlayActivity
import com.next.app.VoiceProfileActivity
import com.next.app.WalletTransactionsActivity
import com.next.app.WalletTransactionsPage
import com.next.app.WeeklyCardActivity
import com.next.app.WorkModeActivity
import com.next.app.aegis.AppRouteHandler
import com.next.app.activity.EmptyDialogFragment
import com.next.feature.anchor.alert.AlertMsgDialog
import com.next.feature.assets.task.dialog.NewUserTaskDialog
import com.next.feature.assets.wallet.dialog.TopUpFirstDialog
import com.next.feature.assets.wallet.dialog.TopUpRepurchaseDialog
import com.next.feature.assets.wallet.dialog.TopUpRetainDialog
import com.next.feature.assets.wallet.dialog.WalletTopUpDialog
import com.next.feature.chat.ui.dialog.ChattingDialog
import com.next.feature.chat.ui.dialog.ConversationListDialog
import com.next.feature.design.dialog.AccountBanDialog
import com.next.feature.gift.ui.dialog.IntimacyGiftDialog
import com.next.feature.main.channel.dialog.FilterDialog
import com.next.feature.rate.RatingDialog
import com.next.feature.share.ShareDialog
import com.next.feature.web.CommonWebBottomSheetDialog
import com.next.feature.wd.activity.WdAccountEditActivity
import com.next.feature.wd.activity.WdAccountListActivity
import com.next.feature.wd.activity.WdAccountRecordActivity
import com.next.feature.wd.activity.WdActivity

/**
 * Page routes and dialog routes live in separate tables, so the same string, such as web or
 * chatting, names an activity in createDialog and a different dialog in showFragment. The only
 * state is the two lateinit fields, so once initialized one instance can serve any number of
 * navigations.
 */
class RouteCenter : DialogNavigator {
    /**
     * Receives every routing failure through onEvent and gets first refusal on each validated
     * route through handleCommand and canHandle. Reading it before initialize throws
     * UninitializedPropertyAccessException.
     */
    lateinit var navigator: ResultListener
    /**
     * Name of the URL query parameter whose value is the route. openPage reads the route from it,
     * and initialize also hands it to UrlBuilder as the path.
     */
    lateinit var queryKey: String

    /**
     * Stores the handler and query key, registers the activity lifecycle callbacks and configures
     * UrlBuilder. Each call registers one more ActivityExtrasInjector with the Application, so a
     * second call adds a second callback instance alongside the first.
     */
    override fun initialize(application: Application, handler: AppRouteHandler, queryKey: String) {
        // AppRouteHandler is assigned to a ResultListener field, so the handler type must be
        // usable as a ResultListener. onEvent, handleCommand and canHandle are all called on it
        // later.
        this.navigator = handler
        this.queryKey = queryKey
        application.registerActivityLifecycleCallbacks(ActivityExtrasInjector())

        // The base URL and path are set on UrlBuilder directly, not per call. The path is the same
        // query key that openPage uses to read routes back out of incoming URLs.
        UrlBuilder.baseUrl = "https://www.webhost.example"
        UrlBuilder.path = queryKey
    }

    // Copies the query parameters known for the target route into the page args, then navigates.
    override fun openPage(context: Context, url: String) {
        // getQueryParameter returns the first decoded value when a key repeats, so ?uid=1&uid=2
        // yields 1. It throws UnsupportedOperationException for a non-hierarchical Uri, and
        // nothing here catches that.
        val u = Uri.parse(url)
        // A URL without the route parameter gives the empty route. That matches nothing in
        // createDialog and is reported through onEvent as page route not found.
        val route = u.getQueryParameter(queryKey) ?: ""
        // Passing null for the RequestResult selects the PageNavigator launch path rather than
        // startActivityForResult. The same route string drives both the parameter copy below and
        // the target lookup inside the builder.
        val args = createDialog(context, route, null)

        // Only the routes listed here copy query values. A route such as setting or login still
        // resolves in createDialog but gets nothing from the URL. Values that fail numeric parsing
        // are dropped without any report, so a required key can then be missing at the check in
        // createDialog.
        when(route){
            "weekly_card" -> {
                // from
                u.getQueryParameter("from")?.let {
                    // weekly_card has no required keys in createDialog, so a URL without from
                    // still launches the page.
                    args.putString("from", it)
                }
            }
            "page_video_call" -> {
                // type
                u.getQueryParameter("type")?.toIntOrNull()?.let {
                    // putInt is called here with the value first and the key second, unlike
                    // putString and putBoolean. type=2 is put as an Int, while type=video is
                    // dropped by toIntOrNull. Because createDialog lists type as required for this
                    // route, the launch is then reported as lacking args.
                    args.putInt(it, "type")
                }
                // video_call_user_info
                u.getQueryParameter("video_call_user_info")?.let {
                    // Required by createDialog for page_video_call. It is copied as the decoded
                    // string with no further parsing, so leaving it out of the URL fails the
                    // launch.
                    args.putString("video_call_user_info", it)
                }
                // video_call_user_answered
                u.getQueryParameter("video_call_user_answered")?.toIntOrNull()?.let {
                    // Also required for this route. answered=1 is put as 1, but answered=true
                    // fails toIntOrNull and is dropped, which then fails the required-key check.
                    args.putInt(it, "video_call_user_answered")
                }
                // video_call_user_price
                u.getQueryParameter("video_call_user_price")?.toIntOrNull()?.let {
                    // The last required key for this route. A decimal such as 9.5 is not an Int,
                    // so it is dropped and the launch is reported as lacking
                    // video_call_user_price.
                    args.putInt(it, "video_call_user_price")
                }
                // video_call_invite_info
                u.getQueryParameter("video_call_invite_info")?.let {
                    // Not in the required list for page_video_call, so its absence does not block
                    // the launch.
                    args.putString("video_call_invite_info", it)
                }
                // from
                u.getQueryParameter("from")?.let {
                    args.putString("from", it)
                }
                // flag
                u.getQueryParameter("flag")?.toLongOrNull()?.let {
                    // flag is parsed as Long for the video call routes but as Int for web, so the
                    // same key name carries a different type depending on the route.
                    args.putLong(it, "flag")
                }
            }
            "splash" -> {
                // router
                u.getQueryParameter("router")?.let {
                    // The router value is passed on as a plain string. createDialog requires no
                    // keys for splash.
                    args.putString("router", it)
                }
            }
            "feedback" -> {
                // type
                u.getQueryParameter("type")?.toIntOrNull()?.let {
                    // A non-numeric feedback type is dropped. feedback has no required keys, so
                    // the page still opens without type.
                    args.putInt(it, "type")
                }
            }
            "agency_dashboard" -> {
                // agency_type
                u.getQueryParameter("agency_type")?.toIntOrNull()?.let {
                    // Same Int parsing as type. agency_dashboard has no required keys, so a
                    // dropped value does not stop the launch.
                    args.putInt(it, "agency_type")
                }
            }
            "web" -> {
                // url
                u.getQueryParameter("url")?.let {
                    // url is the only key createDialog requires for the web page route.
                    // getQueryParameter has already percent-decoded the nested address before it
                    // is stored.
                    args.putString("url", it)
                }
                // flag
                u.getQueryParameter("flag")?.toIntOrNull()?.let {
                    // Parsed as Int here, unlike the Long flag of the video call routes. flag=abc
                    // is dropped without blocking the launch.
                    args.putInt(it, "flag")
                }
                // clearcache
                u.getQueryParameter("clearcache")?.let {
                    // String.toBoolean is true only for "true" in any letter case. clearcache=TRUE
                    // gives true, clearcache=1 or yes gives false, and a missing key puts nothing
                    // at all.
                    args.putBoolean("clearcache", it.toBoolean())
                }
            }
            "main" -> {
                // tab
                u.getQueryParameter("tab")?.let {
                    // tab stays a string. main has no required keys.
                    args.putString("tab", it)
                }
            }
            "user_profile_edit" -> {
                // upload_mode
                u.getQueryParameter("upload_mode")?.toIntOrNull()?.let {
                    // upload_mode must parse as Int. Otherwise it is omitted, and
                    // user_profile_edit opens without it.
                    args.putInt(it, "upload_mode")
                }
            }
            "wallet_transactions" -> {
                // type
                u.getQueryParameter("type")?.toIntOrNull()?.let {
                    args.putInt(it, "type")
                }
            }
            "user_profile" -> {
                // uid
                u.getQueryParameter("uid")?.toLongOrNull()?.let {
                    // uid is required by createDialog for user_profile. uid=42 is put as a Long.
                    // uid=abc, or a number beyond Long.MAX_VALUE, makes toLongOrNull return null,
                    // nothing is put, and the later check reports user_profile lack required args:
                    // uid.
                    args.putLong(it, "uid")
                }
                // from
                u.getQueryParameter("from")?.let {
                    args.putString("from", it)
                }
            }
            "chatting" -> {
                // target_id
                u.getQueryParameter("target_id")?.let {
                    // target_id and type are the two keys createDialog requires for chatting.
                    // target_id is kept as a string even when it looks numeric.
                    args.putString("target_id", it)
                }
                // type
                u.getQueryParameter("type")?.toIntOrNull()?.let {
                    args.putInt(it, "type")
                }
                // emoji
                u.getQueryParameter("emoji")?.let {
                    args.putString("emoji", it)
                }
                // qa_scene
                u.getQueryParameter("qa_scene")?.toIntOrNull()?.let {
                    // qa_scene is optional for chatting. A non-numeric value is omitted without
                    // affecting the launch.
                    args.putInt(it, "qa_scene")
                }
                // from
                u.getQueryParameter("from")?.let {
                    args.putString("from", it)
                }
                // balance_not_enough
                u.getQueryParameter("balance_not_enough")?.let {
                    // Uses the same toBoolean rule as clearcache, so only a true value in any case
                    // sets it true. Any other present value stores false.
                    args.putBoolean("balance_not_enough", it.toBoolean())
                }
                // push_msg_bundle
                u.getQueryParameter("push_msg_bundle")?.let {
                    // push_msg_bundle is copied as a decoded string, not unpacked into a Bundle.
                    args.putString("push_msg_bundle", it)
                }
            }
            "page_image_preview" -> {
                // uri
                u.getQueryParameter("uri")?.let{
                    // uri is required for page_image_preview. It is copied without checking that
                    // it parses as a Uri.
                    args.putString("uri", it)
                }
            }
            "page_new_user_video_call" -> {
                // type
                u.getQueryParameter("type")?.toIntOrNull()?.let {
                    // page_new_user_video_call copies the same keys with the same parsing as
                    // page_video_call, and requires the same four of them in createDialog.
                    args.putInt(it, "type")
                }
                // video_call_user_info
                u.getQueryParameter("video_call_user_info")?.let {
                    args.putString("video_call_user_info", it)
                }
                // video_call_user_answered
                u.getQueryParameter("video_call_user_answered")?.toIntOrNull()?.let {
                    args.putInt(it, "video_call_user_answered")
                }
                // video_call_user_price
                u.getQueryParameter("video_call_user_price")?.toIntOrNull()?.let {
                    args.putInt(it, "video_call_user_price")
                }
                // video_call_invite_info
                u.getQueryParameter("video_call_invite_info")?.let {
                    args.putString("video_call_invite_info", it)
                }
                // flag
                u.getQueryParameter("flag")?.toLongOrNull()?.let {
                    args.putLong(it, "flag")
                }
                // from
                u.getQueryParameter("from")?.let {
                    args.putString("from", it)
                }
            }
        }
        // Every value is put before build() is called. The route lookup, required-key check and
        // launch are not in this method; they sit in the block that createDialog hands to
        // ArgsBuilder.
        args.build()
    }

    /**
     * Returns a builder whose block maps a page route to its activity class and launches it. The
     * block reads navigator, so initialize must have run. A null result goes through
     * PageNavigator; a non-null result starts the activity from result.activity with
     * result.requestCode. Failures are not thrown to the caller: unknown routes, missing keys and
     * launch exceptions all end in navigator.onEvent.
     */
    override fun createDialog(context: Context,route: String,result: RequestResult?): ArgsBuilder {
        // The block receives the Bundle the caller filled. containsKey, putExtras and both
        // navigator calls all read this same bundle.
        return ArgsBuilder { bundle ->
            var rr: ClassRoute? = null
            // At most one branch matches. Any other string, including the empty route or a case
            // variant such as Main, leaves rr null.
            when(route) {
                "black_list" -> {
                    rr = ClassRoute(BlackListActivity::class.java)
                }
                "weekly_card" -> {
                    rr = ClassRoute(WeeklyCardActivity::class.java)
                }
                "anchor_register" -> {
                    rr = ClassRoute(AnchorRegisterActivity::class.java)
                }
                "user_ai_image_create" -> {
                    rr = ClassRoute(AiCharacterCreateActivity::class.java)
                }
                "user_profile_voice" -> {
                    rr = ClassRoute(VoiceProfileActivity::class.java)
                }
                "beauty_unity" -> {
                    rr = ClassRoute(Bako::class.java)
                }
                "wd_account_edit" -> {
                    rr = ClassRoute(WdAccountEditActivity::class.java)
                }
                "wd_account_list" -> {
                    rr = ClassRoute(WdAccountListActivity::class.java)
                }
                "call_history" -> {
                    rr = ClassRoute(CallHistoryScreen::class.java)
                }
                "page_video_call" -> {
                    // Four keys are required here. video_call_invite_info, from and flag, which
                    // openPage may also copy, are not checked.
                    rr = ClassRoute(VideoCallActivity::class.java, arrayOf(
                        "type",
                        "video_call_user_info",
                        "video_call_user_answered",
                        "video_call_user_price",
                    ))
                }
                "page_video_play" -> {
                    rr = ClassRoute(VideoPlayActivity::class.java)
                }
                "splash" -> {
                    rr = ClassRoute(SplashActivity::class.java)
                }
                "all_contact" -> {
                    rr = ClassRoute(AllContactActivity::class.java)
                }
                "wallet" -> {
                    rr = ClassRoute(WalletTransactionsActivity::class.java)
                }
                "diamonds_detail" -> {
                    rr = ClassRoute(DiamondsDetailActivity::class.java)
                }
                "phone_login" -> {
                    rr = ClassRoute(PhoneLoginActivity::class.java)
                }
                "user_register" -> {
                    rr = ClassRoute(Deye::class.java)
                }
                "anchor_level" -> {
                    rr = ClassRoute(AnchorLevelActivity::class.java)
                }
                "anchor_task_center_history" -> {
                    rr = ClassRoute(IxteRenCenterHistoryActivity::class.java)
                }
                "verify_phone" -> {
                    rr = ClassRoute(PhoneBindingActivity::class.java)
                }
                "feedback" -> {
                    rr = ClassRoute(FeedbackActivity::class.java)
                }
                "user_image_mode" -> {
                    rr = ClassRoute(UserImageModeActivity::class.java)
                }
                "agency_dashboard" -> {
                    rr = ClassRoute(AgencyActivity::class.java)
                }
                "user_profile_edit_filter" -> {
                    rr = ClassRoute(Sigu::class.java)
                }
                "wd" -> {
                    rr = ClassRoute(WdActivity::class.java)
                }
                "web" -> {
                    // Only url is checked; flag and clearcache are optional.
                    rr = ClassRoute(CommonWebActivity::class.java, arrayOf("url"))
                }
                "main" -> {
                    rr = ClassRoute(MainActivity::class.java)
                }
                "user_profile_edit" -> {
                    rr = ClassRoute(EditProfileActivity::class.java)
                }
                "login" -> {
                    rr = ClassRoute(LoginActivity::class.java)
                }
                "wallet_transactions" -> {
                    rr = ClassRoute(WalletTransactionsPage::class.java)
                }
                "wallet_exchange" -> {
                    rr = ClassRoute(ExchangeActivity::class.java)
                }
                "wd_account_record" -> {
                    rr = ClassRoute(WdAccountRecordActivity::class.java)
                }
                "user_ai_clone_edit" -> {
                    rr = ClassRoute(AiCloneEditActivity::class.java)
                }
                "anchor_task_center" -> {
                    rr = ClassRoute(IxteRenCenterScreen::class.java)
                }
                "work_mode" -> {
                    rr = ClassRoute(WorkModeActivity::class.java)
                }
                "user_profile" -> {
                    // When the bundle comes from openPage, passing this check needs a uid query
                    // value that parses as Long.
                    rr = ClassRoute(UserProfileActivity::class.java, arrayOf("uid"))
                }
                "contact_list" -> {
                    rr = ClassRoute(ContactTypeListFragment::class.java)
                }
                "greeting_settings" -> {
                    rr = ClassRoute(GreetingSettingsActivity::class.java)
                }
                "chatting" -> {
                    // chatting requires both target_id and type. The dialog route of the same name
                    // in showFragment checks the same pair.
                    rr = ClassRoute(ChattingActivity::class.java, arrayOf(
                        "target_id",
                        "type",
                    ))
                }
                "anchor_center" -> {
                    rr = ClassRoute(Bbow::class.java)
                }
                "task_center" -> {
                    rr = ClassRoute(TaskCenterActivity::class.java)
                }
                "page_image_preview" -> {
                    // Launching page_image_preview requires a uri entry in the bundle.
                    rr = ClassRoute(ImagePreviewActivity::class.java, arrayOf("uri"))
                }
                "about_us" -> {
                    rr = ClassRoute(AboutUsActivity::class.java)
                }
                "user_props" -> {
                    rr = ClassRoute(UserPropsActivity::class.java)
                }
                "setting" -> {
                    rr = ClassRoute(SettingActivity::class.java)
                }
                "page_new_user_video_call" -> {
                    // The same four required keys as page_video_call, but this route resolves to
                    // VideoCallActivity2.
                    rr = ClassRoute(VideoCallActivity2::class.java, arrayOf(
                        "type",
                        "video_call_user_info",
                        "video_call_user_answered",
                        "video_call_user_price",
                    ))
                }
                "price_settings" -> {
                    rr = ClassRoute(PriceSettingsActivity::class.java)
                }
                "page_rate_feedback" -> {
                    rr = ClassRoute(Nsxx::class.java)
                }
            }
            // An unresolved route is reported with the fixed message page route not found, and
            // nothing else happens.
            if (rr == null){
                navigator.onEvent(route, "page route not found")
                return@ArgsBuilder
            }
            // find returns the first listed key absent from the bundle, so only one missing key is
            // reported even when several are absent. For chatting with target_id present and type
            // absent, the report reads page route chatting lack required args: type.
            rr.args.find { !bundle.containsKey(it) }?.let {
                Log.e("RouteCenter", "page route $route lack required args: $it")
                navigator.onEvent(route, "page route $route lack required args: $it")
                return@ArgsBuilder
            }
            // The intent starts without a target. setClass is applied only after the handler
            // declines the route, so a handled route never gets a class.
            val intent = Intent()
            // The handler is consulted only after the route has resolved and its required keys are
            // present. Returning true means the handler took the route: RouteCenter then launches
            // nothing and reports nothing.
            val handleCommand = navigator.handleCommand(route, bundle)
            if(!handleCommand){
                intent.setClass(context, rr.targetClass)
                // Without a RequestResult, PageNavigator receives the bundle separately from the
                // intent. Its error callback logs the failure and forwards the message to onEvent.
                if(result == null){
                    PageNavigator.navigate(route, context, intent, bundle) {
                        Log.e("RouteCenter", "startActivity error: ${it.message}")
                        // A null exception message is forwarded as an empty string, so onEvent
                        // always receives a non-null reason.
                        navigator.onEvent(route, it.message ?: "")
                    }
                }else{
                    // Shared by every for-result branch below. After a branch logs under its own
                    // tag, this logs again under RouteCenter and reports to onEvent.
                    val onError: (Exception) -> Unit = {
                        Log.e("RouteCenter", "startActivityForResult error: ${it.message}")
                        navigator.onEvent(route, it.message ?: "")
                    }

                    // The RequestResult supplies the activity that will receive onActivityResult
                    // and the code it will see there. On this path, context is used only by
                    // setClass.
                    val activity = result.activity
                    val requestCode = result.requestCode
                    // Each resolved page route has its own branch, matching the table above. Only
                    // some branches call putExtras, among them weekly_card, web, main, chatting
                    // and both video call routes. The rest, such as black_list, login and setting,
                    // start the activity with an intent carrying only its class, so the bundle
                    // does not reach them on this path.
                    when(route) {
                        "black_list" -> {
                            try {
                                // startActivityForResult throws ActivityNotFoundException when no
                                // activity matches the intent. The catch turns that into a logged
                                // error and an onEvent call rather than letting it escape the
                                // block.
                                activity.startActivityForResult(intent, requestCode)
                            }catch (e: Exception){
                                Log.e("BlackListPageExt", "startForResult error: ${e.message}", e)
                                onError(e)
                            }
                        }
                        "weekly_card" -> {
                            // weekly_card forwards the bundle, so a from value copied by openPage
                            // reaches the activity when it is launched for a result.
                            intent.putExtras(bundle)
                            try {
                                activity.startActivityForResult(intent, requestCode)
                            }catch (e: Exception){
                                Log.e("WeeklyCardPageExt", "startForResult error: ${e.message}", e)
                                onError(e)
                            }
                        }
                        "anchor_register" -> {
                            try {
                                activity.startActivityForResult(intent, requestCode)
                            }catch (e: Exception){
                                Log.e("AnchorRegisterPageExt", "startForResult error: ${e.message}", e)
                                onError(e)
                            }
                        }
                        "user_ai_image_create" -> {
                            try {
                                activity.startActivityForResult(intent, requestCode)
                            }catch (e: Exception){
                                Log.e("UserAiImageCreatePageExt", "startForResult error: ${e.message}", e)
                                onError(e)
                            }
                        }
                        "user_profile_voice" -> {
                            try {
                                activity.startActivityForResult(intent, requestCode)
                            }catch (e: Exception){
                                Log.e("UserProfileVoicePageExt", "startForResult error: ${e.message}", e)
                                onError(e)
                            }
                        }
                        "beauty_unity" -> {
                            try {
                                activity.startActivityForResult(intent, requestCode)
                            }catch (e: Exception){
                                Log.e("BeautyUnityPageExt", "startForResult error: ${e.message}", e)
                                onError(e)
                            }
                        }
                        "wd_account_edit" -> {
                            try {
                                activity.startActivityForResult(intent, requestCode)
                            }catch (e: Exception){
                                Log.e("WdAccountEditPageExt", "startForResult error: ${e.message}", e)
                                onError(e)
                            }
                        }
                        "wd_account_list" -> {
                            try {
                                activity.startActivityForResult(intent, requestCode)
                            }catch (e: Exception){
                                Log.e("WdAccountListPageExt", "startForResult error: ${e.message}", e)
                                onError(e)
                            }
                        }
                        "call_history" -> {
                            try {
                                activity.startActivityForResult(intent, requestCode)
                            }catch (e: Exception){
                                Log.e("CallHistoryPageExt", "startForResult error: ${e.message}", e)
                                onError(e)
                            }
                        }
                        "page_video_call" -> {
                            // The four required video call keys, checked above, reach
                            // VideoCallActivity on this path only through this putExtras.
                            intent.putExtras(bundle)
                            try {
                                activity.startActivityForResult(intent, requestCode)
                            }catch (e: Exception){
                                Log.e("PageVideoCallPageExt", "startForResult error: ${e.message}", e)
                                onError(e)
                            }
                        }
                        "page_video_play" -> {
                            intent.putExtras(bundle)
                            try {
                                activity.startActivityForResult(intent, requestCode)
                            }catch (e: Exception){
                                Log.e("PageVideoPlayPageExt", "startForResult error: ${e.message}", e)
                                onError(e)
                            }
                        }
                        "splash" -> {
                            // splash forwards router to SplashActivity in the intent extras.
                            intent.putExtras(bundle)
                            try {
                                activity.startActivityForResult(intent, requestCode)
                            }catch (e: Exception){
                                Log.e("SplashPageExt", "startForResult error: ${e.message}", e)
                                onError(e)
                            }
                        }
                        "all_contact" -> {
                            intent.putExtras(bundle)
                            try {
                                activity.startActivityForResult(intent, requestCode)
                            }catch (e: Exception){
                                Log.e("AllContactPageExt", "startForResult error: ${e.message}", e)
                                onError(e)
                            }
                        }
                        "wallet" -> {
                            try {
                                activity.startActivityForResult(intent, requestCode)
                            }catch (e: Exception){
                                Log.e("WalletPageExt", "startForResult error: ${e.message}", e)
                                onError(e)
                            }
                        }
                        "diamonds_detail" -> {
                            try {
                                activity.startActivityForResult(intent, requestCode)
                            }catch (e: Exception){
                                Log.e("DiamondsDetailPageExt", "startForResult error: ${e.message}", e)
                                onError(e)
                            }
                        }
                        "phone_login" -> {
                            try {
                                activity.startActivityForResult(intent, requestCode)
                            }catch (e: Exception){
                                Log.e("PhoneLoginPageExt", "startForResult error: ${e.message}", e)
                                onError(e)
                            }
                        }
                        "user_register" -> {
                            try {
                                activity.startActivityForResult(intent, requestCode)
                            }catch (e: Exception){
                                Log.e("UserRegisterPageExt", "startForResult error: ${e.message}", e)
                                onError(e)
                            }
                        }
                        "anchor_level" -> {
                            try {
                                activity.startActivityForResult(intent, requestCode)
                            }catch (e: Exception){
                                Log.e("AnchorLevelPageExt", "startForResult error: ${e.message}", e)
                                onError(e)
                            }
                        }
                        "anchor_task_center_history" -> {
                            try {
                                activity.startActivityForResult(intent, requestCode)
                            }catch (e: Exception){
                                Log.e("IxteRenCenterHistoryPageExt", "startForResult error: ${e.message}", e)
                                onError(e)
                            }
                        }
                        "verify_phone" -> {
                            try {
                                activity.startActivityForResult(intent, requestCode)
                            }catch (e: Exception){
                                Log.e("VerifyPhonePageExt", "startForResult error: ${e.message}", e)
                                onError(e)
                            }
                        }
                        "feedback" -> {
                            intent.putExtras(bundle)
                            try {
                                activity.startActivityForResult(intent, requestCode)
                            }catch (e: Exception){
                                Log.e("FeedbackPageExt", "startForResult error: ${e.message}", e)
                                onError(e)
                            }
                        }
                        "user_image_mode" -> {
                            try {
                                activity.startActivityForResult(intent, requestCode)
                            }catch (e: Exception){
                                Log.e("UserImageModePageExt", "startForResult error: ${e.message}", e)
                                onError(e)
                            }
                        }
                        "agency_dashboard" -> {
                            intent.putExtras(bundle)
                            try {
                                activity.startActivityForResult(intent, requestCode)
                            }catch (e: Exception){
                                Log.e("AgencyDashboardPageExt", "startForResult error: ${e.message}", e)
                                onError(e)
                            }
                        }
                        "user_profile_edit_filter" -> {
                            try {
                                activity.startActivityForResult(intent, requestCode)
                            }catch (e: Exception){
                                Log.e("UserProfileEditFilterPageExt", "startForResult error: ${e.message}", e)
                                onError(e)
                            }
                        }
                        "wd" -> {
                            intent.putExtras(bundle)
                            try {
                                activity.startActivityForResult(intent, requestCode)
                            }catch (e: Exception){
                                Log.e("WdPageExt", "startForResult error: ${e.message}", e)
                                onError(e)
                            }
                        }
                        "web" -> {
                            // web forwards url, plus any flag and clearcache values, as extras to
                            // CommonWebActivity.
                            intent.putExtras(bundle)
                            try {
                                activity.startActivityForResult(intent, requestCode)
                            }catch (e: Exception){
                                Log.e("WebPageExt", "startForResult error: ${e.message}", e)
                                onError(e)
                            }
                        }
                        "main" -> {
                            intent.putExtras(bundle)
                            try {
                                activity.startActivityForResult(intent, requestCode)
                            }catch (e: Exception){
                                Log.e("MainPageExt", "startForResult error: ${e.message}", e)
                                onError(e)
                            }
                        }
                        "user_profile_edit" -> {
                            intent.putExtras(bundle)
                            try {
                                activity.startActivityForResult(intent, requestCode)
                            }catch (e: Exception){
                                Log.e("UserProfileEditPageExt", "startForResult error: ${e.message}", e)
                                onError(e)
                            }
                        }
                        "login" -> {
                            try {
                                activity.startActivityForResult(intent, requestCode)
                            }catch (e: Exception){
                                Log.e("LoginPageExt", "startForResult error: ${e.message}", e)
                                onError(e)
                            }
                        }
                        "wallet_transactions" -> {
                            intent.putExtras(bundle)
                            try {
                                activity.startActivityForResult(intent, requestCode)
                            }catch (e: Exception){
                                Log.e("WalletTransactionsPageExt", "startForResult error: ${e.message}", e)
                                onError(e)
                            }
                        }
                        "wallet_exchange" -> {
                            try {
                                activity.startActivityForResult(intent, requestCode)
                            }catch (e: Exception){
                                Log.e("WalletExchangePageExt", "startForResult error: ${e.message}", e)
                                onError(e)
                            }
                        }
                        "wd_account_record" -> {
                            try {
                                activity.startActivityForResult(intent, requestCode)
                            }catch (e: Exception){
                                Log.e("WdAccountRecordPageExt", "startForResult error: ${e.message}", e)
                                onError(e)
                            }
                        }
                        "user_ai_clone_edit" -> {
                            try {
                                activity.startActivityForResult(intent, requestCode)
                            }catch (e: Exception){
                                Log.e("UserAiCloneEditPageExt", "startForResult error: ${e.message}", e)
                                onError(e)
                            }
                        }
                        "anchor_task_center" -> {
                            try {
                                activity.startActivityForResult(intent, requestCode)
                            }catch (e: Exception){
                                Log.e("IxteRenCenterPageExt", "startForResult error: ${e.message}", e)
                                onError(e)
                            }
                        }
                        "work_mode" -> {
                            try {
                                activity.startActivityForResult(intent, requestCode)
                            }catch (e: Exception){
                                Log.e("WorkModePageExt", "startForResult error: ${e.message}", e)
                                onError(e)
                            }
                        }
                        "user_profile" -> {
                            // user_profile forwards uid. Its branch differs from the black_list
                            // branch only in this line and the log tag.
                            intent.putExtras(bundle)
                            try {
                                activity.startActivityForResult(intent, requestCode)
                            }catch (e: Exception){
                                Log.e("UserProfilePageExt", "startForResult error: ${e.message}", e)
                                onError(e)
                            }
                        }
                        "contact_list" -> {
                            intent.putExtras(bundle)
                            try {
                                activity.startActivityForResult(intent, requestCode)
                            }catch (e: Exception){
                                Log.e("ContactListPageExt", "startForResult error: ${e.message}", e)
                                onError(e)
                            }
                        }
                        "greeting_settings" -> {
                            try {
                                activity.startActivityForResult(intent, requestCode)
                            }catch (e: Exception){
                                Log.e("GreetingSettingsPageExt", "startForResult error: ${e.message}", e)
                                onError(e)
                            }
                        }
                        "chatting" -> {
                            // chatting forwards target_id and type together with the optional chat
                            // keys openPage may have copied.
                            intent.putExtras(bundle)
                            try {
                                activity.startActivityForResult(intent, requestCode)
                            }catch (e: Exception){
                                Log.e("ChattingPageExt", "startForResult error: ${e.message}", e)
                                onError(e)
                            }
                        }
                        "anchor_center" -> {
                            try {
                                activity.startActivityForResult(intent, requestCode)
                            }catch (e: Exception){
                                Log.e("AnchorCenterPageExt", "startForResult error: ${e.message}", e)
                                onError(e)
                            }
                        }
                        "task_center" -> {
                            try {
                                activity.startActivityForResult(intent, requestCode)
                            }catch (e: Exception){
                                Log.e("TaskCenterPageExt", "startForResult error: ${e.message}", e)
                                onError(e)
                            }
                        }
                        "page_image_preview" -> {
                            intent.putExtras(bundle)
                            try {
                                activity.startActivityForResult(intent, requestCode)
                            }catch (e: Exception){
                                Log.e("PageImagePreviewPageExt", "startForResult error: ${e.message}", e)
                                onError(e)
                            }
                        }
                        "about_us" -> {
                            try {
                                activity.startActivityForResult(intent, requestCode)
                            }catch (e: Exception){
                                Log.e("AboutUsPageExt", "startForResult error: ${e.message}", e)
                                onError(e)
                            }
                        }
                        "user_props" -> {
                            intent.putExtras(bundle)
                            try {
                                activity.startActivityForResult(intent, requestCode)
                            }catch (e: Exception){
                                Log.e("UserPropsPageExt", "startForResult error: ${e.message}", e)
                                onError(e)
                            }
                        }
                        "setting" -> {
                            try {
                                activity.startActivityForResult(intent, requestCode)
                            }catch (e: Exception){
                                Log.e("SettingPageExt", "startForResult error: ${e.message}", e)
                                onError(e)
                            }
                        }
                        "page_new_user_video_call" -> {
                            // Forwards the bundle to VideoCallActivity2 in the same way
                            // page_video_call does for VideoCallActivity.
                            intent.putExtras(bundle)
                            try {
                                activity.startActivityForResult(intent, requestCode)
                            }catch (e: Exception){
                                Log.e("PageNewUserVideoCallPageExt", "startForResult error: ${e.message}", e)
                                onError(e)
                            }
                        }
                        "price_settings" -> {
                            try {
                                activity.startActivityForResult(intent, requestCode)
                            }catch (e: Exception){
                                Log.e("PriceSettingsPageExt", "startForResult error: ${e.message}", e)
                                onError(e)
                            }
                        }
                        "page_rate_feedback" -> {
                            try {
                                activity.startActivityForResult(intent, requestCode)
                            }catch (e: Exception){
                                // Each branch logs under its own tag before calling onError, so
                                // one failure yields two log lines: this one with the stack trace,
                                // and one from onError without it.
                                Log.e("PageRateFeedbackPageExt", "startForResult error: ${e.message}", e)
                                onError(e)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Dialog counterpart of createDialog. It returns a builder whose block resolves a dialog route
     * to a new DialogFragment, checks the required keys, asks navigator.canHandle, and otherwise
     * shows the fragment on fm under tag. immediate chooses between showNow and show. Unknown
     * routes and missing keys go to onEvent and are not thrown to the caller.
     */
    override fun showFragment(fm: FragmentManager, route: String, tag: String, immediate: Boolean): ArgsBuilder {
        return ArgsBuilder { bundle ->
            var rr: FragmentRoute? = null
            // Each matched branch constructs a new fragment, so every call shows a fresh instance
            // and nothing is reused between calls.
            when(route) {
                "topup_first" -> {
                    rr = FragmentRoute(TopUpFirstDialog())
                }
                "topup_retain" -> {
                    rr = FragmentRoute(TopUpRetainDialog())
                }
                "intimacy_gift" -> {
                    // intimacy_gift can only be shown when the bundle contains a user entry.
                    rr = FragmentRoute(IntimacyGiftDialog(), arrayOf("user"))
                }
                "topup_wallet" -> {
                    // topup_wallet requires balance_not_enough to be present. The check only asks
                    // that the key exists, so a stored false passes.
                    rr = FragmentRoute(WalletTopUpDialog(), arrayOf("balance_not_enough"))
                }
                "alert_msg" -> {
                    rr = FragmentRoute(AlertMsgDialog())
                }
                "filter_dialog" -> {
                    rr = FragmentRoute(FilterDialog())
                }
                "rating" -> {
                    // rating requires jump_link in the bundle.
                    rr = FragmentRoute(RatingDialog(), arrayOf("jump_link"))
                }
                "router" -> {
                    // The router dialog route has no required keys and shows EmptyDialogFragment.
                    rr = FragmentRoute(EmptyDialogFragment())
                }
                "new_user_task_dialog" -> {
                    rr = FragmentRoute(NewUserTaskDialog())
                }
                "web" -> {
                    // This web route is a bottom sheet that requires url. It is separate from the
                    // web page route in createDialog, though both check the same key.
                    rr = FragmentRoute(CommonWebBottomSheetDialog(), arrayOf("url"))
                }
                "share" -> {
                    rr = FragmentRoute(ShareDialog())
                }
                "conversation_list" -> {
                    rr = FragmentRoute(ConversationListDialog())
                }
                "account_ban" -> {
                    rr = FragmentRoute(AccountBanDialog())
                }
                "topup_repurchase" -> {
                    rr = FragmentRoute(TopUpRepurchaseDialog())
                }
                "chatting" -> {
                    // Requires the same target_id and type pair as the chatting page route.
                    rr = FragmentRoute(ChattingDialog(), arrayOf(
                        "target_id",
                        "type",
                    ))
                }
            }
            // An unknown dialog route is reported as dialog route not found. There is no fallback
            // fragment.
            if (rr == null){
                navigator.onEvent(route, "dialog route not found")
                return@ArgsBuilder
            }
            // Stops at the first missing key, as createDialog does, with the message starting
            // dialog route instead of page route.
            rr.args.find { !bundle.containsKey(it) }?.let {
                Log.e("RouteCenter", "dialog route $route lack required args: $it")
                navigator.onEvent(route, "dialog route $route lack required args: $it")
                return@ArgsBuilder
            }
            // canHandle is asked only after key validation. A true result ends the block, and the
            // fragment created above is dropped without being shown.
            if(navigator.canHandle(route, bundle)){
                return@ArgsBuilder
            }
            val dialog = rr.fragment
            // The whole bundle becomes the fragment's arguments, replacing any arguments the new
            // instance was constructed with.
            dialog.arguments = bundle
            // showNow commits synchronously, so the fragment is attached when the call returns;
            // show commits asynchronously. Both throw IllegalStateException if fm has already
            // saved its state, and this block does not catch it.
            if (immediate) {
                dialog.showNow(fm, tag)
            } else {
                dialog.show(fm, tag)
            }
        }
    }
}
