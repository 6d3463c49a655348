/*
 * Lists the app's selectable languages, each holding a short code string in the public field code.
 */
package com.next.base.common.utils;

public enum AppLanguage {
    AUTO(""),
    ENGLISH("en"),
    ARAB("ar"),

    TURKISH("tr"),

    SPANISH("es"),

    FARIS("fa"),

    PORTUGUESE("pt"),

    HINDI("hi");

    public final String code;

    AppLanguage(String code) { this.code = code; }
}
