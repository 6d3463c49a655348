// Stand-in for the Zego Express SDK (no RTC service here): rooms, streams and their callbacks in this process, in the SDK's order, with no media.
package im.zego.zegoexpress;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;

import im.zego.zegoexpress.callback.IZegoCustomVideoProcessHandler;
import im.zego.zegoexpress.callback.IZegoDestroyCompletionCallback;
import im.zego.zegoexpress.callback.IZegoEventHandler;
import im.zego.zegoexpress.callback.IZegoRoomLoginCallback;
import im.zego.zegoexpress.callback.IZegoRoomLogoutCallback;
import im.zego.zegoexpress.constants.ZegoEngineState;
import im.zego.zegoexpress.constants.ZegoPlayerState;
import im.zego.zegoexpress.constants.ZegoPublishChannel;
import im.zego.zegoexpress.constants.ZegoPublisherState;
import im.zego.zegoexpress.constants.ZegoRoomState;
import im.zego.zegoexpress.constants.ZegoRoomStateChangedReason;
import im.zego.zegoexpress.constants.ZegoUpdateType;
import im.zego.zegoexpress.constants.ZegoVideoMirrorMode;
import im.zego.zegoexpress.entity.ZegoCanvas;
import im.zego.zegoexpress.entity.ZegoCustomVideoProcessConfig;
import im.zego.zegoexpress.entity.ZegoEngineProfile;
import im.zego.zegoexpress.entity.ZegoRoomConfig;
import im.zego.zegoexpress.entity.ZegoStream;
import im.zego.zegoexpress.entity.ZegoUser;

public final class ZegoExpressEngine {

    /** Streams of the users who are not this engine's, by room: what a remote peer has published. */
    private static final Map<String, Map<String, ZegoStream>> remoteStreams = new HashMap<>();

    private static ZegoExpressEngine engine;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final IZegoEventHandler handler;
    private final Map<String, ZegoUser> rooms = new LinkedHashMap<>();
    private final Map<String, Object> playing = new LinkedHashMap<>();
    private String publishing;
    private boolean previewing;
    private boolean started;
    private boolean customProcessing;
    private IZegoCustomVideoProcessHandler processHandler;

    private ZegoExpressEngine(IZegoEventHandler handler) {
        this.handler = handler;
    }

    /**
     * The profile is ignored here, so no appID or appSign is checked, while the SDK authenticates
     * with them.
     */
    public static synchronized ZegoExpressEngine createEngine(ZegoEngineProfile profile, IZegoEventHandler eventHandler) {
        if (engine == null) engine = new ZegoExpressEngine(eventHandler);
        return engine;
    }

    public static synchronized ZegoExpressEngine getEngine() {
        return engine;
    }

    public static void destroyEngine(IZegoDestroyCompletionCallback callback) {
        ZegoExpressEngine old;
        synchronized (ZegoExpressEngine.class) {
            old = engine;
            engine = null;
        }
        if (old != null) {
            old.rooms.clear();
            old.playing.clear();
            old.publishing = null;
            old.previewing = false;
        }
        if (callback != null) new Handler(Looper.getMainLooper()).post(callback::onDestroyCompletion);
    }

    /**
     * The stand-in's way for the far side of a call (the local backend or a test) to publish or
     * stop a stream in a room; members of that room get onRoomUserUpdate and onRoomStreamUpdate.
     */
    public static void updateRemoteStream(String roomID, ZegoUser user, String streamID, boolean add) {
        ZegoStream stream = new ZegoStream(user, streamID);
        synchronized (remoteStreams) {
            Map<String, ZegoStream> streams = remoteStreams.computeIfAbsent(roomID, k -> new LinkedHashMap<>());
            if (add) streams.put(streamID, stream); else streams.remove(streamID);
        }
        ZegoExpressEngine current = getEngine();
        if (current != null && current.rooms.containsKey(roomID)) current.announce(roomID, stream, add);
    }

    private void announce(String roomID, ZegoStream stream, boolean add) {
        ZegoUpdateType type = add ? ZegoUpdateType.ADD : ZegoUpdateType.DELETE;
        ArrayList<ZegoUser> users = new ArrayList<>();
        users.add(stream.user);
        ArrayList<ZegoStream> streams = new ArrayList<>();
        streams.add(stream);
        main.post(() -> handler.onRoomUserUpdate(roomID, type, users));
        main.post(() -> handler.onRoomStreamUpdate(roomID, type, streams, new JSONObject()));
    }

    public void loginRoom(String roomID, ZegoUser user, ZegoRoomConfig config) {
        loginRoom(roomID, user, config, null);
    }

    /**
     * Login here always succeeds with error 0 and no token check, while the SDK logs in through
     * its server and can report LOGIN_FAILED.
     */
    public void loginRoom(String roomID, ZegoUser user, ZegoRoomConfig config, IZegoRoomLoginCallback callback) {
        rooms.put(roomID, user);
        main.post(() -> handler.onRoomStateChanged(roomID, ZegoRoomStateChangedReason.LOGINING, 0, new JSONObject()));
        main.post(() -> handler.onRoomStateUpdate(roomID, ZegoRoomState.CONNECTING, 0, new JSONObject()));
        main.post(() -> handler.onRoomStateChanged(roomID, ZegoRoomStateChangedReason.LOGINED, 0, new JSONObject()));
        main.post(() -> handler.onRoomStateUpdate(roomID, ZegoRoomState.CONNECTED, 0, new JSONObject()));
        if (callback != null) main.post(() -> callback.onRoomLoginResult(0, new JSONObject()));
        ArrayList<ZegoStream> present;
        synchronized (remoteStreams) {
            Map<String, ZegoStream> streams = remoteStreams.get(roomID);
            present = streams == null ? new ArrayList<>() : new ArrayList<>(streams.values());
        }
        for (ZegoStream stream : present) announce(roomID, stream, true);
    }

    public void logoutRoom(String roomID) {
        logoutRoom(roomID, null);
    }

    public void logoutRoom(String roomID, IZegoRoomLogoutCallback callback) {
        if (rooms.remove(roomID) != null) {
            main.post(() -> handler.onRoomStateChanged(roomID, ZegoRoomStateChangedReason.LOGOUT, 0, new JSONObject()));
            main.post(() -> handler.onRoomStateUpdate(roomID, ZegoRoomState.DISCONNECTED, 0, new JSONObject()));
        }
        if (callback != null) main.post(() -> callback.onRoomLogoutResult(0, new JSONObject()));
    }

    public void switchRoom(String fromRoomID, String toRoomID) {
        switchRoom(fromRoomID, toRoomID, new ZegoRoomConfig());
    }

    public void switchRoom(String fromRoomID, String toRoomID, ZegoRoomConfig config) {
        ZegoUser user = rooms.get(fromRoomID);
        logoutRoom(fromRoomID);
        loginRoom(toRoomID, user, config);
    }

    /**
     * No token is ever checked here, so renewing does nothing, while the SDK passes the new token
     * on for the room.
     */
    public void renewToken(String roomID, String token) {
    }

    public void startPublishingStream(String streamID) {
        publishing = streamID;
        mediaStarted();
        main.post(() -> handler.onPublisherStateUpdate(streamID, ZegoPublisherState.PUBLISH_REQUESTING, 0, new JSONObject()));
        main.post(() -> handler.onPublisherStateUpdate(streamID, ZegoPublisherState.PUBLISHING, 0, new JSONObject()));
    }

    public void stopPublishingStream() {
        String streamID = publishing;
        publishing = null;
        if (streamID != null) main.post(() -> handler.onPublisherStateUpdate(streamID, ZegoPublisherState.NO_PUBLISH, 0, new JSONObject()));
        mediaStopped();
    }

    public void startPlayingStream(String streamID) {
        startPlayingStream(streamID, null);
    }

    /**
     * PLAYING is reported here even if no one publishes streamID, and the canvas view is only
     * stored, while the SDK renders the stream into that view.
     */
    public void startPlayingStream(String streamID, ZegoCanvas canvas) {
        playing.put(streamID, canvas == null ? null : canvas.view);
        mediaStarted();
        main.post(() -> handler.onPlayerStateUpdate(streamID, ZegoPlayerState.PLAY_REQUESTING, 0, new JSONObject()));
        main.post(() -> handler.onPlayerStateUpdate(streamID, ZegoPlayerState.PLAYING, 0, new JSONObject()));
    }

    public void stopPlayingStream(String streamID) {
        if (playing.containsKey(streamID)) {
            playing.remove(streamID);
            main.post(() -> handler.onPlayerStateUpdate(streamID, ZegoPlayerState.NO_PLAY, 0, new JSONObject()));
        }
        mediaStopped();
    }

    public void startPreview() {
        startPreview(null);
    }

    /**
     * The canvas is ignored here and nothing is captured, while the SDK shows the local camera
     * preview in the canvas view.
     */
    public void startPreview(ZegoCanvas canvas) {
        previewing = true;
        mediaStarted();
    }

    public void stopPreview() {
        previewing = false;
        mediaStopped();
    }

    // The engine starts with the first capture or play and stops when none is left.
    private void mediaStarted() {
        if (started) return;
        started = true;
        main.post(() -> handler.onEngineStateUpdate(ZegoEngineState.START));
        if (customProcessing && processHandler != null) {
            IZegoCustomVideoProcessHandler h = processHandler;
            main.post(() -> {
                try {
                    h.onStart(ZegoPublishChannel.MAIN);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            });
        }
    }

    private void mediaStopped() {
        if (!started || previewing || publishing != null || !playing.isEmpty()) return;
        started = false;
        if (customProcessing && processHandler != null) {
            IZegoCustomVideoProcessHandler h = processHandler;
            main.post(() -> h.onStop(ZegoPublishChannel.MAIN));
        }
        main.post(() -> handler.onEngineStateUpdate(ZegoEngineState.STOP));
    }

    /**
     * This is ignored here, while the SDK turns camera capture on or off.
     */
    public void enableCamera(boolean enable) {
    }

    /**
     * This is ignored here, while the SDK switches between the front and rear cameras.
     */
    public void useFrontCamera(boolean enable) {
    }

    // No capture or playback devices here: device and mute settings have nothing to act on.
    public void muteMicrophone(boolean mute) {
    }

    public void muteSpeaker(boolean mute) {
    }

    public void mutePublishStreamAudio(boolean mute) {
    }

    public void mutePublishStreamVideo(boolean mute) {
    }

    public void mutePlayStreamAudio(String streamID, boolean mute) {
    }

    public void mutePlayStreamVideo(String streamID, boolean mute) {
    }

    public void muteAllPlayStreamAudio(boolean mute) {
    }

    public void muteAllPlayStreamVideo(boolean mute) {
    }

    /**
     * This is ignored here, while the SDK applies this mirroring to the preview and the published
     * stream.
     */
    public void setVideoMirrorMode(ZegoVideoMirrorMode mirrorMode) {
    }

    /**
     * The config's buffer type is ignored here, so only the flag decides whether the process
     * handler gets onStart and onStop, while the SDK uses the buffer type for the frames it hands
     * over.
     */
    public void enableCustomVideoProcessing(boolean enable, ZegoCustomVideoProcessConfig config) {
        customProcessing = enable;
    }

    public void setCustomVideoProcessHandler(IZegoCustomVideoProcessHandler handler) {
        processHandler = handler;
    }

    // No encoder here: a processed texture is taken and dropped.
    public void sendCustomVideoProcessedTextureData(int textureID, int width, int height, long referenceTimeMillisecond) {
    }
}
