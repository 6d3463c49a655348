package com.next.base.common.permission;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;

/**
 * 权限系统钩子注册中心
 * <p>
 * 集中定义权限系统所有可注入的回调钩子，由外部赋值。
 *
 * @see PermissionExtension 权限扩展配置
 */
public final class PermissionHooks {


    /**
     * 获取权限被拒绝时的提示文本钩子
     */
    public static Function2<? super FragmentActivity, ? super PermissionCompat.PermissionRule, String> nameProvider;

    /**
     * 显示消息钩子
     */
    public static Function2<? super FragmentActivity, ? super String, Unit> messageShower;

    /**
     * 弹窗展示钩子
     */
    public static Function3<? super FragmentActivity, ? super NormalPermissionDialogInfo, ? super NormalDialogAction, Unit> dialogShower;

    /**
     * 弹窗内容提供钩子
     */
    public static Function2<? super FragmentActivity, ? super PermissionCompat.PermissionRule, NormalPermissionDialogInfo> dialogProvider;

    /**
     * 弹窗回调提供钩子
     */
    public static Function2<? super FragmentActivity, ? super PermissionCompat.PermissionRule, NormalDialogAction> dialogCallbackProvider;

}
