/*
 * Holds the two main-screen tests and the helpers other test classes share. signUp and post talk
 * to a local backend with form posts, and signIn stores a token and sets up the user as the login
 * flow does. idle advances the main looper, while find, root and collect walk view and compose
 * semantics trees to read adapters and drawn text. Each test signs up accounts, signs in as one,
 * builds MainActivity, and polls with idle until the explore items or texts reach the expected
 * state. Phone numbers differ per test because one backend serves every test of the class.
 */
package com.next.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.next.data.model.login.PrimaryLoginType;
import com.next.feature.design.view.LottieTabLayout;
import com.next.feature.main.channel.recycleview.ContactAdapter;
import com.next.feature.account.UserStateManager;
import com.next.lovey.AppTestRunner;
import com.next.repository.repo.account.AccountCenterHolder;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import localbackend.LocalBackend;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/** The main screen of a signed-in user: its three tabs, and the explore list from the backend's accounts. */
@RunWith(AppTestRunner.class)
public class MainActivityTest {
    private static LocalBackend backend;

    @BeforeClass
    public static void startBackend() {
        backend = LocalBackend.start(0);
        System.setProperty("next.backend", backend.baseUrl());
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @Test
    public void signedInUserGetsTabsAndTheExploreListOfOtherAccounts() throws Exception {
        // signUp gives the login data; only the signed-in account's token is needed, and the
        // others exist to fill explore.
        String token = signUp(backend, "+91-9000000001", "Me", 1).get("access_token").getAsString();
        signUp(backend, "+91-9000000002", "Asha", 2);
        signUp(backend, "+91-9000000003", "Rahul", 1);
        signIn(token);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The explore list's adapter gets the accounts the backend gives (RecyclerView binds them
        // on its next layout pass, which Robolectric does not always run in time).
        String explore = "";
        // Up to 100 rounds, stopping once the last signed-up account appears; the snapshot's
        // toString prints each item's nickname as nickname=....
        for (int round = 0; round < 100 && !explore.contains("nickname=Rahul"); round++) {
            idle();
            ContactAdapter adapter = find(main.getWindow().getDecorView());
            explore = adapter == null ? "" : adapter.snapshot().getItems().toString();
        }
        List<Object> tabs = new ArrayList<>();
        // Tags are read in tab order, so the assertion also checks the order of the three tabs.
        for (LottieTabLayout.Tab tab : main.binding.tabLayout.getTabs()) tabs.add(tab.getTag());
        assertEquals(Arrays.asList("channel_list", "message", "me"), tabs);
        // The explore list holds the other accounts, not the signed-in user.
        assertTrue(explore, explore.contains("nickname=Asha") && explore.contains("nickname=Rahul") && !explore.contains("nickname=Me)"));
        List<String> texts = new ArrayList<>();

        // The me tab shows the signed-in user.
        main.binding.tabLayout.selectTab(main.binding.tabLayout.getTab(2));
        for (int round = 0; round < 100 && !texts.contains("Me"); round++) {
            idle();
            texts.clear();
            collect(main.getWindow().getDecorView(), texts);
        }
        // The pager must have moved too, not just the tab highlight.
        assertEquals(2, main.binding.viewPager.getViewPager2().getCurrentItem());
        assertTrue(texts.toString(), texts.contains("Me"));
    }

    @Test
    public void exploreListWithAccountsIsNotCoveredByTheEmptyState() throws Exception {
        String token = signUp(backend, "+91-9000000011", "Mira", 1).get("access_token").getAsString();
        signUp(backend, "+91-9000000012", "Priya", 2);
        signIn(token);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        String explore = "";
        for (int round = 0; round < 100 && !explore.contains("nickname=Priya"); round++) {
            idle();
            ContactAdapter adapter = find(main.getWindow().getDecorView());
            explore = adapter == null ? "" : adapter.snapshot().getItems().toString();
        }
        // Five more idle rounds after the items arrive give a state overlay that lags behind the
        // list time to settle before its absence is checked.
        for (int round = 0; round < 5; round++) idle();
        // A refresh that brought accounts shows the list: the empty state's text is not drawn over it.
        List<String> texts = new ArrayList<>();
        collect(ExploreEmptyTest.exploreRoot(main.getWindow().getDecorView()), texts);
        assertTrue(explore, explore.contains("nickname=Priya"));
        assertFalse(texts.toString(), texts.contains("common_no_data"));
    }

    /** Registers a phone account on the backend with the code it sends and fills in its profile; gives the login's data. */
    public static JsonObject signUp(LocalBackend backend, String phone, String nickname, int gender) throws Exception {
        // getOTP comes first so the backend issues a code; lastOtp then reads that code from the
        // backend, so the login needs no user input.
        post(backend, "getOTP", "val=" + URLEncoder.encode(phone, "UTF-8"), null);
        // The phone is URL-encoded because in a form body a raw "+" decodes as a space; encoding
        // turns it into %2B and keeps the number intact.
        JsonObject login = post(backend, "login", "login_type=6&login_id=" + URLEncoder.encode(phone, "UTF-8")
                + "&code=" + backend.lastOtp(phone), null);
        // nickname is inserted without encoding, so callers pass names made of plain letters.
        post(backend, "updateUserInfo", "nickname=" + nickname + "&gender=" + gender + "&birthday=2000-01-01",
                login.get("access_token").getAsString());
        return login;
    }

    /** Signs the app in as the login screen's last steps do: the token into the account center, then the user set up. */
    public static void signIn(String token) throws InterruptedException {
        // The same token is given as both values saveToken takes.
        AccountCenterHolder.accountCenter.saveToken(token, token);
        // runBlocking lets Java wait on the suspend setupLoginUser; the lambda passes the
        // continuation as the last argument, as a suspend function takes it when called from Java.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> UserStateManager.INSTANCE.setupLoginUser(PrimaryLoginType.Phone, null, cont));
    }

    /**
     * Runs 500 ms of main-looper time, sleeps 100 ms of real time for work on other threads, then
     * runs whatever they posted. A 100-round loop therefore moves the looper clock about 50 s
     * while sleeping about 10 s in real time.
     */
    static void idle() throws InterruptedException {
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        Thread.sleep(100);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    static JsonObject post(LocalBackend backend, String endpoint, String form, String token) throws Exception {
        // Every endpoint here sits under api/, unlike FeedbackActivityTest's login, which posts to
        // the root path.
        HttpURLConnection c = (HttpURLConnection) new URL(backend.baseUrl() + "api/" + endpoint).openConnection();
        c.setDoOutput(true);
        // The token header is sent only when given; getOTP and login in signUp go without one.
        if (token != null) c.setRequestProperty("token", token);
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            JsonObject answer = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            // Fails the test, with the whole answer as its message, unless status is 1.
            assertEquals(answer.toString(), 1, answer.get("status").getAsInt());
            // A data value that is not an object, such as JSON null, gives an empty object, so
            // callers always get a JsonObject back.
            return answer.get("data").isJsonObject() ? answer.getAsJsonObject("data") : new JsonObject();
        }
    }

    /**
     * Depth-first search for the first ContactAdapter, either set directly on a RecyclerView or
     * held as a part of a ConcatAdapter.
     */
    private static ContactAdapter find(View view) {
        if (view instanceof RecyclerView) {
            RecyclerView.Adapter<?> adapter = ((RecyclerView) view).getAdapter();
            if (adapter instanceof ContactAdapter) return (ContactAdapter) adapter;
            if (adapter instanceof ConcatAdapter) {
                for (RecyclerView.Adapter<?> part : ((ConcatAdapter) adapter).getAdapters()) {
                    if (part instanceof ContactAdapter) return (ContactAdapter) part;
                }
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ContactAdapter found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The compose root in the view's tree (the first found). */
    public static RootForTest root(View view) {
        // Depth-first; a compose root is returned at once, without searching inside it.
        if (view instanceof RootForTest) return (RootForTest) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RootForTest found = root(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /**
     * Gathers text depth-first: a compose root adds the texts of its semantics tree and a TextView
     * adds its text. Any ViewGroup's children are walked as well, so child views under a compose
     * root are read too.
     */
    static void collect(View view, List<String> out) {
        if (view instanceof RootForTest) {
            // Lay out what changed first, as find does: a lazy list composes its items only when measured.
            ((RootForTest) view).measureAndLayoutForTest();
            collect(((RootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), out);
        } else if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /**
     * Walks the unmerged tree, so each node reports only its own text. Only the first entry of a
     * node's text list is taken, and a node without the property gives null through the default
     * lambda.
     */
    public static void collect(SemanticsNode node, List<String> out) {
        List<AnnotatedString> text = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        if (text != null && !text.isEmpty()) out.add(text.get(0).getText());
        for (SemanticsNode child : node.getChildren()) collect(child, out);
    }
}
