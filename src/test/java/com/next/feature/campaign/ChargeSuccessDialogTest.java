/*
 * Checks the IM purchase path from signal to screen. Each test registers and signs in its own user
 * on a backend shared by the class, waits for the IM connection, builds the main page, then sends
 * a "purchase" signal addressed to that user's own id. The first test waits for the charge-success
 * dialog and reads the coin amount from its Compose tree. The second collects the wallet's
 * recharge notifications and waits for one per signal.
 */
package com.next.feature.campaign;

import static com.next.app.SignedInUser.await;
import static org.junit.Assert.assertEquals;

import androidx.compose.ui.test.FindersKt;
import androidx.compose.ui.test.junit4.AndroidComposeTestRule_androidKt;
import androidx.compose.ui.test.junit4.ComposeTestRule;
import com.next.app.MainActivity;
import com.next.app.SignedInUser;
import com.next.base.im.core.client.IMClientManager;
import com.next.base.im.core.model.IMConnectStatusType;
import com.next.base.im.rongcloud.custom.CustomMessageRawData;
import com.next.base.im.rongcloud.custom.RongSignalMessage;
import com.next.data.event.publish.EventFlows;
import com.next.lovey.AppTestRunner;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.flow.FlowKt;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** A top-up paid elsewhere: the server's purchase signal over IM shows the charge-success popup on the main page. */
@RunWith(AppTestRunner.class)
public class ChargeSuccessDialogTest {
    /**
     * An empty rule attaches no activity of its own; its finders search whatever Compose content
     * is on screen, here the main page's dialog.
     */
    @Rule public ComposeTestRule compose = AndroidComposeTestRule_androidKt.createEmptyComposeRule();

    @BeforeClass
    public static void startBackend() {
        SignedInUser.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        SignedInUser.backend.stop();
    }

    @Test
    public void purchaseSignalShowsTheCoinsBought() throws Exception {
        // The id returned by signIn is the target of the signal below, so the message comes back
        // to this same user.
        String me = SignedInUser.signIn(SignedInUser.register("top-up-elsewhere"));
        // The wait comes before the main page and the send, since the signal is only passed once
        // the connection is up.
        await(() -> IMClientManager.getInstance().getConnectStatusFlow().getValue() == IMConnectStatusType.CONNECTED, "IM connection");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        // The IM stand-in passes a signal between connected users only, so it comes on the user's own connection.
        RongIMClient.getInstance().sendMessage(Message.obtain(me, Conversation.ConversationType.PRIVATE, null,
                new RongSignalMessage(new CustomMessageRawData("purchase", "{\"order_id\":\"o-1\",\"coin\":120}"))), null, null,
                new IRongCallback.ISendMessageCallback() {
                    @Override public void onAttached(Message message) {}
                    @Override public void onSuccess(Message message) {}
                    @Override public void onError(Message message, RongIMClient.ErrorCode code) {
                        throw new AssertionError("signal not sent: " + code);
                    }
                });
        await(() -> main.getSupportFragmentManager().findFragmentByTag("charge_success") instanceof ChargeSuccessDialog, "the charge-success popup");
        // Lets the dialog's composition settle before the text is queried.
        compose.waitForIdle();
        // "+120" is the payload's coin value of 120 with a plus sign, and exactly one node must
        // show it, with the unmerged tree searched.
        assertEquals(1, FindersKt.onAllNodesWithText(compose, "+120", false, false, false).fetchSemanticsNodes(true, "").size());
    }

    @Test
    public void twoPurchaseSignalsAtOnceBothReachTheWallet() throws Exception {
        String me = SignedInUser.signIn(SignedInUser.register("two-top-ups"));
        await(() -> IMClientManager.getInstance().getConnectStatusFlow().getValue() == IMConnectStatusType.CONNECTED, "IM connection");
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        List<Object> charges = new ArrayList<>();
        // Collection starts on the main scope before either signal is sent, and each notification
        // is added to charges.
        FlowKt.launchIn(FlowKt.onEach(EventFlows.Wallet.INSTANCE.getRechargeSucNotify(), (e, c) -> { charges.add(e); return Unit.INSTANCE; }),
                CoroutineScopeKt.MainScope());
        // The two payloads differ only in order_id, and each carries 10 coins.
        for (String order : new String[]{"o-2", "o-3"}) {
            RongIMClient.getInstance().sendMessage(Message.obtain(me, Conversation.ConversationType.PRIVATE, null,
                    new RongSignalMessage(new CustomMessageRawData("purchase", "{\"order_id\":\"" + order + "\",\"coin\":10}"))), null, null,
                    new IRongCallback.ISendMessageCallback() {
                        @Override public void onAttached(Message message) {}
                        @Override public void onSuccess(Message message) {}
                        // Errors are not reported here; a lost signal shows up as the wait below
                        // timing out.
                        @Override public void onError(Message message, RongIMClient.ErrorCode code) {}
                    });
        }
        // Passes only once both signals have each produced a notification.
        await(() -> charges.size() == 2, "two charges");
        // Takes the main page through its full teardown before the test ends.
        main.pause().stop().destroy();
    }
}
