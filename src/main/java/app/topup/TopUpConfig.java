/*
 * Reads the top-up double-confirm flag once at construction, so later config changes don't reach
 * an existing instance.
 */
package app.topup;

import app.beauty.AppUtils;

import com.next.app.cloudconfig.core.ConfigManager;
import com.next.repository.repo.config.AppConfigHelper;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class TopUpConfig {
    public final boolean doubleConfirm;

    public TopUpConfig() {
        AppUtils.checkNotNull(ConfigManager.clientConfig, "please call init method first");
        // false is passed as the default for this key.
        this.doubleConfirm = ConfigManager.INSTANCE.getFunction("buss", "app_config").getBoolean("top_up_dialog_double_confirm", false);
    }
}
