package com.next.app;

import static com.next.feature.assets.wallet.WalletTest.call;
import static com.next.feature.assets.wallet.WalletTest.token;
import static com.next.feature.assets.wallet.WalletTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.test.core.app.ApplicationProvider;
import com.next.feature.assets.wallet.WalletTest;
import com.next.lovey.AppTestRunner;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function0;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** The wallet's pages of a signed-in user: the transactions list, the diamonds detail, the weekly card and the VIP upgrade. */
@RunWith(AppTestRunner.class)
public class WalletPagesTest {
    private static int senders;

    @BeforeClass
    public static void startBackend() throws Exception {
        WalletTest.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        WalletTest.stopBackend();
    }

    @Before
    public void signIn() throws Exception {
        WalletTest.signInNewUser();
    }

    @Test
    public void transactionsListShowsTheCheckInAndTheGiftSentWithIt() throws Exception {
        long other = call("login", null, "login_type=4&login_id=wallet-pages-" + (++senders)).get("uid").getAsLong();
        call("checkInV2", token(), "");
        call("sendChatGift", token(), "target_uid=" + other + "&gift_id=1&num=1");
        // The wallet page's end action opens the transactions with type 2: the coin records.
        Activity page = open(WalletTransactionsPage.class, 2);
        List<String> texts = texts(page, "- 10");
        assertTrue(texts.toString(), texts.contains("Check-in day 1") && texts.contains("+ 10"));
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.startsWith("Gift Rose x1 to")));
    }

    @Test
    public void diamondsDetailShowsTheDiamondsReceived() throws Exception {
        long me = call("getUserInfo", token(), "").get("uid").getAsLong();
        String sender = call("login", null, "login_type=4&login_id=wallet-pages-" + (++senders)).get("access_token").getAsString();
        call("checkInV2", sender, "");
        call("sendChatGift", sender, "target_uid=" + me + "&gift_id=1&num=1");
        Activity page = open(DiamondsDetailActivity.class, null);
        List<String> texts = texts(page, "5");
        assertTrue(texts.toString(), texts.contains("5"));
    }

    @Test
    public void weeklyCardPurchaseEndsUnpaidAndLeavesTheCardUnbought() throws Exception {
        WeeklyCardActivity page = (WeeklyCardActivity) open(WeeklyCardActivity.class, null);
        texts(page, "$4.99");
        click(page, "$4.99");
        // The Play stand-in answers unpaid: the page offers a retry, no coins come and the card stays unbought.
        waitFor(() -> page.getSupportFragmentManager().findFragmentByTag("TopUpRetryDialog") != null);
        // The order was placed (the backend refuses no goods) and Play Billing, absent here, never connected.
        assertEquals("Max connection retries reached.", ShadowToast.getTextOfLatestToast());
        assertEquals(0, WalletTest.balance(WalletTest.COIN));
        assertTrue(texts(page, "$4.99").contains("$4.99"));
    }

    @Test
    public void vipUpgradeWithTooFewCoinsGrantsNoVip() throws Exception {
        Intent intent = new UpgradePlanActivity.UpgradePlanContract().createIntent(ApplicationProvider.getApplicationContext(), "me");
        UpgradePlanActivity page = Robolectric.buildActivity(UpgradePlanActivity.class, intent).setup().get();
        // The backend's two plans show; the preselected one costs 1500 coins and the new user has none.
        assertTrue(texts(page, "1500").containsAll(List.of("600", "1500")));
        click(page, "premium_upgrade_plan");
        for (int i = 0; i < 20; i++) WalletTest.idle(100);
        // No purchase is posted: the page stays without a result (the top-up offer is off in the default config).
        assertFalse(page.isFinishing());
        assertEquals(0, call("getUserInfo", token(), "").getAsJsonObject("vip_info").get("vip_type").getAsInt());
    }

    static Activity open(Class<? extends Activity> page, Integer type) {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), page);
        if (type != null) intent.putExtra("type", type);
        return Robolectric.buildActivity(page, intent).setup().get();
    }

    /** Clicks the page's clickable element that shows the text. */
    public static void click(Activity page, String text) {
        SemanticsNode node = clickable(((ViewGroup) page.getWindow().getDecorView()), text);
        assertNotNull("nothing clickable shows " + text, node);
        ((Function0<?>) node.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction()).invoke();
    }

    private static SemanticsNode clickable(View view, String text) {
        if (view instanceof RootForTest) return clickable(((RootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), text);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            SemanticsNode found = clickable(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    private static SemanticsNode clickable(SemanticsNode node, String text) {
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = clickable(child, text);
            if (found != null) return found;
        }
        List<String> texts = new ArrayList<>();
        MainActivityTest.collect(node, texts);
        return node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick()) && texts.contains(text) ? node : null;
    }

    /** The texts the page shows once one of them is the one awaited (or after the wait times out). */
    static List<String> texts(Activity page, String awaited) throws Exception {
        List<String> texts = new ArrayList<>();
        try {
            waitFor(() -> {
                texts.clear();
                MainActivityTest.collect(page.getWindow().getDecorView(), texts);
                return texts.contains(awaited);
            });
        } catch (AssertionError timedOut) {
            // The caller's assertion tells what is missing.
        }
        return texts;
    }
}
