/*
 * Empty marker class implementing BodyBeautyDataController.BeautyKind; it declares no members.
 */
package com.next.base.beauty.control;

public final class BirthdayState implements BodyBeautyDataController.BeautyKind {
}
