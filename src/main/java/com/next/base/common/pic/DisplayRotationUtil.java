package com.next.base.common.pic;

import android.content.Context;
import android.os.Build;
import android.view.Display;
import android.view.Surface;
import android.view.WindowManager;

/**
 * 显示旋转工具
 * <p>
 * 本工具类封装了获取显示旋转角度的 Android API，
 * 为上层提供统一的工具方法。
 *
 * @see Surface#ROTATION_0 0度旋转
 * @see Surface#ROTATION_90 90度旋转
 * @see Surface#ROTATION_180 180度旋转
 * @see Surface#ROTATION_270 270度旋转
 */
public final class DisplayRotationUtil {

    /**
     * 获取显示旋转角度
     * <p>
     * SDK 30 及以上使用 context.getDisplay()，更低版本使用 WindowManager 的默认 Display
     *
     * @param context Context 用于获取显示信息
     *
     * @return 显示旋转角度 (Surface.ROTATION_0/90/180/270)，无法获取时为 Surface.ROTATION_0
     */
    public static final int getDisplayRotation( Context context) {
        final Integer displayRotation;
        // Context.getDisplay exists only from API 30; a null display falls back to ROTATION_0.
        // Older releases read the WindowManager's default display instead.
        if (Build.VERSION.SDK_INT >= 30) {
            Display display = context.getDisplay();
            displayRotation = (display != null) ? display.getRotation() : null;
        } else {
            @SuppressWarnings({"deprecation", "DEPRECATION"})
            WindowManager wm = (WindowManager)
                    context. getSystemService(Context.WINDOW_SERVICE);
            displayRotation = wm.getDefaultDisplay().getRotation();
        }
        return displayRotation != null ? displayRotation : Surface.ROTATION_0;
    }
}
