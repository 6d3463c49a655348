/*
 * Runs once the service connects: wraps the raw IBinder through the ServiceBinder's adapter,
 * registers the death recipient on it, then runs and clears the tasks queued while binding was in
 * progress.
 */
package app.service.binder;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.ArrayList;

public final class ConnectedTask extends Task2 {

    public final ServiceConnectionImpl connection;
    public final IBinder binder;
  
    public ConnectedTask(ServiceConnectionImpl connection, IBinder binder) {
        this.connection = connection;
        this.binder = binder;
    }

    @Override
    public final void execute() {
        ServiceBinder serviceBinder = this.connection.serviceBinder;
        // The adapted interface is stored on the ServiceBinder, so tasks run afterwards use it and
        // enqueueTask sees a non-null binder.
        serviceBinder.binder = (IInterface) serviceBinder.adapter.adapt(this.binder);

        serviceBinder.logger.log("linkToDeath");
        try {
            serviceBinder.binder.asBinder().linkToDeath(serviceBinder.deathRecipient, 0);
        } catch (RemoteException e) {
            // A failed linkToDeath is only logged; the binder stays set and the queued tasks still
            // run.
            serviceBinder.logger.logError("linkToDeath failed", e);
        }

        // Binding is done: run the tasks that were queued while it was in progress.
        serviceBinder.bound = false;
        // With binder set and bound false, a task that calls enqueueTask here is run at once
        // instead of being queued.
        for(Runnable task : (ArrayList<Runnable>) serviceBinder.pendingTasks) {
            task.run();
        }
        // Cleared only after the loop, so each queued task runs once and a later connection does
        // not run it again.
        serviceBinder.pendingTasks.clear();
    }
}
