/*
 * Q&A levels; the constructor keeps no field for its level argument.
 */
package com.next.data.model.im;

/**
 * Q&A的三层级
 */
public enum QAType {
    LEVEL_1(1), LEVEL_2(2), LEVEL_3(3),
    ;

    QAType(int level) {}
}
