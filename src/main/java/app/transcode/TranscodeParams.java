/*
 * Immutable set of inputs for transcoding one track: dataSource and dataSink, the source and
 * target tracks, the renderer, the output MediaFormat, the track index and the session id.
 */
package app.transcode;

import android.media.MediaFormat;
import media.SourceRenderer;
import media.SourceTrack;
import output.TargetTrack;

public final class TranscodeParams {
    public final com.linkedin.android.litr.io.sx dataSource;
    public final com.linkedin.android.litr.io.o5 dataSink;
    public final SourceTrack sourceTrack;
    public final SourceRenderer sourceRenderer;
    public final MediaFormat outputFormat;
    public final int sessionId;
    public final int trackIndex;
    public final TargetTrack targetTrack;

    /**
     * Argument order differs from field order. trackIndex comes before sessionId and both are
     * ints, so swapping them compiles without error.
     */
    public TranscodeParams(com.linkedin.android.litr.io.sx dataSource, SourceTrack sourceTrack, TargetTrack targetTrack, SourceRenderer sourceRenderer, com.linkedin.android.litr.io.o5 dataSink, MediaFormat outputFormat, int trackIndex, int sessionId) {
        this.dataSource = dataSource;
        this.sourceTrack = sourceTrack;
        this.targetTrack = targetTrack;
        this.sourceRenderer = sourceRenderer;
        this.dataSink = dataSink;
        this.outputFormat = outputFormat;
        this.trackIndex = trackIndex;
        this.sessionId = sessionId;
    }
}
