/*
 * Empty marker class implementing BodyBeautyDataController.BeautyVariant; it declares no members.
 */
package com.next.base.beauty.control;

public final class SimpleBeautyVariant implements BodyBeautyDataController.BeautyVariant {
}
