/*
 * Checks two rows of the settings screen: about-us opens AboutUsActivity showing the app name and
 * version 1.0.0, and customer service opens a screen whose address row starts a mail intent. Each
 * test waits for the server's config, builds SettingActivity, clicks the row by its shown text,
 * and builds the next screen from the intent the click started. Clicks go through Compose
 * semantics: the node whose first text equals the label is found, and the nearest node at or above
 * it with a click action is invoked. The texts and press helpers are static so other tests can use
 * them.
 */
package com.next.app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import com.google.gson.JsonObject;
import com.next.repository.repo.config.AppConfigHelper;
import com.next.lovey.AppTestRunner;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import localbackend.LocalBackend;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

/** The settings screen's about-us and customer-service rows open screens that show the app's version and the support address. */
@RunWith(AppTestRunner.class)
public class AboutUsActivityTest {
    /**
     * One backend serves both tests; its config is changed once, before either test asks for it.
     */
    private static LocalBackend backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = LocalBackend.start(0);
        System.setProperty("next.backend", backend.baseUrl());
        // The server's config turns review mode off, which hides customer service in settings.
        Field services = LocalBackend.class.getDeclaredField("services");
        services.setAccessible(true);
        Object state = services.get(backend);
        // The config field is looked up on the runtime class of the services object.
        Field config = state.getClass().getDeclaredField("config");
        config.setAccessible(true);
        ((JsonObject) config.get(state)).getAsJsonObject("base").getAsJsonObject("app_config").addProperty("rw_v", false);
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @Test
    public void aboutUsShowsTheInstalledVersion() throws Exception {
        Activity about = open("setting_about_us", AboutUsActivity.class);
        List<String> texts = texts(about);
        // Texts come back as resource names, so the app name is checked by its name and the
        // version by its value.
        assertTrue(texts.toString(), texts.contains("about_us_app_name") && texts.contains("1.0.0"));
    }

    @Test
    public void customerServiceWritesAMailToTheShownAddress() throws Exception {
        Activity service = open("setting_customer_service", CustomerServiceActivity.class);
        // press is true only if a click action ran and returned true; on failure the message lists
        // the screen's texts.
        assertTrue(texts(service).toString(), press(service.getWindow().getDecorView(), "common_account_email"));
        Intent mail = Shadows.shadowOf(service).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        // The data holds only the mailto: scheme; the address travels in EXTRA_EMAIL as a
        // one-element array.
        assertEquals("mailto:", mail.getDataString());
        assertArrayEquals(new String[] {"common_account_email"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
    }

    /** Presses the settings row and starts the screen it asks for. */
    private static Activity open(String row, Class<? extends Activity> expected) throws Exception {
        // Waits until AppConfigHelper reports rw disabled, which shows the changed config has
        // reached the app.
        SignedInUser.await(() -> !AppConfigHelper.isRwEnabled(), "config from the server");
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        MainActivityTest.idle();
        assertTrue(texts(settings).toString(), press(settings.getWindow().getDecorView(), row));
        Intent next = Shadows.shadowOf(settings).getNextStartedActivity();
        // The started intent must target the expected screen, and that same intent is then used to
        // build it, so its extras reach the screen.
        assertEquals(expected.getName(), next.getComponent().getClassName());
        Activity screen = Robolectric.buildActivity(expected, next).setup().get();
        MainActivityTest.idle();
        return screen;
    }

    static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        // MainActivityTest.collect gathers every shown text under the window's decor view.
        MainActivityTest.collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    /** Clicks the Compose node showing the label, or its nearest clickable parent. */
    public static boolean press(View view, String label) {
        // A compose root may hold views with compose roots of their own (a page's fragment): those are searched too.
        if (view instanceof RootForTest && press(((RootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), label)) return true;
        if (view instanceof ViewGroup) {
            // Children are searched depth first, stopping at the first one that clicks.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) if (press(((ViewGroup) view).getChildAt(i), label)) return true;
        }
        return false;
    }

    private static boolean press(SemanticsNode node, String label) {
        // getOrElseNullable gives null when the node has no text, which is then skipped.
        List<AnnotatedString> text = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        // Only the node's first text is compared, and it must match the label exactly.
        if (text != null && !text.isEmpty() && label.equals(text.get(0).getText())) {
            // The search starts at the matching node itself, then goes up through its parents.
            for (SemanticsNode n = node; n != null; n = n.getParent()) {
                AccessibilityAction<kotlin.jvm.functions.Function0<Boolean>> click =
                        n.getConfig().getOrElseNullable(SemanticsActions.INSTANCE.getOnClick(), () -> null);
                // The first click action found decides the result, even when it returns false.
                if (click != null && click.getAction() != null) return click.getAction().invoke();
            }
        }
        // Children are searched when this node did not match or had no clickable node above it.
        for (SemanticsNode child : node.getChildren()) if (press(child, label)) return true;
        return false;
    }
}
