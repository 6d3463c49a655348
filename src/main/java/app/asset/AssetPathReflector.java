/*
 * Looks up, by reflection, the hidden AssetManager method that adds an asset path:
 * addAssetPathAsSharedLibrary on Android N (API 24) and later, or addAssetPath before that, and
 * makes it accessible so callers can invoke it on an AssetManager.
 */
package app.asset;

import android.content.res.AssetManager;
import android.os.Build;

import java.lang.reflect.Method;

/**
 * 反射获取 AssetManager 中的 addAssetPath 方法或隐藏方法 addAssetPathAsSharedLibrary
 */
public final class AssetPathReflector {
    public static boolean initialized;

    public static Method findAddAssetPathMethod() {
        Method method = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                method = AssetManager.class.getDeclaredMethod("addAssetPathAsSharedLibrary", String.class);
                method.setAccessible(true);
            } catch (final NoSuchMethodException e) {
                // 方法不存在时返回 null
            }
        } else {
            try {
                method = AssetManager.class.getDeclaredMethod("addAssetPath", String.class);
                method.setAccessible(true);
            } catch (final NoSuchMethodException e) {
                // 方法不存在时返回 null
            }
        }
        // Null when the method for the running API level is not declared, so callers must check
        // before invoking it.
        return method;
    }
}
