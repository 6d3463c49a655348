/*
 * Checked exception for a picture over the size limit; the message holds both sizes, but only
 * maxSize stays readable as a field.
 */
package com.next.base.common.file.exception;

public final class PictureSizeLimitException extends Exception {
    public final long maxSize;

    public PictureSizeLimitException(long limitedSize, long maxSize) {
        super("limit size " + limitedSize + ", max support " + maxSize);
        this.maxSize = maxSize;
    }
}
