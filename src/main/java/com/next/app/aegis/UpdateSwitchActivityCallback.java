/*
 * Shows the update dialog in two cases: when a MainActivity is created, and whenever ConfigManager
 * invokes the listeners registered under the "updateswitch" key. The static block registers that
 * listener during class initialization, which runs after INSTANCE is built. Until the class is
 * first touched, no listener is registered. Both paths call showUpdateDialog with the application
 * that ActivityTracker recorded.
 */
package com.next.app.aegis;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.next.app.MainActivity;
import com.next.app.cloudconfig.core.ConfigManager;
import com.next.app.cloudconfig.core.DefaultFunction;
import com.next.base.common.activity.ActivityTracker;
import com.next.feature.updater.UpdateHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.cloudconfig.settings.FunctionInvoker;

/**
 * 业务层：处理更新开关功能
 * 监听 Activity 创建和更新开关配置，显示更新弹框
 */
public final class UpdateSwitchActivityCallback extends ActivityTracker.ActivityListener {
    /**
     * This single shared instance is what outside code registers; creating it also triggers the
     * static registration below.
     */
    public static final UpdateSwitchActivityCallback INSTANCE = new UpdateSwitchActivityCallback();

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        // 1. 检查是否是主 Activity
        if (!(activity instanceof MainActivity)) {
            // Any other activity returns at once, so only the creation of a MainActivity shows the
            // dialog.
            return;
        }

        // 2. 显示更新弹框
        Application app = ActivityTracker.application;
        // The application may still be null if ActivityTracker has not recorded it; null is passed
        // on unchanged.
        UpdateHelper.Companion.showUpdateDialog(app != null ? app : null);
    }

    static {
        // 订阅 cloudconfig 的更新开关变化
        FunctionInvoker funcUpdateSwitchListener = new FunctionInvoker() {
            @Override
            public final void invoke(String key, String defaultValue, DefaultFunction type) {
                // 显示更新弹框
                Application app = ActivityTracker.application;
                // The key, value and type arguments are not read, so any invocation under this key
                // shows the dialog.
                UpdateHelper.Companion.showUpdateDialog(app != null ? app : null);
            }
        };

        // 注册配置变化监听器
        Map<String, ArrayList<FunctionInvoker>> listeners = ConfigManager.INSTANCE.getFunctionUpdateListeners();
        // The key is the joined string "updateswitch".
        String key = "update" + "switch";
        ArrayList<FunctionInvoker> keyListeners = listeners.get(key);
        // The list is created on the first registration for this key and stored in the map, so
        // later listeners add to the same list.
        if (keyListeners == null) {
            keyListeners = new ArrayList<>();
            listeners.put(key, keyListeners);
        }
        if (!keyListeners.contains(funcUpdateSwitchListener)) {
            keyListeners.add(funcUpdateSwitchListener);
        }
    }
}
