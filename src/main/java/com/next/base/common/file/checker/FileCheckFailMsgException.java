/*
 * Unchecked base for file-check failures. getMessage returns exactly the stored message and is
 * final, so subclasses cannot change it.
 */
package com.next.base.common.file.checker;

public abstract class FileCheckFailMsgException extends IllegalArgumentException {
    public final String message;

    public FileCheckFailMsgException(String message) {
        super(message);
        this.message = message;
    }

    @Override
    public final String getMessage() {
        return message;
    }
}
