// Stand-in: the name the IM callbacks give the SDK error mapping; hands on to app.im.convert.ErrorMapper.
package convert;

import app.im.convert.ErrorMapper;
import app.im.model.SdkError;

import io.rong.imlib.IRongCoreEnum;
import io.rong.imlib.RongIMClient;

public final class RongErrorConverter {
    private RongErrorConverter() {
    }

    public static SdkError convertCoreErrorCode(IRongCoreEnum.CoreErrorCode code) {
        return ErrorMapper.convertCoreErrorCode(code);
    }

    public static SdkError convertErrorCode(RongIMClient.ErrorCode code) {
        return ErrorMapper.convertErrorCode(code);
    }
}
