package com.opensource.svgaplayer;

import java.lang.ref.WeakReference;

/**
 * Holds the view weakly so a pending parse does not keep it alive. If the view is collected, the
 * result is dropped.
 */
public final class WeakViewParseCompletion implements SVGAParser.ParseCompletion {
    public final WeakReference<SVGAImageView> d;

    public WeakViewParseCompletion(WeakReference<SVGAImageView> weakReference) {
        this.d = weakReference;
    }

    @Override
    public final void onComplete(final SVGAVideoEntity video) {
        final SVGAImageView imageView = this.d.get();
        if (imageView != null) {
            // Posting runs setVideoItem on the view's UI thread, not on the parser thread.
            imageView.post(new Runnable() {
                @Override
                public final void run() {
                    imageView.setVideoItem(video);
                }
            });
        }
    }

    @Override
    public final void onError() {
    }
}
