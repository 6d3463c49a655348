/*
 * Engine controls for camera and preview, for publishing and playing streams by id, for muting
 * published audio or video, and for mirror mode. Custom video processing is switched on together
 * with a FrameSink. Events reach the RtmEventListener set through setOnRtmEvent.
 */
package app.contract;

import com.next.base.mediator.isp.RtmVideoMirrorMode;

public interface RtmEngine {
   RtmEventListener getOnRtmEvent();

   void setOnRtmEvent(RtmEventListener event);

   void enableCustomVideoProcessing(boolean enabled, FrameSink sink);

   void setVideoMirrorMode(RtmVideoMirrorMode mode);

   /**
    * Hands over a processed texture id with its width, height, and timestamp.
    */
   void sendCustomVideoProcessedTextureData(
      int textureId,
      int width,
      int height,
      long timestamp
   );

   void useFrontCamera(boolean enable);

   void enableCamera(boolean enable);

   void startPreview(Object view);

   void stopPreview(Object view);

   void startPublishing(String streamId);

   void stopPublishing();

   void startPlaying(String streamId, Object view);

   void stopPlaying(String streamId);

   void restartPlaying(String streamId, Object view);

   void mutePublishStreamAudio(boolean mute, String streamId);

   void mutePublishStreamVideo(boolean mute, String streamId);
}
