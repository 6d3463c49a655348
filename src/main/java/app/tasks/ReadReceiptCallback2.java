/*
 * Forwards a read-receipt count result, meaning the status code and the receipt info array, to a
 * static NativeClient handler together with the stored client and progress callback. As a listener
 * event it reports metadata instead.
 */
package app.tasks;

import io.rong.imlib.IProgressResultCallback;
import io.rong.imlib.NativeClient;
import io.rong.imlib.NativeObject;

public final class ReadReceiptCallback2 implements app.media.util.ListenerSet.Event, NativeObject.GetReadReceiptCountCallback {
    public final Object client;
    public final Object callback;

    @Override
    public final void invoke(Object value) {
        ((PixelSize) value).onMetadata();
    }

    public ReadReceiptCallback2(Object client, Object callback) {
        this.client = client;
        this.callback = callback;
    }

    @Override
    public final void OnGetReadReceiptCountComplete(int i, NativeObject.ReadReceiptInfo[] readReceiptInfoArr) {
        NativeClient.aix((NativeClient) client, (IProgressResultCallback) callback, i, readReceiptInfoArr);
    }
}
