/*
 * Reads colors and formatted strings through the application context held by AppContextHolder.
 */
package com.next.app.frame.base.ext;

import appcontext.AppContextHolder;

import java.util.Arrays;

public final class Res {

  /**
   * 获取端内颜色。
   *
   * @param resId 颜色资源 ID
   */
  public static final int getColor(int resId) {
    return androidx.core.content.ContextCompat.getColor(AppContextHolder.getContext(), resId);
  }

  public static String getStringWithArgs(int resId, Object... formatArgs) {
    // Copies the varargs array before formatting; a null array fails on its length read.
    return AppContextHolder.getContext().getString(resId, Arrays.copyOf(formatArgs, formatArgs.length));
  }

  /**
   * 资源类型枚举。
   */
  public enum Type {

    /**
     * Constant names follow Android resource type names.
     */
    ID("id"),
    STRING("string"),
    DRAWABLE("drawable"),
    /**
     * 图片资源。
     */
    MIPMAP("mipmap"),
    LAYOUT("layout"),
    DIMEN("dimen");

    Type(String type) {
    }
  }
}
