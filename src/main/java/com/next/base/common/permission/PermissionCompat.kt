/*
 * Defines shared permission rules, each pairing a permission-name supplier with an SDK range. A
 * rule computes its range flags once, from the running SDK level, when the object is first loaded.
 * The name supplier runs on each call, so Music picks its name per call.
 */
package com.next.base.common.permission

import android.Manifest
import android.os.Build

object PermissionCompat {

  /**
   * 相机权限
   */
  val Camera = PermissionRule(permissionName = {
    Manifest.permission.CAMERA
  })

  /**
   * 麦克风权限
   */
  val Micro = PermissionRule(permissionName = {
    Manifest.permission.RECORD_AUDIO
  })

  /**
   * 写外部存储
   */
  val WriteExternal = PermissionRule(
    maxSdk = Build.VERSION_CODES.P,
    permissionName = {
      Manifest.permission.WRITE_EXTERNAL_STORAGE
    })

  /**
   * 查询媒体数据
   */
  val Music = PermissionRule(
    permissionName = {
      if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
        // Below SDK 33 the broad storage read permission covers audio.
        Manifest.permission.READ_EXTERNAL_STORAGE
      } else {
        Manifest.permission.READ_MEDIA_AUDIO
      }
    })


  /**
   * 通知权限
   */
  val PostNotification = PermissionRule(
    minSdk = Build.VERSION_CODES.TIRAMISU,
    permissionName = {
      Manifest.permission.POST_NOTIFICATIONS
    },
  )


  /** The lower-case names the callers use for the rules above. */
  @get:JvmName("cameraRule")
  val camera get() = Camera

  @get:JvmName("microRule")
  val micro get() = Micro

  @get:JvmName("writeExternalRule")
  val writeExternal get() = WriteExternal

  @get:JvmName("postNotificationRule")
  val postNotification get() = PostNotification

  val POST_NOTIFICATION get() = PostNotification

  val permissionAudio get() = Micro

  /**
   * With the default bounds, isAboveMaxSdk is false and isAtLeastMinSdk is true on every SDK. On
   * SDK 30, WriteExternal (max 28) gets isAboveMaxSdk true.
   */
  class PermissionRule(
    maxSdk: Int = Int.MAX_VALUE,
    minSdk: Int = Int.MIN_VALUE,
    @JvmField val permissionName: () -> String
  ) {

    /**
     *  安卓版本号
     */
    val osLevel = Build.VERSION.SDK_INT

    /**
     * 当前安卓版本是否高于最大版本号
     */
    @JvmField val isAboveMaxSdk = osLevel > maxSdk

    /**
     * 当前安卓版本是否不低于最小版本号
     */
    @JvmField val isAtLeastMinSdk = osLevel >= minSdk

  }

}
