package com.next.feature.anchor.agency;

import static com.next.feature.assets.wallet.WalletTest.call;
import static com.next.feature.assets.wallet.WalletTest.token;
import static com.next.feature.assets.wallet.WalletTest.waitFor;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import androidx.lifecycle.ViewModelProvider;
import app.data.response.StatsTable;
import com.next.app.AgencyActivity;
import com.next.feature.assets.wallet.WalletTest;
import com.next.feature.design.route.Router;
import com.next.lovey.AppTestRunner;
import java.util.List;
import java.util.Map;
import kotlin.Pair;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.flow.FlowKt;
import localbackend.LocalBackend;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowChoreographer;

/** The agency dashboard, opened as the Me tab opens it, lists the agency's hosts with this week's earnings from the backend. */
@RunWith(AppTestRunner.class)
public class AgencyDashboardTest {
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

    @Test
    public void dashboardListsTheAgencysHostsAndTheirEarnings() throws Exception {
        WalletTest.signInNewUser();
        call("updateUserInfo", token(), "guild_id=G7");
        // A host bound to the agency earns 10 diamonds from a rose sender; another host is in no agency.
        String host = call("login", null, "login_type=4&login_id=agency-host").get("access_token").getAsString();
        call("updateUserInfo", host, "nickname=Asha&gender=2&guild_id=G7");
        call("login", null, "login_type=4&login_id=free-host");
        long hostId = call("getUserInfo", host, "").get("uid").getAsLong();
        String sender = call("login", null, "login_type=4&login_id=rose-sender").get("access_token").getAsString();
        call("checkInV2", sender, "");
        call("receiveTaskAward", sender, "task_id=4");
        call("sendChatGift", sender, "target_uid=" + hostId + "&gift_id=1&num=2");

        ShadowChoreographer.setPaused(true);
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        Router.INSTANCE.openWithExtras(from, "agency_dashboard", null, new Pair<>("agency_type", 0));
        Intent intent = Shadows.shadowOf(from).getNextStartedActivity();
        AgencyActivity page = Robolectric.buildActivity(AgencyActivity.class, intent).setup().get();
        AgencyDashBoardViewModel viewModel = new ViewModelProvider(page).get(AgencyDashBoardViewModel.class);
        FlowKt.launchIn(viewModel.getStateFlow(), CoroutineScopeKt.MainScope());
        waitFor(() -> viewModel.getStateFlow().getValue().getStatsTableMap().containsKey(1));

        StatsTable table = viewModel.getStateFlow().getValue().getStatsTableMap().get(1);
        List<Map<String, String>> rows = table.getRows();
        assertEquals(1, rows.size());
        assertEquals(String.valueOf(hostId), rows.get(0).get("anchor_id"));
        assertEquals("Asha", rows.get(0).get("nickname"));
        assertEquals("10", rows.get(0).get("earn"));
        assertEquals("G7", viewModel.getStateFlow().getValue().getAgencyLink());
    }
}
