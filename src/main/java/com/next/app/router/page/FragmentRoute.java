package com.next.app.router.page;

import com.next.base.ui.dialog.BaseDialogFragment;

/**
 * Pairs a dialog fragment with its route arguments. Both fields are final and set only at
 * construction.
 */
public final class FragmentRoute {
    public final BaseDialogFragment fragment;
    public final String[] args;

    /**
     * FragmentRoute 类用于管理路由到特定片段（Fragment）的相关信息。
     * 参数数组默认为一个空数组。
     *
     * @param fragment 目标片段，必须是类 {@link BaseDialogFragment} 的实例。
     */
    public FragmentRoute(BaseDialogFragment fragment) {
        // With no arguments given, args is an empty array, never null.
        this(fragment, new String[0]);
    }

    /**
     * FragmentRoute 类的构造方法，用于初始化 fragment 和 args 属性。
     *
     * @param fragment 要初始化的 Fragment 对象，必须是 BaseDialogFragment 的子类。
     * @param args 字符串参数数组。
     */
    public FragmentRoute(BaseDialogFragment fragment, String[] args) {
        this.fragment = fragment;
        // The array is stored as passed, so later changes by the caller show through here.
        this.args = args;
    }

}
