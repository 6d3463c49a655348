/*
 * Takes one RTC client from the service registry through a whole call: login, publishing, playing
 * a peer's stream, logout and teardown. The main looper is idled after each step because the
 * client's callbacks and state values are only checked once posted work has run. A Recorder writes
 * every listener callback into one shared list. At the end, the state reports are filtered out of
 * that list and the remaining events are checked in order. The test then shows that teardown
 * removes the client, so a new registration gives a fresh instance, and a repeated createCard call
 * returns that same instance.
 */
package com.next.base.rtm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import app.contract.CardProvider;
import app.contract.RtmAppConfig;
import app.contract.RtmChannelConfig;
import app.contract.RtmEngineConfig;
import app.contract.RtmEventListener;
import app.contract.RtmMember;
import app.contract.RtmStreamInfo;
import com.next.base.mediator.isp.RtmChannelType;
import com.next.base.mediator.isp.RtmConnectState;
import com.next.base.mediator.isp.RtmEngineState;
import com.next.base.mediator.isp.RtmPlayerState;
import com.next.base.mediator.isp.RtmPublisherState;
import com.next.lovey.AppTestRunner;
import im.zego.zegoexpress.ZegoExpressEngine;
import im.zego.zegoexpress.entity.ZegoUser;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import localbackend.LocalBackend;
import locator.ServiceRegistry;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Shadows;

/** The RTC client the app's registry hands out: joins a room, publishes, plays the peer and leaves. */
@RunWith(AppTestRunner.class)
public class RtmClientManagerTest {
    private static LocalBackend backend;

    @BeforeClass
    public static void startBackend() {
        // The backend's base URL goes into the next.backend system property before any test runs.
        backend = LocalBackend.start(0);
        System.setProperty("next.backend", backend.baseUrl());
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    /**
     * Runs everything queued on the Robolectric main looper, so the assertions that follow see the
     * client's posted callbacks and state changes.
     */
    private static void idle() {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void joinsPublishesPlaysAndLeavesWithTheCallbacksInOrder() {
        // setListener receives the app config before createCard builds a client from the engine
        // config.
        CardProvider manager = ServiceRegistry.getInstance(CardProvider.class);
        manager.setListener(new RtmAppConfig(1L, "sign"));
        // The cast is needed for expansion() and for the connect, engine, publisher and player
        // state holders that the test reads.
        RtmEventBridge client = (RtmEventBridge) manager.createCard(new RtmEngineConfig(
                RtmChannelType.STANDARD_VIDEO_CALL, "room1_me", new RtmMember("me", "Me"), "token"));
        List<String> events = new ArrayList<>();
        // The Recorder writes into the same list that the order checks read at the end.
        client.expansion().setOnRtmEvent(new Recorder(events));

        // The login callback adds "login <code>", and the expected order needs code 0.
        client.login("room1", new RtmChannelConfig(9, true, "token", 0), (code, extra) -> {
            events.add("login " + code);
            return Unit.INSTANCE;
        });
        idle();
        assertEquals(RtmConnectState.CONNECTED, client.getConnectState().getValue());
        client.expansion().startPublishing(null);
        idle();
        assertEquals(RtmEngineState.START, client.getEngineState().getValue());
        assertEquals(RtmPublisherState.PUBLISHING, client.getPublisherState().getValue());
        // The engine is given a remote user and stream in room1, which produces the member and
        // stream updates recorded below.
        ZegoExpressEngine.updateRemoteStream("room1", new ZegoUser("peer", "Peer"), "room1_peer", true);
        idle();
        // Plays the stream id that the remote update just announced.
        client.expansion().startPlaying("room1_peer", null);
        idle();
        assertEquals(RtmPlayerState.PLAYING, client.getPlayerState().getValue());
        client.logout("room1", null);
        idle();
        assertEquals(RtmConnectState.DISCONNECTED, client.getConnectState().getValue());
        // The callback passed to setOnReady adds "destroyed", which must be the last entry in the
        // order.
        manager.setOnReady(() -> {
            events.add("destroyed");
            return Unit.INSTANCE;
        });
        idle();

        List<String> order = new ArrayList<>();
        // Removes the three state-report kinds, leaving a fixed sequence: login, join, member
        // update, stream update, leave and destroy.
        for (String e : events) if (!List.of("channel", "publisher", "player").contains(e)) order.add(e);
        assertEquals(List.of("login 0", "join 0 room1", "members true peer", "streams true room1_peer",
                "leave", "destroyed"), order);
        // State reports are only checked against their cause. The publisher report must come after
        // login, and the player report after the peer's stream appears.
        assertTrue(events.indexOf("publisher") > events.indexOf("login 0"));
        assertTrue(events.indexOf("player") > events.indexOf("streams true room1_peer"));
        // After teardown the engine is gone, and each state is back at its stopped or
        // not-publishing or not-playing value.
        assertNull(ZegoExpressEngine.getEngine());
        assertEquals(RtmEngineState.STOP, client.getEngineState().getValue());
        assertEquals(RtmPublisherState.NO_PUBLISH, client.getPublisherState().getValue());
        assertEquals(RtmPlayerState.NO_PLAY, client.getPlayerState().getValue());
        // Destroyed and removed: a new registration gives a new client.
        manager.setListener(new RtmAppConfig(1L, "sign"));
        RtmEventBridge next = (RtmEventBridge) manager.createCard(new RtmEngineConfig(
                RtmChannelType.STANDARD_VOICE_CALL, "room2_me", new RtmMember("me", "Me"), null));
        // Checks identity, not equality: the torn-down client must not be handed out again.
        assertTrue(next != client);
        next.expansion().startPublishing(null);
        idle();
        // While the client is registered, a second createCard with the same config returns the
        // very same object.
        assertSame(next, manager.createCard(new RtmEngineConfig(
                RtmChannelType.STANDARD_VOICE_CALL, "room2_me", new RtmMember("me", "Me"), null)));
        // Created again, the client publishes on its new engine, which starts.
        next.expansion().startPublishing(null);
        idle();
        assertEquals(RtmEngineState.START, next.getEngineState().getValue());
        // The second client is ended the same way, and the looper is idled so that the work runs
        // before the test returns.
        manager.setOnReady(null);
        idle();
    }

    /** Writes each event down; room, publisher and player state reports by their kind alone. */
    private static final class Recorder implements RtmEventListener {
        /**
         * The test body owns this list and reads it after the call.
         */
        private final List<String> events;

        Recorder(List<String> events) {
            this.events = events;
        }

        /**
         * The join message carries the room id, so a successful join reads "join 0 room1".
         */
        @Override public void onJoinChannel(int code, String message) { events.add("join " + code + " " + message); }
        /**
         * Adds one entry per member, so a single peer gives exactly one "members true peer".
         */
        @Override public void onChannelMemberUpdate(String channel, boolean joined, List<RtmMember> members) {
            for (RtmMember m : members) events.add("members " + joined + " " + m.getUserId());
        }
        @Override public void onChannelStreamUpdate(boolean added, List<RtmStreamInfo> streams) {
            for (RtmStreamInfo s : streams) events.add("streams " + added + " " + s.getStreamId());
        }
        @Override public void onLeaveChannel() { events.add("leave"); }
        /**
         * Any kick would add an entry that the exact order check rejects.
         */
        @Override public void onKickOut(int code, String message) { events.add("kick " + code); }
        @Override public void onConnectionLost() { events.add("channel"); }
        @Override public void onUserOffline() { events.add("publisher"); }
        @Override public void onUserLeaved() { events.add("player"); }
        /**
         * These three record nothing, so they cannot disturb the order check.
         */
        @Override public void onUserJoined() { }
        @Override public void onRejoin() { }
        @Override public void onLocalStatus(String uid, boolean bad, boolean local) { }
    }
}
