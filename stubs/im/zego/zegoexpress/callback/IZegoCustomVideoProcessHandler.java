// Stand-in for the Zego Express SDK (no RTC service here): receives captured textures for custom processing.
package im.zego.zegoexpress.callback;

import im.zego.zegoexpress.constants.ZegoPublishChannel;

public abstract class IZegoCustomVideoProcessHandler {
    // The app's handler may block in onStart, so it is allowed to be interrupted.
    public void onStart(ZegoPublishChannel channel) throws InterruptedException { }

    public void onStop(ZegoPublishChannel channel) { }

    public void onCapturedUnprocessedTextureData(int textureID, int width, int height, long referenceTimeMillisecond, ZegoPublishChannel channel) { }
}
