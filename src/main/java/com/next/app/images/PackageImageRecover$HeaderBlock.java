/*
 * Serializable pair of int fields, start and end, with a private constructor.
 */
package com.next.app.images;

import java.io.Serializable;

final class PackageImageRecover$HeaderBlock implements Serializable {
    int end;
    int start;

    private PackageImageRecover$HeaderBlock() {
    }
}
