package com.next.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.test.core.app.ApplicationProvider;
import android.view.View;
import android.view.ViewGroup;
import com.next.feature.design.route.Router;
import com.next.lovey.AppTestRunner;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

/** The photo upload mode chooser (user_image_mode): picking "real me" opens the profile editor in that mode and leaves the chooser. */
@RunWith(AppTestRunner.class)
public class UserImageModeActivityTest {
    @BeforeClass
    public static void startBackend() {
        SignedInUser.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        SignedInUser.backend.stop();
    }

    @Test
    public void choosingRealMeOpensTheEditorInThatMode() throws Exception {
        SignedInUser.signIn(SignedInUser.register("chooser"));
        UserImageModeActivity chooser = Robolectric.buildActivity(UserImageModeActivity.class, route("user_image_mode")).setup().get();
        MainActivityTest.idle();

        // The cards' "go" buttons: the first is AI me (mode 0), the second real me (mode 1).
        click(chooser.getWindow().getDecorView(), "common_go", 1);

        Intent editor = started(chooser);
        assertEquals(EditProfileActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals(1, editor.getIntExtra("upload_mode", -1));
        assertTrue(chooser.isFinishing());
    }

    /** Opens the app's route to the page from a plain activity, as a link does; gives the intent it starts. */
    static Intent route(String page) {
        Activity context = Robolectric.buildActivity(Activity.class).setup().get();
        Router.INSTANCE.openUrl(context, "next://www.appsite.example?page=" + page);
        return started(context);
    }

    static Intent started(Activity from) {
        Intent next = Shadows.shadowOf(ApplicationProvider.<Application>getApplicationContext()).getNextStartedActivity();
        return next != null ? next : Shadows.shadowOf(from).getNextStartedActivity();
    }

    /** Polls until the condition holds (up to some 20 s), letting the screen's clock and frames run meanwhile. */
    static void until(BooleanSupplier condition, String what) throws InterruptedException {
        for (int round = 0; round < 150 && !condition.getAsBoolean(); round++) MainActivityTest.idle();
        assertTrue("no " + what, condition.getAsBoolean());
    }

    /** Taps the clickable element holding the index-th text of the kind on screen, as a finger on it does. */
    static void click(View root, String text, int index) throws InterruptedException {
        List<SemanticsNode> nodes = new ArrayList<>();
        find(root, text, nodes);
        assertTrue(text, nodes.size() > index);
        SemanticsNode node = nodes.get(index);
        while (!node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) node = node.getParent();
        node.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        MainActivityTest.idle();
    }

    /** The compose nodes on screen whose text is the given one. */
    static void find(View view, String text, List<SemanticsNode> out) {
        if (view instanceof RootForTest) {
            // Nothing draws here: lay out what changed, as compose's test rule does.
            ((RootForTest) view).measureAndLayoutForTest();
            find(((RootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), text, out);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) find(((ViewGroup) view).getChildAt(i), text, out);
        }
    }

    /** Every compose node on screen, laid out as they stand. */
    public static void nodes(View view, List<SemanticsNode> out) {
        if (view instanceof RootForTest) {
            ((RootForTest) view).measureAndLayoutForTest();
            all(((RootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), out);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) nodes(((ViewGroup) view).getChildAt(i), out);
        }
    }

    private static void all(SemanticsNode node, List<SemanticsNode> out) {
        out.add(node);
        for (SemanticsNode child : node.getChildren()) all(child, out);
    }

    private static void find(SemanticsNode node, String text, List<SemanticsNode> out) {
        List<AnnotatedString> texts = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        if (texts != null && !texts.isEmpty() && text.equals(texts.get(0).getText())) out.add(node);
        for (SemanticsNode child : node.getChildren()) find(child, text, out);
    }
}
