/*
 * Adapts the app's RtmEngine contract onto a ZegoExpressEngine, and each engine call is guarded by
 * a null check on the engine. The playback methods record each stream's view in playingStreams,
 * keyed by stream id, and stopPlaying removes the entry. enableCustomVideoProcessing installs a
 * handler that passes captured GL textures to a FrameSink. sendCustomVideoProcessedTextureData
 * hands a processed texture back to the engine. Views are wrapped in a ZegoCanvas with background
 * color 0 and aspect-fill, and startPublishing falls back to the stream id given at construction.
 */
package com.next.base.rtm.zego;

import app.contract.FrameSink;
import app.contract.RtmEngine;
import app.contract.RtmEventListener;

import com.next.base.mediator.isp.RtmVideoMirrorMode;

import im.zego.zegoexpress.ZegoExpressEngine;
import im.zego.zegoexpress.callback.IZegoCustomVideoProcessHandler;
import im.zego.zegoexpress.constants.ZegoPublishChannel;
import im.zego.zegoexpress.constants.ZegoVideoBufferType;
import im.zego.zegoexpress.constants.ZegoVideoMirrorMode;
import im.zego.zegoexpress.constants.ZegoViewMode;
import im.zego.zegoexpress.entity.ZegoCanvas;
import im.zego.zegoexpress.entity.ZegoCustomVideoProcessConfig;

import java.util.LinkedHashMap;
import java.util.Map;

public class DefaultRtmClientExpansion implements RtmEngine {

    /**
     * May be null, and then every engine call is skipped, although restartPlaying and startPlaying
     * still update playingStreams.
     */
    private final ZegoExpressEngine engine;
    /**
     * Stream id that startPublishing uses when it is called with null.
     */
    private final String publisherStreamId;

    public DefaultRtmClientExpansion(ZegoExpressEngine originalEngine, String publisherStreamId) {
        this.engine = originalEngine;
        this.publisherStreamId = publisherStreamId;
        this.playingStreams = new LinkedHashMap<>();
    }

    /**
     * Maps a stream id to the view last passed for it, in insertion order; startPlaying stores an
     * entry even when the view is null.
     */
    private final Map<String, Object> playingStreams;

    /**
     * Only stored and returned by the shown code.
     */
    private RtmEventListener _onRtmEvent;

    @Override
    public RtmEventListener getOnRtmEvent() {
        return _onRtmEvent;
    }

    @Override
    public void setOnRtmEvent(RtmEventListener listener) {
        _onRtmEvent = listener;
    }

    @Override
    public void enableCustomVideoProcessing(boolean enable, FrameSink frameSink) {
        // Asks for frames as GL 2D textures, which is why the handler receives a texture id, width
        // and height instead of a pixel buffer.
        ZegoCustomVideoProcessConfig config = new ZegoCustomVideoProcessConfig();
        config.bufferType = ZegoVideoBufferType.GL_TEXTURE_2D;
        // The handler below is installed whether enable is true or false.
        if (engine != null) engine.enableCustomVideoProcessing(enable, config);

        if (engine != null)
            engine.setCustomVideoProcessHandler(new IZegoCustomVideoProcessHandler() {
                @Override
                public void onStart(ZegoPublishChannel channel) throws InterruptedException {
                    if (frameSink != null) frameSink.close();
                }

                @Override
                public void onStop(ZegoPublishChannel channel) {
                    if (frameSink != null) frameSink.flush();
                }

                @Override
                public void onCapturedUnprocessedTextureData(int textureID, int width, int height,
                                                             long referenceTimeMillisecond,
                                                             ZegoPublishChannel channel) {
                    // Each captured, unprocessed frame goes to the sink with its texture id, size
                    // and timestamp in milliseconds.
                    if (frameSink != null)
                        frameSink.sendFrame(textureID, width, height, referenceTimeMillisecond);
                }
            });
    }

    /**
     * @param mute 阻止播放
     */
    public void mutePlayStreamAudio(boolean mute, String streamId)
    {
        // A null or empty stream id applies to all played streams at once; for example, ("", true)
        // mutes the audio of every stream, while ("s1", true) mutes only s1.
        if(streamId==null||streamId.length()==0)
        {
            if (engine != null) engine.muteAllPlayStreamAudio(mute);
        }
        else {
            if (engine != null) engine.mutePlayStreamAudio(streamId, mute);
        }
    }

    public void mutePlayStreamVideo(boolean mute, String streamId)
    {
        // Uses the same rule as the audio method, where a null or empty id means all played
        // streams.
        if(streamId==null||streamId.length()==0)
        {
            if (engine != null) engine.muteAllPlayStreamVideo(mute);
        }
        else {
            if (engine != null) engine.mutePlayStreamVideo(streamId, mute);
        }
    }

    @Override
    public void restartPlaying(String streamId, Object isrView) {
        // With a null view the method does nothing, so the stream keeps playing and playingStreams
        // is unchanged.
        if (isrView != null) {
            // Stopping first lets the same stream start again on the new canvas.
            if (engine != null) engine.stopPlayingStream(streamId);
            playingStreams.put(streamId, isrView);


            // A background color of 0 and ASPECT_FILL scale the video to fill the view while
            // keeping its aspect ratio.
            ZegoCanvas viewCanvas = new ZegoCanvas(isrView);
            viewCanvas.backgroundColor = 0;
            viewCanvas.viewMode = ZegoViewMode.ASPECT_FILL;
            if (engine != null) engine.startPlayingStream(streamId, viewCanvas);
        }
    }

    @Override
    public void startPlaying(String streamId, Object isrView) {
        // The entry is stored before the null check, so a stream started without a view is
        // recorded with a null value and then played without a canvas.
        playingStreams.put(streamId, isrView);
        if (isrView != null) {
            ZegoCanvas viewCanvas = new ZegoCanvas(isrView);
            viewCanvas.backgroundColor = 0;
            viewCanvas.viewMode = ZegoViewMode.ASPECT_FILL;
            if (engine != null) engine.startPlayingStream(streamId, viewCanvas);


        } else if (engine != null) engine.startPlayingStream(streamId);
    }

    @Override
    public void startPreview(Object view) {
        // A null view starts the preview without a canvas; otherwise it uses the same canvas
        // settings as playback.
        if (view == null) {
            if (engine != null) engine.startPreview();
        } else {
            ZegoCanvas canvas = new ZegoCanvas(view);
            canvas.backgroundColor = 0;
            canvas.viewMode = ZegoViewMode.ASPECT_FILL;
            if (engine != null) engine.startPreview(canvas);
        }
    }

    @Override
    public void stopPlaying(String streamId) {
        // The engine stops the stream before the entry is dropped; removing an id that is not in
        // the map changes nothing.
        if (engine != null) engine.stopPlayingStream(streamId);
        playingStreams.remove(streamId);
    }

    @Override
    public void enableCamera(boolean enable) {
        if (engine != null) engine.enableCamera(enable);
    }

    @Override
    public void mutePublishStreamAudio(boolean mute, String streamId) {
        // The streamId argument is not used, because the one-argument engine call takes no stream
        // id.
        if (engine != null) engine.mutePublishStreamAudio(mute);
    }

    @Override
    public void mutePublishStreamVideo(boolean mute, String streamId) {
        // As with audio, streamId is not passed to the engine.
        if (engine != null) engine.mutePublishStreamVideo(mute);
    }

    public void enableSpeaker(boolean enable)
    {
        if(engine!=null)
        {
            // The engine takes a mute flag, so the value is inverted: enableSpeaker(true) calls
            // muteSpeaker(false).
            engine.muteSpeaker(!enable);
        }
    }
    public void enableMic(boolean enable)
    {
        if(engine!=null)
        {
            // The flag is inverted in the same way, so enableMic(false) calls
            // muteMicrophone(true).
            engine.muteMicrophone(!enable);
        }
    }

    @Override
    public void sendCustomVideoProcessedTextureData(
            int textureID, int width, int height, long referenceTimeMillisecond) {
        // Returns a processed texture to the engine, using the same id, size and timestamp form
        // the sink receives.
        if (engine != null)
            engine.sendCustomVideoProcessedTextureData(
                    textureID, width, height, referenceTimeMillisecond);
    }

    @Override
    public void setVideoMirrorMode(RtmVideoMirrorMode mode) {
        // Converts the app's mode to Zego's enum through its numeric code; when the engine is
        // non-null, a null mode throws NullPointerException here.
        if (engine != null)
            engine.setVideoMirrorMode(ZegoVideoMirrorMode.getZegoVideoMirrorMode(mode.code));
    }

    @Override
    public void startPublishing(String streamId) {
        // Only null falls back to publisherStreamId; an empty string is passed through unchanged.
        if (engine != null)
            engine.startPublishingStream(streamId == null ? publisherStreamId : streamId);
    }

    @Override
    public void stopPreview(Object isrView) {
        // The view argument is not used, because the engine stops its single preview.
        if (engine != null) engine.stopPreview();
    }

    @Override
    public void stopPublishing() {
        if (engine != null) engine.stopPublishingStream();
    }

    @Override
    public void useFrontCamera(boolean frontCam) {
        if (engine != null) engine.useFrontCamera(frontCam);
    }
}
