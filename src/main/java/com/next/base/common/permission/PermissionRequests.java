/*
 * Entry points that turn a list of PermissionRule into a PermissionX request. Each rule is kept
 * only when its SDK range applies and it is not yet granted. The remaining names are requested,
 * and the outcome is handed to PermissionRequestCallback together with the original list and the
 * extension settings. The Activity and Fragment variants differ only in the object passed to
 * PermissionX.init and in whether a default extension is forced.
 */
package com.next.base.common.permission;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import androidx.core.content.ContextCompat;
import functions.UnaryFunction;
import com.permissionx.guolindev.PermissionMediator;
import com.permissionx.guolindev.PermissionX;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

/**
 * 权限请求 API
 * <p>
 * 本类提供了简洁的权限请求入口，支持传入规则列表。
 * 只请求处于 SDK 范围内且尚未授予的权限。
 *
 * @see PermissionCompat 权限兼容工具
 * @see PermissionExtension 权限请求扩展配置
 * @see PermissionCheckResult 权限检查结果
 */
public final class PermissionRequests {

    /**
     * Compares ContextCompat.checkSelfPermission with PERMISSION_GRANTED.
     * PermissionRequestCallback also calls it to re-check grants after the request.
     */
    public static final boolean isPermissionGranted(Context context, String info) {
        return ContextCompat.checkSelfPermission(context, info) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * 从 Activity 请求权限
     * <p>
     * 使用默认扩展配置请求权限。
     *
     * @param activity    请求权限的 Activity
     * @param permissions 权限列表
     * @param onResult    权限请求结果回调
     */
    public static void requestPermissionsFromActivity(FragmentActivity activity, List<PermissionCompat.PermissionRule> permissions, UnaryFunction<? super PermissionCheckResult, Unit> onResult) {
        // The Activity variant has no extension parameter, so it always uses a fresh default
        // PermissionExtension.
        PermissionExtension extension = new PermissionExtension();
        PermissionMediator requester = PermissionX.init(activity);
        // 只保留 SDK 范围内且尚未授予的权限
        ArrayList<PermissionCompat.PermissionRule> permissionList = new ArrayList<>();
        for (PermissionCompat.PermissionRule permission : permissions) {
            // Example: a rule with isAtLeastMinSdk true, isAboveMaxSdk false and not yet granted
            // is requested. The same rule is dropped if it is already granted or its SDK flags
            // exclude it.
            if (permission.isAtLeastMinSdk && !permission.isAboveMaxSdk
                    && !isPermissionGranted(activity, permission.permissionName.invoke())) {
                permissionList.add(permission);
            }
        }
        // 收集待请求权限的名称
        ArrayList<String> permissionNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(permissionList, 10));
        for (PermissionCompat.PermissionRule permission : permissionList) {
            permissionNames.add(permission.permissionName.invoke());
        }
        // 发起权限请求
        requester.permissions(permissionNames).request(new PermissionRequestCallback(activity, permissionList, permissions, permissionNames, extension, onResult));
    }

    /**
     * 从 Fragment 请求权限
     * <p>
     * 使用默认扩展配置请求权限。
     *
     * @param fragment    请求权限的 Fragment
     * @param permissions 权限列表
     * @param onResult    权限请求结果回调
     *
     */
    public static void requestPermissionsFromFragment(Fragment fragment, List<PermissionCompat.PermissionRule> permissions, UnaryFunction<? super PermissionCheckResult, Unit> onResult) {
        // Delegates with a default PermissionExtension, which makes it the Fragment counterpart of
        // requestPermissionsFromActivity.
        requestPermissionsWithExtension(fragment, permissions, new PermissionExtension(), onResult);
    }

    /**
     * 请求权限
     * <p>
     * 发起权限请求，弹出系统权限对话框。
     *
     * @param fragment    请求权限的 Fragment
     * @param permissions 权限列表
     * @param extension   权限请求扩展配置
     * @param onResult    权限请求结果回调
     */
    public static final void requestPermissionsWithExtension(
            Fragment fragment,
            List<PermissionCompat.PermissionRule> permissions,
            PermissionExtension extension,
            UnaryFunction<? super PermissionCheckResult, Unit> onResult
    ) {
        PermissionMediator requester = PermissionX.init(fragment);
        // requireActivity throws IllegalStateException when the fragment is not attached. The
        // Activity is needed for the grant checks and the callback host.
        FragmentActivity activity = fragment.requireActivity();
        // 只保留 SDK 范围内且尚未授予的权限
        ArrayList<PermissionCompat.PermissionRule> permissionList = new ArrayList<>();
        // Same filter as the Activity variant: the SDK range must apply and the permission must
        // not yet be granted. Both lists go to the callback so it can report the full and the
        // filtered names.
        for (PermissionCompat.PermissionRule permission : permissions) {
            if (permission.isAtLeastMinSdk && !permission.isAboveMaxSdk
                    && !isPermissionGranted(activity, permission.permissionName.invoke())) {
                permissionList.add(permission);
            }
        }
        // 收集待请求权限的名称
        ArrayList<String> permissionNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(permissionList, 10));
        for (PermissionCompat.PermissionRule permission : permissionList) {
            permissionNames.add(permission.permissionName.invoke());
        }
        // 发起权限请求
        requester.permissions(permissionNames).request(new PermissionRequestCallback(activity, permissionList, permissions, permissionNames, extension, onResult));

    }

}
