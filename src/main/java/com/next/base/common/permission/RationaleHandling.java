/*
 * Dialog setting for a denied permission. PermissionRequestCallback asks the dialog hook only for
 * Show, shows nothing for Skip, and throws for any other subclass.
 */
package com.next.base.common.permission;

/**
 * 权限拒绝弹窗处理方式。
 *
 * @see RationaleHandling.Show 显示权限弹窗
 * @see RationaleHandling.Skip 跳过权限弹窗
 */
public abstract  class RationaleHandling {
    /**
     * 显示权限弹窗。
     */
    public static final class Show extends RationaleHandling {

        /**
         * Shared Show instance. Skip offers no such instance and must be constructed.
         */
        public static final RationaleHandling.Show instance=new RationaleHandling.Show();

    }

    public static final class Skip extends RationaleHandling {

    }

}
