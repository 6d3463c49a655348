package com.next.feature.anchor.agency;

import static com.next.feature.assets.wallet.WalletTest.call;
import static com.next.feature.assets.wallet.WalletTest.token;
import static com.next.feature.assets.wallet.WalletTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;
import androidx.compose.ui.node.RootForTest;
import androidx.lifecycle.ViewModelProvider;
import app.data.response.StatsTable;
import com.next.app.AgencyActivity;
import com.next.app.MainActivityTest;
import com.next.app.WalletPagesTest;
import com.next.feature.assets.wallet.WalletTest;
import com.next.feature.design.route.Router;
import com.next.lovey.AppTestRunner;
import java.time.LocalDate;
import java.util.ArrayList;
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

/** The agency dashboard, opened as the Me tab opens it, lists the agency's hosts with this week's earnings; a row's link opens the host's week. */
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
        // The agency's registration founds its guild; a host joins it with the guild's code.
        WalletTest.signInNewUser();
        call("guildInvitationV2", token(), "guild_name=Star%20Guild&anchor_nums=12&guild_role=1");
        String code = call("getUserInfo", token(), "").getAsJsonObject("guild_info").get("guild_id").getAsString();
        // The host earns 10 diamonds from a rose sender; another host is in no agency.
        String host = call("login", null, "login_type=4&login_id=agency-host").get("access_token").getAsString();
        call("updateUserInfo", host, "nickname=Asha&gender=2&guild_id=" + code);
        call("guildInvitationV2", host, "guild_role=3");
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
        assertEquals(String.valueOf(hostId), rows.get(0).get("user_id"));
        assertEquals("Asha", rows.get(0).get("nickname"));
        assertEquals("10", rows.get(0).get("earn"));
        assertEquals(code, viewModel.getStateFlow().getValue().getAgencyLink());

        // Tapping the host's row link opens her week, a row a day: today's 10 diamonds.
        List<String> texts = new ArrayList<>();
        waitFor(() -> {
            texts.clear();
            RootForTest root = MainActivityTest.root(page.getWindow().getDecorView());
            root.measureAndLayoutForTest(); // the table composes its cells as it is measured
            MainActivityTest.collect(root.getSemanticsOwner().getUnmergedRootSemanticsNode(), texts);
            return texts.contains("Detail");
        });
        WalletPagesTest.click(page, "Detail");
        waitFor(() -> viewModel.getStateFlow().getValue().getShowDetailPanel()
                && !viewModel.getStateFlow().getValue().getDetailStatsTable().getRows().isEmpty());
        assertEquals(hostId, viewModel.getStateFlow().getValue().getCurrentDetailAnchorId());
        Map<String, String> today = null;
        for (Map<String, String> day : viewModel.getStateFlow().getValue().getDetailStatsTable().getRows()) {
            if (day.get("date").equals(LocalDate.now().toString())) today = day;
        }
        assertEquals("10", today.get("earn"));

        // A page with rows leaves more to load: the next button brings the next page (the backend's page 2 is
        // empty, the last).
        WalletPagesTest.click(page, "common_next");
        waitFor(() -> viewModel.getStateFlow().getValue().getStatsTableMap().containsKey(2));
        assertFalse(viewModel.getStateFlow().getValue().getHasMorePages());
    }
}
