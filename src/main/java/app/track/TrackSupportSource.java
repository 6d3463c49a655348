/*
 * Read-only view of a track group: its track count, plus each index's format, support level and
 * track type.
 */
package app.track;

/**
 * 轨道组及其轨道信息
 */
public interface TrackSupportSource {
    /**
     * 轨道组
     */
    androidx.media3.common.awx_2 getTrackGroup();

    /**
     * 轨道数
     */
    int length();

    /**
     * 指定位置的格式
     */
    androidx.media3.common.Gx_2 getFormat(int index);

    int getTrackSupport(int index);

    int getTrackType(int index);
}
