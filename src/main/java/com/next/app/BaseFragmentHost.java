/*
 * Declares an abstract type whose only content is its list of implemented interfaces. All of them
 * except Marker and ViewModelFactories.FragmentEntryPoint are imported from com.next.feature
 * packages such as account, assets, campaign, chat, contact, design, gift, main, rate, share and
 * web. It adds no fields, methods or constructors, so it contributes only its type: an instance of
 * a concrete subclass can be passed wherever any of these interfaces is expected. Marker is shared
 * with the other host types in this package, while the view-model entry point is the fragment one,
 * where BaseActivityHost takes ViewModelFactories.ActivityEntryPoint.
 */
package com.next.app;

import com.next.feature.account.verification.VerificationCallback;
import com.next.feature.assets.task.dialog.NewUserTaskDialogCallback;
import com.next.feature.assets.task.fragment.DiamondsRewardCallback;
import com.next.feature.assets.task.fragment.TaskCenterCallback;
import com.next.feature.assets.vip.UpgradeDialogCallback;
import com.next.feature.assets.wallet.dialog.FirstDialogListener;
import com.next.feature.assets.wallet.dialog.RepurchaseListener;
import com.next.feature.assets.wallet.dialog.RetainDialogListener;
import com.next.feature.assets.wallet.dialog.WalletTopUpListener;
import com.next.feature.assets.wallet.fragment.InjectionCallback;
import com.next.feature.campaign.DialogInjectionCallback;
import com.next.feature.campaign.MissionDialogCallback;
import com.next.feature.chat.ui.AiInjectable;
import com.next.feature.chat.ui.ChattingInjectable;
import com.next.feature.chat.ui.ConversationListInjectable;
import com.next.feature.chat.ui.PaidUserInjectable;
import com.next.feature.chat.ui.component.BottomBarCallback;
import com.next.feature.chat.ui.component.MessageListCallback;
import com.next.feature.chat.ui.component.TopBarCallback;
import com.next.feature.chat.ui.dialog.ChattingDialogCallback;
import com.next.feature.contact.ui.AllContactCallback;
import com.next.feature.contact.ui.BlackListCallback;
import com.next.feature.contact.ui.ContactListCallback;
import com.next.feature.design.dialog.DialogCallback;
import com.next.feature.design.dialog.record.RecordInjector;
import com.next.feature.gift.ui.dialog.GiftDialogInjectable;
import com.next.feature.gift.ui.dialog.GiftDialogActionListener;
import com.next.feature.gift.ui.dialog.GiftReadyListener;
import com.next.feature.gift.ui.fragment.BannerCallback;
import com.next.feature.gift.ui.fragment.GiftPanelListener;
import com.next.feature.main.channel.dialog.FilterDialogListener;
import com.next.feature.main.channel.fragment.ChannelFragmentListener;
import com.next.feature.main.channel.fragment.ExploreFragmentListener;
import com.next.feature.main.channel.fragment.FollowingFragmentListener;
import com.next.feature.main.match.MatchFragmentInjector;
import com.next.feature.main.match.dialog.DialogInjector;
import com.next.feature.main.me.MeFragmentInjector;
import com.next.feature.main.me.profile.dialog.InjectableDialog;
import com.next.feature.main.me.props.BagPackFragmentInjector;
import com.next.feature.main.message.MessageEntryPoint;
import com.next.feature.main.stream.StreamEntryPoint;
import com.next.feature.main.swipe.SwipeCardEntryPoint;
import com.next.feature.rate.RatingDialogEntryPoint;
import com.next.feature.share.ShareDialogInjector;
import com.next.feature.web.WebComponent;

import app.marker2.Marker;
import app.viewmodel.core.ViewModelFactories;

/**
 * Adding an interface to this list forces every concrete subclass to implement that interface's
 * abstract methods. Removing one compiles here, but any code that casts a subclass instance to it
 * then fails with ClassCastException, unless the subclass implements that interface some other
 * way. Instances exist only through concrete subclasses, which must define every abstract method
 * these interfaces declare, since this class defines none of them.
 */
public abstract class BaseFragmentHost implements
        FilterDialogListener,
        ViewModelFactories.FragmentEntryPoint,
        WalletTopUpListener,
        VerificationCallback,
        InjectionCallback,
        ExploreFragmentListener,
        SwipeCardEntryPoint,
        BagPackFragmentInjector,
        GiftReadyListener,
        GiftDialogInjectable,
        DialogInjector,
        RetainDialogListener,
        FollowingFragmentListener,
        ShareDialogInjector,
        NewUserTaskDialogCallback,
        ContactListCallback,
        Marker,
        GiftPanelListener,
        ChannelFragmentListener,
        GiftDialogActionListener,
        MessageEntryPoint,
        AllContactCallback,
        MissionDialogCallback,
        BlackListCallback,
        DiamondsRewardCallback,
        TaskCenterCallback,
        InjectableDialog,
        ConversationListInjectable,
        RatingDialogEntryPoint,
        AiInjectable,
        PaidUserInjectable,
        UpgradeDialogCallback,
        BottomBarCallback,
        DialogInjectionCallback,
        ChattingInjectable,
        MessageListCallback,
        ChattingDialogCallback,
        RecordInjector,
        BannerCallback,
        StreamEntryPoint,
        DialogCallback,
        FirstDialogListener,
        TopBarCallback,
        MatchFragmentInjector,
        RepurchaseListener,
        MeFragmentInjector,
        WebComponent {

}
