// Stand-in for the Rong Cloud IM SDK (no server can be had): a short video body whose file is uploaded.
package io.rong.message;

import android.content.Context;
import android.net.Uri;

import io.rong.imlib.MessageTag;

import org.json.JSONObject;

import java.io.File;

@MessageTag(value = "RC:SightMsg", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class SightMessage extends MediaMessageContent {
    private Uri thumbUri;
    private int duration;
    private long size;

    private SightMessage() {
    }

    public SightMessage(byte[] data) {
        JSONObject json = Json.parse(data);
        setMediaUrl(Json.uri(json, "sightUrl"));
        thumbUri = Json.uri(json, "thumbUri");
        duration = json.optInt("duration");
        size = json.optLong("size");
    }

    /** The size is the local file's length (0 when localPath is no readable file). */
    public static SightMessage obtain(Context context, Uri localPath, int duration) {
        SightMessage message = new SightMessage();
        message.setLocalPath(localPath);
        message.duration = duration;
        String path = localPath == null ? null : localPath.getPath();
        message.size = path == null ? 0 : new File(path).length();
        return message;
    }

    public Uri getThumbUri() {
        return thumbUri;
    }

    public int getDuration() {
        return duration;
    }

    public long getSize() {
        return size;
    }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        Json.put(json, "sightUrl", getMediaUrl());
        Json.put(json, "thumbUri", thumbUri);
        Json.put(json, "duration", duration);
        Json.put(json, "size", size);
        return Json.bytes(json);
    }
}
