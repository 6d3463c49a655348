/*
 * Holds the IM chat config parsed from the "im_config" entry of the "buss" cloud-config section,
 * and reads boolean switches from the "app_config" function. A static block registers a listener
 * that reparses the entry into imConfigState. observeImConfig also loads the entry on first use
 * while the state is still null, so both paths fill the same flow. Every read requires
 * ConfigManager to be initialised and blocks the calling thread until the config is ready.
 */
package com.next.repository.repo.config;

import app.config2.BoolConstants;
import app.im.message.ChatInfo;
import app.cloudconfig.settings.FunctionInvoker;
import app.resources.state.CommonUtils;

import com.google.gson.JsonElement;
import com.next.app.cloudconfig.core.ConfigManager;
import com.next.app.cloudconfig.core.DefaultFunction;
import com.next.app.common.utils.JsonUtils;

import java.util.ArrayList;
import java.util.Map;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class AppConfigHelper {
    /**
     * Starts null and stays null until a parse of "im_config" succeeds; a failed parse keeps the
     * previous value.
     */
    public static final MutableStateFlow<ChatInfo> imConfigState = CommonUtils.createStateFlow(null);

    static {
        // Reloads the IM config whenever the "buss"/"im_config" entry changes
        FunctionInvoker invoker = new FunctionInvoker() {
            @Override
            public final void invoke(String business, String functionName, DefaultFunction fn) {
                // Throws with this message if ConfigManager was never initialised.
                java.util.Objects.requireNonNull(ConfigManager.clientConfig, "please call init method first");
                if (!ConfigManager.INSTANCE.getReady()) {
                    // Blocks the caller until the config finishes loading, so a call on the main
                    // thread can stall.
                    ConfigManager.initLatch.block();
                }
                String rawJson;
                // The section map is read under the manager's lock so it is not seen mid-update;
                // only the raw JSON text leaves the lock, and parsing happens outside it.
                synchronized (ConfigManager.INSTANCE.getLock()) {
                    Map<String, JsonElement> section = ConfigManager.INSTANCE.getSections().get("buss");
                    JsonElement element;
                    if (section != null && (element = section.get("im_config")) != null) {
                        rawJson = element.toString();
                    } else {
                        rawJson = null;
                    }
                }
                if (rawJson != null) {
                    try {
                        // A malformed entry is swallowed and the state keeps its last value.
                        AppConfigHelper.imConfigState.setValue(JsonUtils.fromJson(ChatInfo.class, rawJson));
                    } catch (Exception ignore) {}
                }
            }
        };
        Map listeners = ConfigManager.INSTANCE.getListenerMap();
        // The listener key is the plain concatenation "bussim_config".
        String key = "buss".concat("im_config");
        Object registered = listeners.get(key);
        if (registered == null) {
            registered = new ArrayList<>();
            listeners.put(key, registered);
        }
        ArrayList list = (ArrayList) registered;
        // Prevents a second registration of this invoker; the static block runs once per class
        // load, so one invoker is added.
        if (!list.contains(invoker)) {
            list.add(invoker);
        }
    }


    public static StateFlow<ChatInfo> observeImConfig() {
        MutableStateFlow<ChatInfo> state = AppConfigHelper.imConfigState;
        // Only a call made while no value is set does the synchronous read; once a value exists,
        // later calls skip it and just return the flow.
        if (state.getValue() == null) {
            java.util.Objects.requireNonNull(ConfigManager.clientConfig, "please call init method first");
            if (!ConfigManager.INSTANCE.getReady()) {
                ConfigManager.initLatch.block();
            }
            String rawJson;
            synchronized (ConfigManager.INSTANCE.getLock()) {
                Map<String, JsonElement> section = ConfigManager.INSTANCE.getSections().get("buss");
                JsonElement element;
                if (section != null && (element = section.get("im_config")) != null) {
                    rawJson = element.toString();
                } else {
                    rawJson = null;
                }
            }
            if (rawJson != null) {
                try {
                    state.setValue(JsonUtils.fromJson(ChatInfo.class, rawJson));
                } catch (Exception ignore) {
                }
            }
        }
        // Returns a read-only view, whereas getImConfigState returns the mutable flow itself.
        return FlowKt.asStateFlow(AppConfigHelper.imConfigState);
    }

    public static boolean isImMessageEnabled() {
        java.util.Objects.requireNonNull(ConfigManager.clientConfig, "please call init method first");
        // Defaults to true when "in_im_message_enabled" is absent.
        return ConfigManager.getFunction("buss", "app_config").getBoolean("in_im_message_enabled", true);
    }

    public static ChatInfo getImConfig() {
        return imConfigState.getValue();
    }

    public static StateFlow<ChatInfo> getImConfigState() {
        return imConfigState;
    }

    /** The recharge switch; true when the config does not set it, like the other flags. */
    public static boolean isRechargeEnabled() {
        java.util.Objects.requireNonNull(ConfigManager.clientConfig, "please call init method first");
        return ConfigManager.getFunction("buss", "app_config").getBoolean("recharge_enabled", true);
    }

    public static boolean isRwEnabled() {
        java.util.Objects.requireNonNull(ConfigManager.clientConfig, "please call init method first");
        // Reads the "base" section, unlike the IM and recharge switches, which read "buss"; an
        // absent "rw_v" counts as true.
        return ConfigManager.getFunction("base", "app_config").getBoolean("rw_v", true);
    }

    public static boolean isPmEnabled() {
        // When the constant is set, config is skipped and the result is always true. Otherwise
        // "pm" decides, with false as its fallback.
        if (!BoolConstants.falseValue) {
            java.util.Objects.requireNonNull(ConfigManager.clientConfig, "please call init method first");
            DefaultFunction function = ConfigManager.getFunction("base", "app_config");
            if (!function.getBoolean("pm", false)) {
                return false;
            }
        }
        return true;
    }
}
