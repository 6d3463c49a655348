/*
 * A two-case UiMessage status, active or expired. Each case is a stateless class with a shared
 * INSTANCE.
 */
package app.session;

import com.next.base.ui.framework.UiMessage;

public abstract class SessionStatus extends UiMessage {

    public SessionStatus() {}


    public static final class SessionActive extends SessionStatus {

        /**
         * The constructors are public, so other instances can exist. Matching by type covers them,
         * while comparing against INSTANCE would not.
         */
        public static final SessionActive INSTANCE = new SessionActive();


        public SessionActive() {

            super();
        }
    }


    public static final class SessionExpired extends SessionStatus {

        public static final SessionExpired INSTANCE = new SessionExpired();


        public SessionExpired() {

            super();
        }
    }
}
