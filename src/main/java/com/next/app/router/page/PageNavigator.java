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

import androidx.compose.animation.acZ;

import com.next.app.SettingActivity;
import com.next.feature.chat.ui.ChattingNavigator;
import com.next.feature.main.me.props.PropsPageLauncher;

/**
 * Turns a page id string into a launch of that page. The caller must have already aimed the Intent
 * at its target, because nothing here sets a component or class; each branch only adjusts flags
 * and extras and starts it.
 */
public final class PageNavigator {

    /**
     * Preconditions: pageId must not be null, since a switch on a null String throws
     * NullPointerException before any case is tried. The intent is changed in place, so a caller
     * that reuses it keeps the added flag and extras.
     */
    public static void navigate(String pageId, Context context, Intent intent, Bundle bundle, UnaryFunction<Exception, kotlin.Unit> onError) {
        switch (pageId) {
            case "weekly_card":
                // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK (0x10000000). A Context that is not
                // an Activity, such as the application or a service, has no task to launch into,
                // and startActivity from it needs this flag or it throws. An Activity context
                // launches into its own task, so the flag is left off there. The same check comes
                // before every direct startActivity below.
                if (!(context instanceof Activity)) intent.addFlags(268435456);
                // Extras must be copied before startActivity, because the launch takes the Intent
                // as it stands at that call. Keys already in the intent are replaced by the
                // bundle's values of the same name. Only branches with this line pass the bundle
                // on; in the rest, the bundle is ignored.
                intent.putExtras(bundle);
                // Any Exception from the launch, for example ActivityNotFoundException when the
                // intent resolves to nothing, is caught and handed to onError. A failed start
                // therefore never makes navigate throw. Errors that are not Exceptions still
                // propagate. The third argument to acZ.Gx is a
                // string that differs in every branch; give any new case its own.
                try { context.startActivity(intent); } catch (Exception e) { acZ.Gx("start error: ", e.getMessage(), "WeeklyCardPageExt", e); onError.invoke(e); }
                break;
            case "splash":
                if (!(context instanceof Activity)) intent.addFlags(268435456);
                intent.putExtras(bundle);
                try { context.startActivity(intent); } catch (Exception e) { acZ.Gx("start error: ", e.getMessage(), "SplashPageExt", e); onError.invoke(e); }
                break;
            // The bundle is not added for login, so data for this page has to be placed in the
            // intent by the caller.
            case "login":
                if (!(context instanceof Activity)) intent.addFlags(268435456);
                try { context.startActivity(intent); } catch (Exception e) { acZ.Gx("start error: ", e.getMessage(), "LoginPageExt", e); onError.invoke(e); }
                break;
            case "main":
                if (!(context instanceof Activity)) intent.addFlags(268435456);
                intent.putExtras(bundle);
                try { context.startActivity(intent); } catch (Exception e) { acZ.Gx("start error: ", e.getMessage(), "MainPageExt", e); onError.invoke(e); }
                break;
            case "phone_login":
                if (!(context instanceof Activity)) intent.addFlags(268435456);
                try { context.startActivity(intent); } catch (Exception e) { acZ.Gx("start error: ", e.getMessage(), "PhoneLoginPageExt", e); onError.invoke(e); }
                break;
            case "verify_phone":
                if (!(context instanceof Activity)) intent.addFlags(268435456);
                try { context.startActivity(intent); } catch (Exception e) { acZ.Gx("start error: ", e.getMessage(), "VerifyPhonePageExt", e); onError.invoke(e); }
                break;
            case "user_register":
                if (!(context instanceof Activity)) intent.addFlags(268435456);
                try { context.startActivity(intent); } catch (Exception e) { acZ.Gx("start error: ", e.getMessage(), "UserRegisterPageExt", e); onError.invoke(e); }
                break;
            case "anchor_register":
                if (!(context instanceof Activity)) intent.addFlags(268435456);
                try { context.startActivity(intent); } catch (Exception e) { acZ.Gx("start error: ", e.getMessage(), "AnchorRegisterPageExt", e); onError.invoke(e); }
                break;
            case "web":
                if (!(context instanceof Activity)) intent.addFlags(268435456);
                intent.putExtras(bundle);
                try { context.startActivity(intent); } catch (Exception e) { acZ.Gx("start error: ", e.getMessage(), "WebPageExt", e); onError.invoke(e); }
                break;
            case "page_image_preview":
                if (!(context instanceof Activity)) intent.addFlags(268435456);
                intent.putExtras(bundle);
                try { context.startActivity(intent); } catch (Exception e) { acZ.Gx("start error: ", e.getMessage(), "PageImagePreviewPageExt", e); onError.invoke(e); }
                break;
            // Chatting is handed to ChattingNavigator together with the bundle, the intent and
            // onError. The new-task check and putExtras are not done here, so whether they happen
            // depends on that launcher.
            case "chatting":
                ChattingNavigator.startChattingActivity(context, bundle, intent, onError);
                break;
            case "page_video_play":
                if (!(context instanceof Activity)) intent.addFlags(268435456);
                intent.putExtras(bundle);
                try { context.startActivity(intent); } catch (Exception e) { acZ.Gx("start error: ", e.getMessage(), "PageVideoPlayPageExt", e); onError.invoke(e); }
                break;
            case "wd":
                if (!(context instanceof Activity)) intent.addFlags(268435456);
                intent.putExtras(bundle);
                try { context.startActivity(intent); } catch (Exception e) { acZ.Gx("start error: ", e.getMessage(), "WdPageExt", e); onError.invoke(e); }
                break;
            case "wd_account_list":
                if (!(context instanceof Activity)) intent.addFlags(268435456);
                try { context.startActivity(intent); } catch (Exception e) { acZ.Gx("start error: ", e.getMessage(), "WdAccountListPageExt", e); onError.invoke(e); }
                break;
            case "wd_account_edit":
                if (!(context instanceof Activity)) intent.addFlags(268435456);
                try { context.startActivity(intent); } catch (Exception e) { acZ.Gx("start error: ", e.getMessage(), "WdAccountEditPageExt", e); onError.invoke(e); }
                break;
            case "wd_account_record":
                if (!(context instanceof Activity)) intent.addFlags(268435456);
                try { context.startActivity(intent); } catch (Exception e) { acZ.Gx("start error: ", e.getMessage(), "WdAccountRecordPageExt", e); onError.invoke(e); }
                break;
            case "user_ai_image_create":
                if (!(context instanceof Activity)) intent.addFlags(268435456);
                try { context.startActivity(intent); } catch (Exception e) { acZ.Gx("start error: ", e.getMessage(), "UserAiImageCreatePageExt", e); onError.invoke(e); }
                break;
            case "wallet_transactions":
                if (!(context instanceof Activity)) intent.addFlags(268435456);
                intent.putExtras(bundle);
                try { context.startActivity(intent); } catch (Exception e) { acZ.Gx("start error: ", e.getMessage(), "WalletTransactionsPageExt", e); onError.invoke(e); }
                break;
            case "wallet_exchange":
                if (!(context instanceof Activity)) intent.addFlags(268435456);
                try { context.startActivity(intent); } catch (Exception e) { acZ.Gx("start error: ", e.getMessage(), "WalletExchangePageExt", e); onError.invoke(e); }
                break;
            case "wallet":
                if (!(context instanceof Activity)) intent.addFlags(268435456);
                try { context.startActivity(intent); } catch (Exception e) { acZ.Gx("start error: ", e.getMessage(), "WalletPageExt", e); onError.invoke(e); }
                break;
            case "user_ai_clone_edit":
                if (!(context instanceof Activity)) intent.addFlags(268435456);
                try { context.startActivity(intent); } catch (Exception e) { acZ.Gx("start error: ", e.getMessage(), "UserAiCloneEditPageExt", e); onError.invoke(e); }
                break;
            case "user_image_mode":
                if (!(context instanceof Activity)) intent.addFlags(268435456);
                try { context.startActivity(intent); } catch (Exception e) { acZ.Gx("start error: ", e.getMessage(), "UserImageModePageExt", e); onError.invoke(e); }
                break;
            // This id launches through VideoCallLauncher, which
            // receives the bundle and onError. "page_video_call" below launches directly instead.
            case "page_new_user_video_call":
                VideoCallLauncher.launch(context, bundle, intent, onError);
                break;
            case "page_video_call":
                if (!(context instanceof Activity)) intent.addFlags(268435456);
                intent.putExtras(bundle);
                try { context.startActivity(intent); } catch (Exception e) { acZ.Gx("start error: ", e.getMessage(), "PageVideoCallPageExt", e); onError.invoke(e); }
                break;
            case "user_profile":
                if (!(context instanceof Activity)) intent.addFlags(268435456);
                intent.putExtras(bundle);
                try { context.startActivity(intent); } catch (Exception e) { acZ.Gx("start error: ", e.getMessage(), "UserProfilePageExt", e); onError.invoke(e); }
                break;
            case "user_profile_edit":
                if (!(context instanceof Activity)) intent.addFlags(268435456);
                intent.putExtras(bundle);
                try { context.startActivity(intent); } catch (Exception e) { acZ.Gx("start error: ", e.getMessage(), "UserProfileEditPageExt", e); onError.invoke(e); }
                break;
            case "user_profile_edit_filter":
                if (!(context instanceof Activity)) intent.addFlags(268435456);
                try { context.startActivity(intent); } catch (Exception e) { acZ.Gx("start error: ", e.getMessage(), "UserProfileEditFilterPageExt", e); onError.invoke(e); }
                break;
            case "user_profile_voice":
                if (!(context instanceof Activity)) intent.addFlags(268435456);
                try { context.startActivity(intent); } catch (Exception e) { acZ.Gx("start error: ", e.getMessage(), "UserProfileVoicePageExt", e); onError.invoke(e); }
                break;
            case "user_props":
                // Props is started by PropsPageLauncher, which receives the bundle. Flag and
                // extras handling is left to it, as with chatting.
                PropsPageLauncher.startPropsActivity(context, bundle, intent, onError);
                break;
            case "call_history":
                if (!(context instanceof Activity)) intent.addFlags(268435456);
                try { context.startActivity(intent); } catch (Exception e) { acZ.Gx("start error: ", e.getMessage(), "CallHistoryPageExt", e); onError.invoke(e); }
                break;
            case "diamonds_detail":
                if (!(context instanceof Activity)) intent.addFlags(268435456);
                try { context.startActivity(intent); } catch (Exception e) { acZ.Gx("start error: ", e.getMessage(), "DiamondsDetailPageExt", e); onError.invoke(e); }
                break;
            case "task_center":
                if (!(context instanceof Activity)) intent.addFlags(268435456);
                try { context.startActivity(intent); } catch (Exception e) { acZ.Gx("start error: ", e.getMessage(), "TaskCenterPageExt", e); onError.invoke(e); }
                break;
            case "agency_dashboard":
                if (!(context instanceof Activity)) intent.addFlags(268435456);
                intent.putExtras(bundle);
                try { context.startActivity(intent); } catch (Exception e) { acZ.Gx("start error: ", e.getMessage(), "AgencyDashboardPageExt", e); onError.invoke(e); }
                break;
            // price_settings, setting and about_us delegate without the bundle. Anything placed in
            // the bundle for these pages is dropped on this path, so such data must already be in
            // the intent.
            case "price_settings":
                PriceSettingsLauncher.startPriceSettings(context, intent, onError);
                break;
            case "setting":
                int settingDefault = SettingActivity.DEFAULT_INT;
                SettingLauncher.startSetting(context, intent, onError);
                break;
            case "about_us":
                AboutUsLauncher.startAboutUs(context, intent, onError);
                break;
            case "black_list":
                if (!(context instanceof Activity)) intent.addFlags(268435456);
                try { context.startActivity(intent); } catch (Exception e) { acZ.Gx("start error: ", e.getMessage(), "BlackListPageExt", e); onError.invoke(e); }
                break;
            case "all_contact":
                if (!(context instanceof Activity)) intent.addFlags(268435456);
                intent.putExtras(bundle);
                try { context.startActivity(intent); } catch (Exception e) { acZ.Gx("start error: ", e.getMessage(), "AllContactPageExt", e); onError.invoke(e); }
                break;
            case "contact_list":
                if (!(context instanceof Activity)) intent.addFlags(268435456);
                intent.putExtras(bundle);
                try { context.startActivity(intent); } catch (Exception e) { acZ.Gx("start error: ", e.getMessage(), "ContactListPageExt", e); onError.invoke(e); }
                break;
            case "anchor_task_center":
                if (!(context instanceof Activity)) intent.addFlags(268435456);
                try { context.startActivity(intent); } catch (Exception e) { acZ.Gx("start error: ", e.getMessage(), "IxteRenCenterPageExt", e); onError.invoke(e); }
                break;
            case "anchor_task_center_history":
                if (!(context instanceof Activity)) intent.addFlags(268435456);
                try { context.startActivity(intent); } catch (Exception e) { acZ.Gx("start error: ", e.getMessage(), "IxteRenCenterHistoryPageExt", e); onError.invoke(e); }
                break;
            case "anchor_center":
                if (!(context instanceof Activity)) intent.addFlags(268435456);
                try { context.startActivity(intent); } catch (Exception e) { acZ.Gx("start error: ", e.getMessage(), "AnchorCenterPageExt", e); onError.invoke(e); }
                break;
            case "anchor_level":
                if (!(context instanceof Activity)) intent.addFlags(268435456);
                try { context.startActivity(intent); } catch (Exception e) { acZ.Gx("start error: ", e.getMessage(), "AnchorLevelPageExt", e); onError.invoke(e); }
                break;
            case "work_mode":
                if (!(context instanceof Activity)) intent.addFlags(268435456);
                try { context.startActivity(intent); } catch (Exception e) { acZ.Gx("start error: ", e.getMessage(), "WorkModePageExt", e); onError.invoke(e); }
                break;
            case "feedback":
                if (!(context instanceof Activity)) intent.addFlags(268435456);
                intent.putExtras(bundle);
                try { context.startActivity(intent); } catch (Exception e) { acZ.Gx("start error: ", e.getMessage(), "FeedbackPageExt", e); onError.invoke(e); }
                break;
            case "beauty_unity":
                if (!(context instanceof Activity)) intent.addFlags(268435456);
                try { context.startActivity(intent); } catch (Exception e) { acZ.Gx("start error: ", e.getMessage(), "BeautyUnityPageExt", e); onError.invoke(e); }
                break;
            case "greeting_settings":
                if (!(context instanceof Activity)) intent.addFlags(268435456);
                try { context.startActivity(intent); } catch (Exception e) { acZ.Gx("start error: ", e.getMessage(), "GreetingSettingsPageExt", e); onError.invoke(e); }
                break;
            case "page_rate_feedback":
                if (!(context instanceof Activity)) intent.addFlags(268435456);
                try { context.startActivity(intent); } catch (Exception e) { acZ.Gx("start error: ", e.getMessage(), "PageRateFeedbackPageExt", e); onError.invoke(e); }
                break;
            // An unknown page id returns without starting anything and without calling onError, so
            // a misspelt or newly added id fails silently. Every new page needs its own case here.
            default:
                return;
        }
    }
}
