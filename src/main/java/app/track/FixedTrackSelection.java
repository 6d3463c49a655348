/*
 * Selection over exactly one track, passed to AlbumItem as a one-element index array; disable does
 * nothing.
 */
package app.track;

public final class FixedTrackSelection extends AlbumItem {
    @Override
    public final void disable() {
    }


    public FixedTrackSelection(int trackIndex, int type, androidx.media3.common.awx_2 group) {
        super(group, new int[]{trackIndex});
    }
}
