/*
 * Copies values from a fragment's arguments Bundle into that fragment's fields when
 * onFragmentAttached is called with it. A chain of instanceof tests over the concrete dialog, page
 * and component types picks the branch. Within a branch each key is checked with containsKey
 * before it is read, so a key the caller never put leaves the field as the fragment initialised
 * it. A fragment with no arguments Bundle, or of a type no branch names, is left untouched. Fields
 * are assigned directly from this package, so the target classes must keep them public and of the
 * types assigned here.
 */
package app.restore;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.activityresult.FragmentCallback;

import com.next.app.activity.EmptyDialogFragment;
import com.next.feature.account.info.WarningNoticeDialog;
import com.next.feature.anchor.alert.AlertMsgDialog;
import com.next.feature.assets.task.dialog.NewUserTaskDialog;
import com.next.feature.assets.wallet.dialog.TopUpFirstDialog;
import com.next.feature.assets.wallet.dialog.TopUpRepurchaseDialog;
import com.next.feature.assets.wallet.dialog.TopUpRetainDialog;
import com.next.feature.assets.wallet.dialog.WalletTopUpDialog;
import com.next.feature.chat.ui.AiConversationListFragment;
import com.next.feature.chat.ui.ChattingFragment;
import com.next.feature.chat.ui.ConversationListFragment;
import com.next.feature.chat.ui.PaidUserConversationListFragment;
import com.next.feature.chat.ui.component.ChattingGiftEffectComponent;
import com.next.feature.chat.ui.component.MessageListComponent;
import com.next.feature.chat.ui.component.TopBarComponent;
import com.next.feature.chat.ui.dialog.ChattingDialog;
import com.next.feature.chat.ui.dialog.ConversationListDialog;
import com.next.feature.contact.ui.AllContactFragment;
import com.next.feature.contact.ui.BlackListFragment;
import com.next.feature.contact.ui.ContactListFragment;
import com.next.feature.design.dialog.AccountBanDialog;
import com.next.feature.design.dialog.LoadingDialogFragment;
import com.next.feature.design.dialog.TopUpExitConfirmDialog;
import com.next.feature.design.dialog.wheelpicker.BirthdayPickerBottomSheet;
import com.next.feature.gift.ui.dialog.IntimacyGiftDialog;
import com.next.feature.live.call.ui.component.VideoCallGiftEffectComponent;
import com.next.feature.main.channel.dialog.FilterDialog;
import com.next.feature.main.channel.fragment.ChannelFragment;
import com.next.feature.main.match.dialog.MatchingDialog;
import com.next.feature.main.me.props.BagPackFragment;
import com.next.feature.main.message.MessageFragment;
import com.next.feature.rate.RatingDialog;
import com.next.feature.share.ShareDialog;
import com.next.feature.web.CommonWebBottomSheetDialog;
import com.next.feature.web.WebFragment;

/**
 * Has no fields, so one instance can serve any number of fragments; each call reads and writes
 * only the fragment passed in.
 */
public final class FragmentArgsRestorer implements FragmentCallback {

    /**
     * Branches are tested top to bottom and only the first instanceof match runs, so a subclass
     * listed after its superclass would be handled by the superclass branch. Each branch is the
     * last statement of the method, so the early return on a null Bundle skips only the rest of
     * that branch. Keys are spelled as literals in every branch, so renaming a key means changing
     * it here and wherever the arguments are put.
     */
    @Override public void onFragmentAttached(Fragment fragment) {
        // EmptyDialogFragment and WarningNoticeDialog are matched but no arguments are read; their
        // branches only keep these types from reaching later tests.
        if (fragment instanceof EmptyDialogFragment) {
            final EmptyDialogFragment injectedFragment = (com.next.app.activity.EmptyDialogFragment) fragment;
        } else if (fragment instanceof WarningNoticeDialog) {
            final WarningNoticeDialog injectedFragment = (com.next.feature.account.info.WarningNoticeDialog) fragment;
        } else if (fragment instanceof AllContactFragment) {
            final AllContactFragment injectedFragment = (com.next.feature.contact.ui.AllContactFragment) fragment;
            // Without an arguments Bundle there is nothing to restore, and the fragment keeps the
            // field values it already has.
            Bundle args = injectedFragment.getArguments();
            if (args == null) return;
            // An absent key leaves isDialogMode unchanged, and only a present key overwrites it.
            // If the key holds a non-boolean, Bundle.getBoolean returns the false default, so
            // putString("is_dialog_mode", "true") ends up as false.
            if (args.containsKey("is_dialog_mode")) {
                injectedFragment.isDialogMode =
                    args.getBoolean("is_dialog_mode", false);
            }
        } else if (fragment instanceof BlackListFragment) {
            // Restores is_dialog_mode with the same containsKey rule as AllContactFragment.
            final BlackListFragment injectedFragment = (com.next.feature.contact.ui.BlackListFragment) fragment;
            Bundle args = injectedFragment.getArguments();
            if (args == null) return;
            if (args.containsKey("is_dialog_mode")) {
                injectedFragment.isDialogMode =
                    args.getBoolean("is_dialog_mode", false);
            }
        } else if (fragment instanceof ContactListFragment) {
            final ContactListFragment injectedFragment = (com.next.feature.contact.ui.ContactListFragment) fragment;
            Bundle args = injectedFragment.getArguments();
            if (args == null) return;
            // The value is cast to ContactType, so any other Serializable put under type throws
            // ClassCastException here. A stored null passes the cast and sets contactType to null.
            if (args.containsKey("type")) {
                injectedFragment.contactType = (com.next.data.model.relation.ContactType) args.getSerializable("type");
            }
            if (args.containsKey("show_send_btn")) {
                args.getBoolean("show_send_btn", false);
            }
            if (args.containsKey("is_dialog_mode")) {
                injectedFragment.isDialogMode =
                    args.getBoolean("is_dialog_mode", false);
            }
        } else if (fragment instanceof AccountBanDialog) {
            final AccountBanDialog injectedFragment = (com.next.feature.design.dialog.AccountBanDialog) fragment;
            Bundle args = injectedFragment.getArguments();
            if (args == null) return;
            // getParcelable is generic, so the value is cast to banInfo's type at this assignment.
            // A Parcelable of another class fails with ClassCastException, and a stored null sets
            // banInfo to null.
            if (args.containsKey("account_ban_info")) {
                injectedFragment.banInfo =
                    args.getParcelable("account_ban_info");
            }
        } else if (fragment instanceof LoadingDialogFragment) {
            final LoadingDialogFragment injectedFragment = (com.next.feature.design.dialog.LoadingDialogFragment) fragment;
            Bundle args = injectedFragment.getArguments();
            if (args == null) return;
            // With the key absent, cancelable keeps the fragment's own default rather than
            // becoming false.
            if (args.containsKey("cancelable")) {
                injectedFragment.cancelable =
                    args.getBoolean("cancelable", false);
            }
            // dim must be put as a float. putFloat("dim", 0.6F) gives dimAmount 0.6, while a value
            // put with putDouble is a type mismatch and yields the 0.0F default.
            if (args.containsKey("dim")) {
                injectedFragment.dimAmount =
                    args.getFloat("dim", 0.0F);
            }
        } else if (fragment instanceof TopUpExitConfirmDialog) {
            final TopUpExitConfirmDialog injectedFragment = (com.next.feature.design.dialog.TopUpExitConfirmDialog) fragment;
            Bundle args = injectedFragment.getArguments();
            if (args == null) return;
            // title is filled from the from key; no key named title is read for this dialog.
            if (args.containsKey("from")) {
                // A key stored with a null String becomes "", so this branch never sets title to
                // null.
                injectedFragment.title =
                    args.getString("from") != null ? args.getString("from") : "";
            }
        } else if (fragment instanceof BirthdayPickerBottomSheet) {
            final BirthdayPickerBottomSheet injectedFragment = (com.next.feature.design.dialog.wheelpicker.BirthdayPickerBottomSheet) fragment;
            Bundle args = injectedFragment.getArguments();
            if (args == null) return;
            // birthday changes only when initial_birthday is present, and a present key holding
            // null sets it to null.
            if (args.containsKey("initial_birthday")) {
                injectedFragment.birthday =
                    args.getParcelable("initial_birthday");
            }
        } else if (fragment instanceof IntimacyGiftDialog) {
            final IntimacyGiftDialog injectedFragment = (com.next.feature.gift.ui.dialog.IntimacyGiftDialog) fragment;
            Bundle args = injectedFragment.getArguments();
            if (args == null) return;
            // user is read as a String and kept as userInfoJson, unlike the chat branches below
            // that read user as a Parcelable. If a Parcelable was put under user, getString
            // returns null and userInfoJson becomes the empty string.
            if (args.containsKey("user")) {
                injectedFragment.userInfoJson =
                    args.getString("user") != null ? args.getString("user") : "";
            }
            if (args.containsKey("from")) {
                injectedFragment.from =
                    args.getString("from") != null ? args.getString("from") : "";
            }
        } else if (fragment instanceof FilterDialog) {
            // FilterDialog, ChannelFragment and MatchingDialog have no arguments read; matching
            // them here only ends the chain.
            final FilterDialog injectedFragment = (com.next.feature.main.channel.dialog.FilterDialog) fragment;
        } else if (fragment instanceof ChannelFragment) {
            final ChannelFragment injectedFragment = (com.next.feature.main.channel.fragment.ChannelFragment) fragment;
        } else if (fragment instanceof MatchingDialog) {
            final MatchingDialog injectedFragment = (com.next.feature.main.match.dialog.MatchingDialog) fragment;
        } else if (fragment instanceof BagPackFragment) {
            // BagPackFragment restores is_dialog_mode under the same containsKey rule as the
            // contact lists.
            final BagPackFragment injectedFragment = (com.next.feature.main.me.props.BagPackFragment) fragment;
            Bundle args = injectedFragment.getArguments();
            if (args == null) return;
            if (args.containsKey("props_type")) {
                args.getSerializable("props_type");
            }
            if (args.containsKey("is_dialog_mode")) {
                injectedFragment.isDialogMode =
                    args.getBoolean("is_dialog_mode", false);
            }
        } else if (fragment instanceof MessageFragment) {
            // MessageFragment, like ConversationListDialog further down, gets no restored
            // arguments.
            final MessageFragment injectedFragment = (com.next.feature.main.message.MessageFragment) fragment;
        } else if (fragment instanceof AiConversationListFragment) {
            // This branch, and the conversation list, message list and top bar branches below,
            // restore only is_dialog_mode, each with the same containsKey rule.
            final AiConversationListFragment injectedFragment = (com.next.feature.chat.ui.AiConversationListFragment) fragment;
            Bundle args = injectedFragment.getArguments();
            if (args == null) return;
            if (args.containsKey("is_dialog_mode")) {
                injectedFragment.isDialogMode =
                    args.getBoolean("is_dialog_mode", false);
            }
        } else if (fragment instanceof ChattingFragment) {
            final ChattingFragment injectedFragment = (com.next.feature.chat.ui.ChattingFragment) fragment;
            Bundle args = injectedFragment.getArguments();
            if (args == null) return;
            if (args.containsKey("target_id")) {
                injectedFragment.targetId =
                    args.getString("target_id") != null ? args.getString("target_id") : "";
            }
            // type and qa_scene are ints. An absent key keeps the field's value, while a key
            // holding another type, such as the String "2", yields 0.
            if (args.containsKey("type")) {
                injectedFragment.conversationTypeCode =
                    args.getInt("type", 0);
            }
            // userInfo takes the Parcelable under user, cast to the field's type at this
            // assignment, so a different class throws ClassCastException.
            if (args.containsKey("user")) {
                injectedFragment.userInfo =
                    args.getParcelable("user");
            }
            // emoji has no empty-string fallback, so a key stored with null, or holding a
            // non-String, leaves emoji null.
            if (args.containsKey("emoji")) {
                injectedFragment.emoji =
                    args.getString("emoji");
            }
            if (args.containsKey("qa_scene")) {
                injectedFragment.sceneCode =
                    args.getInt("qa_scene", 0);
            }
            // Order among these checks does not matter, because each key writes a different field.
            if (args.containsKey("is_dialog_mode")) {
                injectedFragment.isDialogMode =
                    args.getBoolean("is_dialog_mode", false);
            }
        } else if (fragment instanceof ConversationListFragment) {
            final ConversationListFragment injectedFragment = (com.next.feature.chat.ui.ConversationListFragment) fragment;
            Bundle args = injectedFragment.getArguments();
            if (args == null) return;
            if (args.containsKey("is_dialog_mode")) {
                injectedFragment.isDialogMode =
                    args.getBoolean("is_dialog_mode", false);
            }
        } else if (fragment instanceof PaidUserConversationListFragment) {
            final PaidUserConversationListFragment injectedFragment = (com.next.feature.chat.ui.PaidUserConversationListFragment) fragment;
            Bundle args = injectedFragment.getArguments();
            if (args == null) return;
            if (args.containsKey("is_dialog_mode")) {
                injectedFragment.isDialogMode =
                    args.getBoolean("is_dialog_mode", false);
            }
        } else if (fragment instanceof ChattingGiftEffectComponent) {
            final ChattingGiftEffectComponent injectedFragment = (com.next.feature.chat.ui.component.ChattingGiftEffectComponent) fragment;
            Bundle args = injectedFragment.getArguments();
            if (args == null) return;
            // Reads the same target_id and user keys as ChattingFragment, with the same types,
            // into chatTargetId and currentUser.
            if (args.containsKey("target_id")) {
                injectedFragment.chatTargetId =
                    args.getString("target_id") != null ? args.getString("target_id") : "";
            }
            if (args.containsKey("user")) {
                injectedFragment.currentUser =
                    args.getParcelable("user");
            }
        } else if (fragment instanceof MessageListComponent) {
            final MessageListComponent injectedFragment = (com.next.feature.chat.ui.component.MessageListComponent) fragment;
            Bundle args = injectedFragment.getArguments();
            if (args == null) return;
            if (args.containsKey("is_dialog_mode")) {
                injectedFragment.isDialogMode =
                    args.getBoolean("is_dialog_mode", false);
            }
        } else if (fragment instanceof TopBarComponent) {
            final TopBarComponent injectedFragment = (com.next.feature.chat.ui.component.TopBarComponent) fragment;
            Bundle args = injectedFragment.getArguments();
            if (args == null) return;
            if (args.containsKey("is_dialog_mode")) {
                injectedFragment.isDialogMode =
                    args.getBoolean("is_dialog_mode", false);
            }
        } else if (fragment instanceof ChattingDialog) {
            final ChattingDialog injectedFragment = (com.next.feature.chat.ui.dialog.ChattingDialog) fragment;
            Bundle args = injectedFragment.getArguments();
            if (args == null) return;
            // Takes the same keys as ChattingFragment except is_dialog_mode, storing them in
            // targetId, type, user, emoji and qaScene.
            if (args.containsKey("target_id")) {
                injectedFragment.targetId =
                    args.getString("target_id") != null ? args.getString("target_id") : "";
            }
            if (args.containsKey("type")) {
                injectedFragment.type =
                    args.getInt("type", 0);
            }
            if (args.containsKey("user")) {
                injectedFragment.user =
                    args.getParcelable("user");
            }
            if (args.containsKey("emoji")) {
                injectedFragment.emoji =
                    args.getString("emoji");
            }
            if (args.containsKey("qa_scene")) {
                injectedFragment.qaScene =
                    args.getInt("qa_scene", 0);
            }
        } else if (fragment instanceof ConversationListDialog) {
            final ConversationListDialog injectedFragment = (com.next.feature.chat.ui.dialog.ConversationListDialog) fragment;
        } else if (fragment instanceof CommonWebBottomSheetDialog) {
            final CommonWebBottomSheetDialog injectedFragment = (com.next.feature.web.CommonWebBottomSheetDialog) fragment;
            Bundle args = injectedFragment.getArguments();
            if (args == null) return;
            // url and flag feed url and urlFlag; an absent flag keeps urlFlag's initial value
            // rather than forcing 0.
            if (args.containsKey("url")) {
                injectedFragment.url =
                    args.getString("url") != null ? args.getString("url") : "";
            }
            if (args.containsKey("flag")) {
                injectedFragment.urlFlag =
                    args.getInt("flag", 0);
            }
            // title, unlike url, has no empty-string fallback, so it can end up null.
            if (args.containsKey("title")) {
                injectedFragment.title =
                    args.getString("title");
            }
            // fullscreen and clearcache are booleans. Each changes its field only when present,
            // and falls to false on a type mismatch.
            if (args.containsKey("fullscreen")) {
                injectedFragment.fullScreen =
                    args.getBoolean("fullscreen", false);
            }
            if (args.containsKey("clearcache")) {
                injectedFragment.clearCache =
                    args.getBoolean("clearcache", false);
            }
        } else if (fragment instanceof WebFragment) {
            final WebFragment injectedFragment = (com.next.feature.web.WebFragment) fragment;
            Bundle args = injectedFragment.getArguments();
            if (args == null) return;
            // The url argument is stored in the referer field. WebFragment reads url, flag and
            // clearcache, but not title or fullscreen.
            if (args.containsKey("url")) {
                injectedFragment.referer =
                    args.getString("url") != null ? args.getString("url") : "";
            }
            if (args.containsKey("flag")) {
                injectedFragment.flag =
                    args.getInt("flag", 0);
            }
            if (args.containsKey("clearcache")) {
                injectedFragment.clearCacheOnLoad =
                    args.getBoolean("clearcache", false);
            }
        } else if (fragment instanceof ShareDialog) {
            final ShareDialog injectedFragment = (com.next.feature.share.ShareDialog) fragment;
            Bundle args = injectedFragment.getArguments();
            if (args == null) return;
            // The Serializable under type is cast to ShareType, so another class throws
            // ClassCastException and a stored null sets shareType to null.
            if (args.containsKey("type")) {
                injectedFragment.shareType = (com.next.base.mediator.isp.ShareType) args.getSerializable("type");
            }
            if (args.containsKey("from")) {
                injectedFragment.from =
                    args.getString("from") != null ? args.getString("from") : "";
            }
            // url fills link and uri fills imageUrl. The keys differ by one letter, so each value
            // must be put under its own key.
            if (args.containsKey("url")) {
                injectedFragment.link =
                    args.getString("url") != null ? args.getString("url") : "";
            }
            if (args.containsKey("uri")) {
                injectedFragment.imageUrl =
                    args.getString("uri") != null ? args.getString("uri") : "";
            }
            if (args.containsKey("content")) {
                injectedFragment.shareText =
                    args.getString("content") != null ? args.getString("content") : "";
            }
        } else if (fragment instanceof NewUserTaskDialog) {
            final NewUserTaskDialog injectedFragment = (com.next.feature.assets.task.dialog.NewUserTaskDialog) fragment;
            Bundle args = injectedFragment.getArguments();
            if (args == null) return;
            // The from argument fills fromSource here.
            if (args.containsKey("from")) {
                injectedFragment.fromSource =
                    args.getString("from") != null ? args.getString("from") : "";
            }
        } else if (fragment instanceof TopUpFirstDialog) {
            final TopUpFirstDialog injectedFragment = (com.next.feature.assets.wallet.dialog.TopUpFirstDialog) fragment;
            Bundle args = injectedFragment.getArguments();
            if (args == null) return;
            // from and extra feed source and referrer. Only from falls back to an empty string, so
            // referrer can be null.
            if (args.containsKey("from")) {
                injectedFragment.source =
                    args.getString("from") != null ? args.getString("from") : "";
            }
            if (args.containsKey("extra")) {
                injectedFragment.referrer =
                    args.getString("extra");
            }
        } else if (fragment instanceof TopUpRepurchaseDialog) {
            final TopUpRepurchaseDialog injectedFragment = (com.next.feature.assets.wallet.dialog.TopUpRepurchaseDialog) fragment;
            Bundle args = injectedFragment.getArguments();
            if (args == null) return;
            // Same from and extra pair, into from and referrer.
            if (args.containsKey("from")) {
                injectedFragment.from =
                    args.getString("from") != null ? args.getString("from") : "";
            }
            if (args.containsKey("extra")) {
                injectedFragment.referrer =
                    args.getString("extra");
            }
        } else if (fragment instanceof TopUpRetainDialog) {
            final TopUpRetainDialog injectedFragment = (com.next.feature.assets.wallet.dialog.TopUpRetainDialog) fragment;
            Bundle args = injectedFragment.getArguments();
            if (args == null) return;
            // from and extra go to fromSource and referrer, as in the other top-up dialogs.
            if (args.containsKey("from")) {
                injectedFragment.fromSource =
                    args.getString("from") != null ? args.getString("from") : "";
            }
            if (args.containsKey("extra")) {
                injectedFragment.referrer =
                    args.getString("extra");
            }
            if (args.containsKey("wallet_scene")) {
                args.getInt("wallet_scene", 0);
            }
            if (args.containsKey("active_launch")) {
                args.getBoolean("active_launch", false);
            }
        } else if (fragment instanceof WalletTopUpDialog) {
            final WalletTopUpDialog injectedFragment = (com.next.feature.assets.wallet.dialog.WalletTopUpDialog) fragment;
            Bundle args = injectedFragment.getArguments();
            if (args == null) return;
            if (args.containsKey("balance_not_enough")) {
                args.getBoolean("balance_not_enough", false);
            }
            // from fills fromSource and extra fills extraData; extraData keeps a null if one was
            // stored.
            if (args.containsKey("from")) {
                injectedFragment.fromSource =
                    args.getString("from") != null ? args.getString("from") : "";
            }
            if (args.containsKey("extra")) {
                injectedFragment.extraData =
                    args.getString("extra");
            }
            // wallet_scene is read as an int into sceneType, with 0 on a type mismatch.
            if (args.containsKey("wallet_scene")) {
                injectedFragment.sceneType =
                    args.getInt("wallet_scene", 0);
            }
        } else if (fragment instanceof RatingDialog) {
            final RatingDialog injectedFragment = (com.next.feature.rate.RatingDialog) fragment;
            Bundle args = injectedFragment.getArguments();
            if (args == null) return;
            // jump_link fills storeUrl, never leaving it null once the key is present.
            if (args.containsKey("jump_link")) {
                injectedFragment.storeUrl =
                    args.getString("jump_link") != null ? args.getString("jump_link") : "";
            }
        } else if (fragment instanceof AlertMsgDialog) {
            final AlertMsgDialog injectedFragment = (com.next.feature.anchor.alert.AlertMsgDialog) fragment;
            Bundle args = injectedFragment.getArguments();
            if (args == null) return;
            // The Parcelable under alert_msg_activity is cast to data's type at this assignment.
            if (args.containsKey("alert_msg_activity")) {
                injectedFragment.data =
                    args.getParcelable("alert_msg_activity");
            }
        } else if (fragment instanceof VideoCallGiftEffectComponent) {
            final VideoCallGiftEffectComponent injectedFragment = (com.next.feature.live.call.ui.component.VideoCallGiftEffectComponent) fragment;
            Bundle args = injectedFragment.getArguments();
            if (args == null) return;
            // user is read here as a Parcelable into matchedCard, the same key the chat branches
            // read. The stored object's class must match matchedCard's type.
            if (args.containsKey("user")) {
                injectedFragment.matchedCard =
                    args.getParcelable("user");
            }
        }
    }
}
