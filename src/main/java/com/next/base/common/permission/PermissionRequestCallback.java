/*
 * Receives the PermissionX result for one request and re-checks each requested rule against the
 * live grant state to build a PermissionCheckResult. It sends one statistics event, then uses the
 * PermissionExtension settings and the static PermissionHooks to show a dialog, run the denied
 * action or show a message. Only after that does it pass the result to the caller. The order is
 * fixed: filter rules, report, handle the denial, invoke the callback. An early return or a throw
 * at any step means the caller never gets a result.
 */
package com.next.base.common.permission;

import androidx.fragment.app.FragmentActivity;

import com.permissionx.guolindev.callback.RequestCallback;
import com.next.app.common.host.StatisticsProvider2;
import com.next.app.statistics.publish.LogEvent;
import com.next.base.common.extensions.ActivityExtensions;
import functions.UnaryFunction;
import kotlin.collections.CollectionsKt;
import locator.ServiceRegistry;

import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

/**
 * 权限请求回调处理器
 * <p>
 * 处理权限请求结果：
 * - 按当前授权状态划分已授予与未授予的权限
 * - 统计上报（埋点）
 * - 根据扩展配置处理拒绝情况（弹窗、提示）
 * - 传递最终结果给原始回调
 * <p>
 * 埋点事件名：android_permission_request
 * 参数内容：
 * - permissions: 原始权限名列表（String形式）
 * - needs: 需要请求的权限名列表（String形式）
 * - all_granted: 是否全部同意
 * - granted_list: 已授予的权限名列表（String形式）
 * - denied_list: 未授予的权限名列表（String形式）
 * - needs_denied_list: 请求后仍未授予的权限名列表（String形式）
 * - accept: 综合结果（all_granted + needs_denied_list.isEmpty）
 * <p>
 * Activity 已销毁或正在结束时直接返回，不上报、不弹窗、不回调。
 *
 * @see PermissionRequests 权限请求入口
 * @see PermissionExtension 权限请求扩展配置
 * @see StatisticsProvider2 统计上报服务
 */
public final class PermissionRequestCallback implements RequestCallback {
    /** 请求权限的 Activity */
    public final FragmentActivity host;
    /** 需要请求的权限规则列表 */
    public final List<PermissionCompat.PermissionRule> requestPermissions;
    /** 原始权限规则列表 */
    public final List<PermissionCompat.PermissionRule> permissions;
    /** 待请求权限名称列表（用于埋点上报） */
    public final List<String> permissionNames;
    /** 权限请求扩展配置 */
    public final PermissionExtension extension;
    /** 最终结果回调 */
    public final UnaryFunction<PermissionCheckResult, Unit> callback;

    /**
     * Raw parameter types mean that element types are not checked at compile time.
     * requestPermissions must hold the filtered rules and permissions the caller's full list, as
     * PermissionRequests passes them.
     */
    public PermissionRequestCallback(FragmentActivity host, ArrayList requestPermissions, List permissions,
            ArrayList permissionNames, PermissionExtension extension, UnaryFunction callback) {
        this.host = host;
        this.requestPermissions = requestPermissions;
        this.permissions = permissions;
        this.permissionNames = permissionNames;
        this.extension = extension;
        this.callback = callback;
    }

    @Override
    public final void onResult(boolean allGranted, List<String> grantedPermissionList, List<String> deniedPermissionList) {
        // 若 host 已 destroyed/finishing，直接返回，不弹窗、不上报、不回调
        if (host.isDestroyed() || host.isFinishing()) {
            // Returning here skips the callback as well, so a caller waiting on onResult gets no
            // answer for a closing Activity.
            return;
        }
        // 按当前授权状态划分已授予与未授予的权限
        ArrayList<PermissionCompat.PermissionRule> grantedList = new ArrayList<>();
        ArrayList<PermissionCompat.PermissionRule> deniedList = new ArrayList<>();
        // Only the filtered rules are classified. Rules that were already granted or outside their
        // SDK range appear in neither list of the final result.
        for (PermissionCompat.PermissionRule permission : requestPermissions) {
            if (PermissionRequests.isPermissionGranted(host, permission.permissionName.invoke())) {
                grantedList.add(permission);
            } else {
                deniedList.add(permission);
            }
        }
        // 计算 accept 值：全部同意且没有未授予的权限
        boolean accept = allGranted && deniedList.isEmpty();
        // 统计上报（在 accept 计算后、UI 交互前）
        Object provider = ServiceRegistry.registry.find(StatisticsProvider2.class);
        // A missing StatisticsProvider2 registration throws out of onResult before any dialog or
        // callback, so the caller never gets a result.
        if (provider == null) {
            throw new IllegalStateException(
                    "Need impl " + StatisticsProvider2.class.getName() + " interface");
        }
        LogEvent event = ((StatisticsProvider2) provider).getStatistics("android_permission_request");
        // collectionSizeOrDefault sizes the list from the collection when it has a size, and falls
        // back to 10 otherwise.
        ArrayList<String> allNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(permissions, 10));
        for (PermissionCompat.PermissionRule permission : permissions) {
            allNames.add(permission.permissionName.invoke());
        }
        event.put("permissions", allNames.toString());
        event.put("needs", permissionNames.toString());
        event.put("all_granted", String.valueOf(allGranted));
        // granted_list and denied_list are the library's raw string lists. needs_denied_list below
        // comes from the live re-check of the filtered rules.
        event.put("granted_list", grantedPermissionList.toString());
        event.put("denied_list", deniedPermissionList.toString());
        ArrayList<String> deniedNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(deniedList, 10));
        for (PermissionCompat.PermissionRule permission : deniedList) {
            deniedNames.add(permission.permissionName.invoke());
        }
        event.put("needs_denied_list", deniedNames.toString());
        event.put("accept", String.valueOf(accept));
        // The event goes out before any hook runs, so a later failure in a hook does not lose the
        // report.
        event.send();
        // 构建最终结果
        PermissionCheckResult finalResult = new PermissionCheckResult(accept, grantedList, deniedList);

        // 处理拒绝情况：只针对第一个未授予的权限
        if (!accept) {
            // Only the first denied rule drives the dialog and message. With three denied rules,
            // only the first rule's text or dialog is used.
            PermissionCompat.PermissionRule firstDenied = (PermissionCompat.PermissionRule) CollectionsKt.firstOrNull(deniedList);
            if (firstDenied != null) {
                boolean priority = extension.getPlan() == PermissionExtension.ExcPlan.Priority;
                RationaleHandling dialog = extension.getDialog();
                // Show asks the hook for a dialog and Skip shows none. Any other dialog setting
                // throws here, so the callback does not run.
                if (!(dialog instanceof RationaleHandling.Show)) {
                    if (!(dialog instanceof RationaleHandling.Skip)) {
                        throw new NoWhenBranchMatchedException();
                    }
                }
                // A null dialogProvider result counts as not shown. The dialog-related hooks must
                // be assigned whenever Show is configured, or invoking the null static field
                // throws NullPointerException.
                NormalPermissionDialogInfo dialogInfo = dialog instanceof RationaleHandling.Show
                        ? PermissionHooks.dialogProvider.invoke(host, firstDenied) : null;
                boolean shown;
                if (dialogInfo != null) {
                    NormalDialogAction dialogAction = PermissionHooks.dialogCallbackProvider.invoke(host, firstDenied);
                    PermissionHooks.dialogShower.invoke(host, dialogInfo, dialogAction);
                    shown = true;
                } else {
                    shown = false;
                }
                // Priority 策略下已弹窗则不再做后续处理
                if (!shown || !priority) {
                    boolean activityAction = extension.getJumpSetting();
                    if (activityAction) {
                        ActivityExtensions.runDeniedAction(host);
                    }
                    if (!activityAction || !priority) {
                        SettingsHandling settings = extension.getToast();
                        if (settings instanceof SettingsHandling.OpenSettings) {
                            // nameProvider may return null, and then no message is shown.
                            // nameProvider and messageShower must be assigned for OpenSettings.
                            String message = PermissionHooks.nameProvider.invoke(host, firstDenied);
                            if (message != null) {
                                PermissionHooks.messageShower.invoke(host, message);
                            }
                        } else if (settings instanceof SettingsHandling.NoAction) {
                            // 不做任何处理
                        }
                    }
                }
            }
        }

        // 调用最终回调
        callback.invoke(finalResult);
    }

}
