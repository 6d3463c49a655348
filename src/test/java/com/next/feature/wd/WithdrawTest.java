/*
 * Exercises the withdrawal pages against a local backend started once per class and shared with
 * WalletTest's helpers, with a new user signed in before each test. The first test adds a bank
 * account through the edit page's Compose fields, sees it listed and selected, and deletes it.
 * Another checks that the page logs reach the secondary logger without the network interceptor's
 * tag. A third earns 1000 diamonds from a hundred fans and withdraws them, checking the loading
 * states, the frozen amount and the record page. The rest check the under-minimum toast, the email
 * validation and the phone prefix. Editable fields are found by their setText action, in tree
 * order.
 */
package com.next.feature.wd;

import static com.next.feature.assets.wallet.WalletTest.DIAMOND;
import static com.next.feature.assets.wallet.WalletTest.balance;
import static com.next.feature.assets.wallet.WalletTest.call;
import static com.next.feature.assets.wallet.WalletTest.token;
import static com.next.feature.assets.wallet.WalletTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.text.AnnotatedString;
import androidx.lifecycle.ViewModelProvider;
import app.host.callback.HostCallback;
import app.props.BkInfo;
import app.props.WdAccountInfo;
import app.props.WdRecordInfo;
import app.state2.AccountIntent;
import app.state2.WalletIntent;
import appstate.ViewState;
import com.next.app.AboutUsActivityTest;
import com.next.app.MainActivityTest;
import com.next.app.zlog.ZLog;
import com.next.data.model.wallet.AccountType;
import com.next.data.model.wallet.CurrencyType;
import com.next.feature.assets.wallet.WalletTest;
import com.next.feature.design.dialog.CommonAlertDialog;
import com.next.feature.wd.activity.WdAccountEditActivity;
import com.next.feature.wd.activity.WdAccountRecordActivity;
import com.next.feature.wd.activity.WdActivity;
import com.next.feature.wd.viewmodel.WdEditViewModel;
import com.next.feature.wd.viewmodel.WdViewModel;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.flow.FlowKt;
import com.next.lovey.AppTestRunner;
import localbackend.LocalBackend;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** The withdrawal pages against the local backend: an account added, listed and deleted; a withdrawal and its record. */
@RunWith(AppTestRunner.class)
public class WithdrawTest {
    static LocalBackend backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = LocalBackend.start(0);
        System.setProperty("next.backend", backend.baseUrl());
        // WalletTest's sign-in and backend calls read its own field.
        java.lang.reflect.Field field = WalletTest.class.getDeclaredField("backend");
        field.setAccessible(true);
        field.set(null, backend);
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @Before
    public void signIn() throws Exception {
        // Each test starts with a new user, so accounts and balances do not carry over from one
        // test to the next.
        WalletTest.signInNewUser();
    }

    @Test
    public void accountAddedOnTheEditPageIsListedThenDeleted() throws Exception {
        WdActivity page = Robolectric.buildActivity(WdActivity.class).setup().get();
        WdViewModel wd = new ViewModelProvider(page).get(WdViewModel.class);
        // The account types load first; a new user's account list is still empty at that point.
        waitFor(() -> !wd.getAccountConfigList().getValue().isEmpty());
        assertTrue(wd.getAccountInfoList().getValue().isEmpty());
        // The rate line shows the backend's USD record (cents for 100 diamonds) in dollars.
        List<String> texts = new ArrayList<>();
        MainActivityTest.collect(MainActivityTest.root(page.getWindow().getDecorView()).getSemanticsOwner().getUnmergedRootSemanticsNode(), texts);
        // Only the end of the line is matched: a backend record of 100 cents for 100 diamonds
        // shows as " : USD = 100 : $1".
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.endsWith(" : USD = 100 : $1")));
        // The page set up the editor's account types and company names (getWdProfileEnum's).
        assertEquals(java.util.Arrays.asList("Bank transfer", "PayPal"), WdViewModel.Companion.getAccountNameList().getValue());
        // A tap on the page's link-account row (taps in its first 200 ms are dropped) opens the editor; a bank account
        // typed there, submitted and confirmed, is added.
        WalletTest.idle(300);
        assertTrue(AboutUsActivityTest.press(page.getWindow().getDecorView(), "wd_link_bc"));
        // The tap starts the editor for a result, and that same intent is used to build the
        // editor, so it gets the page's extras.
        ShadowActivity.IntentForResult opened = Shadows.shadowOf(page).getNextStartedActivityForResult();
        assertEquals(WdAccountEditActivity.class.getName(), opened.intent.getComponent().getClassName());
        WdAccountEditActivity edit = Robolectric.buildActivity(WdAccountEditActivity.class, opened.intent).setup().get();
        // The five values go, in order, into the first five editable fields of the form.
        String[] typed = {"Ann Lee", "12345678", "+91-9876543210", "ann@example.com", "SBIN0001234"};
        for (int i = 0; i < typed.length; i++) {
            List<SemanticsNode> fields = new ArrayList<>();
            // The fields are collected again on each pass, because typing can recompose the form
            // and leave older nodes out of date.
            fields(MainActivityTest.root(edit.getWindow().getDecorView()).getSemanticsOwner().getUnmergedRootSemanticsNode(), fields);
            // setText replaces the field's whole content with the given string, which carries no
            // spans.
            fields.get(i).getConfig().get(SemanticsActions.INSTANCE.getSetText()).getAction()
                    .invoke(new AnnotatedString(typed[i], Collections.emptyList(), Collections.emptyList()));
            WalletTest.idle(100);
        }
        assertTrue(AboutUsActivityTest.press(edit.getWindow().getDecorView(), "common_submit"));
        WalletTest.idle(100);
        ((CommonAlertDialog) edit.getSupportFragmentManager().findFragmentByTag("add accountInfo tips")).getOnConfirm().invoke();
        // The editor is polled until it finishes, because the confirmed account is saved
        // asynchronously.
        waitFor(edit::isFinishing);
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(edit).getResultCode());
        // The editor's result is handed back to the page by hand, with the original request
        // intent, so that the page's result handling runs.
        Shadows.shadowOf(page).receiveResult(opened.intent, Activity.RESULT_OK, Shadows.shadowOf(edit).getResultIntent());
        // The withdrawal page reloads its list and selects the new account.
        waitFor(() -> wd.getAccountInfoList().getValue().size() == 1
                && wd.getAccountInfoList().getValue().contains(WdViewModel.Companion.getSelectedAccountInfo().getValue()));
        WdAccountInfo account = wd.getAccountInfoList().getValue().get(0);
        assertEquals(AccountType.BC, account.toAccountType());
        // parseInfo returns the bank details, and the account number must come back exactly as it
        // was typed.
        assertEquals("12345678", ((BkInfo) account.parseInfo()).getAcNo());
        assertEquals(1, call("listWdAccountInfo", token(), "").getAsJsonArray("list").size());
        // The backend stores the chosen account type's name as the account's description.
        assertEquals("Bank transfer", call("listWdAccountInfo", token(), "").getAsJsonArray("list").get(0).getAsJsonObject().get("desc").getAsString());

        // Deleting by id must empty both the page's list and the backend's list.
        wd.postIntent(new WalletIntent.OnDeleteAccountIntent(account.getId()));
        waitFor(() -> wd.getAccountInfoList().getValue().isEmpty());
        assertEquals(0, call("listWdAccountInfo", token(), "").getAsJsonArray("list").size());
    }

    @Test
    public void thePagesRequestsAndAnswersStayOutOfTheAppLogWhileNetworkDebugIsOff() throws Exception {
        // The list is synchronized because the logger can be called from background threads.
        List<String> logged = Collections.synchronizedList(new ArrayList<>());
        // Each logging method records only the tag, which is enough to tell which component
        // logged.
        ZLog.getInstance().secondaryLogger = new HostCallback() {
            public void onHostStart() { }
            public void logDebug(String tag, String message) { logged.add(tag); }
            public void logError(String tag, String message, Throwable throwable) { logged.add(tag); }
            public void logInfo(String tag, String message) { logged.add(tag); }
            public void logVerbose(String tag, String message) { logged.add(tag); }
            public void logWarn(String tag, String message) { logged.add(tag); }
        };
        try {
            // The page asks ApiFactory's wallet service for the rate, then the withdrawal service for the accounts.
            WdActivity page = Robolectric.buildActivity(WdActivity.class).setup().get();
            WdViewModel wd = new ViewModelProvider(page).get(WdViewModel.class);
            waitFor(() -> !wd.getAccountConfigList().getValue().isEmpty());
            // The view model's own logging still arrives, so the hook works; only the network
            // interceptor's tag has to be absent.
            assertTrue(logged.contains("WdViewModel"));
            assertFalse(logged.contains("LogPrintInterceptor"));
        } finally {
            // Cleared in finally so that later tests do not log into this list.
            ZLog.getInstance().secondaryLogger = null;
        }
    }

    @Test
    public void withdrawalFreezesTheDiamondsAndShowsInTheRecords() throws Exception {
        earnThousandDiamonds();
        // The balance must be exactly 1000 for the full-amount withdrawal below.
        assertEquals(1000, balance(DIAMOND));
        // Stores a bank account (ac_type 1) with an empty info object directly at the backend, so
        // the page has an account to select without going through the editor.
        call("setWdAccountInfo", token(), "ac_type=1&desc=Bank&info={}");
        WdActivity page = Robolectric.buildActivity(WdActivity.class).setup().get();
        WdViewModel wd = new ViewModelProvider(page).get(WdViewModel.class);
        // The selected account is held in the companion, so it is checked to be set and to be one
        // of the loaded accounts before the withdrawal is posted.
        waitFor(() -> WdViewModel.Companion.getSelectedAccountInfo().getValue() != null
                && wd.getAccountInfoList().getValue().contains(WdViewModel.Companion.getSelectedAccountInfo().getValue()));
        List<Object> states = Collections.synchronizedList(new ArrayList<>());
        // Records every state the view model emits from here on; the short idle after this line
        // lets the collector subscribe before the intent is posted.
        FlowKt.launchIn(FlowKt.onEach(wd.getStates(), (s, c) -> { states.add(s); return Unit.INSTANCE; }),
                CoroutineScopeKt.MainScope());
        WalletTest.idle(10);
        // What the page's confirm dialog posts.
        wd.postIntent(new WalletIntent.GoToWd(CurrencyType.CURRENCY_TYPE_DIAMOND, 1000));
        waitFor(() -> wd.getCurrentStep().getValue() == WdFragment.ORDER_STEP);
        // The request runs behind the page's loading dialog.
        waitFor(() -> states.contains(new ViewState.LoadingState(false)));
        // The states must be exactly these three, in this order (loading shown, idle, loading
        // hidden); any extra emission fails.
        assertEquals(java.util.Arrays.asList(new ViewState.LoadingState(true), ViewState.IdleState.INSTANCE,
                new ViewState.LoadingState(false)), states);
        // All 1000 diamonds move to the frozen amount, which leaves a diamond balance of 0.
        waitFor(() -> wd.getFrozenDiamonds().getValue() == 1000);
        assertEquals(0, balance(DIAMOND));

        WdAccountRecordActivity records = Robolectric.buildActivity(WdAccountRecordActivity.class).setup().get();
        // A new record page loads the single record of the withdrawal just made.
        waitFor(() -> records.getViewModel().getRecordsFlow().getValue().size() == 1);
        WdRecordInfo record = records.getViewModel().getRecordsFlow().getValue().get(0);
        assertEquals(1000, record.getAmount());
        assertEquals(0, record.getStatusInt());
    }

    @Test
    public void submitUnderTheMinimumIsTurnedAwayWithAToast() throws Exception {
        WdActivity page = Robolectric.buildActivity(WdActivity.class).setup().get();
        boolean[] pressed = {false};
        // The press is retried until the submit control is found; the array keeps the first
        // success, so later polls do not press again.
        waitFor(() -> pressed[0] || (pressed[0] = AboutUsActivityTest.press(page.getWindow().getDecorView(), "common_submit")));
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("wd_at_least_x_diamonds 50,000", ShadowToast.getTextOfLatestToast());
        // Neither the account editor nor the confirm dialog opens.
        assertNull(Shadows.shadowOf(page).getNextStartedActivity());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void accountFormRefusesAnInvalidEmail() throws Exception {
        WdAccountEditActivity edit = Robolectric.buildActivity(WdAccountEditActivity.class).setup().get();
        // The edit view model lives in a Kotlin lazy delegate field; reading it by reflection and
        // calling getValue gives the page's own instance.
        java.lang.reflect.Field own = WdAccountEditActivity.class.getDeclaredField("accountEditViewModel$delegate");
        own.setAccessible(true);
        WdEditViewModel form = ((kotlin.Lazy<WdEditViewModel>) own.get(edit)).getValue();
        // What the form's check posts as the fields change: all filled, the email without a domain.
        form.postIntent(new AccountIntent.CheckAccountInfo(
                new BkInfo("Ann Lee", "12345678", "IN", "INR", "SBIN0001234", "", "", "9876543210", "ann@", ""), null));
        waitFor(() -> !form.getErrorMessages().getValue().isEmpty());
        // Only "email" is reported, so every other value passes the check.
        assertEquals(Collections.singletonList("email"), form.getErrorMessages().getValue());
        assertFalse(form.getValidState().getValue());
    }

    @Test
    public void phoneFieldShowsItsCountryPrefixOnce() throws Exception {
        WdAccountEditActivity edit = Robolectric.buildActivity(WdAccountEditActivity.class).setup().get();
        // The prefix's dash deleted: the edit is ignored. A number typed over the whole field is taken.
        assertEquals("+91-", typePhone(edit, "+919876543210"));
        assertEquals("+91-9876543210", typePhone(edit, "9876543210"));
    }

    /**
     * Types into the third editable field and reads back what it shows after the form recomposes.
     */
    private static String typePhone(WdAccountEditActivity edit, String text) throws Exception {
        List<SemanticsNode> fields = new ArrayList<>();
        fields(MainActivityTest.root(edit.getWindow().getDecorView()).getSemanticsOwner().getUnmergedRootSemanticsNode(), fields);
        fields.get(2).getConfig().get(SemanticsActions.INSTANCE.getSetText()).getAction()
                .invoke(new AnnotatedString(text, Collections.emptyList(), Collections.emptyList()));
        WalletTest.idle(100);
        fields.clear();
        fields(MainActivityTest.root(edit.getWindow().getDecorView()).getSemanticsOwner().getUnmergedRootSemanticsNode(), fields);
        // EditableText holds what the field displays, including the country prefix.
        return fields.get(2).getConfig().get(androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getEditableText()).getText();
    }

    /**
     * Collects every node that accepts setText, depth first, so indexes into the result follow the
     * order of the form's fields.
     */
    private static void fields(SemanticsNode node, List<SemanticsNode> out) {
        if (node.getConfig().contains(SemanticsActions.INSTANCE.getSetText())) out.add(node);
        for (SemanticsNode child : node.getChildren()) fields(child, out);
    }

    /** A hundred fans each send the signed-in user two roses: 1000 diamonds, the least the backend pays out. */
    public static void earnThousandDiamonds() throws Exception {
        // The user's uid is the gift target and is also part of each fan's login id, so each user
        // gets a distinct set of fans.
        long me = call("getUserInfo", token(), "").get("uid").getAsLong();
        for (int i = 0; i < 100; i++) {
            String fan = call("login", null, "login_type=4&login_id=fan-" + me + "-" + i).get("access_token").getAsString();
            // Each fan checks in and claims a task award before sending two of gift 1 to the user.
            call("checkInV2", fan, "");
            call("receiveTaskAward", fan, "task_id=4");
            call("sendChatGift", fan, "target_uid=" + me + "&gift_id=1&num=2");
        }
    }
}
