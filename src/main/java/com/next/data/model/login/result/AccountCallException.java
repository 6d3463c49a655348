/*
 * Checked exception for a failed account call, holding the HTTP status, the RPC code and the RPC
 * message.
 */
package com.next.data.model.login.result;

public final class AccountCallException extends Exception {

    public final Integer code;
    public final Integer subCode;
    public final String subMessage;

    public AccountCallException(Integer httpStatusCode,
                                String transportError,
                                Integer rpcCode,
                                String rpcMessage,
                                Throwable t) {
        // The message prefers rpcMessage, then transportError, then t's message; t must not be
        // null when both are null.
        super(rpcMessage != null ? rpcMessage : transportError != null ? transportError : t.getMessage(), t);
        this.code = httpStatusCode;
        this.subCode = rpcCode;
        this.subMessage = rpcMessage;
    }
}
