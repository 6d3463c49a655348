/*
 * Renders the rating dialog with native graphics so its pixels can be read back, then checks the
 * star colours after a three-star rating. The test opens the dialog through the router and taps
 * the clickable Compose node that shows the like string. It posts a rating of 3 to the dialog's
 * view model, lays out the Compose root again, and gathers the five nodes described "Rated Star",
 * sorted left to right. The dialog's decor view is drawn into a bitmap, and the centre pixel of
 * each star is sampled: the first three must show one colour and the last two another.
 */
package com.next.feature.rate;

import static com.next.feature.assets.wallet.WalletTest.idle;
import static com.next.feature.assets.wallet.WalletTest.waitFor;
import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import com.next.app.SettingActivity;
import com.next.feature.design.route.Router;
import com.next.lovey.AppTestRunner;
import com.next.lovey.R;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import kotlin.Pair;
import localbackend.LocalBackend;
import com.next.app.MainActivityTest;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

/** The rating dialog's stars, as the event queue opens the dialog: after "like", the stars up to the rating show rated. */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RatingStarsTest {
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
    public void starsUpToTheRatingShowRated() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(SettingActivity.class).setup().get();
        Router.INSTANCE.openFragmentPage(host.getSupportFragmentManager(), "rating", "rating", true,
                new Pair<>("jump_link", "https://play.google.com/store/apps/details?id=com.next.lovey"));
        waitFor(() -> host.getSupportFragmentManager().findFragmentByTag("rating") != null);
        RatingDialog dialog = (RatingDialog) host.getSupportFragmentManager().findFragmentByTag("rating");
        // Gives the dialog time to compose before its Compose root is looked up.
        idle(500);
        View decor = dialog.requireDialog().getWindow().getDecorView();
        // The dialog has its own window, so the Compose root is searched under that window's decor
        // view, not under the host activity's.
        RootForTest root = MainActivityTest.root(decor);
        // Forces a layout pass so that the semantics tree and its bounds match the current
        // composition before it is searched.
        root.measureAndLayoutForTest();
        // "Like" leads to the stars.
        SemanticsNode like = texted(root.getSemanticsOwner().getUnmergedRootSemanticsNode(), dialog.getString(R.string.common_like));
        // Runs the node's click action directly instead of dispatching a touch event.
        like.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        idle(500);
        // What a tap on the third star posts.
        new ViewModelProvider(dialog).get(RatingViewModel.class).postIntent(new RatingEvent.OnRatingChange(3f));
        idle(500);
        root.measureAndLayoutForTest();
        List<SemanticsNode> stars = new ArrayList<>();
        described(root.getSemanticsOwner().getUnmergedRootSemanticsNode(), "Rated Star", stars);
        // The nodes come back in tree order, so they are sorted by their left edge to make index 0
        // the leftmost star.
        stars.sort(Comparator.comparing(star -> star.getBoundsInWindow().getLeft()));
        // Each of the five stars carries this description whether it is rated or not, so exactly
        // five must be found.
        assertEquals(5, stars.size());
        // The class-level NATIVE graphics mode makes draw produce real pixels; the bitmap has the
        // decor's size, so window coordinates map directly to pixels.
        Bitmap picture = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(picture));
        for (int star = 0; star < 5; star++) {
            Rect bounds = stars.get(star).getBoundsInWindow();
            // Samples each star's centre; bounds with left 100, right 140, top 20 and bottom 60
            // give pixel (120, 40).
            int colour = picture.getPixel((int) (bounds.getLeft() + bounds.getRight()) / 2, (int) (bounds.getTop() + bounds.getBottom()) / 2);
            assertEquals("star " + (star + 1), star < 3 ? 0xFFFFC107 : 0xFFDCDCDC, colour);
        }
    }

    /**
     * Searches depth first for the first node whose first text entry equals the given text and
     * that has an onClick action; a match without onClick is passed over, and null means none was
     * found.
     */
    private static SemanticsNode texted(SemanticsNode node, String text) {
        List<AnnotatedString> texts = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        if (texts != null && !texts.isEmpty() && text.equals(texts.get(0).getText())
                && node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) return node;
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = texted(child, text);
            if (found != null) return found;
        }
        return null;
    }

    private static void described(SemanticsNode node, String description, List<SemanticsNode> out) {
        // getOrElseNullable gives null for a node without a content description, instead of
        // throwing on the missing key.
        List<String> descriptions = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getContentDescription(), () -> null);
        // The search keeps going into the children of a match, so nested matches are collected as
        // well.
        if (descriptions != null && descriptions.contains(description)) out.add(node);
        for (SemanticsNode child : node.getChildren()) described(child, description, out);
    }
}
