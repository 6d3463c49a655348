package app.api;

import com.next.app.nettier.publish.response.ResponseEntry;
import com.next.data.model.ListResult;
import com.next.data.model.user.Country;
import timestamp.CurrentTimestampRsp;
import app.beauty2.FaceUnityConfig;
import kotlin.coroutines.Continuation;

/**
 * Configuration endpoints. target_uid is a boxed Long in getCurrentTimestamp and
 * getFaceBeautyConfig, so it may be null. listCountries filters by an optional type.
 * getCurrentTimestamp gives the server's time rather than the device clock.
 */
public interface ConfigApi {

    /**
     * 获取国家列表
     * @param type 类型
     * @return 国家列表
     */

    @MgD.acZ("listCountries")
    @MgD.o5
    Object listCountries(
            @MgD.mZ("type") Integer type,
            Continuation<? super ResponseEntry<ListResult<Country>>> $completion
    );

    /**
     * 获取服务端当前时间戳
     * @param target_uid ID
     * @return 服务端的当前时间戳
     */
    @MgD.acZ("getCurrentTimestamp")
    @MgD.o5
    Object getCurrentTimestamp(
            @MgD.mZ("target_uid") Long targetUid,
            Continuation<? super ResponseEntry<CurrentTimestampRsp>> $completion
    );

    /**
     * 获取美颜配置
     * @return API 响应，data 为美颜配置信息
     */

    @MgD.acZ("getFaceBeautyConfig")
    @MgD.o5
    Object getFaceBeautyConfig(
            @MgD.mZ("target_uid") Long targetUid,
            Continuation<? super ResponseEntry<FaceUnityConfig>> $completion
    );
}
