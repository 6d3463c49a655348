/*
 * Declares one Retrofit endpoint that POSTs a form-encoded field map to a URL given per call and
 * returns a Call for a ResponseEntry wrapping a JsonElement.
 */
package com.next.feature.web.js.net;

import retrofit2.http.POST;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.FieldMap;
import retrofit2.http.Url;

import com.google.gson.JsonElement;
import com.next.app.nettier.publish.response.ResponseEntry;

import java.util.Map;

import retrofit2.Call;

public interface ApiService {

    @POST
    @FormUrlEncoded
    Call<ResponseEntry<JsonElement>> postData(
            @Url String url,
            @FieldMap Map<String, Object> queryParams
    );
}
