/*
 * Routes a string page id to the launch of one Android screen, using an Intent the caller has
 * already built. The single static method switches on the id. Most branches start the intent with
 * context.startActivity. Six hand the context, intent and onError to a feature launcher instead,
 * and three of those six also get the bundle. Direct branches follow one pattern: add a flag when
 * the context is not an Activity, copy the bundle into the intent in some branches, then start it,
 * logging any Exception and passing it to onError. The class keeps no state, so calls need no set
 * order.
 */
package com.next.app.router.page;

import app.activity.AboutUsLauncher;
import app.activity.SettingLauncher;
import app.price.settings.PriceSettingsLauncher;
import app.video.call.VideoCallLauncher;
import functions.UnaryFunction;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import android.util.Log;

import com.next.app.SettingActivity;
import com.next.feature.chat.ui.ChattingNavigator;
import com.next.feature.main.me.props.PropsPageLauncher;

/**
 * Final and field-free: each call to navigate works only on its own arguments, so two calls share
 * nothing here except an Intent object a caller chooses to pass twice.
 */
public final class PageNavigator {

    /**
     * Preconditions: pageId must not be null, since a switch on a null String throws
     * NullPointerException before any case is tried. The intent is changed in place, so a caller
     * that reuses it keeps the added flag and extras.
     */
    public static void navigate(String pageId, Context context, Intent intent, Bundle bundle, UnaryFunction<Exception, kotlin.Unit> onError) {
        // A String switch compares with equals, so ids are case-sensitive: "Main" or "main "
        // matches no case and falls to default. Every case ends in break or return, so exactly one
        // branch runs per call.
        switch (pageId) {
            case "weekly_card":
                // The flag is added only when context is not an Activity, for example an
                // Application context; with an Activity context the intent is started unchanged.
                // Every direct branch below repeats this test before starting, so a new direct
                // case should keep it.
                if (!(context instanceof Activity)) intent.addFlags(268435456);
                // putExtras merges the bundle's entries into the intent, replacing any extra that
                // already has the same key. Only some branches make this call; where it is
                // missing, the bundle argument is dropped and only extras already on the intent
                // reach the screen.
                intent.putExtras(bundle);
                // Any Exception from the launch, for example ActivityNotFoundException when the
                // intent resolves to nothing, is caught and handed to onError. A failed start
                // therefore never makes navigate throw. Errors that are not Exceptions still
                // propagate. The log tag is a
                // string that differs in every branch; give any new case its own.
                try { context.startActivity(intent); } catch (Exception e) { Log.e("WeeklyCardPageExt", "start error: " + e.getMessage(), e); onError.invoke(e); }
                break;
            case "splash":
                if (!(context instanceof Activity)) intent.addFlags(268435456);
                intent.putExtras(bundle);
                try { context.startActivity(intent); } catch (Exception e) { Log.e("SplashPageExt", "start error: " + e.getMessage(), e); onError.invoke(e); }
                break;
            // login, phone_login, verify_phone and both register ids skip putExtras, so data for
            // these screens must already be on the intent the caller passes.
            case "login":
                if (!(context instanceof Activity)) intent.addFlags(268435456);
                try { context.startActivity(intent); } catch (Exception e) { Log.e("LoginPageExt", "start error: " + e.getMessage(), e); onError.invoke(e); }
                break;
            case "main":
                // Trace for navigate("main", appContext, i, b) with an Application context: the
                // flag is added, b's extras are copied into i, and startActivity runs. If no
                // activity matches i, the exception is logged under MainPageExt, onError receives
                // it, and navigate returns normally.
                if (!(context instanceof Activity)) intent.addFlags(268435456);
                intent.putExtras(bundle);
                try { context.startActivity(intent); } catch (Exception e) { Log.e("MainPageExt", "start error: " + e.getMessage(), e); onError.invoke(e); }
                break;
            case "phone_login":
                if (!(context instanceof Activity)) intent.addFlags(268435456);
                try { context.startActivity(intent); } catch (Exception e) { Log.e("PhoneLoginPageExt", "start error: " + e.getMessage(), e); onError.invoke(e); }
                break;
            case "verify_phone":
                if (!(context instanceof Activity)) intent.addFlags(268435456);
                try { context.startActivity(intent); } catch (Exception e) { Log.e("VerifyPhonePageExt", "start error: " + e.getMessage(), e); onError.invoke(e); }
                break;
            case "user_register":
                if (!(context instanceof Activity)) intent.addFlags(268435456);
                try { context.startActivity(intent); } catch (Exception e) { Log.e("UserRegisterPageExt", "start error: " + e.getMessage(), e); onError.invoke(e); }
                break;
            case "anchor_register":
                if (!(context instanceof Activity)) intent.addFlags(268435456);
                try { context.startActivity(intent); } catch (Exception e) { Log.e("AnchorRegisterPageExt", "start error: " + e.getMessage(), e); onError.invoke(e); }
                break;
            // web and page_image_preview merge the bundle before starting, so values such as a
            // page address or image list can travel in the bundle rather than on the intent.
            case "web":
                if (!(context instanceof Activity)) intent.addFlags(268435456);
                intent.putExtras(bundle);
                try { context.startActivity(intent); } catch (Exception e) { Log.e("WebPageExt", "start error: " + e.getMessage(), e); onError.invoke(e); }
                break;
            case "page_image_preview":
                if (!(context instanceof Activity)) intent.addFlags(268435456);
                intent.putExtras(bundle);
                try { context.startActivity(intent); } catch (Exception e) { Log.e("PageImagePreviewPageExt", "start error: " + e.getMessage(), e); onError.invoke(e); }
                break;
            case "chatting":
                // Delegates entirely: this method adds no flag and no extras, so the flag, the
                // bundle merge and error reporting depend on
                // ChattingNavigator.startChattingActivity.
                ChattingNavigator.startChattingActivity(context, bundle, intent, onError);
                break;
            case "page_video_play":
                if (!(context instanceof Activity)) intent.addFlags(268435456);
                intent.putExtras(bundle);
                try { context.startActivity(intent); } catch (Exception e) { Log.e("PageVideoPlayPageExt", "start error: " + e.getMessage(), e); onError.invoke(e); }
                break;
            case "wd":
                if (!(context instanceof Activity)) intent.addFlags(268435456);
                intent.putExtras(bundle);
                try { context.startActivity(intent); } catch (Exception e) { Log.e("WdPageExt", "start error: " + e.getMessage(), e); onError.invoke(e); }
                break;
            // The three wd_account ids have the same shape, with no bundle merge. They differ only
            // in the log tag, unlike plain wd above, which does merge the bundle.
            case "wd_account_list":
                if (!(context instanceof Activity)) intent.addFlags(268435456);
                try { context.startActivity(intent); } catch (Exception e) { Log.e("WdAccountListPageExt", "start error: " + e.getMessage(), e); onError.invoke(e); }
                break;
            case "wd_account_edit":
                if (!(context instanceof Activity)) intent.addFlags(268435456);
                try { context.startActivity(intent); } catch (Exception e) { Log.e("WdAccountEditPageExt", "start error: " + e.getMessage(), e); onError.invoke(e); }
                break;
            case "wd_account_record":
                if (!(context instanceof Activity)) intent.addFlags(268435456);
                try { context.startActivity(intent); } catch (Exception e) { Log.e("WdAccountRecordPageExt", "start error: " + e.getMessage(), e); onError.invoke(e); }
                break;
            case "user_ai_image_create":
                if (!(context instanceof Activity)) intent.addFlags(268435456);
                try { context.startActivity(intent); } catch (Exception e) { Log.e("UserAiImageCreatePageExt", "start error: " + e.getMessage(), e); onError.invoke(e); }
                break;
            // Of the three wallet ids only wallet_transactions merges the bundle; wallet_exchange
            // and wallet start the intent as given.
            case "wallet_transactions":
                if (!(context instanceof Activity)) intent.addFlags(268435456);
                intent.putExtras(bundle);
                try { context.startActivity(intent); } catch (Exception e) { Log.e("WalletTransactionsPageExt", "start error: " + e.getMessage(), e); onError.invoke(e); }
                break;
            case "wallet_exchange":
                if (!(context instanceof Activity)) intent.addFlags(268435456);
                try { context.startActivity(intent); } catch (Exception e) { Log.e("WalletExchangePageExt", "start error: " + e.getMessage(), e); onError.invoke(e); }
                break;
            case "wallet":
                if (!(context instanceof Activity)) intent.addFlags(268435456);
                try { context.startActivity(intent); } catch (Exception e) { Log.e("WalletPageExt", "start error: " + e.getMessage(), e); onError.invoke(e); }
                break;
            case "user_ai_clone_edit":
                if (!(context instanceof Activity)) intent.addFlags(268435456);
                try { context.startActivity(intent); } catch (Exception e) { Log.e("UserAiCloneEditPageExt", "start error: " + e.getMessage(), e); onError.invoke(e); }
                break;
            case "user_image_mode":
                if (!(context instanceof Activity)) intent.addFlags(268435456);
                try { context.startActivity(intent); } catch (Exception e) { Log.e("UserImageModePageExt", "start error: " + e.getMessage(), e); onError.invoke(e); }
                break;
            // This id launches through VideoCallLauncher, which
            // receives the bundle and onError. "page_video_call" below launches directly instead.
            case "page_new_user_video_call":
                VideoCallLauncher.launch(context, bundle, intent, onError);
                break;
            // Unlike the new-user variant above, this id merges the bundle itself and starts the
            // intent directly, so its errors are logged here under PageVideoCallPageExt.
            case "page_video_call":
                if (!(context instanceof Activity)) intent.addFlags(268435456);
                intent.putExtras(bundle);
                try { context.startActivity(intent); } catch (Exception e) { Log.e("PageVideoCallPageExt", "start error: " + e.getMessage(), e); onError.invoke(e); }
                break;
            // user_profile and user_profile_edit merge the bundle; the filter and voice sub-pages
            // below do not, so arguments meant for them must be on the intent.
            case "user_profile":
                if (!(context instanceof Activity)) intent.addFlags(268435456);
                intent.putExtras(bundle);
                try { context.startActivity(intent); } catch (Exception e) { Log.e("UserProfilePageExt", "start error: " + e.getMessage(), e); onError.invoke(e); }
                break;
            case "user_profile_edit":
                if (!(context instanceof Activity)) intent.addFlags(268435456);
                intent.putExtras(bundle);
                try { context.startActivity(intent); } catch (Exception e) { Log.e("UserProfileEditPageExt", "start error: " + e.getMessage(), e); onError.invoke(e); }
                break;
            case "user_profile_edit_filter":
                if (!(context instanceof Activity)) intent.addFlags(268435456);
                try { context.startActivity(intent); } catch (Exception e) { Log.e("UserProfileEditFilterPageExt", "start error: " + e.getMessage(), e); onError.invoke(e); }
                break;
            case "user_profile_voice":
                if (!(context instanceof Activity)) intent.addFlags(268435456);
                try { context.startActivity(intent); } catch (Exception e) { Log.e("UserProfileVoicePageExt", "start error: " + e.getMessage(), e); onError.invoke(e); }
                break;
            case "user_props":
                // Delegates with the bundle, like chatting, so the flag and the bundle merge for
                // this screen depend on PropsPageLauncher.
                PropsPageLauncher.startPropsActivity(context, bundle, intent, onError);
                break;
            case "call_history":
                if (!(context instanceof Activity)) intent.addFlags(268435456);
                try { context.startActivity(intent); } catch (Exception e) { Log.e("CallHistoryPageExt", "start error: " + e.getMessage(), e); onError.invoke(e); }
                break;
            case "diamonds_detail":
                if (!(context instanceof Activity)) intent.addFlags(268435456);
                try { context.startActivity(intent); } catch (Exception e) { Log.e("DiamondsDetailPageExt", "start error: " + e.getMessage(), e); onError.invoke(e); }
                break;
            case "task_center":
                if (!(context instanceof Activity)) intent.addFlags(268435456);
                try { context.startActivity(intent); } catch (Exception e) { Log.e("TaskCenterPageExt", "start error: " + e.getMessage(), e); onError.invoke(e); }
                break;
            case "agency_dashboard":
                if (!(context instanceof Activity)) intent.addFlags(268435456);
                intent.putExtras(bundle);
                try { context.startActivity(intent); } catch (Exception e) { Log.e("AgencyDashboardPageExt", "start error: " + e.getMessage(), e); onError.invoke(e); }
                break;
            case "price_settings":
                // price_settings, setting and about_us delegate without the bundle argument, so a
                // bundle passed for these ids is never forwarded by this method.
                PriceSettingsLauncher.startPriceSettings(context, intent, onError);
                break;
            case "setting":
                int settingDefault = SettingActivity.DEFAULT_INT;
                // Only the context, intent and onError reach SettingLauncher.startSetting; any
                // flag or error logging for this screen depends on that launcher.
                SettingLauncher.startSetting(context, intent, onError);
                break;
            case "about_us":
                AboutUsLauncher.startAboutUs(context, intent, onError);
                break;
            case "black_list":
                if (!(context instanceof Activity)) intent.addFlags(268435456);
                try { context.startActivity(intent); } catch (Exception e) { Log.e("BlackListPageExt", "start error: " + e.getMessage(), e); onError.invoke(e); }
                break;
            case "all_contact":
                if (!(context instanceof Activity)) intent.addFlags(268435456);
                intent.putExtras(bundle);
                try { context.startActivity(intent); } catch (Exception e) { Log.e("AllContactPageExt", "start error: " + e.getMessage(), e); onError.invoke(e); }
                break;
            case "contact_list":
                if (!(context instanceof Activity)) intent.addFlags(268435456);
                intent.putExtras(bundle);
                try { context.startActivity(intent); } catch (Exception e) { Log.e("ContactListPageExt", "start error: " + e.getMessage(), e); onError.invoke(e); }
                break;
            // Failures for this id and its history variant are logged under the tags written here,
            // which are not built from the id, so search logs by these tags.
            case "anchor_task_center":
                if (!(context instanceof Activity)) intent.addFlags(268435456);
                try { context.startActivity(intent); } catch (Exception e) { Log.e("IxteRenCenterPageExt", "start error: " + e.getMessage(), e); onError.invoke(e); }
                break;
            case "anchor_task_center_history":
                if (!(context instanceof Activity)) intent.addFlags(268435456);
                try { context.startActivity(intent); } catch (Exception e) { Log.e("IxteRenCenterHistoryPageExt", "start error: " + e.getMessage(), e); onError.invoke(e); }
                break;
            case "anchor_center":
                if (!(context instanceof Activity)) intent.addFlags(268435456);
                try { context.startActivity(intent); } catch (Exception e) { Log.e("AnchorCenterPageExt", "start error: " + e.getMessage(), e); onError.invoke(e); }
                break;
            case "anchor_level":
                if (!(context instanceof Activity)) intent.addFlags(268435456);
                try { context.startActivity(intent); } catch (Exception e) { Log.e("AnchorLevelPageExt", "start error: " + e.getMessage(), e); onError.invoke(e); }
                break;
            case "work_mode":
                if (!(context instanceof Activity)) intent.addFlags(268435456);
                try { context.startActivity(intent); } catch (Exception e) { Log.e("WorkModePageExt", "start error: " + e.getMessage(), e); onError.invoke(e); }
                break;
            // feedback merges the bundle, so any data the feedback screen reads from its extras
            // can come from the caller's bundle.
            case "feedback":
                if (!(context instanceof Activity)) intent.addFlags(268435456);
                intent.putExtras(bundle);
                try { context.startActivity(intent); } catch (Exception e) { Log.e("FeedbackPageExt", "start error: " + e.getMessage(), e); onError.invoke(e); }
                break;
            case "beauty_unity":
                if (!(context instanceof Activity)) intent.addFlags(268435456);
                try { context.startActivity(intent); } catch (Exception e) { Log.e("BeautyUnityPageExt", "start error: " + e.getMessage(), e); onError.invoke(e); }
                break;
            case "greeting_settings":
                if (!(context instanceof Activity)) intent.addFlags(268435456);
                try { context.startActivity(intent); } catch (Exception e) { Log.e("GreetingSettingsPageExt", "start error: " + e.getMessage(), e); onError.invoke(e); }
                break;
            // The last direct case, and like most direct cases it skips the bundle merge. A new
            // screen needs its own case above default, choosing whether to call putExtras and
            // giving the catch a distinct log tag.
            case "page_rate_feedback":
                if (!(context instanceof Activity)) intent.addFlags(268435456);
                try { context.startActivity(intent); } catch (Exception e) { Log.e("PageRateFeedbackPageExt", "start error: " + e.getMessage(), e); onError.invoke(e); }
                break;
            default:
                // Unknown ids return silently: nothing starts, nothing is logged and onError is
                // not invoked, so a mistyped pageId gives the caller no error.
                return;
        }
    }
}
