/*
 * Lists the beauty filters the app offers, ORIGIN plus five numbered families, each constant
 * carrying its SDK name; "origin" is also the name FaceBeautyDataController.clearFilter sets when
 * given null.
 */
package com.next.base.beauty.data;

/**
 * Written from its callers: the beauty filters offered; value is the filter name handed to the beauty SDK.
 */
public enum FaceBeautyFilterEnum {
    ORIGIN("origin"),
    /**
     * Each name is the family word plus its number with no underscore, so ZIRAN_1 maps to
     * "ziran1"; ziran and zhiganhui run 1 to 8.
     */
    ZIRAN_1("ziran1"),
    ZIRAN_2("ziran2"),
    ZIRAN_3("ziran3"),
    ZIRAN_4("ziran4"),
    ZIRAN_5("ziran5"),
    ZIRAN_6("ziran6"),
    ZIRAN_7("ziran7"),
    ZIRAN_8("ziran8"),
    ZHIGANHUI_1("zhiganhui1"),
    ZHIGANHUI_2("zhiganhui2"),
    ZHIGANHUI_3("zhiganhui3"),
    ZHIGANHUI_4("zhiganhui4"),
    ZHIGANHUI_5("zhiganhui5"),
    ZHIGANHUI_6("zhiganhui6"),
    ZHIGANHUI_7("zhiganhui7"),
    ZHIGANHUI_8("zhiganhui8"),
    /**
     * The bailiang, fennen and lengsediao families run only 1 to 7.
     */
    BAILIANG_1("bailiang1"),
    BAILIANG_2("bailiang2"),
    BAILIANG_3("bailiang3"),
    BAILIANG_4("bailiang4"),
    BAILIANG_5("bailiang5"),
    BAILIANG_6("bailiang6"),
    BAILIANG_7("bailiang7"),
    FENNEN_1("fennen1"),
    FENNEN_2("fennen2"),
    FENNEN_3("fennen3"),
    FENNEN_4("fennen4"),
    FENNEN_5("fennen5"),
    FENNEN_6("fennen6"),
    FENNEN_7("fennen7"),
    LENGSEDIAO_1("lengsediao1"),
    LENGSEDIAO_2("lengsediao2"),
    LENGSEDIAO_3("lengsediao3"),
    LENGSEDIAO_4("lengsediao4"),
    LENGSEDIAO_5("lengsediao5"),
    LENGSEDIAO_6("lengsediao6"),
    LENGSEDIAO_7("lengsediao7");

    /**
     * The SDK only recognises a filter by this exact string, so a misspelt value fails there and
     * not here.
     */
    public final String value;

    FaceBeautyFilterEnum(String value) {
        this.value = value;
    }
}
