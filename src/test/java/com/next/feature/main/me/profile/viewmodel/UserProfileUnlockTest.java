/*
 * Checks paying to unlock a host's chat from the host's profile, against the wallet test backend.
 * A first new user earns 1000 diamonds and sets a 10-coin chat price, becoming the host. A second
 * new user with no coins opens that profile. Dispatching MediaEmpty to the profile's view model is
 * first refused and shows the confirm dialog again. After a check-in gives 10 coins, the same
 * dispatch opens the chat and moves the coins.
 */
package com.next.feature.main.me.profile.viewmodel;

import static com.next.feature.assets.wallet.WalletTest.COIN;
import static com.next.feature.assets.wallet.WalletTest.DIAMOND;
import static com.next.feature.assets.wallet.WalletTest.balance;
import static com.next.feature.assets.wallet.WalletTest.call;
import static com.next.feature.assets.wallet.WalletTest.token;
import static com.next.feature.assets.wallet.WalletTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import androidx.test.core.app.ApplicationProvider;
import app.media.MediaState;
import com.next.app.ChattingActivity;
import com.next.app.UserProfileActivity;
import com.next.feature.assets.wallet.WalletTest;
import com.next.feature.wd.WithdrawTest;
import com.next.lovey.AppTestRunner;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

/** Unlocking a chat with a host from the host's profile: the price is paid in coins; too few coins leave it locked. */
@RunWith(AppTestRunner.class)
public class UserProfileUnlockTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        WalletTest.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        WalletTest.stopBackend();
    }

    @Test
    public void unlockTakesTheChatPriceAndTooFewCoinsLeaveTheChatLocked() throws Exception {
        // The host's 1000 earned diamonds open the second chat price: 10 coins.
        WalletTest.signInNewUser();
        WithdrawTest.earnThousandDiamonds();
        // The host's token is captured now, because after the second signInNewUser below, token()
        // returns the viewer's token.
        String host = token();
        long hostUid = call("getUserInfo", host, "").get("uid").getAsLong();
        call("setPrice", host, "price_type=1&price=10");
        WalletTest.signInNewUser();
        assertEquals(0, balance(COIN));

        Intent open = new Intent(ApplicationProvider.getApplicationContext(), UserProfileActivity.class).putExtra("uid", hostUid);
        UserProfileActivity profile = Robolectric.buildActivity(UserProfileActivity.class, open).setup().get();
        UserProfileViewModel viewModel = profile.getViewModel();
        // Waits until the host's info has loaded into the view model before any unlock is
        // dispatched.
        waitFor(() -> viewModel.getUserInfoState().getValue().getUserInfo() != null);
        ShadowActivity shadow = Shadows.shadowOf(profile);

        // What the unlock dialog's confirm sends; with no coins the backend refuses and the dialog asks again.
        viewModel.dispatch(MediaState.MediaEmpty.INSTANCE);
        waitFor(() -> profile.getSupportFragmentManager().findFragmentByTag("chatting_confirm_dialog") != null);
        assertNull(shadow.peekNextStartedActivity());
        // After the refused unlock the viewer still has a free-message count, so the value is
        // anything but -1.
        assertNotEquals(-1, call("getFreeChatNum", token(), "target_im_id=" + hostUid).get("num").getAsInt());
        // The refused attempt leaves the host's diamond balance unchanged.
        assertEquals(1000, hostDiamonds(host));

        // The viewer's check-in credits exactly 10 coins, the chat price, as the next assertion
        // confirms.
        call("checkInV2", token(), "");
        assertEquals(10, balance(COIN));
        viewModel.dispatch(MediaState.MediaEmpty.INSTANCE);
        waitFor(() -> shadow.peekNextStartedActivity() != null);
        assertEquals(ChattingActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        assertEquals(0, balance(COIN));
        // Of the 10 coins paid, the host gains 5 diamonds, from 1000 to 1005.
        assertEquals(1005, hostDiamonds(host));
        // -1: the chat is unlocked, no free-message count applies.
        assertEquals(-1, call("getFreeChatNum", token(), "target_im_id=" + hostUid).get("num").getAsInt());
    }

    private static long hostDiamonds(String host) throws Exception {
        // Reads the first asset in the host's diamond wallet reply; an empty assets array would
        // throw and fail the test.
        return call("getWallet", host, "asset_type=" + DIAMOND).getAsJsonArray("assets").get(0).getAsJsonObject().get("balance").getAsLong();
    }
}
