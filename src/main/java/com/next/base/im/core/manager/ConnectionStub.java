/*
 * Concrete ConnectionObserver used as the shared Defaults instance, exposing a public, non-final
 * listener field.
 */
package com.next.base.im.core.manager;

import app.im.callback.ConversationSelectCallback;

public final class ConnectionStub implements ConnectionObserver {
    public ConversationSelectCallback listener;

    @Override
    public final void onConnectionChanged(ConversationSelectCallback listener) {
        throw null;
    }
}
