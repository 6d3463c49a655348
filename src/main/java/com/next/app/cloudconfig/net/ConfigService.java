/*
 * Retrofit interface with one form-encoded POST whose path is chosen per call, sending
 * section_utimes and returning a wrapped response.
 */
package com.next.app.cloudconfig.net;

import retrofit2.http.POST;
import retrofit2.http.Field;
import retrofit2.http.Path;
import retrofit2.http.FormUrlEncoded;

import com.next.app.nettier.publish.response.ResponseEntry;

import retrofit2.Call;

public interface ConfigService {

    /**
     * encoded = true inserts path as given, so slashes separate URL segments instead of being
     * escaped.
     */
    @POST("{path}")
    @FormUrlEncoded
    Call<ResponseEntry<Object>> fetchConfig(@Path(value = "path", encoded = true) String path, @Field("section_utimes") String sectionUtimes);
}
