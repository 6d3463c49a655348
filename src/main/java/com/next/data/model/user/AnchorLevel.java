/*
 * Five anchor level constants, S, A, B, C and X, holding no fields.
 */
package com.next.data.model.user;

public enum AnchorLevel {
    LEVEL_S("S"),
    LEVEL_A("A"),
    LEVEL_B("B"),
    LEVEL_C("C"),
    LEVEL_X("X");

    AnchorLevel(String label) {
    }
}
