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

import com.next.app.AboutUsActivity;
import com.next.app.AgencyActivity;
import com.next.app.AiCharacterCreateActivity;
import com.next.app.AllContactActivity;
import com.next.app.AnchorCenterActivity;
import com.next.app.AnchorLevelActivity;
import com.next.app.AnchorRegisterActivity;
import com.next.app.IxteRenCenterHistoryActivity;
import com.next.app.IxteRenCenterScreen;
import com.next.app.BeautyUnityActivity;
import com.next.app.BlackListActivity;
import com.next.app.CallHistoryScreen;
import com.next.app.ChattingActivity;
import com.next.app.CommonWebActivity;
import com.next.app.ContactTypeListFragment;
import com.next.app.DiamondsDetailScreen;
import com.next.app.EditProfileActivity;
import com.next.app.ExchangeActivity;
import com.next.app.FeedbackActivity;
import com.next.app.GreetingSettingsActivity;
import com.next.app.ImagePreviewActivity;
import com.next.app.LoginActivity;
import com.next.app.MainActivity;
import com.next.app.NewUserVideoCallActivity;
import com.next.app.PhoneBindingActivity;
import com.next.app.PhoneLoginActivity;
import com.next.app.PriceSettingsActivity;
import com.next.app.SettingActivity;
import com.next.app.SplashActivity;
import com.next.app.TaskCenterActivity;
import com.next.app.UserAiCloneEditActivity;
import com.next.app.UserImageModeActivity;
import com.next.app.UserPropsActivity;
import com.next.app.UserProfileActivity;
import com.next.app.UserProfileEditFilterActivity;
import com.next.app.UserRegisterActivity;
import com.next.app.VideoCallActivity;
import com.next.app.VideoPlayActivity;
import com.next.app.VoiceProfileActivity;
import com.next.app.WalletTransactionsActivity;
import com.next.app.WalletTransactionsPage;
import com.next.app.WeeklyCardActivity;
import com.next.app.WorkModeActivity;
import com.next.feature.chat.ui.ChattingNavigator;
import com.next.feature.main.me.props.PropsPageLauncher;
import com.next.feature.wd.activity.WdAccountEditActivity;
import com.next.feature.wd.activity.WdAccountListActivity;
import com.next.feature.wd.activity.WdAccountRecordActivity;
import com.next.feature.wd.activity.WdActivity;

/**
 * Turns a page id string into a launch of that page. The caller must have already aimed the Intent
 * at its target, because nothing here sets a component or class; each branch only adjusts flags
 * and extras and starts it.
 */
public final class PageNavigator {

    /**
     * Preconditions: pageId must not be null, since a switch on a null String throws
     * NullPointerException before any case is tried. onError must be a
     * RouteCenter$navigateToPage$1$1, because every catch block casts to that type. Any other
     * UnaryFunction would throw ClassCastException from inside the catch, and that exception would
     * replace the launch failure being reported. The intent is changed in place, so a caller that
     * reuses it keeps the added flag and extras.
     */
    public static void navigate(String pageId, Context context, Intent intent, Bundle bundle, UnaryFunction onError) {
        // Each branch reads a static field of the target page class before launching it.
        switch (pageId) {
            case "weekly_card":
                int weeklyCardTag = WeeklyCardActivity.TAG;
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
                // therefore never makes navigate throw, apart from the cast noted above. Errors
                // that are not Exceptions still propagate. The third argument to acZ.Gx is a
                // string that differs in every branch; give any new case its own.
                try { context.startActivity(intent); } catch (Exception e) { acZ.Gx("start error: ", e.getMessage(), "WeeklyCardPageExt", e); ((RouteCenter$navigateToPage$1$1) onError).invoke(e); }
                break;
            case "splash":
                int splashTag = SplashActivity.TAG;
                if (!(context instanceof Activity)) intent.addFlags(268435456);
                intent.putExtras(bundle);
                try { context.startActivity(intent); } catch (Exception e) { acZ.Gx("start error: ", e.getMessage(), "SplashPageExt", e); ((RouteCenter$navigateToPage$1$1) onError).invoke(e); }
                break;
            // The bundle is not added for login, so data for this page has to be placed in the
            // intent by the caller.
            case "login":
                int loginTag = LoginActivity.TAG;
                if (!(context instanceof Activity)) intent.addFlags(268435456);
                try { context.startActivity(intent); } catch (Exception e) { acZ.Gx("start error: ", e.getMessage(), "LoginPageExt", e); ((RouteCenter$navigateToPage$1$1) onError).invoke(e); }
                break;
            case "main":
                int mainTag = MainActivity.TAG;
                if (!(context instanceof Activity)) intent.addFlags(268435456);
                intent.putExtras(bundle);
                try { context.startActivity(intent); } catch (Exception e) { acZ.Gx("start error: ", e.getMessage(), "MainPageExt", e); ((RouteCenter$navigateToPage$1$1) onError).invoke(e); }
                break;
            case "phone_login":
                int phoneLoginTag = PhoneLoginActivity.TAG;
                if (!(context instanceof Activity)) intent.addFlags(268435456);
                try { context.startActivity(intent); } catch (Exception e) { acZ.Gx("start error: ", e.getMessage(), "PhoneLoginPageExt", e); ((RouteCenter$navigateToPage$1$1) onError).invoke(e); }
                break;
            case "verify_phone":
                int verifyPhoneTag = PhoneBindingActivity.TAG;
                if (!(context instanceof Activity)) intent.addFlags(268435456);
                try { context.startActivity(intent); } catch (Exception e) { acZ.Gx("start error: ", e.getMessage(), "VerifyPhonePageExt", e); ((RouteCenter$navigateToPage$1$1) onError).invoke(e); }
                break;
            case "user_register":
                int userRegisterTag = UserRegisterActivity.TAG;
                if (!(context instanceof Activity)) intent.addFlags(268435456);
                try { context.startActivity(intent); } catch (Exception e) { acZ.Gx("start error: ", e.getMessage(), "UserRegisterPageExt", e); ((RouteCenter$navigateToPage$1$1) onError).invoke(e); }
                break;
            case "anchor_register":
                int anchorRegisterTag = AnchorRegisterActivity.TAG;
                if (!(context instanceof Activity)) intent.addFlags(268435456);
                try { context.startActivity(intent); } catch (Exception e) { acZ.Gx("start error: ", e.getMessage(), "AnchorRegisterPageExt", e); ((RouteCenter$navigateToPage$1$1) onError).invoke(e); }
                break;
            case "web":
                int webTag = CommonWebActivity.TAG;
                if (!(context instanceof Activity)) intent.addFlags(268435456);
                intent.putExtras(bundle);
                try { context.startActivity(intent); } catch (Exception e) { acZ.Gx("start error: ", e.getMessage(), "WebPageExt", e); ((RouteCenter$navigateToPage$1$1) onError).invoke(e); }
                break;
            case "page_image_preview":
                int imagePreviewTag = ImagePreviewActivity.TAG;
                if (!(context instanceof Activity)) intent.addFlags(268435456);
                intent.putExtras(bundle);
                try { context.startActivity(intent); } catch (Exception e) { acZ.Gx("start error: ", e.getMessage(), "PageImagePreviewPageExt", e); ((RouteCenter$navigateToPage$1$1) onError).invoke(e); }
                break;
            // Chatting is handed to ChattingNavigator together with the bundle, the intent and
            // onError. The new-task check and putExtras are not done here, so whether they happen
            // depends on that launcher.
            case "chatting":
                int chattingTag = ChattingActivity.TAG;
                ChattingNavigator.startChattingActivity(context, bundle, intent, onError);
                break;
            case "page_video_play":
                int videoPlayTag = VideoPlayActivity.TAG;
                if (!(context instanceof Activity)) intent.addFlags(268435456);
                intent.putExtras(bundle);
                try { context.startActivity(intent); } catch (Exception e) { acZ.Gx("start error: ", e.getMessage(), "PageVideoPlayPageExt", e); ((RouteCenter$navigateToPage$1$1) onError).invoke(e); }
                break;
            case "wd":
                int wdTag = WdActivity.TAG;
                if (!(context instanceof Activity)) intent.addFlags(268435456);
                intent.putExtras(bundle);
                try { context.startActivity(intent); } catch (Exception e) { acZ.Gx("start error: ", e.getMessage(), "WdPageExt", e); ((RouteCenter$navigateToPage$1$1) onError).invoke(e); }
                break;
            case "wd_account_list":
                int wdAccountListTag = WdAccountListActivity.TAG;
                if (!(context instanceof Activity)) intent.addFlags(268435456);
                try { context.startActivity(intent); } catch (Exception e) { acZ.Gx("start error: ", e.getMessage(), "WdAccountListPageExt", e); ((RouteCenter$navigateToPage$1$1) onError).invoke(e); }
                break;
            case "wd_account_edit":
                int wdAccountEditTag = WdAccountEditActivity.TAG;
                if (!(context instanceof Activity)) intent.addFlags(268435456);
                try { context.startActivity(intent); } catch (Exception e) { acZ.Gx("start error: ", e.getMessage(), "WdAccountEditPageExt", e); ((RouteCenter$navigateToPage$1$1) onError).invoke(e); }
                break;
            case "wd_account_record":
                int wdAccountRecordTag = WdAccountRecordActivity.TAG;
                if (!(context instanceof Activity)) intent.addFlags(268435456);
                try { context.startActivity(intent); } catch (Exception e) { acZ.Gx("start error: ", e.getMessage(), "WdAccountRecordPageExt", e); ((RouteCenter$navigateToPage$1$1) onError).invoke(e); }
                break;
            case "user_ai_image_create":
                int aiImageCreateCreator = AiCharacterCreateActivity.CREATOR;
                if (!(context instanceof Activity)) intent.addFlags(268435456);
                try { context.startActivity(intent); } catch (Exception e) { acZ.Gx("start error: ", e.getMessage(), "UserAiImageCreatePageExt", e); ((RouteCenter$navigateToPage$1$1) onError).invoke(e); }
                break;
            case "wallet_transactions":
                int walletTransactionsCreator = WalletTransactionsPage.CREATOR;
                if (!(context instanceof Activity)) intent.addFlags(268435456);
                intent.putExtras(bundle);
                try { context.startActivity(intent); } catch (Exception e) { acZ.Gx("start error: ", e.getMessage(), "WalletTransactionsPageExt", e); ((RouteCenter$navigateToPage$1$1) onError).invoke(e); }
                break;
            case "wallet_exchange":
                int walletExchangeTag = ExchangeActivity.TAG;
                if (!(context instanceof Activity)) intent.addFlags(268435456);
                try { context.startActivity(intent); } catch (Exception e) { acZ.Gx("start error: ", e.getMessage(), "WalletExchangePageExt", e); ((RouteCenter$navigateToPage$1$1) onError).invoke(e); }
                break;
            case "wallet":
                int walletTag = WalletTransactionsActivity.TAG;
                if (!(context instanceof Activity)) intent.addFlags(268435456);
                try { context.startActivity(intent); } catch (Exception e) { acZ.Gx("start error: ", e.getMessage(), "WalletPageExt", e); ((RouteCenter$navigateToPage$1$1) onError).invoke(e); }
                break;
            case "user_ai_clone_edit":
                int aiCloneEditTag = UserAiCloneEditActivity.TAG;
                if (!(context instanceof Activity)) intent.addFlags(268435456);
                try { context.startActivity(intent); } catch (Exception e) { acZ.Gx("start error: ", e.getMessage(), "UserAiCloneEditPageExt", e); ((RouteCenter$navigateToPage$1$1) onError).invoke(e); }
                break;
            case "user_image_mode":
                int imageModeTag = UserImageModeActivity.TAG;
                if (!(context instanceof Activity)) intent.addFlags(268435456);
                try { context.startActivity(intent); } catch (Exception e) { acZ.Gx("start error: ", e.getMessage(), "UserImageModePageExt", e); ((RouteCenter$navigateToPage$1$1) onError).invoke(e); }
                break;
            // This id reads NewUserVideoCallActivity but launches through VideoCallLauncher, which
            // receives the bundle and onError. "page_video_call" below launches directly instead.
            case "page_new_user_video_call":
                int newUserVideoCallTag = NewUserVideoCallActivity.TAG;
                VideoCallLauncher.launch(context, bundle, intent, onError);
                break;
            case "page_video_call":
                int videoCallTag = VideoCallActivity.TAG;
                if (!(context instanceof Activity)) intent.addFlags(268435456);
                intent.putExtras(bundle);
                try { context.startActivity(intent); } catch (Exception e) { acZ.Gx("start error: ", e.getMessage(), "PageVideoCallPageExt", e); ((RouteCenter$navigateToPage$1$1) onError).invoke(e); }
                break;
            case "user_profile":
                int userProfileTag = UserProfileActivity.TAG;
                if (!(context instanceof Activity)) intent.addFlags(268435456);
                intent.putExtras(bundle);
                try { context.startActivity(intent); } catch (Exception e) { acZ.Gx("start error: ", e.getMessage(), "UserProfilePageExt", e); ((RouteCenter$navigateToPage$1$1) onError).invoke(e); }
                break;
            case "user_profile_edit":
                int profileEditTag = EditProfileActivity.TAG;
                if (!(context instanceof Activity)) intent.addFlags(268435456);
                intent.putExtras(bundle);
                try { context.startActivity(intent); } catch (Exception e) { acZ.Gx("start error: ", e.getMessage(), "UserProfileEditPageExt", e); ((RouteCenter$navigateToPage$1$1) onError).invoke(e); }
                break;
            case "user_profile_edit_filter":
                int profileEditFilterTag = UserProfileEditFilterActivity.TAG;
                if (!(context instanceof Activity)) intent.addFlags(268435456);
                try { context.startActivity(intent); } catch (Exception e) { acZ.Gx("start error: ", e.getMessage(), "UserProfileEditFilterPageExt", e); ((RouteCenter$navigateToPage$1$1) onError).invoke(e); }
                break;
            case "user_profile_voice":
                int profileVoiceTag = VoiceProfileActivity.TAG;
                if (!(context instanceof Activity)) intent.addFlags(268435456);
                try { context.startActivity(intent); } catch (Exception e) { acZ.Gx("start error: ", e.getMessage(), "UserProfileVoicePageExt", e); ((RouteCenter$navigateToPage$1$1) onError).invoke(e); }
                break;
            case "user_props":
                int userPropsTag = UserPropsActivity.TAG;
                // Props is started by PropsPageLauncher, which receives the bundle. Flag and
                // extras handling is left to it, as with chatting.
                PropsPageLauncher.startPropsActivity(context, bundle, intent, onError);
                break;
            case "call_history":
                int callHistoryIndex = CallHistoryScreen.defaultIndex;
                if (!(context instanceof Activity)) intent.addFlags(268435456);
                try { context.startActivity(intent); } catch (Exception e) { acZ.Gx("start error: ", e.getMessage(), "CallHistoryPageExt", e); ((RouteCenter$navigateToPage$1$1) onError).invoke(e); }
                break;
            case "diamonds_detail":
                int diamondsDetailIndex = DiamondsDetailScreen.defaultIndex;
                if (!(context instanceof Activity)) intent.addFlags(268435456);
                try { context.startActivity(intent); } catch (Exception e) { acZ.Gx("start error: ", e.getMessage(), "DiamondsDetailPageExt", e); ((RouteCenter$navigateToPage$1$1) onError).invoke(e); }
                break;
            case "task_center":
                int taskCenterTag = TaskCenterActivity.TAG;
                if (!(context instanceof Activity)) intent.addFlags(268435456);
                try { context.startActivity(intent); } catch (Exception e) { acZ.Gx("start error: ", e.getMessage(), "TaskCenterPageExt", e); ((RouteCenter$navigateToPage$1$1) onError).invoke(e); }
                break;
            case "agency_dashboard":
                int agencyTag = AgencyActivity.TAG;
                if (!(context instanceof Activity)) intent.addFlags(268435456);
                intent.putExtras(bundle);
                try { context.startActivity(intent); } catch (Exception e) { acZ.Gx("start error: ", e.getMessage(), "AgencyDashboardPageExt", e); ((RouteCenter$navigateToPage$1$1) onError).invoke(e); }
                break;
            // price_settings, setting and about_us delegate without the bundle. Anything placed in
            // the bundle for these pages is dropped on this path, so such data must already be in
            // the intent.
            case "price_settings":
                int priceSettingsIndex = PriceSettingsActivity.defaultIndex;
                PriceSettingsLauncher.startPriceSettings(context, intent, onError);
                break;
            case "setting":
                int settingDefault = SettingActivity.DEFAULT_INT;
                SettingLauncher.startSetting(context, intent, onError);
                break;
            case "about_us":
                int aboutUsTag = AboutUsActivity.TAG;
                AboutUsLauncher.startAboutUs(context, intent, onError);
                break;
            case "black_list":
                int blackListTag = BlackListActivity.TAG;
                if (!(context instanceof Activity)) intent.addFlags(268435456);
                try { context.startActivity(intent); } catch (Exception e) { acZ.Gx("start error: ", e.getMessage(), "BlackListPageExt", e); ((RouteCenter$navigateToPage$1$1) onError).invoke(e); }
                break;
            case "all_contact":
                int allContactTag = AllContactActivity.TAG;
                if (!(context instanceof Activity)) intent.addFlags(268435456);
                intent.putExtras(bundle);
                try { context.startActivity(intent); } catch (Exception e) { acZ.Gx("start error: ", e.getMessage(), "AllContactPageExt", e); ((RouteCenter$navigateToPage$1$1) onError).invoke(e); }
                break;
            case "contact_list":
                int contactListTag = ContactTypeListFragment.TAG;
                if (!(context instanceof Activity)) intent.addFlags(268435456);
                intent.putExtras(bundle);
                try { context.startActivity(intent); } catch (Exception e) { acZ.Gx("start error: ", e.getMessage(), "ContactListPageExt", e); ((RouteCenter$navigateToPage$1$1) onError).invoke(e); }
                break;
            case "anchor_task_center":
                int ixteRenCenterIndex = IxteRenCenterScreen.defaultIndex;
                if (!(context instanceof Activity)) intent.addFlags(268435456);
                try { context.startActivity(intent); } catch (Exception e) { acZ.Gx("start error: ", e.getMessage(), "IxteRenCenterPageExt", e); ((RouteCenter$navigateToPage$1$1) onError).invoke(e); }
                break;
            case "anchor_task_center_history":
                int ixteRenHistoryTag = IxteRenCenterHistoryActivity.TAG;
                if (!(context instanceof Activity)) intent.addFlags(268435456);
                try { context.startActivity(intent); } catch (Exception e) { acZ.Gx("start error: ", e.getMessage(), "IxteRenCenterHistoryPageExt", e); ((RouteCenter$navigateToPage$1$1) onError).invoke(e); }
                break;
            case "anchor_center":
                int anchorCenterTag = AnchorCenterActivity.TAG;
                if (!(context instanceof Activity)) intent.addFlags(268435456);
                try { context.startActivity(intent); } catch (Exception e) { acZ.Gx("start error: ", e.getMessage(), "AnchorCenterPageExt", e); ((RouteCenter$navigateToPage$1$1) onError).invoke(e); }
                break;
            case "anchor_level":
                int anchorLevelTag = AnchorLevelActivity.TAG;
                if (!(context instanceof Activity)) intent.addFlags(268435456);
                try { context.startActivity(intent); } catch (Exception e) { acZ.Gx("start error: ", e.getMessage(), "AnchorLevelPageExt", e); ((RouteCenter$navigateToPage$1$1) onError).invoke(e); }
                break;
            case "work_mode":
                int workModeTag = WorkModeActivity.TAG;
                if (!(context instanceof Activity)) intent.addFlags(268435456);
                try { context.startActivity(intent); } catch (Exception e) { acZ.Gx("start error: ", e.getMessage(), "WorkModePageExt", e); ((RouteCenter$navigateToPage$1$1) onError).invoke(e); }
                break;
            case "feedback":
                int feedbackTag = FeedbackActivity.TAG;
                if (!(context instanceof Activity)) intent.addFlags(268435456);
                intent.putExtras(bundle);
                try { context.startActivity(intent); } catch (Exception e) { acZ.Gx("start error: ", e.getMessage(), "FeedbackPageExt", e); ((RouteCenter$navigateToPage$1$1) onError).invoke(e); }
                break;
            case "beauty_unity":
                int beautyUnityTag = BeautyUnityActivity.TAG;
                if (!(context instanceof Activity)) intent.addFlags(268435456);
                try { context.startActivity(intent); } catch (Exception e) { acZ.Gx("start error: ", e.getMessage(), "BeautyUnityPageExt", e); ((RouteCenter$navigateToPage$1$1) onError).invoke(e); }
                break;
            case "greeting_settings":
                int greetingSettingsTag = GreetingSettingsActivity.TAG;
                if (!(context instanceof Activity)) intent.addFlags(268435456);
                try { context.startActivity(intent); } catch (Exception e) { acZ.Gx("start error: ", e.getMessage(), "GreetingSettingsPageExt", e); ((RouteCenter$navigateToPage$1$1) onError).invoke(e); }
                break;
            // An unknown page id returns without starting anything and without calling onError, so
            // a misspelt or newly added id fails silently. Every new page needs its own case here.
            default:
                return;
        }
    }
}
