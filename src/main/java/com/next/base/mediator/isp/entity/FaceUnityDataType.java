/*
 * Four data categories: face beauty, body beauty, makeup, and props.
 */
package com.next.base.mediator.isp.entity;

public enum FaceUnityDataType {
    FaceBeauty,
    BodyBeauty,
    Makeup,
    Prop,

}
