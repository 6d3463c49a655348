package com.next.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.compose.ui.test.ActionsKt;
import androidx.compose.ui.test.FindersKt;
import androidx.compose.ui.test.junit4.AndroidComposeTestRule_androidKt;
import androidx.compose.ui.test.junit4.ComposeTestRule;
import com.next.feature.account.aicharacter.AiCharacterDialog;
import com.next.feature.account.aicharacter.AiCharacterEvent;
import com.next.lovey.AppTestRunner;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** The AI character page (route user_ai_image_create): it opens on the photo upload step; paying for a creation with too few coins is turned to the top-up. */
@RunWith(AppTestRunner.class)
public class AiCharacterCreateActivityTest {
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
    public void opensOnThePhotoUploadStep() throws Exception {
        SignedInUser.signIn(SignedInUser.register("ai-uploader"));
        Robolectric.buildActivity(AiCharacterCreateActivity.class).setup();
        compose.waitForIdle();
        // The picker's upload step: its title, the photo frame's hint and the Next button.
        for (String text : new String[] {"login_ai_character_upload_real_photo_title", "login_ai_character_upload_real_photo_hint", "common_next"}) {
            FindersKt.onNodeWithText(compose, text, false, false, true).assertExists(null);
        }
    }

    @Test
    public void payConfirmWithTooFewCoinsShowsTheCoinsCheck() throws Exception {
        SignedInUser.signIn(SignedInUser.register("ai-creator"));
        AiCharacterCreateActivity page = Robolectric.buildActivity(AiCharacterCreateActivity.class).setup().get();
        // The view model's answer when the server asks a non-VIP with no free creations left to pay 30 coins
        // (the local backend generates no AI images, so its answer is posted as the view model posts it).
        page.getViewModel().postState(new AiCharacterEvent.Generated(false, 0, false, 30, null, 30));
        SignedInUser.await(() -> page.getSupportFragmentManager().findFragmentByTag("Pay for coins Tips") instanceof AiCharacterDialog,
                "the pay dialog");
        compose.waitForIdle();
        ActionsKt.performClick(FindersKt.onNodeWithText(compose, "account_price_time 30", false, false, false));

        // The user has no coins: the coins check sends them to the top-up with its toast, and asks nothing again.
        SignedInUser.await(() -> ShadowToast.getTextOfLatestToast() != null, "the toast");
        assertEquals("common_wallet_coins_not_enough", ShadowToast.getTextOfLatestToast());
        compose.waitForIdle();
        assertTrue(page.getSupportFragmentManager().getFragments().stream().noneMatch(f -> f instanceof AiCharacterDialog));
    }
}
