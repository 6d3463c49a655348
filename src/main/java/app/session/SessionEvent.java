/*
 * Abstract UiMessage base that adds no fields or behaviour of its own.
 */
package app.session;

import com.next.base.ui.framework.UiMessage;

public abstract class SessionEvent extends UiMessage {

    public SessionEvent() {}
}
