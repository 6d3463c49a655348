/*
 * A FileCheckFailMsgException subtype that only forwards its message and adds nothing.
 */
package com.next.base.common.file.checker;

public final class FileHeaderCheckFailMsgException extends FileCheckFailMsgException {
    public FileHeaderCheckFailMsgException(String message) {
        super(message);
    }
}
