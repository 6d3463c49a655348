/*
 * Four outcome constants, each holding a fixed lowercase string in label.
 */
package com.next.app.nettier.model;

public enum ReportResult {
    NONE("none"),
    SUCCESS("success"),
    FAILURE("failure"),
    CANCEL("cancel"),
    ;

    public final String label;

    ReportResult(String label){
        this.label = label;
    }
}
