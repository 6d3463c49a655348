package app.pay.ui;

import com.next.base.ui.framework.UiIntent;

/**
 * Base for wallet intents; adds nothing to UiIntent.
 */
public abstract class WalletBaseAction extends UiIntent {
    public WalletBaseAction() {
        super();
    }
}
