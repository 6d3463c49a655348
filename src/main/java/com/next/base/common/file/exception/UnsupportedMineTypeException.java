/*
 * Unchecked exception that names an unsupported mineType; getMessage returns the text built in the
 * constructor, because no message is passed to the superclass.
 */
package com.next.base.common.file.exception;

public final class UnsupportedMineTypeException extends IllegalStateException {
    public final String message;

    public UnsupportedMineTypeException(String mineType) {
        // String.concat throws NullPointerException for a null mineType, so a null type fails
        // here.
        message = "Unsupported mineType of ".concat(mineType);
    }

    @Override
    public final String getMessage() {
        return message;
    }
}
