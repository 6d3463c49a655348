package com.next.feature.chat.ui;

import static com.next.app.SignedInUser.await;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;
import com.google.gson.JsonObject;
import com.next.app.AboutUsActivityTest;
import com.next.app.SignedInUser;
import com.next.feature.assets.wallet.dialog.WalletTopUpDialog;
import com.next.feature.chat.ui.component.TopBarComponent;
import com.next.lovey.AppTestRunner;
import com.next.repository.repo.config.AppConfigHelper;
import java.util.concurrent.TimeUnit;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The chat page's video-call button opens the top-up sheet for a man short of the callee's price, whose purchase ends unpaid (a class of its own, as ChatCallButtonTest: the sheet goes to the app's current activity, which the JVM keeps). */
@RunWith(AppTestRunner.class)
public class ChatTopUpTest {
    @BeforeClass
    public static void startBackend() {
        SignedInUser.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        SignedInUser.backend.stop();
    }

    @Test
    public void videoCallButtonWithNoCoinsOpensTheTopUpSheetWhosePurchaseEndsUnpaid() throws Exception {
        JsonObject caller = SignedInUser.register("broke-caller");
        JsonObject callee = SignedInUser.register("broke-callee");
        SignedInUser.signIn(caller);
        ChattingFragmentTest.connected();
        await(AppConfigHelper::isPmEnabled, "payments switched on");

        FragmentActivity page = ChattingFragmentTest.chatPage(callee.get("uid").getAsString());
        await(() -> {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            return ChattingFragmentTest.component(page, TopBarComponent.class).getViewModel().getChatViewStateFlow().getValue().getTargetUserProfileInfo() != null
                    && ChattingFragmentTest.pressAfter(page.getWindow().getDecorView(), "sender");
        }, "the video-call button");
        // A man short of the callee's price gets the top-up sheet instead of the call page.
        await(() -> {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            return page.getSupportFragmentManager().findFragmentByTag("topup_wallet") instanceof WalletTopUpDialog;
        }, "the top-up sheet");
        assertNull(Shadows.shadowOf(ApplicationProvider.<Application>getApplicationContext()).peekNextStartedActivity());
        // The sheet's goods and its button, pressed: the store answers unpaid, the sheet shows the failure toast and the retry dialog.
        View sheet = ((WalletTopUpDialog) page.getSupportFragmentManager().findFragmentByTag("topup_wallet")).requireDialog().getWindow().getDecorView();
        await(() -> {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            return AboutUsActivityTest.press(sheet, "100");
        }, "the sheet's goods");
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertTrue(AboutUsActivityTest.press(sheet, "common_get_coins"));
        await(() -> {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            return page.getSupportFragmentManager().findFragmentByTag("TopUpRetryDialog") != null;
        }, "the retry dialog");
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("wallet_pay_failure_reason: "));
    }
}
