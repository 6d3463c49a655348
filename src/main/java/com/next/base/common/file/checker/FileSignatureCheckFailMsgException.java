/*
 * A second FileCheckFailMsgException subtype; it only forwards its message and adds nothing.
 */
package com.next.base.common.file.checker;

public final class FileSignatureCheckFailMsgException extends FileCheckFailMsgException {
    public FileSignatureCheckFailMsgException(String message) {
        super(message);
    }
}
