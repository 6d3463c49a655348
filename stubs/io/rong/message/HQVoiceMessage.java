// Stand-in for the Rong Cloud IM SDK (no server can be had): a voice body whose file is uploaded.
package io.rong.message;

import android.net.Uri;

import io.rong.imlib.MessageTag;

import org.json.JSONObject;

@MessageTag(value = "RC:HQVCMsg", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class HQVoiceMessage extends MediaMessageContent {
    private int duration;

    private HQVoiceMessage() {
    }

    public HQVoiceMessage(byte[] data) {
        JSONObject json = Json.parse(data);
        setMediaUrl(Json.uri(json, "remoteUrl"));
        duration = json.optInt("duration");
    }

    public static HQVoiceMessage obtain(Uri localPath, int duration) {
        HQVoiceMessage message = new HQVoiceMessage();
        message.setLocalPath(localPath);
        message.duration = duration;
        return message;
    }

    public int getDuration() {
        return duration;
    }

    /** The uploaded file's URL, the same as the media URL. */
    public Uri getFileUrl() {
        return getMediaUrl();
    }

    public void setFileUrl(Uri fileUrl) {
        setMediaUrl(fileUrl);
    }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        Json.put(json, "remoteUrl", getMediaUrl());
        Json.put(json, "duration", duration);
        return Json.bytes(json);
    }
}
