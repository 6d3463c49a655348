/*
 * Passes each camera frame through the shared face beauty service held by
 * BeautyEffectsPreviewManager, then hands the processed texture to the RtmClient as custom video.
 * sendFrame makes one process call per frame. close detaches the service's handler and then blocks
 * in waitForFrame. flush releases the service.
 */
package com.next.feature.facebeauty.internal;

import app.contract.FrameSink;
import app.contract.RtmClient;

public final class PreviewFrameProcessor implements FrameSink {
    public final RtmClient host;

    public PreviewFrameProcessor(RtmClient host) {
        this.host = host;
    }

    @Override
    public final void sendFrame(int textureId, int width, int height, long timestamp) {
        // Width, height and the original timestamp go unchanged to both calls; only the texture id
        // is replaced.
        int processTexture = BeautyEffectsPreviewManager.INSTANCE.getFaceBeautyService().process(textureId, width, height);
        host.expansion().sendCustomVideoProcessedTextureData(processTexture, width, height, timestamp);
    }

    @Override
    public final void close() throws InterruptedException {
        // The render listener is cleared (and the renderer marked set up) before the face processor
        // is configured again.
        BeautyEffectsPreviewManager.INSTANCE.getFaceBeautyService().setHandler(null);
        BeautyEffectsPreviewManager.INSTANCE.getFaceBeautyService().waitForFrame();
    }

    @Override
    public final void flush() {
        BeautyEffectsPreviewManager.INSTANCE.getFaceBeautyService().release();
    }
}
