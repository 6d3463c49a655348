package com.next.base.common.permission;

/**
 * 权限被拒绝后的提示处理方式。
 *
 * @see SettingsHandling.OpenSettings 通过消息钩子提示
 * @see RationaleHandling 权限弹窗处理
 */
public abstract  class SettingsHandling {

    /**
     * 权限被拒绝时通过 {@link PermissionHooks#messageShower} 显示提示。
     */
    public static final class OpenSettings extends SettingsHandling {

        /**
         * Shared instance; with it, the hook text for a denied permission is shown through
         * messageShower.
         */
        public static final SettingsHandling.OpenSettings instance=new SettingsHandling.OpenSettings();
    }


    public static final class NoAction extends SettingsHandling {

    }

}
