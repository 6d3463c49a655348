/*
 * Event message of type be_blacklisted, built from its JSON body.
 */
package app.im.message;

public final class BeBlacklistedNotify extends EventMessage {

    public BeBlacklistedNotify(String json) {
        super("be_blacklisted", json);
    }
}
