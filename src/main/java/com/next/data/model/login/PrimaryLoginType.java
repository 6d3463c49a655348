package com.next.data.model.login;

/**
 * No codes are attached; ordinals run Phone 0, Auth 1, Device 2.
 */
public enum PrimaryLoginType {
    Phone, // 手机登录
    Auth, // 授权登录
    Device, // 设备登陆
}
