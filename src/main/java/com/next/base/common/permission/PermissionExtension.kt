package com.next.base.common.permission

/**
 *
 * 权限申请扩展
 *
 * @param jumpSetting 是否申请权限被拒绝后，自动跳转系统设置页放，默认false
 * @param toast  拒绝后toast及处理设置 [SettingsHandling]
 * @param dialog 拒绝后是否弹窗，以及相关交互 [RationaleHandling]
 *
 */
data class PermissionExtension(
  val jumpSetting: Boolean = false, //申请权限被拒绝后，自动跳转系统设置页放
  val toast: SettingsHandling = SettingsHandling.OpenSettings.instance, //拒绝后toast及处理设置
  val dialog: RationaleHandling = RationaleHandling.Show.instance, //拒绝后的弹窗
  val plan: ExcPlan = ExcPlan.Priority //最优先， Coexist 共存
) {

  /**
   * 执行方案
   */
  enum class ExcPlan {
    /**
     * Default value of PermissionExtension.plan, described as highest priority.
     */
    Priority,
    /**
     * Alternative plan, described as coexisting.
     */
    Coexist
  }
}
