package app.pay.ui;

import com.next.base.ui.framework.Placeholder;

/**
 * Abstract Placeholder subtype with no members of its own.
 */
public abstract class WalletBaseAction extends Placeholder {
    public WalletBaseAction() {
        super();
    }
}
