// Stand-in for the Rong Cloud IM SDK (no server can be had): base of every message body.
package io.rong.imlib.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

/**
 * A message body. It travels as the bytes of encode(); the receiving side rebuilds it through the
 * registered class's constructor taking byte[].
 */
public abstract class MessageContent implements Parcelable {

    public MessageContent() {
    }

    public MessageContent(byte[] data) {
    }

    public abstract byte[] encode();

    /**
     * Reads the fields every body may carry. This stand-in carries none of them (no user info,
     * mentions or burn settings), so there is nothing to read.
     */
    public void parseBaseJsonObject(JSONObject jsonObj) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** Writes the encoded bytes; a subclass with its own layout overrides this. */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByteArray(encode());
    }
}
