/*
 * Two outcomes of a recording as UiMarker values. Failed carries a function that builds a
 * Throwable from a Context; Saved carries the picture and the video.
 */
package com.next.feature.design.dialog.record;

import functions.UnaryFunction;

import android.content.Context;

import com.next.base.common.file.data.PictureInfo;
import com.next.base.common.file.data.VideoInfo;
import com.next.base.ui.framework.UiMarker;

public abstract class RecordResult extends UiMarker {
    public final static class Failed extends RecordResult {
        public final UnaryFunction<Context, Throwable> errorFactory;

        public Failed(UnaryFunction<? super Context, ? extends Throwable> errorFactory) {
            // The unchecked cast narrows the wildcard type; generics are erased, so nothing is
            // checked at runtime here.
            this.errorFactory = (UnaryFunction<Context, Throwable>) errorFactory;
        }
    }

    public final static class Saved extends RecordResult {
        public final VideoInfo video;
        public final PictureInfo picture;

        /**
         * Takes the picture first and the video second, the reverse of the field order.
         */
        public Saved(PictureInfo pictureInfo, VideoInfo videoInfo) {
            this.video = videoInfo;
            this.picture = pictureInfo;
        }
    }
}
