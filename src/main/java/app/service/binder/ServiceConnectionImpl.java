/*
 * Android connection callback that forwards connect and disconnect events to the ServiceBinder's
 * handler thread as ConnectedTask and DisconnectedTask, so those state changes run on that thread
 * rather than on the thread delivering the callback.
 */
package app.service.binder;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public final class ServiceConnectionImpl implements ServiceConnection {

    public final ServiceBinder serviceBinder;
    
    public ServiceConnectionImpl(ServiceBinder serviceBinder) {
        this.serviceBinder = serviceBinder;
    }
    
    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        this.serviceBinder.logger.log("ServiceConnectionImpl.onServiceConnected(%s)", name);

        // The raw IBinder is passed on unchanged; ConnectedTask adapts it on the handler thread.
        ConnectedTask task = new ConnectedTask(this, service);

        this.serviceBinder.getHandler().post(task);
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        this.serviceBinder.logger.log("ServiceConnectionImpl.onServiceDisconnected(%s)", name);
        
        DisconnectedTask task = new DisconnectedTask(this);

        // No work is done here beyond logging; resetting binder and bound is left to
        // DisconnectedTask.
        this.serviceBinder.getHandler().post(task);
    }
}
