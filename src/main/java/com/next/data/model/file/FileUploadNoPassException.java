/*
 * Checked exception that carries no message: getMessage always returns null.
 */
package com.next.data.model.file;

public final class FileUploadNoPassException extends Exception {
    @Override
    public final String getMessage() {
        return null;
    }
}
