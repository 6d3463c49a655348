/*
 * A picked video: its Uri, name, duration, size and VideoType. It is parcelable and serves as both
 * a LinkSource and a GpPickMediaFileInfo, with getUri, getLinkUri and getFileUri all returning the
 * same Uri. getCover extracts the first frame to a JPEG on first use and keeps the result in a
 * field that is not parcelled. An instance rebuilt from a parcel therefore computes its cover
 * again.
 */
package com.next.base.common.file.data;

import app.resource.LinkSource;
import app.resource.TextSource;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.File;
import java.io.FileOutputStream;

public final class VideoInfo implements LinkSource, GpPickMediaFileInfo, Parcelable {

    private final Uri uri;
    private final String name;
    private final long duration;
    private final long size;
    private final VideoType type;

    public static final Parcelable.Creator<VideoInfo> CREATOR = new Creator();

    public static class Creator implements Parcelable.Creator<VideoInfo> {
        @Override
        public VideoInfo createFromParcel(Parcel parcel) {
            // Reads the Uri, name, duration and size, then the VideoType through its own CREATOR,
            // in the order writeToParcel uses. Java evaluates these arguments left to right.
            return new VideoInfo((Uri) parcel.readParcelable(VideoInfo.class.getClassLoader()), parcel.readString(), parcel.readLong(), parcel.readLong(), VideoType.CREATOR.createFromParcel(parcel));
        }

        @Override
        public VideoInfo[] newArray(int i) {
            return new VideoInfo[i];
        }
    }

    @Override
    public TextSource getTextSource() {
        return this.type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override // com.next.base.common.file.data.GpPickMediaFileInfo
    public Uri getUri() {
        return this.uri;
    }

    public String getName() {
        return this.name;
    }

    @Override
    public Uri getLinkUri() {
        return this.uri;
    }

    public long getSize() {
        return this.size;
    }

    public long getDuration() {
        return this.duration;
    }

    public VideoType getVideoType() {
        return this.type;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeParcelable(this.uri, i);
        parcel.writeString(this.name);
        parcel.writeLong(this.duration);
        parcel.writeLong(this.size);
        this.type.writeToParcel(parcel, i);
    }


    public VideoInfo(Uri uri, String name, long duration, long size, VideoType videoType) {
        this.uri = uri;
        this.name = name;
        this.duration = duration;
        this.size = size;
        this.type = videoType;
    }

    public Uri getFileUri() {
        return this.uri;
    }

    /**
     * Set once by getCover and never written to the parcel.
     */
    private VideoCover cover;

    /**
     * The video's first frame, saved once as a JPEG in the cache folder; its path is "" when no
     * frame can be read.
     */
    public synchronized VideoCover getCover() {
        // The method is synchronized, so concurrent callers compute the cover at most once. A
        // failed attempt is cached too, with an empty path, and is not retried.
        if (this.cover == null) {
            String path = "";
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                android.content.Context context = appcontext.AppContextHolder.getContext();
                retriever.setDataSource(context, this.uri);
                // The time is in microseconds; 0 asks for the frame at or nearest the start.
                Bitmap frame = retriever.getFrameAtTime(0);
                if (frame != null) {
                    // The name comes from the hash of the Uri string, so any instance with the
                    // same Uri writes the same file. Math.abs of Integer.MIN_VALUE stays negative,
                    // which would put a minus sign in the name.
                    File file = new File(context.getCacheDir(), "video_cover_" + Math.abs(this.uri.toString().hashCode()) + ".jpg");
                    // try-with-resources closes the stream before the path is recorded. The
                    // quality of 90 is on the 0 to 100 scale.
                    try (FileOutputStream out = new FileOutputStream(file)) {
                        frame.compress(Bitmap.CompressFormat.JPEG, 90, out);
                    }
                    path = file.getAbsolutePath();
                }
            } catch (Exception e) {
                // A failure while opening the source, grabbing the frame or writing the file
                // leaves the path empty.
                path = "";
            } finally {
                // The retriever is released on every path. Errors from release itself are
                // swallowed so they cannot replace the computed result.
                try {
                    retriever.release();
                } catch (Exception ignored) {
                }
            }
            this.cover = new VideoCover(path);
        }
        return this.cover;
    }
}
