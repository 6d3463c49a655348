/*
 * Runs when the service disconnects: removes the death recipient from the current binder and
 * resets the ServiceBinder to its unbound state.
 */
package app.service.binder;

public final class DisconnectedTask extends Task2 {

    public final ServiceConnectionImpl connection;
  
    public DisconnectedTask(ServiceConnectionImpl connection) {
        this.connection = connection;
    }

    @Override
    public final void execute() {
        ServiceBinder serviceBinder = connection.serviceBinder;
        serviceBinder.logger.log("unlinkToDeath");
        serviceBinder.binder.asBinder().unlinkToDeath(serviceBinder.deathRecipient, 0);
        // A null binder together with a false bound makes the next enqueueTask call start a new
        // bind.
        serviceBinder.binder = null;
        serviceBinder.bound = false;
    }
}
