/*
 * UiMessage base whose nested case, SessionToken, carries a token string. The string is stored
 * exactly as passed, with no null check.
 */
package app.session;

import com.next.base.ui.framework.UiMessage;

public abstract class SessionState extends UiMessage {

    public SessionState() {}


    public static final class SessionToken extends SessionState {

        public final String token;


        public SessionToken(String token) {

            super();

            this.token = token;
        }
    }
}
