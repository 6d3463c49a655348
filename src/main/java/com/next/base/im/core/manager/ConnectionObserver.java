/*
 * Observer contract taking a ConversationSelectCallback; Defaults holds one shared ConnectionStub,
 * created when Defaults initializes.
 */
package com.next.base.im.core.manager;

import app.im.callback.ConversationSelectCallback;

public interface ConnectionObserver {
    void onConnectionChanged(ConversationSelectCallback listener);
    final class Defaults {

        public static final ConnectionStub instance = new ConnectionStub();
    }
}
