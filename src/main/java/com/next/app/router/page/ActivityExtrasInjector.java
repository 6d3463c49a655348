/*
 * Copies values from each newly created activity's launch Intent extras into fields or setters of
 * that activity. The only callback that does any work, onActivityCreated, tests the activity
 * against a fixed chain of types and runs only the first branch that matches. Each branch reads
 * its own keys and writes only those that are present, so an activity's own field defaults survive
 * when a key is absent. The other lifecycle callbacks are empty, and the class holds no state, so
 * one registered instance can serve every activity.
 */
package com.next.app.router.page;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.next.app.AgencyActivity;
import com.next.app.AllContactActivity;
import com.next.app.ChattingActivity;
import com.next.app.CommonWebActivity;
import com.next.app.ContactTypeListFragment;
import com.next.app.EditProfileActivity;
import com.next.app.FeedbackActivity;
import com.next.app.ImagePreviewActivity;
import com.next.app.MainActivity;
import com.next.app.RouterActivity;
import com.next.app.UserProfileActivity;
import com.next.app.UserPropsActivity;
import com.next.app.VideoCallActivity;
import com.next.app.VideoCallActivity2;
import com.next.app.VideoPlayActivity;
import com.next.app.WalletTransactionsPage;
import com.next.app.WeeklyCardActivity;
import com.next.data.model.ListResult;
import com.next.data.model.relation.ContactType;
import com.next.data.model.user.UserInfo;
import com.next.data.model.wallet.CurrencyType;
import com.next.feature.design.activity.VideoPlayArgs;
import com.next.feature.main.me.props.BagPackType;
import com.next.feature.wd.activity.WdActivity;

/**
 * ActivityExtrasInjector是一个Activity生命周期回调类，用于在Activity创建时，
 * 将Intent extras中的某些值注入到特定的Activity成员变量中。
 *
 * 在Activity创建时，此类会检查Intent extras中的特定键值，如果存在则将对应的值注入到Activity中。
 */
public final class ActivityExtrasInjector implements Application.ActivityLifecycleCallbacks {

    /**
     * The framework dispatches this from the base Activity.onCreate, so the values it writes are
     * in place once a subclass's super.onCreate returns and should be read only after that call.
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // The else-if chain stops at the first instanceof that matches, so an activity that is an
        // instance of two listed types gets only the earlier branch; a subtype must be tested
        // before its supertype to receive its own keys.
        if (activity instanceof RouterActivity) {
            RouterActivity target = ((RouterActivity) activity);
            Bundle extras = target.getIntent().getExtras();
            // Both checks matter: getExtras() is null when the Intent carries no extras, and
            // containsKey leaves routeUri at its existing value when "router" is absent.
            if (extras != null && extras.containsKey("router")) {
                // No default is given, so a key mapped to null stores null in routeUri.
                target.routeUri = extras.getString("router");
            }
        } else if (activity instanceof AllContactActivity) {
            AllContactActivity target = ((AllContactActivity) activity);
            Bundle extras = target.getIntent().getExtras();
            if (extras != null && extras.containsKey("type")) {
                // The cast throws ClassCastException if "type" holds a Serializable that is not a
                // ContactType; a null value is stored as null.
                target.contactType = ((ContactType) extras.getSerializable("type"));
            }
        } else if (activity instanceof ContactTypeListFragment) {
            ContactTypeListFragment target = ((ContactTypeListFragment) activity);
            Bundle extras = target.getIntent().getExtras();
            if (extras != null && extras.containsKey("type")) {
                // This branch goes through a setter rather than a field, so whatever
                // setContactType does also runs during creation.
                target.setContactType(((ContactType) extras.getSerializable("type")));
            }
        } else if (activity instanceof ImagePreviewActivity) {
            ImagePreviewActivity target = ((ImagePreviewActivity) activity);
            Bundle extras = target.getIntent().getExtras();
            if (extras != null) {
                if (extras.containsKey("uri")) {
                    // Because the key is known to be present, the "" default applies only when
                    // "uri" maps to null or to a non-String, so setImageUrl never receives null
                    // from this line.
                    target.setImageUrl(extras.getString("uri", ""));
                }
                // The URL and the list are read independently, so either, both or neither may be
                // delivered.
                if (extras.containsKey("list")) {
                    target.setImages(((ListResult) extras.getSerializable("list")));
                }
            }
        } else if (activity instanceof VideoPlayActivity) {
            VideoPlayActivity target = ((VideoPlayActivity) activity);
            Bundle extras = target.getIntent().getExtras();
            if (extras != null && extras.containsKey("video_play_args")) {
                // The extra must have been put as a Parcelable; a Parcelable of another type fails
                // at this cast.
                target.videoArgs = ((VideoPlayArgs) extras.getParcelable("video_play_args"));
            }
        } else if (activity instanceof MainActivity) {
            MainActivity target = ((MainActivity) activity);
            Bundle extras = target.getIntent().getExtras();
            if (extras != null && extras.containsKey("tab")) {
                // With "tab" present, mainPageKey becomes its string, or "" when the stored value
                // is null or not a String.
                target.mainPageKey = extras.getString("tab", "");
            }
        } else if (activity instanceof EditProfileActivity) {
            EditProfileActivity target = ((EditProfileActivity) activity);
            Bundle extras = target.getIntent().getExtras();
            if (extras != null && extras.containsKey("upload_mode")) {
                extras.getInt("upload_mode", 0);
            }
        } else if (activity instanceof UserProfileActivity) {
            UserProfileActivity target = ((UserProfileActivity) activity);
            Bundle extras = target.getIntent().getExtras();
            if (extras != null) {
                if (extras.containsKey("uid")) {
                    // Bundle typed getters return the default on a type mismatch, so a "uid" put
                    // with putInt rather than putLong yields 0 here, not the int value.
                    target.setUserId(extras.getLong("uid", 0));
                }
                if (extras.containsKey("from")) {
                    target.setSourcePage(extras.getString("from", ""));
                }
            }
        } else if (activity instanceof UserPropsActivity) {
            UserPropsActivity target = ((UserPropsActivity) activity);
            Bundle extras = target.getIntent().getExtras();
            if (extras != null && extras.containsKey("backpack_type")) {
                // The cast throws if "backpack_type" holds a Serializable of another type.
                target.selectedType = ((BagPackType) extras.getSerializable("backpack_type"));
            }
        } else if (activity instanceof ChattingActivity) {
            ChattingActivity target = ((ChattingActivity) activity);
            Bundle extras = target.getIntent().getExtras();
            // Each key in this group is tested on its own; an absent key leaves the matching field
            // untouched.
            if (extras != null) {
                if (extras.containsKey("target_id")) {
                    target.draftText = extras.getString("target_id", "");
                }
                if (extras.containsKey("type")) {
                    extras.getInt("type", 0);
                }
                if (extras.containsKey("user")) {
                    // A null "user" Parcelable is stored as null in userInfo.
                    target.userInfo = ((UserInfo) extras.getParcelable("user"));
                }
                if (extras.containsKey("emoji")) {
                    extras.getString("emoji");
                }
                if (extras.containsKey("qa_scene")) {
                    extras.getInt("qa_scene", 0);
                }
                if (extras.containsKey("from")) {
                    target.sessionId = extras.getString("from", "");
                }
                if (extras.containsKey("balance_not_enough")) {
                    // getBoolean falls back to false for a null or non-boolean value, so
                    // needsBalanceCheck becomes true only when "balance_not_enough" was put as
                    // boolean true.
                    target.needsBalanceCheck = extras.getBoolean("balance_not_enough", false);
                }
                if (extras.containsKey("push_msg_bundle")) {
                    target.pushPayload = extras.getString("push_msg_bundle");
                }
            }
        } else if (activity instanceof CommonWebActivity) {
            CommonWebActivity target = ((CommonWebActivity) activity);
            Bundle extras = target.getIntent().getExtras();
            if (extras != null) {
                if (extras.containsKey("url")) {
                    target.url = extras.getString("url", "");
                }
                if (extras.containsKey("flag")) {
                    // "flag" is read as an int here; a value put as a long returns the 0 default.
                    target.flag = extras.getInt("flag", 0);
                }
                if (extras.containsKey("clearcache")) {
                    target.clearCache = extras.getBoolean("clearcache", false);
                }
            }
        } else if (activity instanceof FeedbackActivity) {
            FeedbackActivity target = ((FeedbackActivity) activity);
            Bundle extras = target.getIntent().getExtras();
            if (extras != null && extras.containsKey("type")) {
                target.feedbackTypeCode = extras.getInt("type", 0);
            }
        } else if (activity instanceof WalletTransactionsPage) {
            WalletTransactionsPage target = ((WalletTransactionsPage) activity);
            Bundle extras = target.getIntent().getExtras();
            // The same "type" key is read as an int here and in FeedbackActivity, but as a
            // Serializable for AllContactActivity and WdActivity, so the sender must use the
            // matching put method for each screen.
            if (extras != null && extras.containsKey("type")) {
                target.currencyMode = extras.getInt("type", 0);
            }
        } else if (activity instanceof WeeklyCardActivity) {
            WeeklyCardActivity target = ((WeeklyCardActivity) activity);
            Bundle extras = target.getIntent().getExtras();
            if (extras != null && extras.containsKey("from")) {
                target.fromPage = extras.getString("from", "");
            }
        } else if (activity instanceof WdActivity) {
            WdActivity target = ((WdActivity) activity);
            Bundle extras = target.getIntent().getExtras();
            if (extras != null && extras.containsKey("type")) {
                // The cast throws if "type" holds a Serializable that is not a CurrencyType.
                target.setCurrencyType(((CurrencyType) extras.getSerializable("type")));
            }
        } else if (activity instanceof AgencyActivity) {
            AgencyActivity target = ((AgencyActivity) activity);
            Bundle extras = target.getIntent().getExtras();
            if (extras != null && extras.containsKey("agency_type")) {
                // An "agency_type" stored as something other than an int gives selectedIndex 0.
                target.selectedIndex = extras.getInt("agency_type", 0);
            }
        } else if (activity instanceof VideoCallActivity2) {
            // This branch and the VideoCallActivity branch read the same keys, but here "type" and
            // "video_call_invite_info" land in differently named fields, and "from" and "flag" are
            // assigned to fields instead of going through setters.
            VideoCallActivity2 target = ((VideoCallActivity2) activity);
            Bundle extras = target.getIntent().getExtras();
            if (extras != null) {
                if (extras.containsKey("type")) {
                    target.channelTypeCode = extras.getInt("type", 0);
                }
                if (extras.containsKey("video_call_user_info")) {
                    // A null or non-String "video_call_user_info" gives matchedCardJson "" rather
                    // than null.
                    target.matchedCardJson = extras.getString("video_call_user_info", "");
                }
                if (extras.containsKey("video_call_user_answered")) {
                    target.invitationTypeCode = extras.getInt("video_call_user_answered", 0);
                }
                if (extras.containsKey("video_call_user_price")) {
                    // requiredCoins falls back to 0 when "video_call_user_price" is not an int.
                    target.requiredCoins = extras.getInt("video_call_user_price", 0);
                }
                if (extras.containsKey("video_call_invite_info")) {
                    target.requestVideoCallJson = extras.getString("video_call_invite_info", "");
                }
                if (extras.containsKey("flag")) {
                    // "flag" is read as a long here but as an int for CommonWebActivity, so a
                    // value put with putInt yields matchId 0.
                    target.matchId = extras.getLong("flag", 0);
                }
                if (extras.containsKey("from")) {
                    target.sourcePage = extras.getString("from", "");
                }
            }
        } else if (activity instanceof VideoCallActivity) {
            VideoCallActivity target = ((VideoCallActivity) activity);
            Bundle extras = target.getIntent().getExtras();
            if (extras != null) {
                if (extras.containsKey("type")) {
                    target.callType = extras.getInt("type", 0);
                }
                if (extras.containsKey("video_call_user_info")) {
                    target.matchedCardJson = extras.getString("video_call_user_info", "");
                }
                if (extras.containsKey("video_call_user_answered")) {
                    target.invitationTypeCode = extras.getInt("video_call_user_answered", 0);
                }
                if (extras.containsKey("video_call_user_price")) {
                    target.requiredCoins = extras.getInt("video_call_user_price", 0);
                }
                if (extras.containsKey("video_call_invite_info")) {
                    target.roomInfoJson = extras.getString("video_call_invite_info", "");
                }
                if (extras.containsKey("from")) {
                    // fromPage and matchId go through setters in this branch, so any logic in
                    // those setters runs during creation.
                    target.setFromPage(extras.getString("from", ""));
                }
                if (extras.containsKey("flag")) {
                    target.setMatchId(extras.getLong("flag", 0));
                }
            }
        }
    }

    /**
     * These callbacks exist only because the interface declares them; injection needs nothing
     * beyond the create event.
     */
    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }
}
