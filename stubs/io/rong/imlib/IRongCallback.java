// Stand-in for the Rong Cloud IM SDK (no server can be had): send callbacks.
package io.rong.imlib;

import android.net.Uri;

import io.rong.imlib.model.Message;

public interface IRongCallback {

    /** onAttached once the message is stored, then onSuccess or onError. */
    interface ISendMessageCallback {
        void onAttached(Message message);

        void onSuccess(Message message);

        void onError(Message message, RongIMClient.ErrorCode errorCode);
    }

    /**
     * onAttached hands over an uploader; the caller uploads the local file and reports through it,
     * which leads to onProgress, then onSuccess, onError or onCanceled.
     */
    interface ISendMediaMessageCallbackWithUploader {
        void onAttached(Message message, MediaMessageUploader uploader);

        void onProgress(Message message, int progress);

        void onSuccess(Message message);

        void onError(Message message, RongIMClient.ErrorCode errorCode);

        void onCanceled(Message message);
    }

    abstract class MediaMessageUploader {
        public abstract void update(int progress);

        /** The upload finished at uri, which becomes the content's media URL before delivery. */
        public abstract void success(Uri uri);

        public abstract void error();

        public abstract void cancel();
    }
}
