/*
 * Tests two wallet jobs against a local backend and supplies the static helpers that the other
 * test classes import. In one test a Play top-up press must end in a failed payment with an order,
 * a retry dialog and no coins. In the other, diamonds received as gifts are exchanged for coins.
 * The helpers sign a new phone user in through the app's login service, post form requests to the
 * backend, read balances and drive the Robolectric main looper while polling. The backend and the
 * phone counter are shared statics, so classes that use the helpers write their own backend into
 * this class's field first.
 */
package com.next.feature.assets.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;
import app.login.LoginResult;
import app.login.PhoneInfo;
import app.paging2.PayResultState;
import app.pay.ui.WalletAction;
import app.props.ExchangeRate;
import app.props.RechargeInfo;
import app.result.Result2;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.next.app.AboutUsActivityTest;
import com.next.app.App;
import com.next.app.AppComponent;
import com.next.app.ExchangeActivity;
import com.next.app.WalletTransactionsActivity;
import com.next.data.model.user.Country;
import com.next.data.model.wallet.CurrencyType;
import com.next.feature.account.UserStateManager;
import com.next.feature.assets.wallet.fragment.CoinDetailFragment;
import com.next.feature.assets.wallet.viewmodel.ExchangeViewModel;
import com.next.feature.assets.wallet.viewmodel.WalletTopUpViewModel;
import com.next.lovey.AppTestRunner;
import com.next.repository.repo.account.AccountCenterHolder;
import com.next.repository.repo.config.AppConfigHelper;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.flow.FlowKt;
import localbackend.LocalBackend;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/** The wallet's jobs against the local backend: a Play top-up that ends unpaid, diamonds exchanged for coins. */
@RunWith(AppTestRunner.class)
public class WalletTest {
    static LocalBackend backend;
    /**
     * A counter shared by signInNewUser and receiveRoses. Each increments it, so every phone
     * number and sender login id in one run is new.
     */
    static int phones;
    /**
     * Backend asset type codes, passed to balance and so on to getWallet.
     */
    public static final int COIN = 2, DIAMOND = 3;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = LocalBackend.start(0);
        System.setProperty("next.backend", backend.baseUrl());
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    /**
     * Each test starts with a new signed-in user, so no state from the previous test's user
     * carries over.
     */
    @Before
    public void signIn() throws Exception {
        signInNewUser();
    }

    @Test
    public void playTopUpEndsUnpaidAndCreditsNoCoins() throws Exception {
        // The cloud config that switches payments on, fetched at the app's start, has come.
        waitFor(AppConfigHelper::isPmEnabled);
        WalletTransactionsActivity page = Robolectric.buildActivity(WalletTransactionsActivity.class).setup().get();
        CoinDetailFragment wallet = null;
        // Polls for up to 50 rounds of idle(100) until the top-up panel fragment has been added.
        for (int i = 0; i < 50 && wallet == null; i++) {
            idle(100);
            for (Fragment f : page.getSupportFragmentManager().getFragments()) {
                if (f instanceof CoinDetailFragment) wallet = (CoinDetailFragment) f;
            }
        }
        assertNotNull("the wallet page shows no top-up panel", wallet);
        WalletTopUpViewModel viewModel = wallet.getViewModel$lovey();
        waitFor(() -> !viewModel.getSkuListFlow().getValue().isEmpty());
        List<Object> states = new ArrayList<>();
        FlowKt.launchIn(FlowKt.onEach(viewModel.getStates(), (s, c) -> { states.add(s); return Unit.INSTANCE; }),
                CoroutineScopeKt.MainScope());
        // The first goods as the wallet page draws them, pressed.
        RechargeInfo goods = viewModel.getSkuListFlow().getValue().get(0);
        boolean[] pressed = {false};
        // pressed[0] acts as a latch. Once press returns true, later checks short-circuit, so the
        // goods are pressed only once while waitFor keeps calling.
        waitFor(() -> pressed[0] || (pressed[0] = AboutUsActivityTest.press(page.getWindow().getDecorView(), goods.getAmountTxt())));
        // Waits for either outcome, then checks below that it was not success.
        waitFor(() -> states.stream().anyMatch(s -> s instanceof PayResultState.PayFail || s instanceof PayResultState.PaySuccess));
        assertFalse(states.stream().anyMatch(s -> s instanceof PayResultState.PaySuccess));
        // The order was placed, the store answered unpaid: the retry dialog shows and no coins come.
        PayResultState.PayFail fail = (PayResultState.PayFail) states.stream().filter(s -> s instanceof PayResultState.PayFail).findFirst().get();
        assertNotNull(fail.getOrderInfo());
        assertNotNull(wallet.getParentFragmentManager().findFragmentByTag("TopUpRetryDialog"));
        assertEquals(0, balance(COIN));
        assertEquals(0, call("listPendingReportOrder", token(), "").getAsJsonArray("list").size());
        assertEquals(0L, (long) viewModel.getBalanceFlow().getValue());
    }

    @Test
    public void exchangingDiamondsForCoinsChangesBothBalances() throws Exception {
        // Ten senders, two roses each at 5 diamonds apiece, make 10 × 2 × 5 = 100 diamonds.
        receiveRoses(10);
        assertEquals(100, balance(DIAMOND));
        ExchangeViewModel viewModel = Robolectric.buildActivity(ExchangeActivity.class).setup().get().getExchangeViewModel();
        // The page selects its coin rate and shows 100, the full diamond balance, asynchronously.
        // Both are awaited before the rate is read.
        waitFor(() -> viewModel.getSelectedOption().getValue().getTargetCurrencyType() == COIN && viewModel.getAmount().getValue() == 100);
        ExchangeRate rate = viewModel.getSelectedOption().getValue();
        assertEquals(100, rate.getSourceQuantity());
        assertEquals("Coins", rate.getDesc());
        // Exchanges the rate's source quantity, 100, so the diamond balance drops to zero and the
        // coins rise by the target quantity.
        viewModel.postIntent(new WalletAction.Exchange(CurrencyType.CURRENCY_TYPE_DIAMOND, CurrencyType.CURRENCY_TYPE_COIN, rate.getSourceQuantity()));
        waitFor(() -> viewModel.getAmount().getValue() == 0);
        assertEquals(0, balance(DIAMOND));
        assertEquals(rate.getTargetQuantity(), balance(COIN));
    }

    /** Sends the signed-in user two roses (10 coins each, 5 diamonds to the receiver) from each of n new users. */
    static void receiveRoses(int senders) throws Exception {
        // The receiver's uid is read once and is the gift target for every sender.
        long me = call("getUserInfo", token(), "").get("uid").getAsLong();
        for (int i = 0; i < senders; i++) {
            // login_type=4 with a fresh id creates each sender. Its check-in and task 4 claim give
            // 10 + 10 = 20 coins, enough for two roses at 10 each.
            String sender = call("login", null, "login_type=4&login_id=rose-sender-" + (++phones)).get("access_token").getAsString();
            call("checkInV2", sender, "");
            call("receiveTaskAward", sender, "task_id=4");
            call("sendChatGift", sender, "target_uid=" + me + "&gift_id=1&num=2");
        }
    }

    public static String token() {
        return AccountCenterHolder.accountCenter.getAccessToken();
    }

    /** Signs a new phone number in through the app's own phone login, with the code the backend sent. */
    public static void signInNewUser() throws Exception {
        // With phones at 0 the number is "15551000001", and the next call gives "15551000002".
        String phone = "1555" + (1000000 + (++phones));
        call("getOTP", null, "val=" + phone);
        AppComponent component = (AppComponent) ((App) ApplicationProvider.getApplicationContext()).get();
        // createAccount runs inside runBlocking on another thread through await, so the main
        // looper keeps running the work the login posts to it. The code is the one the backend
        // recorded for this phone after getOTP.
        Object result = await(() -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) ->
                component.loginService.get().createAccount(new PhoneInfo(new Country(), phone), backend.lastOtp(phone), null, c)));
        // A failure is rethrown with the login's exception as its cause; otherwise the result is
        // cast to Success.
        if (result instanceof Result2.Failure) throw new AssertionError("phone login failed", ((Result2.Failure<?>) result).exception);
        LoginResult login = (LoginResult) ((Result2.Success<?>) result).value;
        // parseUserState turns the login result into the app's signed-in state, and the next line
        // checks that an access token was stored.
        await(() -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> UserStateManager.INSTANCE.parseUserState(login, null, c)));
        assertNotNull(AccountCenterHolder.accountCenter.getAccessToken());
    }

    /** The signed-in user's balance of one asset type on the backend (2 coins, 3 diamonds). */
    public static long balance(int assetType) throws Exception {
        // Reads the first entry of the assets array for the given type; callers pass COIN or
        // DIAMOND.
        JsonObject wallet = call("getWallet", token(), "asset_type=" + assetType);
        return wallet.getAsJsonArray("assets").get(0).getAsJsonObject().get("balance").getAsLong();
    }

    /** One request to the local backend as another client would make it; returns its data. */
    public static JsonObject call(String endpoint, String token, String form) throws Exception {
        // baseUrl is joined directly with "api/", so it must end with a slash.
        HttpURLConnection http = (HttpURLConnection) new URL(backend.baseUrl() + "api/" + endpoint).openConnection();
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        http.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = http.getOutputStream()) {
            // The token, when given, is sent as the first form field: call("getWallet", "t1",
            // "asset_type=2") sends "token=t1&asset_type=2". With a null token the form is sent as
            // it is.
            out.write(((token == null ? "" : "token=" + token + "&") + form).getBytes(StandardCharsets.UTF_8));
        }
        JsonObject answer = JsonParser.parseString(new String(http.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        // A status other than 1 fails the test, with the endpoint and the whole answer in the
        // message.
        assertEquals(endpoint + ": " + answer, 1, answer.get("status").getAsInt());
        // A data member that is not a JSON object yields an empty JsonObject.
        return answer.get("data").isJsonObject() ? answer.getAsJsonObject("data") : new JsonObject();
    }

    /** Runs a blocking call off the main thread while the main looper keeps running. */
    static Object await(Callable<Object> call) throws Exception {
        FutureTask<Object> task = new FutureTask<>(call);
        // The main looper advances in 10 ms steps until the task is done, so work the call posts
        // to the main thread can complete. get() then rethrows the call's exception wrapped in
        // ExecutionException.
        new Thread(task).start();
        while (!task.isDone()) idle(10);
        return task.get();
    }

    public static void waitFor(Callable<Boolean> condition) throws Exception {
        // Up to 300 rounds of idle(100), about 30 seconds of looper time. The condition is called
        // once more for the assertion, so it must be repeatable.
        for (int i = 0; i < 300 && !condition.call(); i++) idle(100);
        assertTrue("timed out", condition.call());
    }

    public static void idle(long millis) throws InterruptedException {
        // Advances the main looper's clock by millis and runs what falls due. The short real sleep
        // lets background threads progress, and the final idle runs what they posted in the
        // meantime.
        ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
        Thread.sleep(10);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }
}
