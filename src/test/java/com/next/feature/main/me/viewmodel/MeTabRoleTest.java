package com.next.feature.main.me.viewmodel;

import static com.next.app.SignedInUser.await;
import static com.next.app.SignedInUser.call;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ApplicationProvider;
import app.marker2.Supplier;
import com.google.gson.JsonObject;
import com.next.app.AppComponent;
import com.next.app.SignedInUser;
import com.next.app.ViewModelRegistry;
import com.next.data.model.user.Role;
import com.next.feature.design.utils.BusinessUtils;
import com.next.lovey.AppTestRunner;
import com.next.repository.repo.account.AccountCenterHolder;
import javax.inject.Provider;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import pageevent.EnterPageType;

/** The me tab by the role chosen at registration: an agency's offers the dashboard (and the LIVE/FC line), a host's the counts line. */
@RunWith(AppTestRunner.class)
public class MeTabRoleTest {
    @BeforeClass
    public static void startBackend() {
        SignedInUser.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        SignedInUser.backend.stop();
    }

    @Test
    public void anAgencysTabOffersTheDashboardAndAHostsTheCountsLine() throws Exception {
        // A man registers as an agency, his guild founded; another man registers as a host with its code.
        JsonObject agency = SignedInUser.register("agency-man"), host = SignedInUser.register("host-man");
        call("guildInvitationV2", agency.get("access_token").getAsString(), "guild_name", "Star Guild", "anchor_nums", "12", "guild_role", "1");
        String code = call("getUserInfo", agency.get("access_token").getAsString()).getAsJsonObject("guild_info").get("guild_id").getAsString();
        call("updateUserInfo", host.get("access_token").getAsString(), "guild_id", code);
        call("guildInvitationV2", host.get("access_token").getAsString(), "guild_role", "3");
        assertFalse(dashboardOffered(host, Role.Anchor));
        assertTrue(dashboardOffered(agency, Role.Agency));
    }

    /** Enters the tab signed in as login; whether the Me tab adds the dashboard entry, as it shows the LIVE/FC line instead of the counts. */
    @SuppressWarnings("unchecked")
    private static boolean dashboardOffered(JsonObject login, Role role) throws Exception {
        SignedInUser.signIn(login);
        AppComponent component = (AppComponent) ((Supplier) ApplicationProvider.getApplicationContext()).get();
        MeViewModel tab = ((Provider<MeViewModel>) new ViewModelRegistry(component, null).getFactories().get(MeViewModel.class.getName())).get();
        tab.onEnterPage(EnterPageType.INSTANCE);
        await(() -> AccountCenterHolder.accountCenter.getUserInfo().getRole() == role, "role " + role);
        BusinessUtils.INSTANCE.syncAgencyState();
        boolean entry = BusinessUtils.INSTANCE.isOfficialAnchor() && BusinessUtils.INSTANCE.isAgency();
        assertEquals(entry, BusinessUtils.INSTANCE.isAgencyOrBd());
        return entry;
    }
}
