/*
 * Builds the video track candidates for one track group. It finds the smallest format that still
 * fills the viewport, marks each format as fitting or not against that size, and returns one
 * VideoTrackInfo per format. The same two fields are reused elsewhere: after a round of listener
 * events it passes the collected event times to the target's onEvents, and as a native callback it
 * forwards operation results to NativeClient. As a plain listener event it reports an upstream
 * discard.
 */
package app.tasks;

import android.graphics.Point;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Ordering;

import io.rong.imlib.IOperationCallbackEx;
import io.rong.imlib.NativeClient;
import io.rong.imlib.NativeObject;

import java.util.List;

public final class VideoFormatSelector implements app.media.util.ListenerSet.IterationFinishedEvent, app.media.util.ListenerSet.Event, app.track.TrackSelector.TrackInfo.Factory, NativeObject.OperationCallback {
    public final Object selector;
    public final Object indices;

    @Override
    public final List create(int index, androidx.media3.common.awx_2 formats, int[] supported) {
        app.track.TrackSelector.Parameters selector = (app.track.TrackSelector.Parameters) this.selector;
        int[] indices = (int[]) this.indices;
        Ordering<Integer> ordering = app.track.TrackSelector.FORMAT_ORDERING;
        // indices is read at the group index, so it must have an entry for every group passed in.
        int mapped = indices[index];
        int maxWidth = selector.viewportWidth;
        int maxHeight;
        int minArea;
        // Smallest pixel count among formats that still cover the viewport
        if (maxWidth != Integer.MAX_VALUE && (maxHeight = selector.viewportHeight) != Integer.MAX_VALUE) {
            minArea = Integer.MAX_VALUE;
            for (int k = 0; k < formats.d; k++) {
                androidx.media3.common.Gx_2 format = formats.akX[k];
                int formatWidth = format.bbg;
                // Formats with a zero or unknown size are skipped, so they cannot set the minimum.
                if (formatWidth > 0) {
                    int formatHeight = format.bgO;
                    if (formatHeight > 0) {
                        int first;
                        int second;
                        // If orientation may change and the format and viewport differ in
                        // landscape-ness, the viewport is taken rotated. second is always the
                        // width bound and first the height bound, so here width is limited by
                        // maxWidth's partner, maxHeight, the reverse of the normal case.
                        if (selector.viewportOrientationMayChange && (formatWidth > formatHeight ? 1 : 0) != (maxWidth > maxHeight ? 1 : 0)) {
                            first = maxWidth;
                            second = maxHeight;
                        } else {
                            second = maxWidth;
                            first = maxHeight;
                        }
                        int firstProduct = formatWidth * first;
                        int secondProduct = formatHeight * second;
                        Point point;
                        // Compares aspect ratios without division: when formatWidth/formatHeight
                        // >= second/first the format is the wider one, so it is scaled to the full
                        // width bound with its height rounded up; otherwise it is scaled to the
                        // full height bound. Example: 1920x1080 into 1280x720 gives 1920*720 =
                        // 1382400 and 1080*1280 = 1382400, which are equal, so the point is 1280
                        // by (1382400+1919)/1920 = 720.
                        if (firstProduct >= secondProduct) {
                            int sdkInt = app.media.util.PlatformUtil.SDK_INT;
                            int heightCalc = (secondProduct + formatWidth - 1) / formatWidth;
                            point = new Point(second, heightCalc);
                        } else {
                            int sdkInt = app.media.util.PlatformUtil.SDK_INT;
                            int widthCalc = (firstProduct + formatHeight - 1) / formatHeight;
                            point = new Point(widthCalc, first);
                        }
                        int w1 = format.bbg;
                        int area = w1 * formatHeight;
                        // A format counts only if it reaches 98 percent of the scaled size in both
                        // dimensions; its pixel count then becomes the new minimum if smaller.
                        // Example: against the point 1280x720, a 1280x720 format passes because
                        // 1280 >= 1254 and 720 >= 705, giving area 921600.
                        if (w1 >= (int) (point.x * 0.98F) && formatHeight >= (int) (point.y * 0.98F) && area < minArea) {
                            minArea = area;
                        }
                    }
                }
            }
        } else {
            // With no viewport limit, minArea stays MAX_VALUE, which later marks every format as
            // fitting.
            minArea = Integer.MAX_VALUE;
        }
        ImmutableList.fi unusedList = ImmutableList.amO;
        ImmutableList.cs listBuilder = new ImmutableList.cs<>();
        for (int k = 0; k < formats.d; k++) {
            androidx.media3.common.Gx_2 format = formats.akX[k];
            int formatWidth = format.bbg;
            int formatHeight;
            int area;
            // A value of -1 in either dimension marks an unknown size, kept as area -1; such a
            // format fits only when there is no minimum.
            if (formatWidth != -1 && (formatHeight = format.bgO) != -1) {
                area = formatWidth * formatHeight;
            } else {
                area = -1;
            }
            // A format fits when no minimum was found, including when no format reached the
            // viewport, or when its area is known and no larger than the minimum. Larger formats
            // are flagged as not fitting rather than removed.
            boolean fits = minArea == Integer.MAX_VALUE || area != -1 && area <= minArea;
            int flag = supported[k];
            // Produces one entry per format in group order, with k as the format index and the
            // support flag taken from the same position in supported.
            listBuilder.iO(new app.track.TrackSelector.VideoTrackInfo(index, formats, k, selector, flag, mapped, fits));
        }
        return listBuilder.wO();
    }

    @Override
    public final void invoke(Object value) {
        ((PixelSize) value).onUpstreamDiscarded();
    }

    @Override
    public final void onIterationFinished(Object value, androidx.media3.common.AZ flags) {
        AnalyticsCollector selector = (AnalyticsCollector) this.selector;
        androidx.media3.common.acZ trackGroup = (androidx.media3.common.acZ) this.indices;
        ((PixelSize) value).onEvents(trackGroup, new PixelSize.Events(flags, selector.eventTimes));
    }

    public VideoFormatSelector(Object selector, Object indices) {
        this.selector = selector;
        this.indices = indices;
    }

    @Override
    public final void OnOperationComplete(int i, int i1, String s) {
        NativeClient.bsX((NativeClient) selector, (IOperationCallbackEx) indices, i, i1, s);
    }
}
