/*
 * Pairs a client object with a callback and routes each entry point to a single target. The Task
 * continuation hands the completed task and a map to ConfigFetchHandler.dA. The two native
 * completion callbacks forward their results to NativeClient.uX and NativeClient.bbg.
 */
package app.tasks;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import io.rong.imlib.IOperationCallback;
import io.rong.imlib.IResultCallback;
import io.rong.imlib.NativeClient;
import io.rong.imlib.NativeObject;

import java.util.Map;

public final class ResultCallback implements util.ListenerNotifier.Event, Continuation, NativeObject.OperationCallback,
        NativeObject.GetReadReceiptsCallback {
    public final Object client;
    public final Object callback;

    public ResultCallback(Object client, Object callback) {
        this.client = client;
        this.callback = callback;
    }

    @Override
    public final void invoke(Object instance) {
        ((PixelSize) instance).onResultEvent();
    }

    @Override
    public final Object then(Task task) {
        ConfigFetchHandler client = (ConfigFetchHandler) this.client;
        Map callback = (Map) this.callback;
        int[] values = ConfigFetchHandler.Fg;
        // Passes 0L, the finished task and the map from the callback slot. Whatever dA returns
        // becomes this continuation's result.
        return client.dA(0L, task, callback);
    }

    @Override
    public final void OnGetReadReceiptsComplete(int i, String str, NativeObject.ReadReceiptUser[] readReceiptUserArr, int i2) {
        // Both native paths need client to be a NativeClient and callback to implement the
        // matching callback interface. Otherwise the casts throw.
        NativeClient.uX((NativeClient) client, (IResultCallback) callback, i,
                str, readReceiptUserArr, i2);
    }

    @Override
    public final void OnOperationComplete(int i, int i2, String str) {
        NativeClient.bbg((NativeClient) client, (IOperationCallback) callback, i, i2,
                str);
    }
}
