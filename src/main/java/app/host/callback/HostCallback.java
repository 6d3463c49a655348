/*
 * Extends HostLogger with one no-argument onHostStart callback.
 */
package app.host.callback;

import com.next.app.common.host.HostLogger;

public interface HostCallback extends HostLogger {
    public void onHostStart();
}
