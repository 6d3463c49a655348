/*
 * Abstract UiMarker-based account state with an Idle singleton; the constructor ignores its int
 * argument.
 */
package app.account;

import com.next.base.ui.framework.UiMarker;

public abstract class AccountState extends UiMarker {
    public AccountState(int i) {}

    public static final class Idle extends AccountState {
        public static final AccountState.Idle INSTANCE = new AccountState.Idle();

        public Idle() {
            super(0);
        }
    }
}
