package com.next.app.cloudconfig.net;

import http.ApiPath;
import http.Param;
import http.PathParam;
import http.PostRequest;

import com.next.app.nettier.publish.response.ResponseEntry;

import retrofit2.Call;

public interface ConfigService {

    /**
     * The endpoint path is given per call and fills {path}; section_utimes is sent as a parameter.
     */
    @ApiPath("{path}")
    @PostRequest
    Call<ResponseEntry<Object>> fetchConfig(@PathParam("path") String path, @Param("section_utimes") String sectionUtimes);
}
