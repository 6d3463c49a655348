/*
 * Track selection contract built on TrackSupportSource. It adds lifecycle calls (enable, disable,
 * reset, release), selection updates, playing-state and speed hooks, and access to the selected
 * format. SelectionDefinition bundles a renderer index, a track group and the chosen track
 * indices.
 */
package app.track;

import app.util.MediaLog;

/**
 * 轨道选择
 */
public interface ExoTrackSelection extends TrackSupportSource {

    void enable();

    void disable();


    interface Listener {}

    void reset();

    void updateSelection();

    void onPlayingChanged(boolean playing);


    /**
     * 播放速率<br/>
     */
    void setPlaybackSpeed(float speed);

    void release();

    /**
     * 当前选中的格式
     */
    androidx.media3.common.Gx_2 getSelectedFormat();

    final class SelectionDefinition {

        public final int rendererIndex;
        public final androidx.media3.common.awx_2 group;
        public final int[] tracks;

        public SelectionDefinition(int rendererIndex, androidx.media3.common.awx_2 trackGroup,  int[] tracks) {
            // An empty array is only logged with an IllegalArgumentException, not thrown, so
            // construction goes on and stores the empty array.
            if (tracks.length == 0) {
                MediaLog.error("ETSDefinition", "Empty tracks are not allowed", new IllegalArgumentException());
            }
            this.group = trackGroup;
            // The array is stored as given, so later changes made by the caller are visible here.
            this.tracks = tracks;
            this.rendererIndex = rendererIndex;
        }

        public SelectionDefinition() {
            // Always throws NullPointerException, so this constructor never yields an instance.
            throw null;
        }
    }

}
