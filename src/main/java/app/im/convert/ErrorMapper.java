/*
 * Turns error codes from either Rong SDK enum into an SdkError that holds an IM error type plus
 * the raw numeric code and message.
 */
package app.im.convert;

import app.im.model.SdkError;

import com.next.base.im.core.model.IMErrorType;

import io.rong.imlib.IRongCoreEnum;
import io.rong.imlib.RongIMClient;

public final class ErrorMapper {
    public static final SdkError convertCoreErrorCode(IRongCoreEnum.CoreErrorCode code) {
        // A null code yields the shared unknownError instead of throwing.
        if (code == null) {
            return SdkError.unknownError;
        }
        int codeValue = code.code;
        String msg = code.message;
        // Only the blacklist-rejection code gets its own type. Every other value becomes
        // UNDEFINE_ORIGINAL_ERROR and keeps its code and message.
        IMErrorType errorType = codeValue == IRongCoreEnum.CoreErrorCode.REJECTED_BY_BLACKLIST.code ? IMErrorType.REJECTED_BY_BLACKLIST : IMErrorType.UNDEFINE_ORIGINAL_ERROR;
        return new SdkError(errorType, codeValue, msg);
    }

    public static final SdkError convertErrorCode(RongIMClient.ErrorCode code) {
        if (code == null) {
            return SdkError.unknownError;
        }
        int codeValue = code.code;
        String msg = code.getMessage();
        // The client enum's value is compared with the core enum's blacklist code, so both methods
        // classify the same number alike.
        IMErrorType errorType = codeValue == IRongCoreEnum.CoreErrorCode.REJECTED_BY_BLACKLIST.code ? IMErrorType.REJECTED_BY_BLACKLIST : IMErrorType.UNDEFINE_ORIGINAL_ERROR;
        return new SdkError(errorType, codeValue, msg);
    }
}
