/*
 * Tests the chat video player under Robolectric with the shared local backend. Each test builds a
 * plain FragmentActivity as the caller, asks Router.openVideoPlay to open the player, takes the
 * started intent from Robolectric's shadow and builds VideoPlayActivity from it. The first test
 * checks that the intent targets the player and that only two of three given addresses are queued,
 * in their given order, with playback set to start by itself; the second pauses the page and reads
 * FLAG_SECURE on its window. find walks the view tree depth-first for the first PlayerView.
 */
package com.next.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import androidx.fragment.app.FragmentActivity;
import androidx.media3.common.Player;
import androidx.media3.ui.PlayerView;
import com.next.feature.design.route.Router;
import com.next.lovey.AppTestRunner;
import java.util.Arrays;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

/** A chat video opened in the app's player: the playable addresses are queued and play at once; paused, it stays secure. */
@RunWith(AppTestRunner.class)
public class VideoPlayActivityTest {
    @BeforeClass
    public static void startBackend() {
        SignedInUser.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        SignedInUser.backend.stop();
    }

    @Test
    public void openedVideosArePlayedInTheGivenOrderLeavingOutUnplayableAddresses() throws Exception {
        FragmentActivity chat = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // An http address served by the local backend, so the player gets a reachable clip.
        String web = SignedInUser.backend.baseUrl() + "media/clip.mp4";
        // Three addresses, http, ftp and file; the test expects the ftp one to be left out.
        Router.INSTANCE.openVideoPlay(chat, Arrays.asList(web, "ftp://host/clip.mp4", "file:///sdcard/clip.mp4"), true);
        // getNextStartedActivity gives null when nothing was started, which the next check turns
        // into a clear failure.
        Intent opened = Shadows.shadowOf(chat).getNextStartedActivity();
        assertNotNull("no player page opened", opened);
        assertEquals(VideoPlayActivity.class.getName(), opened.getComponent().getClassName());

        VideoPlayActivity page = Robolectric.buildActivity(VideoPlayActivity.class, opened).setup().get();
        // A one-element array lets the lambda keep the view it finds, since captured locals must
        // be effectively final.
        PlayerView[] view = new PlayerView[1];
        // Waits until the view exists, has a player and that player holds two items.
        SignedInUser.await(() -> (view[0] = find(page.getWindow().getDecorView())) != null
                && view[0].getPlayer() != null && view[0].getPlayer().getMediaItemCount() == 2, "the player with two videos");
        Player player = view[0].getPlayer();
        // Item 0 is the web clip and item 1 the file clip: the order is kept and the ftp address
        // is dropped between them.
        assertEquals(web, player.getMediaItemAt(0).localConfiguration.uri.toString());
        assertEquals("file:///sdcard/clip.mp4", player.getMediaItemAt(1).localConfiguration.uri.toString());
        // playWhenReady true means playback begins as soon as the player is ready, without a tap.
        assertTrue("the video does not start by itself", player.getPlayWhenReady());
    }

    @Test
    public void thePausedPlayerStaysSecureForTheRecentsSnapshot() throws Exception {
        FragmentActivity chat = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Router.INSTANCE.openVideoPlay(chat, Arrays.asList(SignedInUser.backend.baseUrl() + "media/clip.mp4"), true);
        VideoPlayActivity page = Robolectric.buildActivity(VideoPlayActivity.class, Shadows.shadowOf(chat).getNextStartedActivity())
                .setup().pause().get();
        // The AND is non-zero only when FLAG_SECURE is set on the window's flags.
        assertTrue("the paused video can be captured", (page.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE) != 0);
    }

    /**
     * Returns the view itself if it is a PlayerView, else searches children in order; null when
     * none is found.
     */
    private static PlayerView find(View view) {
        if (view instanceof PlayerView) return (PlayerView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                PlayerView found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
