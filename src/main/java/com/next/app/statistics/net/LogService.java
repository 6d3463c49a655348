/*
 * Retrofit interface with one call that POSTs a form-encoded body with a single log_data field to
 * a URL given per call through @Url, which Retrofit resolves against the base URL. It returns
 * ResponseEntry<EmptyModel>.
 */
package com.next.app.statistics.net;

import retrofit2.http.POST;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Url;

import com.next.app.nettier.publish.response.EmptyModel;
import com.next.app.nettier.publish.response.ResponseEntry;

public interface LogService {


    @FormUrlEncoded
    @POST
    retrofit2.Call<ResponseEntry<EmptyModel>> uploadLog(@Url String path, @Field("log_data") String logData);
}
