// Stand-in for the Rong Cloud IM SDK (no server can be had): result and status codes.
package io.rong.imlib;

/**
 * Keeps only the few codes that the in-process server returns, so each enum has far fewer
 * constants than the real SDK's enums.
 */
public interface IRongCoreEnum {

    /** Codes the local server answers with; RongIMClient.ErrorCode holds the same set. */
    enum CoreErrorCode {
        SUCCESS(0, "success"),
        REJECTED_BY_BLACKLIST(405, "rejected by the receiver's blacklist"),
        RC_NET_UNAVAILABLE(30002, "not connected"),
        RC_MEDIA_EXCEPTION(34002, "media upload failed"),
        RC_MESSAGE_NOT_EXIST(34010, "message not found"),
        RC_MSG_EXPANSION_NOT_SUPPORT(34011, "message does not take an expansion"),
        PARAMETER_ERROR(33003, "parameter error");

        public final int code;
        public final String message;

        CoreErrorCode(int code, String message) {
            this.code = code;
            this.message = message;
        }

        public int getValue() {
            return code;
        }

        public String getMessage() {
            return message;
        }
    }

    enum ConnectionErrorCode {
        RC_CONN_TOKEN_INCORRECT(31004);

        private final int value;

        ConnectionErrorCode(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    enum DatabaseOpenStatus {
        DATABASE_OPEN_SUCCESS(0);

        private final int value;

        DatabaseOpenStatus(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
}
