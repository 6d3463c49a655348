/*
 * Extends HostLogger with reportEvent, which takes an int property, level and name strings, and a
 * long tag.
 */
package app.host.callback;

import com.next.app.common.host.HostLogger;

public interface HostEventListener extends HostLogger {
    void reportEvent(int property, String level, String name, long tag);
}
