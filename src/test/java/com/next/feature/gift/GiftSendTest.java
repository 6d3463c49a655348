/*
 * Both tests sign in a new user through WalletTest's helpers, log in a second account with the
 * fixed login id gift-receiver, open UserProfileActivity for it, and wait until its profile info
 * has loaded. They then call GiftDialogManager.showDialog with a receiver built from that info, as
 * the profile page does. The first test sends the first listed gift through IMGiftViewModel and
 * checks both accounts' wallets on the backend. The second opens the room-scene panel, closes it,
 * and checks that the loading listener is not left showing.
 */
package com.next.feature.gift;

import static com.next.feature.assets.wallet.WalletTest.COIN;
import static com.next.feature.assets.wallet.WalletTest.DIAMOND;
import static com.next.feature.assets.wallet.WalletTest.balance;
import static com.next.feature.assets.wallet.WalletTest.call;
import static com.next.feature.assets.wallet.WalletTest.idle;
import static com.next.feature.assets.wallet.WalletTest.token;
import static com.next.feature.assets.wallet.WalletTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import androidx.test.core.app.ApplicationProvider;
import app.data.response.VisitHomepageRsp;
import com.next.app.UserProfileActivity;
import com.next.data.model.revenue.GiftDialogInfo;
import com.next.data.model.revenue.GiftInfo;
import com.next.data.model.revenue.GiftReceiver;
import com.next.data.model.revenue.GiftScene;
import com.next.feature.assets.wallet.WalletTest;
import com.next.feature.gift.ui.dialog.GiftDialog;
import com.next.feature.gift.ui.dialog.IMGiftDialog;
import com.next.feature.gift.ui.viewmodel.GiftDialogAction;
import com.next.feature.gift.ui.viewmodel.IMGiftViewModel;
import com.next.lovey.AppTestRunner;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** Sending a gift from a user's profile charges the sender's coins on the local backend. */
@RunWith(AppTestRunner.class)
public class GiftSendTest {
    /**
     * The backend's lifecycle is handed to WalletTest, so the statically imported call, balance
     * and token helpers reach the same server.
     */
    @BeforeClass
    public static void startBackend() throws Exception {
        WalletTest.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        WalletTest.stopBackend();
    }

    @Test
    public void sendingAGiftChargesTheSenderAndPaysTheReceiver() throws Exception {
        // A new user for each test gives a fresh coin balance.
        WalletTest.signInNewUser();
        // Checks in before the coin snapshot, so any change from check-in is already in coins.
        call("checkInV2", token(), "");
        long coins = balance(COIN);
        // receiverDiamonds logs in again with the same login id to read this account's diamond
        // wallet.
        long receiver = call("login", null, "login_type=4&login_id=gift-receiver").get("uid").getAsLong();

        Intent open = new Intent(ApplicationProvider.getApplicationContext(), UserProfileActivity.class).putExtra("uid", receiver);
        UserProfileActivity profile = Robolectric.buildActivity(UserProfileActivity.class, open).setup().get();
        // The gift receiver is built from this user info, so the dialog must not be shown before
        // it has loaded.
        waitFor(() -> {
            VisitHomepageRsp page = profile.getViewModel().getUserInfoState().getValue();
            return page != null && page.getUserInfo() != null;
        });
        // As the profile's gift button does once the chat access allows it.
        GiftDialogManager.INSTANCE.showDialog(profile.getSupportFragmentManager(), new GiftDialogInfo(GiftScene.GIFT_SCENE_NONE,
                new GiftReceiver(profile.getViewModel().getUserInfoState().getValue().getUserInfo(), null), "user_profile"));
        // Idles so the dialog fragment is added before it is looked up by tag.
        idle(100);
        // With GIFT_SCENE_NONE the panel is found under the tag IMGiftDialog. The room scene in
        // the next test uses GiftDialog instead.
        IMGiftDialog dialog = (IMGiftDialog) profile.getSupportFragmentManager().findFragmentByTag("IMGiftDialog");
        assertNotNull("no gift panel", dialog);
        IMGiftViewModel viewModel = dialog.getViewModel();
        // The gift list fills asynchronously, so the first gift is taken only once the list is
        // non-empty.
        waitFor(() -> !viewModel.getGiftListFlow().getValue().isEmpty());
        GiftInfo rose = viewModel.getGiftListFlow().getValue().get(0);
        viewModel.postIntent(new GiftDialogAction.SendGift(profile, rose));
        // Waits until loading has ended and the coin balance has dropped, so the balance checks
        // below read the settled wallet.
        waitFor(() -> !viewModel.getLoadingState().getValue() && balance(COIN) < coins);
        // The sender pays exactly the gift's price: for example, 1000 coins and a price of 10
        // leave 990.
        assertEquals(coins - rose.getPrice().getPrice(), balance(COIN));
        // The receiver is credited half the price with integer division: a price of 10 gives 5,
        // and a price of 1 gives 0.
        assertEquals(rose.getPrice().getPrice() / 2, receiverDiamonds());
    }

    @Test
    public void closingTheRoomGiftPanelLeavesNoLoadingShown() throws Exception {
        WalletTest.signInNewUser();
        long receiver = call("login", null, "login_type=4&login_id=gift-receiver").get("uid").getAsLong();
        Intent open = new Intent(ApplicationProvider.getApplicationContext(), UserProfileActivity.class).putExtra("uid", receiver);
        UserProfileActivity profile = Robolectric.buildActivity(UserProfileActivity.class, open).setup().get();
        waitFor(() -> profile.getViewModel().getUserInfoState().getValue() != null
                && profile.getViewModel().getUserInfoState().getValue().getUserInfo() != null);
        // A single-element array lets the listener's callbacks record the last loading state.
        boolean[] loading = {false};
        // The listener is installed before the panel opens, so every showLoading or hideLoading
        // call from this point is recorded.
        GiftDialogManager.INSTANCE.setListener(new GiftDialogManager.BaseGiftDialogListener() {
            @Override public void showLoading() { loading[0] = true; }
            @Override public void hideLoading() { loading[0] = false; }
        });
        GiftDialogManager.INSTANCE.showDialog(profile.getSupportFragmentManager(), new GiftDialogInfo(GiftScene.GIFT_SCENE_ROOM,
                new GiftReceiver(profile.getViewModel().getUserInfoState().getValue().getUserInfo(), null), "live_room"));
        idle(100);
        GiftDialog dialog = (GiftDialog) profile.getSupportFragmentManager().findFragmentByTag("GiftDialog");
        assertNotNull("no gift panel", dialog);
        // Closing the panel must end with hideLoading if showLoading was called, leaving the flag
        // false.
        dialog.dismiss();
        idle(100);
        assertFalse("a loading shown when the gift panel closed", loading[0]);
    }

    /**
     * Logs the receiver in again for a token and reads the balance of the first asset that
     * getWallet returns for the diamond asset type.
     */
    private static long receiverDiamonds() throws Exception {
        String receiver = call("login", null, "login_type=4&login_id=gift-receiver").get("access_token").getAsString();
        return call("getWallet", receiver, "asset_type=" + DIAMOND).getAsJsonArray("assets").get(0).getAsJsonObject().get("balance").getAsLong();
    }
}
