/*
 * The kinds of media a pick can target: images, videos or both.
 */
package com.next.base.common.file.data;

public enum PickMediaType {
    IMAGE,
    VIDEO,
    BOTH;

    PickMediaType() {
    }
}
