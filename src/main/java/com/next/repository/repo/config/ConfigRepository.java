package com.next.repository.repo.config;

import app.beauty2.FaceUnityConfig;
import paging.Result2;
import timestamp.CurrentTimestampRsp;

import com.next.data.model.user.Country;

import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * @Description 配置仓库接口
 */
public interface ConfigRepository {
    /**
     * Wrapped in Result2, so the caller checks success before reading the response.
     */
    Object getUserProfile(Continuation<? super Result2<CurrentTimestampRsp>> continuation);
    Object getAppSettings(Continuation<? super Result2<FaceUnityConfig>> continuation);
    /**
     * num is a boxed Integer, so null can be passed.
     */
    Object getCountryList(Integer num, Continuation<? super Result2<? extends List<Country>>> continuation);
}
