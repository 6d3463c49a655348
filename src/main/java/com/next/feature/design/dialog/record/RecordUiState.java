/*
 * UI actions for the recording flow. Recording carries what a capture needs. Idle, Completed,
 * Cancelled and Stopped carry no data and exist as one shared INSTANCE each, so they can be
 * compared by identity.
 */
package com.next.feature.design.dialog.record;

import android.content.Context;
import android.view.TextureView;

import com.next.base.common.video.RecorderConfig;
import com.next.base.ui.framework.UiAction;

public abstract class RecordUiState extends UiAction {
    public static final class Idle extends RecordUiState {

        public static final Idle INSTANCE = new Idle();
    }

    public static final class Recording extends RecordUiState {
        public final Context context;

        public final TextureView textureView;

        public final RecorderConfig config;

        public final boolean enableAudio;

        /**
         * Stores each argument as given, with no null checks; the context and texture view are
         * held for as long as this action is referenced.
         */
        public Recording(Context context, TextureView textureView, RecorderConfig config, boolean enableAudio) {
            this.context = context;
            this.textureView = textureView;
            this.config = config;
            this.enableAudio = enableAudio;
        }
    }

    public static final class Completed extends RecordUiState {
        public static final Completed INSTANCE = new Completed();
    }

    public static final class Cancelled extends RecordUiState {
        public static final Cancelled INSTANCE = new Cancelled();
    }

    public static final class Stopped extends RecordUiState {
        public static final Stopped INSTANCE = new Stopped();
    }
}
