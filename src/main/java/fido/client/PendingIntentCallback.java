/*
 * Bridges a callback to a Task. When zzb delivers a Status and a PendingIntent, TaskUtil completes
 * the held TaskCompletionSource with the intent on success, or with an ApiException otherwise.
 */
package fido.client;

import android.app.PendingIntent;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.internal.fido.zzq;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class PendingIntentCallback extends zzq {
    public final TaskCompletionSource taskSource;

    public PendingIntentCallback(TaskCompletionSource source) {
        this.taskSource = source;
    }

    @Override
    public final void zzb(Status status, PendingIntent intent) throws RemoteException {
        TaskUtil.setResultOrApiException(status, intent, this.taskSource);
    }
}
